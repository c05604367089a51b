// Stand-in for the IDE host's Task: work run under a transaction.
package oracle.adfdt.transaction;

public interface Task {
  void run();
}
