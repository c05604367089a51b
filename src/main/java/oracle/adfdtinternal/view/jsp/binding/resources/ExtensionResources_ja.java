package oracle.adfdtinternal.view.jsp.binding.resources;

import java.util.ListResourceBundle;

/**
 * Convenience class for overriding the base resource bundle for Japanese Locale.
 *
 * Prefer adding translation to this class vs individual views so that they
 * are properly shared by each instance of the object or class that needs it
 * and so no duplication of entries occurs within each resource bundle of a single 
 * class type.
 */
public class ExtensionResources_ja extends ListResourceBundle
{
  public ExtensionResources_ja()
  {
  }

  /*
   * Key Tags
   */
  public static final String EXTENSION_NAME = "EXTENSION_NAME";
  /**
   * Lookups by these keys in the Japanese locale are answered from contents below.
   */
  public static final String EXTENSION_OWNER = "EXTENSION_OWNER";


  /*
   * Key Messages Contents Array
   */
  static final Object[][] contents =
  {
    { EXTENSION_NAME, "ADF Strutsおよびモデル1データ・バインディング" },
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
