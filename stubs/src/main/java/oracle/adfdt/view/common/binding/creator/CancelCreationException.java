// Stand-in for the IDE host's CancelCreationException: the user cancelled a creation.
package oracle.adfdt.view.common.binding.creator;

public class CancelCreationException extends RuntimeException {
}
