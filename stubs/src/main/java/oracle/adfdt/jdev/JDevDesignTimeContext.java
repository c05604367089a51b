// Stand-in for the IDE host's JDevDesignTimeContext: the design-time context of a page open in
// the IDE.
package oracle.adfdt.jdev;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.jdeveloper.model.J2eeSettings;

public abstract class JDevDesignTimeContext extends ADFDesignTimeContext {
  private final XmlContext _xmlContext;

  public JDevDesignTimeContext(XmlContext xmlContext) {
    _xmlContext = xmlContext;
  }

  public XmlContext getXmlContext() {
    return _xmlContext;
  }

  public Context getIdeContext() {
    return ((JDevXmlContext) _xmlContext).getIdeContext();
  }

  /** Registers the data control with the project. */
  public void setupEnvironmentForDataControl(DataControl dataControl) {
    getIdeContext().getProject().record(JDevDesignTimeContext.class.getSimpleName(), dataControl);
  }

  /** The usage for the page's own path, e.g. "/dept.jsp" in package "dept". */
  public PageDefinitionUsage findOrCreatePageDefinitionUsage(Application application) {
    Context ide = getIdeContext();
    String root = J2eeSettings.getInstance(ide.getProject()).getHtmlRootDirectory().getPath();
    String page = ide.getNode().getURL().getPath().substring(root.length());
    String packge = page.substring(0, page.lastIndexOf('.')).replace('/', '.');
    return PageDefinitionManager.findOrCreatePageDefinitionUsageFromPath(ide.getProject(), "/" + page, packge,
                                                                         application);
  }
}
