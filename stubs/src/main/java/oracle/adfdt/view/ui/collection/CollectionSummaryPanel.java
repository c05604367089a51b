// Stand-in for the IDE host's CollectionSummaryPanel: a table of a collection's items whose
// headers, cells, editors, renderers and edits all go through the decorator.
package oracle.adfdt.view.ui.collection;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class CollectionSummaryPanel extends JPanel {
  public CollectionSummaryPanel(Collection collection, CollectionPanelDecorator decorator) {
    super(new BorderLayout());
    JTable table = new JTable(new Model(collection, decorator));
    table.setRowHeight(24);
    table.setPreferredScrollableViewportSize(new Dimension(480, 24 * collection.getItems().size()));
    for (int c = 0; c < 3; c++) {
      TableColumn column = table.getColumnModel().getColumn(c);
      TableCellEditor editor = decorator.getTableCellEditor(c);
      TableCellRenderer renderer = decorator.getTableCellRenderer(c);
      if (editor != null) {
        column.setCellEditor(editor);
      }
      if (renderer != null) {
        column.setCellRenderer(renderer);
      }
    }
    add(new JScrollPane(table));
  }

  private static final class Model extends AbstractTableModel implements ItemHolder {
    private final Collection _collection;
    private final CollectionPanelDecorator _decorator;

    Model(Collection collection, CollectionPanelDecorator decorator) {
      _collection = collection;
      _decorator = decorator;
    }

    public Item getItem(int row) {
      return (Item) _collection.getItems().get(row);
    }

    public int getRowCount() {
      return _collection.getItems().size();
    }

    public int getColumnCount() {
      return 3;
    }

    public String getColumnName(int column) {
      return column == 0 ? _decorator.getItemHeader(this)
        : column == 1 ? _decorator.getValueHeader(this) : _decorator.getComponentHeader(this);
    }

    /** The class of the column's first value, so that a column of booleans shows check boxes. */
    public Class<?> getColumnClass(int column) {
      Object value = getRowCount() == 0 ? null : getValueAt(0, column);
      return value == null ? Object.class : value.getClass();
    }

    public Object getValueAt(int row, int column) {
      Item item = getItem(row);
      return column == 0 ? _decorator.getItemDisplayValue(item)
        : column == 1 ? _decorator.getValueDisplayValue(item) : _decorator.getComponentDisplayValue(item);
    }

    public boolean isCellEditable(int row, int column) {
      return _decorator.isColumnEditable(column);
    }

    public void setValueAt(Object value, int row, int column) {
      _decorator.setItemValue(getItem(row), column, value);
      fireTableCellUpdated(row, column);
    }
  }
}
