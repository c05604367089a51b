// Stand-in for the IDE host's DomUtils.
package oracle.bali.xml.dom.util;

import org.w3c.dom.Node;

public final class DomUtils {
  /** The node's local name, or its whole name where it was made without namespaces. */
  public static String getLocalName(Node node) {
    return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
  }
}
