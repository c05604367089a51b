// Stand-in for the IDE host's ADFBindingUtils: answers from a data control's definition tree.
package oracle.adfdt.view.common.binding.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.adfdt.model.objects.DataControl;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.VariableDefinition;

public final class ADFBindingUtils {
  /** True for a property set to true. */
  public static boolean hasProperty(String value) {
    return Boolean.parseBoolean(value);
  }

  /** The attribute children of the definition. */
  public static Collection<VariableDefinition> getVariableDefinitions(NamedDefinition definition) {
    return _children(definition, 30);
  }

  /** The operation children of the definition. */
  public static Collection<OperationDefinition> getNavOperationDefinitions(NamedDefinition definition) {
    return _children(definition, 60);
  }

  public static boolean hasAttributeDefinitions(NamedDefinition definition) {
    return !getVariableDefinitions(definition).isEmpty();
  }

  private static <T> List<T> _children(NamedDefinition definition, int definitionType) {
    List<T> children = new ArrayList<T>();
    for (DataControl.Definition child : ((DataControl.Definition) definition).getChildren()) {
      if (child.getDefinitionType() == definitionType) {
        children.add((T) child);
      }
    }
    return children;
  }
}
