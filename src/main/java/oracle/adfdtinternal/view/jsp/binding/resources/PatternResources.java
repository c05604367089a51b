package oracle.adfdtinternal.view.jsp.binding.resources;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

 /**
 * This class provides a programmatic interface to the language-sensitive
 * strings from the PatternResources resource bundle.
 */
public class PatternResources extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle instantiates class-based bundles through a public no-argument
   * constructor, so this must stay.
   */
  public PatternResources()
  {
  }

  /**
   * This is a static accessor method which returns the entire bundle. This
   * convenience method can be used to perform the appropriate type casting
   * etc.
   */
  public final static ResourceBundle getBundle()
  {
    // Lazy cache without synchronization: concurrent first calls may each load the bundle. The
    // locale is fixed by the default at the first call, and later default-locale changes are not
    // seen.
    if (_bundle == null)
    {
      // The base name must equal this class's fully qualified name, so that suffixed classes such
      // as _ja and _en beside it are found.
      _bundle =
          ResourceBundle.getBundle("oracle.adfdtinternal.view.jsp.binding.resources.PatternResources");
    }
    return _bundle;
  }

  /**
   * This is a static accessor method which returns one string from the bundle
   * given the resource bundle key.
   */
  public static String get(String key)
  {
    // getString throws MissingResourceException for an unknown key, and ClassCastException if the
    // stored value is not a String.
    return getBundle().getString(key);
  }
    
  /**
   * Shorter alias for calling get method.
   * @param key
   * @return The value for key.
   */
  public static String res(String key)
  {
    return get(key);
  }
  
  /**
   * This is a static accessor method which returns one formatted string from
   * the bundle given the resource bundle key. Any occurences of {0} .. {n}
   * will be replaced by the objects passed in using the varargs notation.
   */
  public static String format(String key, 
                              Object... arguments)
  {
      // MessageFormat treats single quotes as escapes, so a literal apostrophe in a value must be
      // written as two. For example, a value "Edit {0}" formatted with "A" gives "Edit A".
      return MessageFormat.format(res(key), arguments);
  }

  /*
   * Key Tags
   */
  public static final String VALUE_MODEL_ONE = "value_model_one";
  public static final String LABEL_MODEL_ONE = "label_model_one";
  public static final String INPUT_RENDER_MODEL_ONE = "input_render_model_one";
  public static final String RENDER_VALUE_MODEL_ONE = "render_value_model_one";
  public static final String BUTTON_MODEL_ONE = "button_model_one";
  public static final String ROW_OPERATION_LINK_MODEL_ONE =
      "row_operation_link_model_one";
  public static final String BUTTON_INSIDE_FORM_MODEL_ONE =
      "button_inside_form_model_one";
  public static final String NAVIGATION_BUTTONS_MODEL_ONE =
      "navigation_buttons_model_one";
  public static final String EDIT_FORM_MODEL_ONE = "edit_form_model_one";
  public static final String READ_ONLY_FORM_MODEL_ONE =
      "read_only_form_model_one";
  public static final String INPUT_FORM_MODEL_ONE = "input_form_model_one";
  public static final String READ_ONLY_TABLE_MODEL_ONE = 
      "read_only_table_model_one";
  public static final String READ_ONLY_DYNAMIC_TABLE_MODEL_ONE = 
      "read_only_dynamic_table_model_one";
  public static final String GRAPH_MODEL_ONE = "graph_model_one";
  public static final String INPUT_FIELD_STRUTS = "input_field_struts";
  public static final String TEXT_AREA_STRUTS = "text_area_struts";
  public static final String PASSWORD_FIELD_STRUTS = "password_field_struts";
  public static final String HIDDEN_FIELD_STRUTS = "hidden_field_struts";
  public static final String FILE_INPUT_FIELD_STRUTS =
      "file_input_field_struts";
  public static final String LIST_OF_VALUES_STRUTS = "list_of_values_struts";
  public static final String SINGLE_SELECT_LIST_STRUTS =
      "single_select_list_struts";
  public static final String NAVIGATION_LIST_STRUTS = "navigation_list_struts";
  public static final String RADIO_GROUP_STRUTS = "radio_group_struts";
  public static final String EDIT_FORM_STRUTS = "edit_form_struts";
  public static final String READ_ONLY_FORM_STRUTS = "read_only_form_struts";
  public static final String INPUT_FORM_STRUTS = "input_form_struts";
  public static final String BUTTON_STRUTS = "button_struts";
  public static final String ROW_OPERATION_LINK_STRUTS =
      "row_operation_link_struts";
  public static final String BUTTON_INSIDE_FORM_STRUTS =
      "button_inside_form_struts";
  public static final String NAVIGATION_BUTTONS_STRUTS =
      "navigation_buttons_struts";
  /**
   * The BTYPE keys supply the group names that the provider factories give their binding types.
   */
  public static final String BTYPE_FORMS = "btype_forms";
  public static final String BTYPE_TABLES = "btype_tables";
  public static final String BTYPE_PRIMITIVES = "btype_primitives";
  public static final String BTYPE_OPERATIONS = "btype_operations";
  public static final String BTYPE_SELECTIONS = "btype_selections";
  
  /*
   * Key Messages Contents Array
   */
  final static Object[][] contents =
  {
    { VALUE_MODEL_ONE, "Value" },
    { LABEL_MODEL_ONE, "Label" },
    { INPUT_RENDER_MODEL_ONE, "Input Render" },
    { RENDER_VALUE_MODEL_ONE, "Render Value" },
    { BUTTON_MODEL_ONE, "Button" },
    { ROW_OPERATION_LINK_MODEL_ONE, "Row Operation Link" },
    { BUTTON_INSIDE_FORM_MODEL_ONE, "Button Inside Form" },
    { NAVIGATION_BUTTONS_MODEL_ONE, "Navigation Buttons" },
    { EDIT_FORM_MODEL_ONE, "Edit Form" },
    { READ_ONLY_FORM_MODEL_ONE, "Read Only Form" },
    { INPUT_FORM_MODEL_ONE, "Input Form" },
    { READ_ONLY_TABLE_MODEL_ONE, "Read Only Table" },
    { READ_ONLY_DYNAMIC_TABLE_MODEL_ONE, "Read Only Dynamic Table" },
    { GRAPH_MODEL_ONE, "Graph" },
    { INPUT_FIELD_STRUTS, "Input Field" },
    { TEXT_AREA_STRUTS, "Text Area" },
    { PASSWORD_FIELD_STRUTS, "Password Field" },
    { HIDDEN_FIELD_STRUTS, "Hidden Field" },
    { FILE_INPUT_FIELD_STRUTS, "File Input Field" },
    { LIST_OF_VALUES_STRUTS, "List of Values" },
    { SINGLE_SELECT_LIST_STRUTS, "Single Select List" },
    { NAVIGATION_LIST_STRUTS, "Navigation List" },
    { RADIO_GROUP_STRUTS, "Radio Button Group" },
    { EDIT_FORM_STRUTS, "Edit Form" },
    { READ_ONLY_FORM_STRUTS, "Read Only Form" },
    { INPUT_FORM_STRUTS, "Input Form" },
    { BUTTON_STRUTS, "Button" },
    { ROW_OPERATION_LINK_STRUTS, "Row Operation Link" },
    { BUTTON_INSIDE_FORM_STRUTS, "Button Inside Form" },
    { NAVIGATION_BUTTONS_STRUTS, "Navigation Button" },
    { BTYPE_FORMS, "Forms" },
    { BTYPE_TABLES, "Tables" },
    { BTYPE_PRIMITIVES, "Primitives" },
    { BTYPE_OPERATIONS, "Operation" },
    { BTYPE_SELECTIONS, "Selections" },
    };

  /**
   * Returns the shared static array. Every bundle instance reads the same one, so it must not be
   * modified.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Shared by all callers and set on the first getBundle call.
   */
  private static ResourceBundle _bundle;
}
