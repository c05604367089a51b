// Stand-in for the IDE host's PageDefinitionUsage: which page definition serves a path.
package oracle.adfdt.model.objects;

public class PageDefinitionUsage {
  private final String _path;
  private final String _package;
  private final String _id;

  public PageDefinitionUsage(String path, String packge, String id) {
    _path = path;
    _package = packge;
    _id = id;
  }

  public String getPath() {
    return _path;
  }

  public String toString() {
    return _id + " for " + _path + " in package " + _package;
  }
}
