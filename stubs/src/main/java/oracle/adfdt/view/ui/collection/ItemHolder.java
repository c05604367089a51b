// Stand-in for the IDE host's ItemHolder: what shows a collection's items by row.
package oracle.adfdt.view.ui.collection;

public interface ItemHolder {
  Item getItem(int row);
}
