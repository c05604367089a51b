/*
 * FormBinder that turns on the Struts form inclusion context for widget lists.
 */
package oracle.adfdtinternal.view.jsp.binding.binder;

public class StrutsFormBinder extends FormBinder {
  @Override
  protected boolean isStruts() {
    return true;
  }
}
