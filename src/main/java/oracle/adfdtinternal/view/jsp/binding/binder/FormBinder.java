/*
 * Fills an HTML table in newly inserted content with one row per form attribute. bind casts the
 * provider to ModelOneFormProvider and finds the first table under the root. It builds a
 * FormCollection of FormItems and a FormCollectionDecorator, then shows them in a dialog where the
 * user picks labels and components. On OK it commits every item into that table. Subclasses turn
 * on the Struts widget context through isStruts.
 */
package oracle.adfdtinternal.view.jsp.binding.binder;

import java.util.Map;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.jdev.JDevDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.Binder;
import oracle.adfdt.view.common.binding.creator.CancelCreationException;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.ui.collection.CollectionSummaryPanel;
import oracle.adfdtinternal.view.jsp.binding.provider.ModelOneFormProvider;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.ide.Ide;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class FormBinder implements Binder {

  public FormBinder()
  {
    super();
  }

  /**
   * @see
   * oracle.adfdt.view.common.binding.creator.Binder#canRebind(org.w3c
   * .dom.Node, org.w3c.dom.Element) 
   */
  public boolean canRebind(Node insertionSubtreeRoot, Element root) {
    // Always false, so a form made by this binder is never rebound to existing content.
    return false;
  }

  /**
   * @see oracle.adfdt.view.common.binding.creator.Binder#bind()
   */
  public void bind(ADFDesignTimeContext dtContext,
                   CreationContext creationContext,
                   ModelProvider modelProvider,
                   Node insertionSubtreeRoot,
                   Element root, 
                   Map properties) {
    // The form rows are inserted into the first table found under the root
    ModelOneFormProvider formModelProvider = (ModelOneFormProvider)modelProvider;
    
    // Depth-first search that returns null when the root holds no table element.
    Element insertionTable = _findInsertionTable(root);
    boolean isStruts = isStruts();

    // now setup the FormCollection and the decorator
    FormCollection formCollection =
       new FormCollection((JDevDesignTimeContext)dtContext, creationContext, formModelProvider, insertionTable, isStruts);
    FormCollectionDecorator formDecorator =
       new FormCollectionDecorator(creationContext, formModelProvider, isStruts);

    // Prompt the user to choose which form components they want to render on the page
    JEWTDialog dialog =
       JEWTDialog.createDialog(Ide.getMainWindow(), "Choose Form Components", 7);
    dialog.setContent(new CollectionSummaryPanel(formCollection,
                                                formDecorator));
    // runDialog returns false when the user cancels the dialog.
    boolean committed = dialog.runDialog();

    // user pressed cancel. abort
    if (!committed) {
      // Cancelling throws instead of returning, so the caller aborts the whole creation rather
      // than keeping a half-built form.
      throw new CancelCreationException();
    }

    try {
      // commit declares a checked Exception, and bind has no throws clause, so any failure is
      // rethrown wrapped in a RuntimeException.
      formCollection.commit();
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  
  /**
   * StrutsFormBinder returns true here; the value goes to both the collection and the decorator so
   * that their widget lists include the Struts form context.
   */
  protected boolean isStruts() {
    return false;
  }

  /**
   * Pre-order depth-first search: it returns the root if its local name is "table", else the first
   * table inside the element children, searching each child fully before its next sibling. For div
   * > (p > table A, table B) it returns table A. Text and comment nodes are skipped.
   */
  private final Element _findInsertionTable(Element root) {
    if ("table".equals(DomUtils.getLocalName(root))) {
      return root;
    } else {
      Node child = root.getFirstChild();
      while (child != null) {
        if (Node.ELEMENT_NODE == child.getNodeType()) {
          Element table = _findInsertionTable((Element)child);
          if (table != null) {
            return table;
          }
        }
        child = child.getNextSibling();
      }
    }
    return null;
  }
  
}
