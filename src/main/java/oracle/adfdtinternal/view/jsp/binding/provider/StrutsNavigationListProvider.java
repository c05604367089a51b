/*
 * A single-selection provider whose only change from StrutsSingleSelectionProvider is the binding
 * kind returned by getBindingInfo.
 */
package oracle.adfdtinternal.view.jsp.binding.provider;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.binding.BindingInfo;
import oracle.adfdt.model.binding.DefaultBindingFactory;
import oracle.adfdt.model.objects.DataControl;
import oracle.binding.meta.NamedDefinition;

public class StrutsNavigationListProvider
  extends StrutsSingleSelectionProvider
{
  public StrutsNavigationListProvider(ADFDesignTimeContext dtContext, 
                                    DataControl dataControl, 
                                    NamedDefinition dataControlDefinition)
  {
    super(dtContext, dataControl, dataControlDefinition);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  protected BindingInfo getBindingInfo()
  {
     // The navigation-list binding kind from DefaultBindingFactory; nothing else from the parent
     // is overridden.
     return DefaultBindingFactory.NAVIGATION_LIST; 
  }

}
