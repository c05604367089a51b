// Stand-in for the IDE host's Ide. There is no IDE main window here, so dialogs have no owner.
package oracle.ide;

import java.awt.Frame;

public final class Ide {
  public static Frame getMainWindow() {
    return null;
  }
}
