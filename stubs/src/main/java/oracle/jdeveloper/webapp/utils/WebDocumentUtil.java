// Stand-in for the IDE host's WebDocumentUtil: the html namespace that a page uses.
package oracle.jdeveloper.webapp.utils;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class WebDocumentUtil {
  /** The namespace of the page's html element, else the given default. */
  public static String findHtmlNamespace(AbstractModel model, String defaultNamespace) {
    NodeList html = model.getDocument().getElementsByTagNameNS("*", "html");
    return html.getLength() == 0 ? defaultNamespace : ((Element) html.item(0)).getNamespaceURI();
  }

  /** Pages here default to html elements in no namespace. */
  public static String getDefaultHtmlNamespace(XmlContext context) {
    return null;
  }
}
