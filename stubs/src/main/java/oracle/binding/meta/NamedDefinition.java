// Stand-in for the binding metadata's NamedDefinition.
package oracle.binding.meta;

public interface NamedDefinition {
  String getName();

  /** 30 attribute, 40 accessor, 60 operation, 70 parameter, 100 method return. */
  int getDefinitionType();
}
