package oracle.adfdtinternal.view.jsp.binding;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import example.HostExample;

import oracle.adfdt.jdev.JDevDesignTimeContext;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.view.common.binding.utils.JDevRegistrationUtils;
import oracle.adfdtinternal.view.jsp.binding.addin.SAMOAddin;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.model.Project;

/** Starts the plug-in and opens pages as the example does. */
public final class Samples {
  public static JDevXmlContext open(File project, String page) throws Exception {
    new SAMOAddin().initialize();
    return HostExample.open(new Project(project), page);
  }

  /** The design-time context registered for dept.jsp of a sample project. */
  public static JDevDesignTimeContext dept(String sampleProject) throws Exception {
    return JDevRegistrationUtils.getDesignTimeContext(open(new File("stubs/sample/" + sampleProject), "dept.jsp"));
  }

  /** The context of p.jsp in a project that holds only it; a Struts one has a struts-config.xml with no actions. */
  public static JDevDesignTimeContext page(Path dir, String text, boolean struts) throws Exception {
    Files.createDirectories(dir.resolve("public_html/WEB-INF"));
    Files.writeString(dir.resolve("public_html/p.jsp"), text);
    if (struts) {
      Files.writeString(dir.resolve("public_html/WEB-INF/struts-config.xml"), "<struts-config/>");
    }
    return JDevRegistrationUtils.getDesignTimeContext(open(dir.toFile(), "p.jsp"));
  }

  public static DataControl deptDC() throws Exception {
    return DataControl.load(new File("stubs/sample/DeptDC.xml"));
  }

  public static Project project(JDevDesignTimeContext dtContext) {
    return dtContext.getIdeContext().getProject();
  }
}
