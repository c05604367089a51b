package oracle.adfdtinternal.view.jsp.binding.provider;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.binding.DefaultBindingFactory;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.view.common.binding.provider.ADFBaseProvider;
import oracle.adfdtinternal.view.jsp.binding.util.JspExpressionUtils;
import oracle.binding.meta.NamedDefinition;

/**
 * Provider for action control bindings.
 */
public class ModelOneActionProvider
  extends ADFBaseProvider
{

  /**
   * The ACTION binding is created once, here, so every expression getter below refers to the same
   * binding id.
   */
  public ModelOneActionProvider(ADFDesignTimeContext dtContext, 
                                DataControl dataControl, 
                                NamedDefinition dataControlDefinition)
  {
    super(dtContext, dataControl);

    _binding = createControlBinding(dataControlDefinition, 
                                    DefaultBindingFactory.ACTION);
    // The name is read from the definition, not from the binding, so it is set apart from whatever
    // id the binding was given.
    _name = dataControlDefinition.getName();
  }

  /**
   * Returns the enabled property of the binding.
   * 
   * @return the enabled property of the binding
   */
  public String getEnabledExpression()
  {
    return JspExpressionUtils.createBaseExpression(new String[] { _binding.getId(), 
                                                            "enabled" });
  }

  /**
   * Returns the name expression for lifecycle events.
   * 
   * @return the name expression for lifecycle events
   */
  public String getNameExpression()
  {
    // The event name is the binding id with an "event_" prefix. For binding id "Commit" this gives
    // "event_Commit".
    return "event_" + _binding.getId();
  }
  
  /** 
   * Returns the value expression for this action binding. 
   * @return the value expression for this action binding
   */
  public String getValueExpression()
  {
    // Returns the bare id, unlike the enabled getter, which builds an expression through
    // JspExpressionUtils.
    return _binding.getId();
  }

  /**
   * Returns the name of the binding.
   * 
   * @return the name of the binding
   */
  public String getName()
  {
    return _name;
  }

  /**
   * Returns the control binding of this provider.
   * 
   * @return the control binding of this provider
   */
  protected ControlBinding getBinding() 
  {
    return _binding; 
  }

  private final ControlBinding _binding;
  private final String _name;
}
