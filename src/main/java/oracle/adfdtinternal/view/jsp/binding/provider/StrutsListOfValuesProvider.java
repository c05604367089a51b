/*
 * Reuses StrutsSingleSelectionProvider unchanged except for the binding kind, which the
 * getBindingInfo override sets to list of values.
 */
package oracle.adfdtinternal.view.jsp.binding.provider;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.binding.BindingInfo;
import oracle.adfdt.model.binding.DefaultBindingFactory;
import oracle.adfdt.model.objects.DataControl;
import oracle.binding.meta.NamedDefinition;

public class StrutsListOfValuesProvider
  extends StrutsSingleSelectionProvider
{
  public StrutsListOfValuesProvider(ADFDesignTimeContext dtContext, 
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
     // The factory's LOV constant, returned on every call.
     return DefaultBindingFactory.LOV;
  }
}
