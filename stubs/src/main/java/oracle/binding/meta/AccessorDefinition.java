// Stand-in for the binding metadata's AccessorDefinition.
package oracle.binding.meta;

public interface AccessorDefinition extends NamedDefinition {
  boolean isCollection();
}
