// Stand-in for the IDE host's Context: the project and the node (document) an action works on.
package oracle.ide;

import oracle.ide.model.Node;
import oracle.ide.model.Project;

public class Context {
  private final Project _project;
  private final Node _node;

  public Context(Project project, Node node) {
    _project = project;
    _node = node;
  }

  public Project getProject() {
    return _project;
  }

  public Node getNode() {
    return _node;
  }
}
