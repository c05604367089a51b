package oracle.adfdtinternal.view.jsp.binding.provider;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.view.jsp.binding.util.JspExpressionUtils;
import oracle.adfdtinternal.view.jsp.binding.util.SAMOUtils;
import oracle.binding.meta.NamedDefinition;

/**
 * Provider for Struts action control bindings.
 */
public class StrutsActionProvider
  extends ModelOneActionProvider
{

  public StrutsActionProvider(ADFDesignTimeContext dtContext, 
                              DataControl dataControl, 
                              NamedDefinition dataControlDefinition)
  {
    super(dtContext, dataControl, dataControlDefinition);
  }

  /**
   * Returns the disabled property of the binding.
   * 
   * @return the disabled property of the binding
   */
  public String getDisabledExpression()
  {
    // Passes true together with "enabled", producing the reversed enabled value, which serves as
    // the disabled state.
    return JspExpressionUtils.createBaseExpression(true, new String[] { getBinding().getId(), "enabled" });
  }
 
  /**
   * Returns the actionPath from the ADFDesignTimeContext. 
   * 
   * @return the actionPath from the ADFDesignTimeContext
   */
  public String getActionPath()
  {
    return SAMOUtils.getStrutsActionPath(getDTContext());
  }
  
  /**
   * Returns the actionPath from the ADFDesignTimeContext but without a leading 
   * forward slash ("/") in the path, if any.
   * 
   * @return the actionPath from the ADFDesignTimeContext but without a leading 
   *  forward slash ("/") in the path, if any; null when the page has no action
   */
  public String getDocumentPath()
  {
    // Only one leading slash is removed. "/dept/edit" becomes "dept/edit", and "//x" becomes "/x".
    String targetDoc = getActionPath();
    if (targetDoc != null && targetDoc.charAt(0) == '/')
      targetDoc = targetDoc.substring(1);
    
    return targetDoc;
  }


}
