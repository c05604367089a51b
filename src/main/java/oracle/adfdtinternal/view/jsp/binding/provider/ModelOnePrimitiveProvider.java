package oracle.adfdtinternal.view.jsp.binding.provider;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.binding.DefaultBindingFactory;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.view.common.binding.provider.ADFBaseProvider;
import oracle.adfdtinternal.view.jsp.binding.util.JspExpressionUtils;
import oracle.binding.meta.NamedDefinition;

/**
 * Provider for a single attribute value. It creates one ATTRIBUTE_VALUES binding at construction,
 * and subclasses reach it through getBinding() or getBindingId().
 */
public class ModelOnePrimitiveProvider
  extends ADFBaseProvider
{

  public ModelOnePrimitiveProvider(ADFDesignTimeContext dtContext, 
                                   DataControl dataControl, 
                                   NamedDefinition dataControlDefinition)
  {
    super(dtContext, dataControl);
    _binding = createControlBinding(dataControlDefinition,
                                    DefaultBindingFactory.ATTRIBUTE_VALUES);
  }

  /**
   * Returns the expression that represents the value for this primitive.
   * 
   * @return the expression that represents the value for this primitive   
   */
  public String getValueExpression()
  {
    // One segment only: the binding itself, not one of its properties.
    return JspExpressionUtils.createBaseExpression(new String[]{_binding.getId()});
  }
  
  /**
   * Returns the expression that represents the label for this primitive.
   * 
   * @return the expression that represents the label for this primitive
   */
  public String getLabelExpression()
  {
    // Two segments, binding id then "label". For binding id "Name" the expression refers to the
    // label property of "Name".
    return JspExpressionUtils.createBaseExpression(new String[] { _binding.getId(), "label"});
  }
  
  /**
   * Returns the ControlBinding id associated with this provider.
   * 
   * @return the ControlBinding id associated with this provider
   */
  public String getBindingId()
  {
    return _binding.getId();
  }

  /** 
   * Returns the ControlBinding associated with this provider.
   * 
   * @return the ControlBinding associated with this provider
   */ 
  protected ControlBinding getBinding()
  {
    return _binding;
  }

  private final ControlBinding _binding;
}
