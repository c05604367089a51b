// Stand-in for the IDE host's DomPositionFactory.
package oracle.bali.xml.dom.position;

import org.w3c.dom.Node;

public final class DomPositionFactory {
  public static DomPosition before(Node node) {
    return new DomPosition(node.getParentNode(), node);
  }

  /** Inside the node, after its last child. */
  public static DomPosition inside(Node node) {
    return new DomPosition(node, null);
  }
}
