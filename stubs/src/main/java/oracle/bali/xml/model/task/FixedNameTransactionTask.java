// Stand-in for the IDE host's FixedNameTransactionTask: a named change to a model that is made
// only when the task says it is required.
package oracle.bali.xml.model.task;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;

public abstract class FixedNameTransactionTask {
  private final String _name;

  public FixedNameTransactionTask(String name) {
    _name = name;
  }

  protected abstract boolean requiresTask(AbstractModel model);

  protected abstract void performTask(AbstractModel model) throws XmlCommitException;

  public void run(AbstractModel model) {
    if (requiresTask(model)) {
      try {
        performTask(model);
      } catch (XmlCommitException e) {
        throw new IllegalStateException("Cannot commit " + _name, e);
      }
    }
  }
}
