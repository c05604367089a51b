// Stand-in for the binding metadata's ParameterDefinition.
package oracle.binding.meta;

public interface ParameterDefinition extends NamedDefinition {
  boolean isAccessor();
}
