// Stand-in for the IDE host's BindingInfo: a kind of control binding.
package oracle.adfdt.model.binding;

public final class BindingInfo {
  private final String _name;

  BindingInfo(String name) {
    _name = name;
  }

  public String toString() {
    return _name;
  }
}
