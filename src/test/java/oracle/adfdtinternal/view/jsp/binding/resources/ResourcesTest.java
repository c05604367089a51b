/*
 * Checks that the PatternResources and ExtensionResources bundles return English texts, and
 * Japanese texts for the same keys under Locale.JAPANESE.
 */
package oracle.adfdtinternal.view.jsp.binding.resources;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

class ResourcesTest {
  @Test
  void namesComeInEnglishAndJapanese() {
    assertEquals("Navigation Buttons", PatternResources.get(PatternResources.NAVIGATION_BUTTONS_MODEL_ONE));
    // The text has nothing for the extra argument to fill, so format returns it unchanged.
    assertEquals("Forms", PatternResources.format(PatternResources.BTYPE_FORMS, "unused"));
    // The class's name doubles as the bundle base name, which getBundle resolves for each locale.
    ResourceBundle ja = ResourceBundle.getBundle(PatternResources.class.getName(), Locale.JAPANESE);
    assertEquals("フォーム", ja.getString(PatternResources.BTYPE_FORMS));

    String extension = ExtensionResources.class.getName();
    assertEquals("ADF Struts and Model 1 Data Binding",
                 ResourceBundle.getBundle(extension, Locale.ENGLISH).getString(ExtensionResources.EXTENSION_NAME));
    assertEquals("ADF Strutsおよびモデル1データ・バインディング",
                 ResourceBundle.getBundle(extension, Locale.JAPANESE).getString(ExtensionResources.EXTENSION_NAME));
    assertEquals("Alex Sample (alex.sample@mail.example)",
                 ResourceBundle.getBundle(extension, Locale.ENGLISH).getString(ExtensionResources.EXTENSION_OWNER));
  }
}
