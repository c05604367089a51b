// Stand-in for the IDE host's WebClientDataControlConfigurer: records itself and the data control
// in the project.
package oracle.adfdtinternal.model.ide.configurers;

import oracle.adfdt.model.objects.DataControl;
import oracle.ide.model.Project;

public class WebClientDataControlConfigurer {
  public void configureProject(DataControl dataControl, Project project) {
    project.record(getClass().getSimpleName(), dataControl);
  }
}
