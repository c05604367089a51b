// Stand-in for the IDE host's CollectionPanelDecorator: what a collection panel's three columns
// (item, value, component) show, and how they are edited.
package oracle.adfdt.view.ui.collection;

import java.util.List;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public abstract class CollectionPanelDecorator {
  public abstract List getAvailableComponents(Item item);

  public abstract Object getItemDisplayValue(Item item);

  public abstract Object getValueDisplayValue(Item item);

  public abstract Object getComponentDisplayValue(Item item);

  public abstract String getItemHeader(ItemHolder holder);

  public abstract String getValueHeader(ItemHolder holder);

  public abstract String getComponentHeader(ItemHolder holder);

  public abstract boolean isColumnEditable(int column);

  public abstract TableCellEditor getTableCellEditor(int column);

  /** The stand-in's items hold no free-text values, so an edit of one is dropped. */
  public void setItemValue(Item item, int column, Object value) {
  }

  /** Null: the table's default renderer for the column's values. */
  public TableCellRenderer getTableCellRenderer(int column) {
    return null;
  }
}
