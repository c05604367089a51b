/*
 * Design-time context that prepares a JSP page and its project for ADF data binding, choosing
 * between a Struts path and a plain path. The IDE context supplies the project and document node,
 * and the XmlContext supplies the page model. The setup methods change the page, the project
 * configuration or the application. findOrCreatePageDefinitionUsage maps the page to a page
 * definition, through its related Struts data action when the project is a Struts project and
 * through the superclass otherwise.
 */
package oracle.adfdtinternal.view.jsp.binding.addin;

import java.net.URL;

import oracle.adfdt.jdev.JDevDesignTimeContext;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdt.transaction.Task;
import oracle.adfdtinternal.model.ide.configurers.ADFStrutsProject;
import oracle.adfdtinternal.model.ide.configurers.AdfClientProject;
import oracle.adfdtinternal.model.ide.configurers.HttpProject;
import oracle.adfdtinternal.model.ide.configurers.WebClientDataControlConfigurer;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.struts.StrutsConfigDbUtils;
import oracle.adfdtinternal.model.ide.struts.Utils;
import oracle.adfdtinternal.view.jsp.binding.util.SAMODocumentUtils;
import oracle.adfdtinternal.view.jsp.binding.util.SAMOUtils;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jbo.dt.common.wizard.BaseWizardState;

public class SAMODesignTimeContext extends JDevDesignTimeContext {

  public SAMODesignTimeContext(XmlContext xmlContext) {
    super(xmlContext);
  }

  public void setupEnvironmentForView() {
    Context ctx = getIdeContext();
    XmlContext xmlContext = getXmlContext();

    // Struts pages get an html errors tag and the ADF Struts project configuration; other pages
    // get a binding container reference instead.
    if (SAMOUtils.isStrutsProject(ctx.getProject())) {
      SAMODocumentUtils.addStrutsHtmlErrorsToPage(xmlContext);

      BaseWizardState state = new BaseWizardState(ctx);
      ADFStrutsProject configurer = ADFStrutsProject.getInstance();
      configurer.configureProject(state, ctx.getProject());
    }  else {
      SAMODocumentUtils.addBindingContainerReference(xmlContext);
    }
  }

  public void setupApplication(final Application application) {
    // The client type is changed by a Task run through the application's transaction manager,
    // under the label "setting client type", rather than being set directly.
    Task setClientTypeTask = new Task() {
      public void run() {
        application.setClientType("Generic");
      }
    };
    application.getTransactionManager().runTaskUnderTransaction("setting client type", setClientTypeTask);
  }

  public void setupEnvironmentForADFModelController() {
    // configure the project for the ADF client, then apply the overrides
    Project project = getIdeContext().getProject();
    BaseWizardState state = new BaseWizardState(getIdeContext());
    AdfClientProject configurer = new AdfClientProject();
    configurer.configureProject(state, project);
    // ProjectOverridesConfigurator adds nothing to HttpProject, so this second pass applies
    // HttpProject's configuration after AdfClientProject's has run on the same project.
    HttpProject overridesConfigurer = new ProjectOverridesConfigurator();
    overridesConfigurer.configureProject(state, project);
  }

  @Override
  public void setupEnvironmentForDataControl(DataControl dataControl) {
    // The base data control setup runs first, then the web-client configurer, then the JDev
    // project configurer, all for the same data control and project.
    super.setupEnvironmentForDataControl(dataControl);

    Project project = getIdeContext().getProject();
    WebClientDataControlConfigurer dcProjectConfigurer = new WebClientDataControlConfigurer();
    dcProjectConfigurer.configureProject(dataControl, project);

    // then run any JDev-specific stuff
    JdevUtils.runDataControlProjectConfigurer(dataControl, project);
  }

  @Override
  public PageDefinitionUsage findOrCreatePageDefinitionUsage(Application application) {
    Context ide = this.getIdeContext();
    Project p = ide.getProject();
    URL docUrl = ide.getNode().getURL();
    // For Struts, the page's related data action path is read from the Struts configuration and
    // turned into an action URI and a package, which then locate or name the page definition
    // usage.
    if (SAMOUtils.isStrutsProject(p)){
      String path;
      String packge;
      try {
        StrutsConfigDbUtils configUtils = Utils.getStrutsConfigUtils();
        final String actionPath = configUtils.getRelatedDataActionPath(p, docUrl);
        path = configUtils.deriveActionUri(p, actionPath);
        packge = configUtils.deriveActionPackage(p, actionPath);
      }
      catch (final Exception exc) {
        path = "/unknown.do";
        packge = "unknown";
      }
      return PageDefinitionManager.findOrCreatePageDefinitionUsageFromPath(p, path, packge, application);
    } else {
      return super.findOrCreatePageDefinitionUsage(application);
    }
  }

  public static final class ProjectOverridesConfigurator extends HttpProject { }
}
