// Stand-in for the IDE host's JdevUtils: running a data control's project configurer records it
// in the project.
package oracle.adfdtinternal.model.ide.jdev;

import oracle.adfdt.model.objects.DataControl;
import oracle.ide.model.Project;

public final class JdevUtils {
  public static void runDataControlProjectConfigurer(DataControl dataControl, Project project) {
    project.record(JdevUtils.class.getSimpleName(), dataControl);
  }
}
