// Stand-in for the IDE host's BaseWizardState: the state a project configurer runs in.
package oracle.jbo.dt.common.wizard;

import oracle.ide.Context;

public class BaseWizardState {
  private final Context _context;

  public BaseWizardState(Context context) {
    _context = context;
  }
}
