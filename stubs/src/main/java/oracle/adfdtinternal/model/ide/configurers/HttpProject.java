// Stand-in for the IDE host's HttpProject configurer; the other project configurers build on it.
// Configuring a project records the configurer in the project.
package oracle.adfdtinternal.model.ide.configurers;

import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.BaseWizardState;

public class HttpProject {
  public void configureProject(BaseWizardState state, Project project) {
    project.record(getClass().getSimpleName(), null);
  }
}
