// Stand-in for the IDE host's BindingsType: a display name and an id; types are equal by id.
package oracle.adfdt.view.common.binding.provider;

public final class BindingsType {
  private final String _displayName;
  private final String _id;

  private BindingsType(String displayName, String id) {
    _displayName = displayName;
    _id = id;
  }

  public static BindingsType create(String displayName, String id) {
    return new BindingsType(displayName, id);
  }

  public String getDisplayName() {
    return _displayName;
  }

  public boolean equals(Object other) {
    return other instanceof BindingsType && _id.equals(((BindingsType) other)._id);
  }

  public int hashCode() {
    return _id.hashCode();
  }

  public String toString() {
    return _displayName + " (" + _id + ")";
  }
}
