// Stand-in for the IDE host's StrutsFormBindingConfigurer: adds a binding to the project's Struts
// form; the change is recorded in the project when committed.
package oracle.adfdtinternal.model.ide.dbpanel.xmllistener;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.ide.model.Project;

public class StrutsFormBindingConfigurer {
  private Project _project;
  private ControlBinding _binding;

  public void configureProject(Project project, ControlBinding binding) {
    _project = project;
    _binding = binding;
  }

  public void commitChanges() {
    _project.record(getClass().getSimpleName(), _binding.getId());
  }
}
