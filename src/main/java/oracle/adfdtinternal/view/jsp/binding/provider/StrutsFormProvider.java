/*
 * Adds a Struts action path to the inherited form provider; iterator, field and navigation
 * handling come unchanged from ModelOneFormProvider.
 */
package oracle.adfdtinternal.view.jsp.binding.provider;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.view.jsp.binding.util.SAMOUtils;
import oracle.binding.meta.NamedDefinition;

public class StrutsFormProvider
  extends ModelOneFormProvider
{
  public StrutsFormProvider(ADFDesignTimeContext dtContext, 
                            DataControl dataControl, 
                            NamedDefinition dataControlDefinition)
  {
    super(dtContext, dataControl, dataControlDefinition);
  }
  
  /**
   * Returns the actionPath from the ADFDesignTimeContext. 
   * 
   * @return the actionPath from the ADFDesignTimeContext
   */
  public String getActionPath()
  {
    // Resolved through SAMOUtils from the design-time context on each call, not cached.
    return SAMOUtils.getStrutsActionPath(getDTContext());
  }
}
