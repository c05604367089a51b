// Stand-in for the binding metadata's VariableDefinition: an attribute.
package oracle.binding.meta;

public interface VariableDefinition extends NamedDefinition {
}
