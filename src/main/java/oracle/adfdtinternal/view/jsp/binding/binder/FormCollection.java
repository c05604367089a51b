/*
 * Holds one FormItem per form definition of the provider, and every item targets the same
 * insertion table. The items are fixed at construction. commit writes them in list order. Creating
 * and grouping items throws UnsupportedOperationException.
 */
package oracle.adfdtinternal.view.jsp.binding.binder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.adfdt.jdev.JDevDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.ui.collection.Collection;
import oracle.adfdt.view.ui.collection.Item;
import oracle.adfdtinternal.view.jsp.binding.provider.ModelOneFormProvider;
import oracle.binding.meta.NamedDefinition;

import org.w3c.dom.Element;

public class FormCollection extends Collection {

  /**
   * Inclusion context names that FormItem and the decorator pass when asking for widgets; the
   * Struts one is added only in Struts mode.
   */
  static final String __FORM_INCLUSION = "model_one_form_context";
  static final String __STRUTS_FORM_INCLUSION = "struts_form_context";

  public FormCollection(JDevDesignTimeContext dtContext, CreationContext createContext, ModelOneFormProvider formModelProvider, Element formInsertionPoint, boolean isStruts) {
    List items = new ArrayList();
    for (NamedDefinition childDef : formModelProvider.getFormDefinitions()) {
      FormItem childItem = new FormItem(dtContext, createContext, formModelProvider.getDataControl(), childDef, formInsertionPoint, isStruts);
      items.add(childItem);
    }
    setItems(items);
  }

  public void commit() throws Exception {
    // Each item appends its own row, so list order sets row order in the table; an exception stops
    // the loop and leaves the rows already written in place.
    for (Iterator itemIterator = getItems().iterator(); itemIterator.hasNext();) {
      Item item = (Item)itemIterator.next();
      item.commit();
    }
  }

  public Item createItem() {
    throw new UnsupportedOperationException();
  }

  public Item group(Item[] item) {
    throw new UnsupportedOperationException();
  }

  public void ungroup(Item item) {
    throw new UnsupportedOperationException();
  }

}
