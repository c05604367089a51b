/*
 * A primitive provider that also registers its binding with the project's Struts form
 * configuration, and exposes a read-only expression built on the updateable property.
 */
package oracle.adfdtinternal.view.jsp.binding.provider;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.dbpanel.xmllistener.StrutsFormBindingConfigurer;
import oracle.adfdtinternal.view.jsp.binding.util.JspExpressionUtils;
import oracle.adfdtinternal.view.jsp.binding.util.SAMOUtils;
import oracle.binding.meta.NamedDefinition;
import oracle.ide.model.Project;

public class StrutsPrimitiveProvider
  extends ModelOnePrimitiveProvider
{
  public StrutsPrimitiveProvider(ADFDesignTimeContext dtContext, 
                                 DataControl dataControl, 
                                 NamedDefinition dataControlDefinition)
  {
    super(dtContext, dataControl, dataControlDefinition);
    // Runs after super has created the binding, so getBinding returns it here; every construction
    // configures the project and commits at once.
    Project p = SAMOUtils.getProject(dtContext);
    StrutsFormBindingConfigurer strutsConfig = new StrutsFormBindingConfigurer(); 
    strutsConfig.configureProject(p,getBinding());
    strutsConfig.commitChanges();
  }
  
  /**
   * Struts uses 'updateable' instead of the 'readOnly' property.
   * @return the reversed binding updateable value
   */
  public String getReadOnlyExpression()
  {
    // The path is the binding id followed by updateable; the leading true argument is passed just
    // as in StrutsActionProvider.getDisabledExpression.
    return JspExpressionUtils.createBaseExpression(true, new String[]{getBindingId(), "updateable"});
  }
}
