package oracle.adfdtinternal.view.jsp.binding.provider;

import java.util.Arrays;
import java.util.List;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.binding.DefaultBindingFactory;
import oracle.adfdt.model.objects.CtrlRange;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.view.common.binding.provider.ADFBaseProvider;
import oracle.adfdtinternal.view.jsp.binding.util.JspExpressionUtils;
import oracle.binding.meta.NamedDefinition;

/**
 * Table provider over a TABLE binding cast to CtrlRange. The cast throws ClassCastException if the
 * created binding is another ControlBinding type.
 */
public class ModelOneTableProvider
  extends ADFBaseProvider
{
  public ModelOneTableProvider(ADFDesignTimeContext dtContext, 
                               DataControl dataControl, 
                               NamedDefinition dataControlDefinition)
  {
    super(dtContext, dataControl);
    _definition = dataControlDefinition;
    _binding = (CtrlRange) createControlBinding(dataControlDefinition,DefaultBindingFactory.TABLE);
  }

  /**
   * Returns the list of available VariableDefinitions represented as a String.
   * 
   * @return the list of available VariableDefinitions represented as a String
   */
  public List<String> getAttributeNames()
  {
    String[] attrNames = _binding.getAttrNames(); 
    // The list is a fixed-size view over the array, so add and remove throw
    // UnsupportedOperationException.
    return Arrays.asList(attrNames);
  }

  /**
   * Returns the value expression for a given attribute name.
   * 
   * @param attrId the attribute id of the attribute definition 
   * @return the value expression for a given attribute name
   */
  public String getCurrentValueExpression(String attrId)
  {
    // Uses createExpression and is rooted at "row" instead of the binding id. For attribute
    // "Ename" the segments are "row" and "Ename".
    return JspExpressionUtils.createExpression(new String[] { "row", attrId });
  }
  
  /**
   * Returns the label expression for a given attribute name.
   * 
   * @param attrId the attribute id of the attribute definition 
   * @return the label expression for a given attribute name
   */
  public String getCurrentLabelExpression(String attrId)
  {
    // Labels come from the binding, not from the row. The segments are the binding id, then
    // "labels", then attrId.
    return JspExpressionUtils.createBaseExpression(new String[] { _binding.getId(), "labels", attrId });
  }

  /**
   * Returns the rangeSet expression for this CtrlRange control binding.
   * 
   * @return the rangeSet expression for this CtrlRange control binding
   */
  public String getRangeSetExpression()
  {
    return JspExpressionUtils.createBaseExpression(new String[] { _binding.getId(), "rangeSet" });
  }

  
  /**
   * Returns the labelSet expression for this CtrlRange control binding.
   * 
   * @return the labelSet expression for this CtrlRange control binding
   */
  public String getLabelSetExpression()
  {
    return JspExpressionUtils.createBaseExpression(new String[] { _binding.getId(), "labelSet" });
  }

  private final NamedDefinition _definition;
  private final CtrlRange _binding;
}
