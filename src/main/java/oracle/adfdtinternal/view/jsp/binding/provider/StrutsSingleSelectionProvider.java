/*
 * Provides the list binding behind a Struts single-selection control. The constructor creates the
 * control binding from the definition, passes it to a Struts form configurer for the active
 * project, and commits that work. The JSP expression getters build their paths from the binding's
 * id, so they depend on the binding the constructor created.
 */
package oracle.adfdtinternal.view.jsp.binding.provider;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.binding.BindingInfo;
import oracle.adfdt.model.binding.DefaultBindingFactory;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.view.common.binding.provider.ADFBaseProvider;
import oracle.adfdtinternal.model.ide.dbpanel.xmllistener.StrutsFormBindingConfigurer;
import oracle.adfdtinternal.view.jsp.binding.util.JspExpressionUtils;
import oracle.adfdtinternal.view.jsp.binding.util.SAMOUtils;
import oracle.binding.meta.NamedDefinition;
import oracle.ide.model.Project;

/**
 * The <code>StrutsSingleSelectionProvider</code> create the built-in JSP Bindings
 * objects needed for generating the JSP UI for Struts
 * single selection elements.
 */
public class StrutsSingleSelectionProvider
  extends ADFBaseProvider
{
  /**
   * Assigned once in the constructor. getBindingId, and through it both expression methods, read
   * its id.
   */
  private final ControlBinding _binding;
  
  public StrutsSingleSelectionProvider(ADFDesignTimeContext dtContext,
                                       DataControl dataControl,
                                       NamedDefinition dataControlDefinition)
  {
    super(dtContext, dataControl);
    
    // getBindingInfo is called here, during construction. A subclass override therefore runs
    // before that subclass's own fields are set, and must not rely on them.
    _binding = createControlBinding(dataControlDefinition, getBindingInfo());

    // find the active project
    Project project = SAMOUtils.getProject(dtContext);

     // Auto-configure Struts Form bindings
    StrutsFormBindingConfigurer strutsConfig = new StrutsFormBindingConfigurer();
    // The binding must already exist at this point. configureProject has to come before
    // commitChanges, and both happen inside this constructor.
    strutsConfig.configureProject(project, _binding);
    strutsConfig.commitChanges();    
  }

  /** 
   * @see oracle.adfdt.view.common.binding.provider.ADFBaseProvider#getReadOnlyExpression()
   */
  public String getReadOnlyExpression()
  {
    // The path is the binding id followed by updateable; for an id of list1 the segments are
    // {list1, updateable}. The leading argument is true.
    return JspExpressionUtils.createBaseExpression(true, 
                                                   new String[]{getBindingId(),
                                                                "updateable"});
  }

  /** 
   * @see oracle.adfdt.view.common.binding.provider.ADFBaseProvider#getDisplayItemsExpression()
   */
  public String getDisplayItemsExpression()    
  {
    // The path has the same shape, ending in displayData instead, and uses the overload without
    // the flag.
    return JspExpressionUtils.createBaseExpression(new String[]{getBindingId(), 
                                                                "displayData"});
  }
  
  public String getBindingId()
  {
    return _binding.getId();
  }

  protected BindingInfo getBindingInfo()
  {
    // Fixes the binding kind to the LIST entry. A subclass could return a different kind, which
    // changes what the constructor creates.
    return DefaultBindingFactory.LIST;
  }
}
