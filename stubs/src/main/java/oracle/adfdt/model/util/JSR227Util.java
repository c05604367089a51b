// Stand-in for the IDE host's JSR227Util.
package oracle.adfdt.model.util;

import oracle.adfdt.model.objects.DataControl;
import oracle.binding.meta.NamedDefinition;

public final class JSR227Util {
  public static boolean isVisible(NamedDefinition definition) {
    return ((DataControl.Definition) definition).isVisible();
  }
}
