/*
 * Drives FormBinder and StrutsFormBinder through their modal dialog as a user would. A test first
 * calls whenDialogShows, which starts a daemon thread that waits for the dialog and then, on the
 * event thread, edits its table and presses a button. The test thread then calls bind, which does
 * not return until the dialog closes, so this order is needed. bind binds DeptDC's first
 * definition the way HostExample does, with the creators from registerCreators. The assertions
 * then check the page text and bindings written, or that a cancel left the page unchanged.
 */
package oracle.adfdtinternal.view.jsp.binding.binder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import example.HostExample;

import oracle.adfdt.jdev.JDevDesignTimeContext;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.view.common.binding.creator.CancelCreationException;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.standalone.Widget;
import oracle.adfdtinternal.view.jsp.binding.Samples;
import oracle.adfdtinternal.view.jsp.binding.provider.ModelOneFormProvider;
import oracle.adfdtinternal.view.jsp.binding.provider.StrutsFormProvider;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.binding.meta.NamedDefinition;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

/** Runs the binders with their dialog on screen, as a user would answer it. */
class FormBinderTest {
  @Test
  void okWritesARowPerAttributeWithTheChosenComponents() throws Exception {
    JDevDesignTimeContext dt = Samples.dept("modelone");
    whenDialogShows(dialog -> {
      JTable table = find(dialog, JTable.class);
      // Column 0 is the row's label checkbox; clearing it for row 1, Dname, writes an empty <td/>
      // in place of its label.
      table.setValueAt(Boolean.FALSE, 1, 0);
      // Column 2 holds the component choice; index 1 turns Deptno's row into an <input>, while Loc
      // keeps the default c:out.
      table.editCellAt(0, 2);
      ((JComboBox) table.getEditorComponent()).setSelectedIndex(1); // choosing ends the edit
      press(dialog, "OK");
    });
    bind(dt, false);
    assertTrue(dt.getXmlContext().getModel().getText().contains(
      "<table><tr><td><c:out value=\"${bindings.Deptno.label}\"/></td>"
      + "<td><input name=\"Deptno\" value=\"${bindings.Deptno}\"/></td></tr>"
      + "<tr><td/><td><c:out value=\"${bindings.Dname}\"/></td></tr>"
      + "<tr><td><c:out value=\"${bindings.Loc.label}\"/></td><td><c:out value=\"${bindings.Loc}\"/></td></tr></table>"));
    // Each written row adds one attributeValues binding named after its attribute.
    assertEquals("[Deptno (attributeValues), Dname (attributeValues), Loc (attributeValues)]",
                 dt.getBindings().toString());
  }

  @Test
  void strutsFormsOfferStrutsComponentsFirst() throws Exception {
    JDevDesignTimeContext dt = Samples.dept("struts");
    List<String> offered = new ArrayList<String>();
    whenDialogShows(dialog -> {
      JTable table = find(dialog, JTable.class);
      // Row 2 is Loc; the list records the preselected item first, then every offered item in
      // order.
      table.editCellAt(2, 2);
      JComboBox box = (JComboBox) table.getEditorComponent();
      offered.add(((Widget) box.getSelectedItem()).getName());
      for (int i = 0; i < box.getItemCount(); i++) {
        offered.add(((Widget) box.getItemAt(i)).getName());
      }
      // Commits the open edit so the choice is kept when OK is pressed.
      table.getCellEditor().stopCellEditing();
      press(dialog, "OK");
    });
    bind(dt, true);
    // The Struts creators come before the Model 1 ones, so the default and the written tag are
    // html:text.
    assertEquals(List.of("input_field_struts", "input_field_struts", "text_area_struts", "value_model_one",
                         "input_render_model_one"), offered);
    assertTrue(dt.getXmlContext().getModel().getText().contains(
      "<tr><td><c:out value=\"${bindings.Loc.label}\"/></td><td><html:text property=\"Loc\"/></td></tr></table>"));
  }

  @Test
  void cancelLeavesThePageAsItWas() throws Exception {
    JDevDesignTimeContext dt = Samples.dept("modelone");
    String before = dt.getXmlContext().getModel().getText();
    whenDialogShows(dialog -> press(dialog, "Cancel"));
    assertThrows(CancelCreationException.class, () -> bind(dt, false));
    // The page text stays identical after the cancel.
    assertEquals(before, dt.getXmlContext().getModel().getText());
    assertFalse(new FormBinder().canRebind(null, null));
  }

  /** Binds the sample's Dept collection into the page's first table, as the example does. */
  private static void bind(JDevDesignTimeContext dt, boolean struts) throws Exception {
    DataControl dc = Samples.deptDC();
    // Takes the first definition, which the expected output shows to be Dept with Deptno, Dname
    // and Loc.
    NamedDefinition dept = dc.getDefinitions().get(0);
    ModelOneFormProvider form = struts ? new StrutsFormProvider(dt, dc, dept) : new ModelOneFormProvider(dt, dc, dept);
    Element root = dt.getXmlContext().getModel().getDocument().getDocumentElement();
    (struts ? new StrutsFormBinder() : new FormBinder())
      .bind(dt, HostExample.registerCreators(new CreationContext(dt)), form, root, root, null);
  }

  /**
   * Runs the action on the event thread once the modal dialog is built and on screen. A window joins
   * the window list while its constructor runs and reads as showing until its setup hides it, so the
   * dialog must have a peer (from pack) before its showing counts, and is tested in that order.
   */
  private static void whenDialogShows(Consumer<JEWTDialog> action) {
    // Polls the window list every 50 ms until a displayable, showing JEWTDialog appears.
    Thread user = new Thread(() -> {
      try {
        while (true) {
          for (Window window : Window.getWindows()) {
            if (window instanceof JEWTDialog && window.isDisplayable() && window.isShowing()) {
              SwingUtilities.invokeAndWait(() -> {
                try {
                  action.accept((JEWTDialog) window);
                } finally {
                  window.dispose(); // an action that fails cancels the dialog
                }
              });
              // Stops the thread after the first dialog, so each call handles one dialog.
              return;
            }
          }
          Thread.sleep(50);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    });
    // A daemon thread does not keep the JVM alive if no dialog ever appears.
    user.setDaemon(true);
    user.start();
  }

  private static void press(Container dialog, String text) {
    for (Component c : all(dialog)) {
      // Clicks every button with that text, not only the first one found.
      if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) {
        ((AbstractButton) c).doClick();
      }
    }
  }

  /**
   * Returns the first match in depth-first order, and throws IllegalStateException when there is
   * none.
   */
  private static <T> T find(Container container, Class<T> type) {
    for (Component c : all(container)) {
      if (type.isInstance(c)) {
        return type.cast(c);
      }
    }
    throw new IllegalStateException("No " + type.getSimpleName());
  }

  /**
   * Collects every descendant, each container before its own children.
   */
  private static List<Component> all(Container container) {
    List<Component> all = new ArrayList<Component>();
    for (Component c : container.getComponents()) {
      all.add(c);
      if (c instanceof Container) {
        all.addAll(all((Container) c));
      }
    }
    return all;
  }
}
