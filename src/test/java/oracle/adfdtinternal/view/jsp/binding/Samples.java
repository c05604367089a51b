package oracle.adfdtinternal.view.jsp.binding;

import java.io.File;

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

  public static DataControl deptDC() throws Exception {
    return DataControl.load(new File("stubs/sample/DeptDC.xml"));
  }

  public static Project project(JDevDesignTimeContext dtContext) {
    return dtContext.getIdeContext().getProject();
  }
}
