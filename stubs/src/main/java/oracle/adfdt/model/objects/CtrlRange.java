// Stand-in for the IDE host's CtrlRange: a table binding over some attributes.
package oracle.adfdt.model.objects;

public class CtrlRange extends ControlBinding {
  private final String[] _attrNames;

  public CtrlRange(String id, Object kind, String[] attrNames) {
    super(id, kind);
    _attrNames = attrNames;
  }

  public String[] getAttrNames() {
    return _attrNames;
  }
}
