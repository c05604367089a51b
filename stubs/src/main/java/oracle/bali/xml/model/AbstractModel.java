// Stand-in for the IDE host's AbstractModel: a page's DOM, edited in place.
package oracle.bali.xml.model;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.traversal.TreeTraversal;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSSerializer;

public abstract class AbstractModel {
  private final XmlContext _context;
  private final Document _document;

  AbstractModel(XmlContext context, Document document) {
    _context = context;
    _document = document;
  }

  public XmlContext getContext() {
    return _context;
  }

  public Document getDocument() {
    return _document;
  }

  public TreeTraversal getTreeTraversal() {
    return new TreeTraversal();
  }

  /** Inserts the node at the position; an element takes the prefix the page declares for its namespace. */
  public void insertNode(Node node, DomPosition position) {
    if (node instanceof Element && node.getNamespaceURI() != null) {
      node.setPrefix(_document.getDocumentElement().lookupPrefix(node.getNamespaceURI()));
    }
    position.getParent().insertBefore(node, position.getNextSibling());
  }

  /** The page written back out as text. */
  public String getText() {
    LSSerializer serializer = ((DOMImplementationLS) _document.getImplementation()).createLSSerializer();
    serializer.getDomConfig().setParameter("xml-declaration", Boolean.FALSE);
    return serializer.writeToString(_document);
  }
}
