// Stand-in for the IDE host's LocalJspLibraryManager: the tag libraries that the project's
// WEB-INF/web.xml declares.
package oracle.jdevimpl.webapp.jsp.libraries;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.model.Project;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class LocalJspLibraryManager {
  private final File _webXml;

  private LocalJspLibraryManager(Project project) {
    _webXml = new File(project.getFolder(), "public_html/WEB-INF/web.xml");
  }

  public static LocalJspLibraryManager getManager(Project project) {
    return new LocalJspLibraryManager(project);
  }

  /** The taglib element whose taglib-uri is the given URI, or null when web.xml declares none. */
  public Element getLibraryFromURI(String uri) {
    if (!_webXml.isFile()) {
      return null;
    }
    try {
      NodeList uris = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(_webXml)
                        .getElementsByTagName("taglib-uri");
      for (int i = 0; i < uris.getLength(); i++) {
        if (uri.equals(uris.item(i).getTextContent().trim())) {
          return (Element) uris.item(i).getParentNode();
        }
      }
      return null;
    } catch (Exception e) {
      throw new IllegalStateException("Cannot read " + _webXml, e);
    }
  }
}
