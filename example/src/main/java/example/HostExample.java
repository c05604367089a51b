/*
 * Plays an IDE host driving the plug-in from start to a first form drop, printing what each step
 * yields. main starts the add-in, opens the page through open, and ends early when no design-time
 * context is registered for it. Otherwise it lists the palette entries the page's filter accepts
 * and runs the context's setup steps. It then builds a provider for every bindings type of every
 * data-control definition and prints it with printExpressions. The first form provider over a
 * collection with attributes goes, with the creators from registerCreators, to a form binder that
 * edits the page. Whether the project is Struts, as ProjectManager reports, picks both the
 * provider factory and the binder.
 */
package example;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeSet;

import oracle.adfdt.jdev.JDevDesignTimeContext;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.view.common.binding.creator.CancelCreationException;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.creator.CreatorInfo;
import oracle.adfdt.view.common.binding.provider.ADFModelProviderFactory;
import oracle.adfdt.view.common.binding.provider.BindingsType;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdt.view.common.binding.utils.JDevRegistrationUtils;
import oracle.adfdtinternal.view.common.binding.datatransfer.CreatorInfoFilter;
import oracle.adfdtinternal.view.jsp.binding.addin.SAMOAddin;
import oracle.adfdtinternal.view.jsp.binding.binder.FormBinder;
import oracle.adfdtinternal.view.jsp.binding.binder.StrutsFormBinder;
import oracle.adfdtinternal.view.jsp.binding.provider.ModelOneFormProvider;
import oracle.adfdtinternal.view.jsp.binding.provider.ModelOneGraphProvider;
import oracle.adfdtinternal.view.jsp.binding.provider.ModelOneProviderFactory;
import oracle.adfdtinternal.view.jsp.binding.provider.ModelOneTableProvider;
import oracle.adfdtinternal.view.jsp.binding.provider.StrutsProviderFactory;
import oracle.adfdtinternal.view.jsp.binding.resources.ExtensionResources;
import oracle.adfdtinternal.view.jsp.binding.resources.PatternResources;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jbo.dt.common.ProjectManager;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.model.JspSourceNode;

import org.w3c.dom.Element;

/**
 * Plays the IDE host's part for the plug-in. Arguments: a project folder, a page under its
 * public_html/ and a data control file.
 */
public final class HostExample {
  /**
   * Tag namespace for the c:out creators in registerCreators; the tests show it written as the c:
   * prefix, e.g. <c:out value="${bindings.Loc}"/>.
   */
  private static final String _JSTL_CORE = "http://java.sun.com/jsp/jstl/core";
  /**
   * Tag namespace for the Struts text and textarea creators, written as html:text and
   * html:textarea.
   */
  private static final String _STRUTS_HTML = "http://struts.apache.org/tags-html";

  /**
   * args[0] is the project folder, args[1] the page path relative to the project's HTML root, and
   * args[2] the data control file; fewer than three arguments throws
   * ArrayIndexOutOfBoundsException.
   */
  public static void main(String[] args) throws Exception {
    // 1. start the plug-in
    new SAMOAddin().initialize();
    // Looked up by the base class name, so the standard ResourceBundle lookup picks a
    // locale-specific sibling class for the default locale when one exists.
    ResourceBundle extension = ResourceBundle.getBundle(ExtensionResources.class.getName());
    System.out.println(extension.getString(ExtensionResources.EXTENSION_NAME) + ", by "
                       + extension.getString(ExtensionResources.EXTENSION_OWNER));

    // 2. open the page
    Project project = new Project(new File(args[0]));
    JDevXmlContext page = open(project, args[1]);
    // Returns null for pages the add-in does not handle; the tests show this for a
    // struts-config.xml page and for a JSF project.
    JDevDesignTimeContext dtContext = JDevRegistrationUtils.getDesignTimeContext(page);
    System.out.println("ADF environment registered for " + args[1] + ": " + (dtContext != null));
    if (dtContext == null) {
      return;
    }

    // 3. the palette
    System.out.println("Palette:");
    CreatorInfoFilter filter = JDevRegistrationUtils.getCreatorInfoFilter(page);
    // The TreeSet sorts the bundle keys, so the palette prints in key order.
    for (String key : new TreeSet<String>(PatternResources.getBundle().keySet())) {
      // Only keys ending in _struts or _model_one get a marker and can be printed; e.g.
      // input_field_struts carries struts=true, which the tests show a Struts project's filter
      // accepts and a Model 1 project's filter rejects.
      String mark = key.endsWith("_struts") ? "struts" : key.endsWith("_model_one") ? "ignoreforstruts" : null;
      if (mark != null && filter.acceptCreatorInfo(new CreatorInfo(key, Map.of(mark, "true")))) {
        System.out.println("  " + PatternResources.get(key));
      }
    }

    // 4. the design-time steps of a first drop of data on the page
    Application application = new Application();
    DataControl dataControl = DataControl.load(new File(args[2]));
    // The tests record the project configuration entries these calls append, in this call order.
    dtContext.setupEnvironmentForADFModelController();
    dtContext.setupApplication(application);
    dtContext.setupEnvironmentForDataControl(dataControl);
    // Calling it again with the same Application returns the same usage and adds no second one; a
    // Struts page's usage is named after its action, e.g. deptPageDef for /dept.do.
    Object usage = dtContext.findOrCreatePageDefinitionUsage(application);
    // Puts one html:errors or adf:pagedefinition tag at the start of the page, and throws
    // IllegalStateException when the page lacks the body or html element it needs.
    dtContext.setupEnvironmentForView();
    System.out.println("Project configuration: " + project.getConfiguration());
    System.out.println("Client type: " + application.getClientType() + ", set in transaction "
                       + application.getTransactionManager().getTransactionNames());
    System.out.println("Page definition usage: " + usage);

    // 5. the bindings types and providers of each definition
    boolean struts = ProjectManager.isStrutsProject(project);
    ADFModelProviderFactory factory = struts ? new StrutsProviderFactory() : new ModelOneProviderFactory();
    ModelOneFormProvider form = null;
    for (NamedDefinition definition : dataControl.getDefinitions()) {
      // E.g. under Model 1 a Dept collection offers a Tables type and a Forms type, and a Loc
      // attribute two primitive types.
      Collection<BindingsType> types = factory.getApplicableBindingsTypes(definition);
      System.out.println(definition.getName() + " (" + definition.getDefinitionType() + "): " + types);
      // The && keeps the AccessorDefinition cast from running on definitions of any other type
      // value.
      boolean collection = definition.getDefinitionType() == 40 && ((AccessorDefinition) definition).isCollection();
      for (BindingsType type : types) {
        ModelProvider provider = factory.createModelProvider(dtContext, type, dataControl, definition);
        // Initializing before printing lets the getters see the bindings the provider adds to the
        // context.
        provider.initializeBindingEnvironment(dtContext);
        printExpressions(provider);
        // StrutsFormProvider is assignable to ModelOneFormProvider, so a Struts form is caught
        // here too; only the first match is kept.
        if (form == null && collection && provider instanceof ModelOneFormProvider
            && ADFBindingUtils.hasAttributeDefinitions(definition)) {
          form = (ModelOneFormProvider) provider;
        }
      }
      // The factory offers no graph type, so a graph provider is built directly, for Model 1
      // collections only.
      if (collection && !struts) {
        printExpressions(new ModelOneGraphProvider(dtContext, dataControl, definition));
      }
    }

    // 6. the form binder, on the first collection with attributes, into the page's first table
    CreationContext creation = registerCreators(new CreationContext(dtContext));
    FormBinder binder = struts ? new StrutsFormBinder() : new FormBinder();
    // The document element is passed for both element arguments, so the binder works over the
    // whole page.
    Element root = page.getModel().getDocument().getDocumentElement();
    try {
      // bind shows a dialog and throws CancelCreationException when it is cancelled, leaving the
      // page text as it was.
      binder.bind(dtContext, creation, form, root, root, null);
      System.out.println("Form rows written for " + form.getDefinition().getName());
    } catch (CancelCreationException e) {
      System.out.println("Form creation cancelled");
    }

    // 7. the page and its bindings
    System.out.println(page.getModel().getText());
    System.out.println("Bindings: " + dtContext.getBindings());
    // Printed a second time so the entries added since the first print, by view setup and the
    // providers, can be compared.
    System.out.println("Project configuration: " + project.getConfiguration());
  }

  /** Registers the label creator, and two creators for each form inclusion context. */
  public static CreationContext registerCreators(CreationContext creation) {
    BindingsType primitive = BindingsType.create(PatternResources.get(PatternResources.BTYPE_PRIMITIVES), "modelOnePrimitive");
    // The Struts and render types share the primitive type's display name and differ only in their
    // id, so factories can tell them apart by id.
    BindingsType strutsPrimitive = BindingsType.create(primitive.getDisplayName(), "strutsPrimitive");
    ModelOneProviderFactory modelOne = new ModelOneProviderFactory();
    StrutsProviderFactory struts = new StrutsProviderFactory();
    creation.registerCreator(PatternResources.LABEL_MODEL_ONE, "model_one_palette", modelOne, primitive,
                             _JSTL_CORE, "out", "value=labelExpression");
    creation.registerCreator(PatternResources.VALUE_MODEL_ONE, "model_one_form_context", modelOne, primitive,
                             _JSTL_CORE, "out", "value=valueExpression");
    creation.registerCreator(PatternResources.INPUT_RENDER_MODEL_ONE, "model_one_form_context", modelOne,
                             BindingsType.create(primitive.getDisplayName(), "modelOneRenderPrimitive"),
                             null, "input", "name=bindingId", "value=valueExpression");
    // Form rows on a Struts page offer these two Struts creators before the Model 1 ones, as the
    // binder tests show.
    creation.registerCreator(PatternResources.INPUT_FIELD_STRUTS, "struts_form_context", struts,
                             strutsPrimitive, _STRUTS_HTML, "text", "property=bindingId");
    creation.registerCreator(PatternResources.TEXT_AREA_STRUTS, "struts_form_context", struts,
                             strutsPrimitive, _STRUTS_HTML, "textarea", "property=bindingId");
    return creation;
  }

  /** Opens a page of the project as the IDE does. */
  public static JDevXmlContext open(Project project, String page) throws Exception {
    // The page path is resolved against the project's HTML root, e.g. "dept.jsp" or
    // "WEB-INF/struts-config.xml".
    URL url = new URL(J2eeSettings.getInstance(project).getHtmlRootDirectory(), page);
    // Only a name ending in .jsp opens as a JSP node; anything else opens as a plain XML node,
    // which gets no design-time context.
    return new JDevXmlContext(new Context(project, page.endsWith(".jsp") ? new JspSourceNode(url)
                                                                        : new XMLSourceNode(url)));
  }

  /** Prints what each of the provider's own getters answers. */
  private static void printExpressions(Object provider) throws Exception {
    System.out.println("  " + provider.getClass().getSimpleName());
    Method[] methods = provider.getClass().getMethods();
    // getMethods returns methods in no set order, so sorting by name keeps the output stable
    // between runs.
    Arrays.sort(methods, Comparator.comparing(Method::getName));
    for (Method method : methods) {
      // Keeps only public no-argument methods declared in oracle.adfdtinternal packages, which
      // leaves out Object's and library base-class methods; each one kept is invoked, whatever it
      // does.
      if (method.getParameterCount() == 0
          && method.getDeclaringClass().getPackageName().startsWith("oracle.adfdtinternal")) {
        System.out.println("    " + method.getName() + " = " + method.invoke(provider));
      }
    }
    // getCurrentValueExpression and getCurrentLabelExpression take an attribute and so are skipped
    // above; e.g. Loc prints ${row.Loc} ${bindings.Dept.labels.Loc}.
    if (provider instanceof ModelOneTableProvider) {
      ModelOneTableProvider table = (ModelOneTableProvider) provider;
      for (String attribute : table.getAttributeNames()) {
        System.out.println("    " + attribute + ": " + table.getCurrentValueExpression(attribute) + " "
                           + table.getCurrentLabelExpression(attribute));
      }
    }
  }
}
