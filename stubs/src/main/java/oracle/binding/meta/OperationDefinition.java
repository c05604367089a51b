// Stand-in for the binding metadata's OperationDefinition.
package oracle.binding.meta;

public interface OperationDefinition extends NamedDefinition {
  int getOperationId();
}
