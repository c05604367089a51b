// Stand-in for the IDE host's ControlBinding: a binding of a page's binding container.
package oracle.adfdt.model.objects;

public class ControlBinding {
  private final String _id;
  private final Object _kind;

  public ControlBinding(String id, Object kind) {
    _id = id;
    _kind = kind;
  }

  public String getId() {
    return _id;
  }

  public String toString() {
    return _id + " (" + _kind + ")";
  }
}
