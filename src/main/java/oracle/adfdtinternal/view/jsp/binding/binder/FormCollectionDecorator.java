/*
 * Supplies the columns of the form component dialog: column 0 a show-label checkbox, column 1 the
 * read-only attribute, and column 2 the chosen widget. It reads and writes FormItem state. For
 * each attribute it offers the widgets that the CreationContext allows under the model-one form
 * context, plus the Struts form context in Struts mode. Its editors and renderers show attributes
 * by name with an icon, and widgets by name alone.
 */
package oracle.adfdtinternal.view.jsp.binding.binder;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.provider.ADFBaseProvider;
import oracle.adfdt.view.common.binding.standalone.Widget;
import oracle.adfdt.view.ui.collection.CollectionPanelDecorator;
import oracle.adfdt.view.ui.collection.ComponentTableCellEditor;
import oracle.adfdt.view.ui.collection.Item;
import oracle.adfdt.view.ui.collection.ItemHolder;
import oracle.binding.meta.NamedDefinition;
import oracle.javatools.icons.OracleIcons;

public class FormCollectionDecorator extends CollectionPanelDecorator {

  private final ADFBaseProvider _modelProvider;
  private final CreationContext _creationContext;
  private final boolean _isStruts;

  public FormCollectionDecorator(CreationContext creationContext, ADFBaseProvider modelProvider, boolean isStruts) {
    _creationContext = creationContext;
    _modelProvider = modelProvider;
    _isStruts = isStruts;
  }

  /**
   * The inclusion contexts are built in the same order as in FormItem's constructor, with the
   * Struts context first when enabled, so the choices here use the same contexts as the
   * preselected widget.
   */
  public List getAvailableComponents(Item item) {
    FormItem formItem = (FormItem)item;
    NamedDefinition def = formItem.getDefinition();
    List<String> inclusionContexts = new ArrayList<String>();
    if (_isStruts) {
      inclusionContexts.add(FormCollection.__STRUTS_FORM_INCLUSION);
    }
    inclusionContexts.add(FormCollection.__FORM_INCLUSION);
    return _creationContext.getAvailableWidgets(_modelProvider.getDataControl(), def, inclusionContexts);
  }

  public String getSummaryHelpTopic() {
    return "f1_selectcontrols_html";
  }

  /**
   * Column 0 shows the item's Boolean show-label flag, which the checkbox editor displays.
   */
  public Object getItemDisplayValue(Item item) {
    FormItem formItem = (FormItem)item;
    return formItem.getShowLabel();
  }

  public Object getValueDisplayValue(Item item) {
    FormItem formItem = (FormItem)item;
    return formItem.getDefinition();
  }

  public Object getComponentDisplayValue(Item item) {
    FormItem formItem = (FormItem)item;
    return formItem.getWidget();
  }

  @Override
  public void setItemValue(Item item, int column, Object aValue) {
    FormItem formItem = (FormItem)item;
    // Column 0 receives a Boolean from the checkbox editor and column 2 a Widget from the combo
    // editor; any other column is turned into a string, with null becoming "", before the
    // superclass stores it.
    switch(column) {
      case(0) :
          formItem.setShowLabel((Boolean)aValue);
          break;
      case(2) :
          formItem.setWidget((Widget)aValue);
          break;
      default:
        String value = (aValue == null) ? "" : aValue.toString();
        super.setItemValue(item, column, value);
        break;
    }
  }

  public TableCellEditor getTableCellEditor(int column) {
    // The checkbox editor starts on a single click instead of the default double click.
    if(isColumnEditable(column) && (column == 0)) {
      JCheckBox box = new JCheckBox();
      DefaultCellEditor cde = new DefaultCellEditor(box);
      cde.setClickCountToStart(1);
      return cde;
    } else if(isColumnEditable(column) && (column == 2)) {
      // The combo box preselects the item's current widget and lists widgets by name through
      // ComponentListCellRenderer.
      ComponentTableCellEditor ed = new ComponentTableCellEditor(this) {
        public void configureComboBox(JComboBox box, Item item) {
          if(item instanceof FormItem) {
            FormItem formItem = (FormItem)item;
            Widget currentWidget = formItem.getWidget();
            if(formItem != null) {
              box.setSelectedItem(currentWidget);
            }
          }
        }
      };
      ((JComboBox)ed.getComponent()).setRenderer(new ComponentListCellRenderer());
      return ed;
    }

    // Columns without an editor here, such as the read-only attribute column, get null.
    return null;
  }

  @Override
  public TableCellRenderer getTableCellRenderer(int column) {
    // Column 1 shows the attribute name with an icon and column 2 the widget name; other columns
    // keep the superclass renderer.
    if(column == 1) {
      return new ValueTableCellRenderer();
    } else if(column == 2) {
      return new ComponentTableCellRenderer();
    }
    return super.getTableCellRenderer(column);
  }

  public String getItemHeader(ItemHolder holder) {
    return "Label";
  }

  public String getValueHeader(ItemHolder holder) {
    return "Attribute";
  }

  public String getComponentHeader(ItemHolder holder) {
    return "Component";
  }

  /**
   * Only column 1 is read-only; every other index, including ones outside 0 to 2, reports
   * editable.
   */
  public boolean isColumnEditable(int column) {
    if(1 == column)
      return false;
    return true;
  }

  /**
   * Returns false because new items are not supported; FormCollection.createItem throws as well.
   */
  public boolean isNewSupported() {
    return false;
  }

  /**
   * Get the String to display for an item value (attribute column) and set
   * the label icon accordingly.
   *
   * @param value Item value to be displayed in the table/list
   * @param label Display label for the default list/table cell renderer
   */
  private String _getDisplayValueFromItemValue(Object value, JLabel label) {
    // The icon is cleared first because Swing reuses one renderer for many cells; otherwise an
    // icon from an earlier attribute cell would stay on a String or null cell.
    label.setIcon(null);
    if(value == null)
      return null;
    if(value instanceof String)
      return (String)value;
    // Attribute definitions show their name with the collection attribute icon; any other object
    // falls back to toString.
    if(value instanceof NamedDefinition) {
      NamedDefinition namedDef = (NamedDefinition)value;
      label.setIcon(OracleIcons.getIcon("collectionattribute.png"));
      return namedDef.getName();
    }
    return value.toString();
  }

  /**
   * Get the String to display for an item component (component column).
   *
   * @param value Item component to be displayed in the table/list
   * @param label Display label for the default list/table cell renderer
   */
  public String _getDisplayValueFromItemComponent(Object value, JLabel label) {
    // Works like the attribute version, but shows widgets by name and never sets an icon.
    label.setIcon(null);
    if(value == null)
      return null;
    if(value instanceof String)
      return (String)value;
    if(value instanceof Widget) {
      Widget widget = (Widget)value;      
      return widget.getName();
    }
    return value.toString();
  }

  /**
   * Each renderer passes the computed string, not the raw value, to the default renderer, which
   * uses it as the label text after the helper has set or cleared the icon.
   */
  protected class ValueListCellRenderer extends DefaultListCellRenderer {
    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
      String displayValue = _getDisplayValueFromItemValue(value, this);
      return super.getListCellRendererComponent(list, displayValue, index, isSelected, cellHasFocus);
    }
  }

  protected class ValueTableCellRenderer extends DefaultTableCellRenderer {

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      String displayValue = _getDisplayValueFromItemValue(value, this);
      return super.getTableCellRendererComponent(table, displayValue, isSelected, hasFocus, row, column);
    }
  }

  protected class ComponentListCellRenderer extends DefaultListCellRenderer {
    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
      String displayValue = _getDisplayValueFromItemComponent(value, this);
      return super.getListCellRendererComponent(list, displayValue, index, isSelected, cellHasFocus);
    }
  }

  protected class ComponentTableCellRenderer extends DefaultTableCellRenderer {

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      String displayValue = _getDisplayValueFromItemComponent(value, this);
      return super.getTableCellRendererComponent(table, displayValue, isSelected, hasFocus, row, column);
    }
  }
}
