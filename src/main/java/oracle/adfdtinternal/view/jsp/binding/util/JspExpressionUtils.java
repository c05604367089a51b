package oracle.adfdtinternal.view.jsp.binding.util;

public final class JspExpressionUtils
{
  private static final String BINDINGS_ROOT = "bindings";

  /** Constructs an EL expression relative to the bindings EL root: "${bindings.expressions}" */
  public static final String createBaseExpression(String... expressions)
  {
    return createBaseExpression(false, expressions);
  }

  /** Constructs an EL expression: "${expressions}" */
  public static final String createExpression(String... expressions)
  {
    return createExpression(false, expressions);
  }

  /** 
   * Constructs an EL expression relative to the bindings EL root: "${bindings.expressions}"
   * 
   * @param negate if true the expression has the form of   "${! }"
   * 
   * @param expressions an array of expression constituents to add after the bindings root
   * 
   * @return the EL expression string
   */
  public static final String createBaseExpression(
    final boolean negate,
    String... expressions
  )
  {
    // Prepends the bindings root to the constituents, so an empty argument list gives
    // "${bindings}".
    String[] newExprs = new String[expressions.length + 1];
    newExprs[0] = BINDINGS_ROOT;
    for(int i = 0; i < expressions.length; i++)
    {
      newExprs[i+1] = expressions[i];
    }
    return createExpression(negate, newExprs);
  }
  
  /** 
   * Constructs an EL expression: "${expressions}"
   * 
   * @param negate if true the expression has the form of   "${! }"
   * 
   * @param expressions an array of expression constituents to add to the expression
   * 
   * @return the EL expression string
   */
  public static final String createExpression(
    final boolean negate,
    String... expressions
  )
  {
    // construct the expression
    StringBuilder exprPart = new StringBuilder();
    for(String expr : expressions)
    {
      // The first constituent is written as is; each later one goes through
      // createReferencedProperty and gets a dot or brackets. For example, ("bindings", "Dept",
      // "name") gives "${bindings.Dept.name}" and ("bindings", "my field") gives "${bindings['my
      // field']}".
      if (exprPart.length() > 0)
        exprPart.append(createReferencedProperty(expr));
      else
        exprPart.append(expr);
    }
    // wrap it inside the EL tags
    return String.format(negate ? "${!%s}" : "${%s}", exprPart);
  }
  
  public static final String createReferencedProperty(String property )
  {
    return createPropertyExpression(null, property);
  }

  /**
   * Appends the property to the base using dot notation, or bracket notation
   * when the property contains characters not allowed in dot notation.
   */
  public static final String createPropertyExpression(
    String base, 
    String property )
  {
    StringBuilder ret = new StringBuilder();
    int sz = property.length();
    int i = 0;  
    while (i < sz)
    {
      char ch = property.charAt(i);
      // Digits, ASCII letters, '_', '.', '[' and ']' keep dot notation, so paths like "a.b" or
      // "x[0]" pass through unchanged. Any other character puts the whole property in quoted
      // brackets. An empty property skips the loop and yields the base plus "."; a null property
      // throws.
      if(
         (ch < '0' || ch > '9') && 
         (ch < 'a' || ch > 'z') && 
         (ch < 'A' || ch > 'Z') &&
         (ch != '.') && (ch != '[') && (ch != ']') &&
         (ch != '_') 
        )
      {
        if(base != null)
          ret.append(base);
        
        ret.append("['");
        ret.append(property);
        ret.append("']");
        return ret.toString();
      }
      i++;
    }
    if(base != null)
      ret.append(base);
    
    ret.append(".");
    ret.append(property);
    return ret.toString();
  }
}
