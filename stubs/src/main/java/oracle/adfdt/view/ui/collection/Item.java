// Stand-in for the IDE host's Item: one row of a collection panel.
package oracle.adfdt.view.ui.collection;

public abstract class Item {
  /** Writes the item's choices out. */
  public abstract void commit() throws Exception;
}
