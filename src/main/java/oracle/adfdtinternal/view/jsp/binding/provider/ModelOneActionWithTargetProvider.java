/*
 * Adds a target document to the inherited action binding: getTargetDocument casts the design-time
 * context to the JDeveloper one and asks SAMOUtils for the target of its IDE context on each call,
 * with nothing cached; a context of any other type makes the cast throw ClassCastException.
 */
package oracle.adfdtinternal.view.jsp.binding.provider;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.jdev.JDevDesignTimeContext;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.view.jsp.binding.util.SAMOUtils;
import oracle.binding.meta.NamedDefinition;

public class ModelOneActionWithTargetProvider 
  extends ModelOneActionProvider
{

  public ModelOneActionWithTargetProvider(ADFDesignTimeContext dtContext, 
                                          DataControl dataControl, 
                                          NamedDefinition dataControlDefinition)
  {
    super(dtContext, dataControl, dataControlDefinition); 
  }

  /**
   * Returns the target document for the form.
   * 
   * @return the target page.
   */
  public String getTargetDocument()
  {
    JDevDesignTimeContext context = (JDevDesignTimeContext) getDTContext();
    return SAMOUtils.getTargetDocument(context.getIdeContext()); 
  } 
}
