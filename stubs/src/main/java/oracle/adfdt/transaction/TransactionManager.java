// Stand-in for the IDE host's TransactionManager: runs tasks and keeps the names of the
// transactions it ran.
package oracle.adfdt.transaction;

import java.util.ArrayList;
import java.util.List;

public class TransactionManager {
  private final List<String> _names = new ArrayList<String>();

  public void runTaskUnderTransaction(String name, Task task) {
    _names.add(name);
    task.run();
  }

  public List<String> getTransactionNames() {
    return _names;
  }
}
