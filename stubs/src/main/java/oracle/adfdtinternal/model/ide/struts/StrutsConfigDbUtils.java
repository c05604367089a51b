// Stand-in for the IDE host's StrutsConfigDbUtils: reads the project's
// WEB-INF/struts-config.xml.
package oracle.adfdtinternal.model.ide.struts;

import java.io.File;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.model.Project;
import oracle.jdeveloper.model.J2eeSettings;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class StrutsConfigDbUtils {
  /** The path of the action with a forward to the page, e.g. "/dept" for "/dept.jsp". */
  public String getRelatedDataActionPath(Project project, URL docUrl) throws Exception {
    String root = J2eeSettings.getInstance(project).getHtmlRootDirectory().getPath();
    String page = "/" + docUrl.getPath().substring(root.length());
    File config = new File(project.getFolder(), "public_html/WEB-INF/struts-config.xml");
    NodeList forwards = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(config)
                          .getElementsByTagName("forward");
    for (int i = 0; i < forwards.getLength(); i++) {
      Element forward = (Element) forwards.item(i);
      Element action = (Element) forward.getParentNode();
      if (page.equals(forward.getAttribute("path")) && "action".equals(action.getNodeName())) {
        return action.getAttribute("path");
      }
    }
    throw new IllegalArgumentException("No action forwards to " + page);
  }

  public String deriveActionUri(Project project, String actionPath) {
    return actionPath + ".do";
  }

  /** The action path as a package name: "/dept" gives "dept". */
  public String deriveActionPackage(Project project, String actionPath) {
    return actionPath.substring(1).replace('/', '.');
  }
}
