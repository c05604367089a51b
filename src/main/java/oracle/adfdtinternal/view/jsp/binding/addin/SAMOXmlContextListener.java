package oracle.adfdtinternal.view.jsp.binding.addin;

import oracle.adfdt.jdev.JDevDesignTimeContext;
import oracle.adfdt.view.common.binding.utils.JDevRegistrationUtils;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlContextSetupHook;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.JspSourceNode;
import oracle.jdevimpl.webapp.jsp.libraries.LocalJspLibraryManager;

/**
 * This class provides the hook which creates a SAMODesignTimeContext for JSP
 * documents and registers it as the ADF environment.
 */
public class SAMOXmlContextListener implements XmlContextSetupHook {
  
  /**
   * Default constructor
   */
  public SAMOXmlContextListener() {
    super();
  }

  /**
   * Instantiate a SAMODesignTimeContext for the specified XmlContext.
   * @param context xml context
   */
  public void setup(XmlContext context) {
    // Only JDeveloper XML contexts carry an IDE document and project; all other contexts are
    // ignored.
    if (!(context instanceof JDevXmlContext)) {
      return;
    }

    XMLSourceNode sourceNode = ((JDevXmlContext) context).getIdeDocument();

    // We will register the design time context for JSPs
    if (!(sourceNode instanceof JspSourceNode)) {
      return;
    }
    
    AbstractModel sourceModel = context.getSourceModel();

    // Skips pages whose source model is missing, whose project is null, or whose project has the
    // JSF core tag library.
    if (!_supportsStrutsOrModelOneDatabinding(sourceModel)) {
      return;
    }

    JDevDesignTimeContext dtContext = new SAMODesignTimeContext(context);
    // Each qualifying JSP context gets its own design-time context and creator filter.
    JDevRegistrationUtils.registerADFEnvironment(dtContext, new SAMOCreatorFilter());
  }

  // Supported only when the project has no JSF core tag library
  private boolean _supportsStrutsOrModelOneDatabinding(AbstractModel model) {
    if (model == null) {
      return false;
    }

    Project project = ((JDevXmlContext)model.getContext()).getProject();
    if (project == null)
    {
      return false;
    }

    LocalJspLibraryManager localJspLibraryManager = LocalJspLibraryManager.getManager(project);
    
    // Any project with the JSF core library registered is excluded, whether or not this page uses
    // it.
    return localJspLibraryManager.getLibraryFromURI("http://java.sun.com/jsf/core") == null;
  }
  
  public boolean _containsGrammarForNamespace(XmlContext context, String namespace) {
    final GrammarResolver grammarResolver = context.getGrammarResolver();
    if(grammarResolver.getGrammarForNamespace(namespace) != null) {
      return true;
    }
    return false;
  }

  public static final SAMOXmlContextListener getInstance() {
    return _INSTANCE;
  }
  
  /**
   * Eagerly created singleton; the addin registers this one instance as the setup hook.
   */
  private static final SAMOXmlContextListener _INSTANCE = new SAMOXmlContextListener();
}
