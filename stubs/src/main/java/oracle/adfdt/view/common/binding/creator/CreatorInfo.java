// Stand-in for the IDE host's CreatorInfo: a palette or menu entry's creator name and properties.
package oracle.adfdt.view.common.binding.creator;

import java.util.Map;

public class CreatorInfo {
  private final String _name;
  private final Map<String, String> _properties;

  public CreatorInfo(String name, Map<String, String> properties) {
    _name = name;
    _properties = properties;
  }

  public String getPropertyValue(String name) {
    return _properties.get(name);
  }
}
