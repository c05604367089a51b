// Stand-in for the IDE host's IteratorBinding.
package oracle.adfdt.model.objects;

public class IteratorBinding extends ControlBinding {
  public IteratorBinding(String id) {
    super(id, "iterator");
  }
}
