// Stand-in for the IDE host's DefaultBindingFactory: the kinds of control binding.
package oracle.adfdt.model.binding;

public final class DefaultBindingFactory {
  public static final BindingInfo ATTRIBUTE_VALUES = new BindingInfo("attributeValues");
  public static final BindingInfo TABLE = new BindingInfo("table");
  public static final BindingInfo ACTION = new BindingInfo("action");
  public static final BindingInfo LIST = new BindingInfo("list");
  public static final BindingInfo LOV = new BindingInfo("listOfValues");
  public static final BindingInfo NAVIGATION_LIST = new BindingInfo("navigationList");
}
