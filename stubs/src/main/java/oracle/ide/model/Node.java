// Stand-in for the IDE host's Node: a document of a project, known by its URL.
package oracle.ide.model;

import java.net.URL;

public class Node {
  private final URL _url;

  public Node(URL url) {
    _url = url;
  }

  public URL getURL() {
    return _url;
  }
}
