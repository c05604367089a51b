// Stand-in for the IDE host's Collection: the items a collection panel shows.
package oracle.adfdt.view.ui.collection;

import java.util.List;

public abstract class Collection {
  private List _items;

  public void setItems(List items) {
    _items = items;
  }

  public List getItems() {
    return _items;
  }
}
