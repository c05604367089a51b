// Stand-in for the IDE host's Application: its client type, page definition usages and
// transaction manager.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.transaction.TransactionManager;

public class Application {
  private final TransactionManager _transactionManager = new TransactionManager();
  private final List<PageDefinitionUsage> _usages = new ArrayList<PageDefinitionUsage>();
  private String _clientType;

  public TransactionManager getTransactionManager() {
    return _transactionManager;
  }

  public void setClientType(String clientType) {
    _clientType = clientType;
  }

  public String getClientType() {
    return _clientType;
  }

  public List<PageDefinitionUsage> getPageDefinitionUsages() {
    return _usages;
  }
}
