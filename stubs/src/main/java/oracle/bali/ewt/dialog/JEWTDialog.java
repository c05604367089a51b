// Stand-in for the IDE host's JEWTDialog: a modal dialog with OK (the default button) and Cancel.
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class JEWTDialog extends JDialog {
  private boolean _ok;

  private JEWTDialog(Window owner, String title) {
    super(owner, title, ModalityType.APPLICATION_MODAL);
    JButton ok = new JButton("OK");
    JButton cancel = new JButton("Cancel");
    ok.addActionListener(e -> { _ok = true; dispose(); });
    cancel.addActionListener(e -> dispose());
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(ok);
    buttons.add(cancel);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    getRootPane().setDefaultButton(ok);
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
  }

  /** The stand-in shows OK and Cancel whatever buttons are asked for. */
  public static JEWTDialog createDialog(Component parent, String title, int buttons) {
    Window owner = parent == null || parent instanceof Window ? (Window) parent
                                                          : SwingUtilities.getWindowAncestor(parent);
    return new JEWTDialog(owner, title);
  }

  public void setContent(Component content) {
    getContentPane().add(content, BorderLayout.CENTER);
  }

  /** Shows the dialog until it is closed; true for OK. */
  public boolean runDialog() {
    pack();
    setLocationRelativeTo(getOwner());
    setVisible(true);
    return _ok;
  }
}
