// Stand-in for the IDE host's XMLSourceNode: the node of an XML document.
package oracle.bali.xml.addin;

import java.net.URL;

import oracle.ide.model.Node;

public class XMLSourceNode extends Node {
  public XMLSourceNode(URL url) {
    super(url);
  }
}
