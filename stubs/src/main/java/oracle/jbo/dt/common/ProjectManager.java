// Stand-in for the IDE host's ProjectManager: a Struts project has WEB-INF/struts-config.xml
// under its html root.
package oracle.jbo.dt.common;

import java.io.File;

import oracle.ide.model.Project;

public final class ProjectManager {
  public static boolean isStrutsProject(Project project) {
    return new File(project.getFolder(), "public_html/WEB-INF/struts-config.xml").isFile();
  }
}
