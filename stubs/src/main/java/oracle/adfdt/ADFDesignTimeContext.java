// Stand-in for the IDE host's ADFDesignTimeContext: the steps the host runs when data is first
// dropped on a page, and the page's binding container.
package oracle.adfdt;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.PageDefinitionUsage;

public abstract class ADFDesignTimeContext {
  private final List<ControlBinding> _bindings = new ArrayList<ControlBinding>();

  public abstract void setupEnvironmentForADFModelController();

  public abstract void setupApplication(Application application);

  public abstract void setupEnvironmentForDataControl(DataControl dataControl);

  public abstract PageDefinitionUsage findOrCreatePageDefinitionUsage(Application application);

  public abstract void setupEnvironmentForView();

  /** The bindings of the page, in the order they were created. */
  public List<ControlBinding> getBindings() {
    return _bindings;
  }
}
