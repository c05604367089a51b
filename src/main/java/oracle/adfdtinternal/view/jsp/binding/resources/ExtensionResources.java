package oracle.adfdtinternal.view.jsp.binding.resources;

import java.util.ListResourceBundle;

/**
 * Base resource bundle of the extension: its name and owner. Locale-specific classes such as
 * ExtensionResources_en and ExtensionResources_ja sit beside it.
 */
public class ExtensionResources extends ListResourceBundle
{
  public ExtensionResources()
  {
  }

  /*
   * Key Tags
   */
  public static final String EXTENSION_NAME = "EXTENSION_NAME";
  public static final String EXTENSION_OWNER = "EXTENSION_OWNER";


  /*
   * Key Messages Contents Array
   */
  static final Object[][] contents =
  {
    { EXTENSION_NAME, "ADF Struts and Model 1 Data Binding" },
    { EXTENSION_OWNER, "Alex Sample (alex.sample@mail.example)" }
  };


  /**
   * Returns the shared static array itself, so callers must not modify it.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
