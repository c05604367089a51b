// Stand-in for the IDE host's JspSourceNode: the node of a .jsp page.
package oracle.jdeveloper.model;

import java.net.URL;

import oracle.bali.xml.addin.XMLSourceNode;

public class JspSourceNode extends XMLSourceNode {
  public JspSourceNode(URL url) {
    super(url);
  }
}
