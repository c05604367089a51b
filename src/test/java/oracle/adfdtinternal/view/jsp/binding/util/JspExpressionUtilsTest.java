/*
 * Pins down how JspExpressionUtils builds JSP EL texts: plain names such as Dept or a_1 join with
 * dots, names with a space, hyphen or $ go in quoted brackets, and negation puts ! inside ${...}.
 */
package oracle.adfdtinternal.view.jsp.binding.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class JspExpressionUtilsTest {
  @Test
  void dotNotationForPlainNamesBracketsForOthers() {
    assertEquals("${bindings.Dept.name}", JspExpressionUtils.createBaseExpression("Dept", "name"));
    // The property path b.c[0] is appended as given, its dot and index intact.
    assertEquals("${bindings.a_1.b.c[0]}", JspExpressionUtils.createBaseExpression("a_1", "b.c[0]"));
    assertEquals("${bindings['my field'].label}", JspExpressionUtils.createBaseExpression("my field", "label"));
    assertEquals("${row['Dept-No']}", JspExpressionUtils.createExpression("row", "Dept-No"));
    // createPropertyExpression leaves out the ${ } wrapper.
    assertEquals("base['a$b']", JspExpressionUtils.createPropertyExpression("base", "a$b"));
  }

  @Test
  void negatedExpressionsAndTheBareRoot() {
    assertEquals("${!bindings.Dname.updateable}", JspExpressionUtils.createBaseExpression(true, "Dname", "updateable"));
    assertEquals("${bindings}", JspExpressionUtils.createBaseExpression());
  }
}
