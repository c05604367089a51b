// Stand-in for the IDE host's Addin: what the host calls to start a plug-in.
package oracle.ide;

public interface Addin {
  void initialize();
}
