// Stand-in for the IDE host's JDevXmlContext: a page opened in the IDE for a project and node.
// Opening parses the page (namespace aware) and runs the registered setup hooks.
package oracle.bali.xml.gui.jdev;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.model.Project;

import org.w3c.dom.Document;

public class JDevXmlContext extends XmlContext {
  private final Context _ideContext;

  public JDevXmlContext(Context ideContext) throws Exception {
    super(_parse(ideContext));
    _ideContext = ideContext;
    runSetupHooks();
  }

  private static Document _parse(Context ideContext) throws Exception {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    return factory.newDocumentBuilder().parse(ideContext.getNode().getURL().toString());
  }

  public Context getIdeContext() {
    return _ideContext;
  }

  public XMLSourceNode getIdeDocument() {
    return (XMLSourceNode) _ideContext.getNode();
  }

  public Project getProject() {
    return _ideContext.getProject();
  }
}
