// Stand-in for the binding metadata's AccessorParameterDefinition.
package oracle.binding.meta;

public interface AccessorParameterDefinition extends ParameterDefinition {
  boolean isCollection();
}
