// Stand-in for the IDE host's DomPosition: a place among a parent's children.
package oracle.bali.xml.dom.position;

import org.w3c.dom.Node;

public final class DomPosition {
  private final Node _parent;
  private final Node _nextSibling;

  DomPosition(Node parent, Node nextSibling) {
    _parent = parent;
    _nextSibling = nextSibling;
  }

  public Node getParent() {
    return _parent;
  }

  /** The child that an inserted node goes before; null for the end. */
  public Node getNextSibling() {
    return _nextSibling;
  }
}
