package oracle.adfdtinternal.view.jsp.binding.addin;

import oracle.bali.xml.model.XmlContext;
import oracle.ide.Addin;

/**
 * RegistrationAddin for adding an XmlContextSetupHook for our SAMO support.
 */
public class SAMOAddin implements Addin {
  /**
   * Registers the shared listener instance so its setup runs for each new XmlContext.
   */
  public void initialize() {
    XmlContext.registerSetupHook(SAMOXmlContextListener.getInstance());
  }
}
