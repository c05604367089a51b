// Stand-in for the IDE host's ComponentTableCellEditor: a combo box of the components that the
// decorator offers for the row's item.
package oracle.adfdt.view.ui.collection;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTable;

public class ComponentTableCellEditor extends DefaultCellEditor {
  private final CollectionPanelDecorator _decorator;

  public ComponentTableCellEditor(CollectionPanelDecorator decorator) {
    super(new JComboBox());
    _decorator = decorator;
  }

  /** Called once the box holds the item's components. */
  public void configureComboBox(JComboBox box, Item item) {
  }

  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
    JComboBox box = (JComboBox) getComponent();
    Item item = ((ItemHolder) table.getModel()).getItem(row);
    box.setModel(new DefaultComboBoxModel(_decorator.getAvailableComponents(item).toArray()));
    configureComboBox(box, item);
    return box;
  }
}
