/*
 * Exposes one table-kind control binding, made from the given definition when the provider is
 * constructed, as a data expression for a graph tag.
 */
package oracle.adfdtinternal.view.jsp.binding.provider;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.binding.DefaultBindingFactory;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.view.common.binding.provider.ADFBaseProvider;
import oracle.adfdtinternal.view.jsp.binding.util.JspExpressionUtils;
import oracle.binding.meta.NamedDefinition;

public class ModelOneGraphProvider
  extends ADFBaseProvider
{
  public ModelOneGraphProvider(ADFDesignTimeContext dtContext,
                               DataControl dataControl, 
                               NamedDefinition dataControlDefinition)
  {
    super(dtContext, dataControl);
    _binding = createControlBinding(dataControlDefinition, 
                                    DefaultBindingFactory.TABLE);
  }

  public String getDataExpression()
  {
    // The path holds only the binding id with no property after it, so the expression refers to
    // the binding itself rather than to one of its properties.
    return JspExpressionUtils.createBaseExpression(new String[] { _binding.getId()});
  }

  private final ControlBinding _binding;
}
