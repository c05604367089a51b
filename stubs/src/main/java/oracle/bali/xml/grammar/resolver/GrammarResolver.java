// Stand-in for the IDE host's GrammarResolver: it knows the grammar of each namespace that the
// page uses or declares, and stands for that grammar by the namespace itself.
package oracle.bali.xml.grammar.resolver;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

public class GrammarResolver {
  private static final String _XMLNS = "http://www.w3.org/2000/xmlns/";

  private final Set<String> _namespaces = new HashSet<String>();

  public GrammarResolver(Document document) {
    NodeList elements = document.getElementsByTagName("*");
    for (int i = 0; i < elements.getLength(); i++) {
      _namespaces.add(elements.item(i).getNamespaceURI());
      NamedNodeMap attributes = elements.item(i).getAttributes();
      for (int j = 0; j < attributes.getLength(); j++) {
        if (_XMLNS.equals(attributes.item(j).getNamespaceURI())) {
          _namespaces.add(attributes.item(j).getNodeValue());
        }
      }
    }
  }

  public Object getGrammarForNamespace(String namespace) {
    return _namespaces.contains(namespace) ? namespace : null;
  }
}
