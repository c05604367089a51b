/*
 * Checks what the add-in registers once started and what its design-time context does to pages,
 * projects and applications. Most tests open dept.jsp of a sample project under stubs/sample
 * through Samples; the rest build a one-page project in the temporary folder. The assertions read
 * the registered context and filter, the page DOM, the project's configuration list and the
 * Application's state. The tests share no state beyond the add-in that Samples starts each time it
 * opens a page.
 */
package oracle.adfdtinternal.view.jsp.binding.addin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import oracle.adfdt.jdev.JDevDesignTimeContext;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.view.common.binding.creator.CreatorInfo;
import oracle.adfdt.view.common.binding.utils.JDevRegistrationUtils;
import oracle.adfdtinternal.view.common.binding.datatransfer.CreatorInfoFilter;
import oracle.adfdtinternal.view.jsp.binding.Samples;
import oracle.bali.xml.gui.jdev.JDevXmlContext;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;

class SAMOAddinTest {
  /**
   * JUnit injects a new empty folder for each test; only the tests that call Samples.page use it.
   */
  @TempDir
  Path dir;

  @Test
  void startRegistersAContextAndFilterForJspPages() throws Exception {
    JDevXmlContext page = Samples.open(new File("stubs/sample/modelone"), "dept.jsp");
    assertTrue(JDevRegistrationUtils.getDesignTimeContext(page) instanceof SAMODesignTimeContext);
    assertTrue(JDevRegistrationUtils.getCreatorInfoFilter(page) instanceof SAMOCreatorFilter);
  }

  @Test
  void nonJspDocumentsAndJsfProjectsGetNothing() throws Exception {
    JDevXmlContext config = Samples.open(new File("stubs/sample/struts"), "WEB-INF/struts-config.xml");
    // A struts-config.xml page opens as a plain XML node and gets no context, and a JSF sample
    // project gets none even for its JSP page.
    assertNull(JDevRegistrationUtils.getDesignTimeContext(config));
    assertNull(Samples.dept("jsf"));
  }

  @Test
  void grammarsAreKnownForThePagesNamespaces() throws Exception {
    JDevXmlContext page = Samples.open(new File("stubs/sample/modelone"), "dept.jsp");
    SAMOXmlContextListener listener = SAMOXmlContextListener.getInstance();
    // A Model 1 page knows the ADF tags grammar but not the Struts HTML one.
    assertTrue(listener._containsGrammarForNamespace(page, "http://xmlns.oracle.com/adf/ui/jsp/adftags"));
    assertFalse(listener._containsGrammarForNamespace(page, "http://struts.apache.org/tags-html"));
  }

  @Test
  void paletteHidesEntriesMarkedForTheOtherKindOfProject() throws Exception {
    CreatorInfoFilter struts =
      JDevRegistrationUtils.getCreatorInfoFilter(Samples.open(new File("stubs/sample/struts"), "dept.jsp"));
    CreatorInfoFilter modelOne =
      JDevRegistrationUtils.getCreatorInfoFilter(Samples.open(new File("stubs/sample/modelone"), "dept.jsp"));
    // The struts attribute marks Struts-only entries, ignoreforstruts marks Model 1-only ones, and
    // an empty map marks entries for both kinds of project.
    CreatorInfo strutsOnly = new CreatorInfo("input_field_struts", Map.of("struts", "true"));
    CreatorInfo modelOneOnly = new CreatorInfo("graph_model_one", Map.of("ignoreforstruts", "true"));
    CreatorInfo both = new CreatorInfo("any", Map.of());
    // Each list compares the three verdicts in order: a Struts project accepts the Struts-only and
    // unmarked entries, and a Model 1 project the Model 1-only and unmarked ones.
    assertEquals(List.of(true, false, true),
                 List.of(struts.acceptCreatorInfo(strutsOnly), struts.acceptCreatorInfo(modelOneOnly),
                         struts.acceptCreatorInfo(both)));
    assertEquals(List.of(false, true, true),
                 List.of(modelOne.acceptCreatorInfo(strutsOnly), modelOne.acceptCreatorInfo(modelOneOnly),
                         modelOne.acceptCreatorInfo(both)));
  }

  @Test
  void strutsPageGetsOneErrorsTagFirstInItsBody() throws Exception {
    JDevDesignTimeContext dt = Samples.dept("struts");
    dt.setupEnvironmentForView();
    // The second call checks that the tag is not inserted twice.
    dt.setupEnvironmentForView();
    Element body = (Element) dt.getXmlContext().getModel().getDocument().getElementsByTagName("body").item(0);
    assertEquals("html:errors", body.getFirstChild().getNodeName());
    assertEquals(1, body.getElementsByTagNameNS("http://struts.apache.org/tags-html", "errors").getLength());
    // The configuration entry is appended on each call, even though the tag is not.
    assertEquals(List.of("ADFStrutsProject", "ADFStrutsProject"), Samples.project(dt).getConfiguration());
  }

  @Test
  void modelOnePageGetsOnePageDefinitionTagFirstInItsHtml() throws Exception {
    JDevDesignTimeContext dt = Samples.dept("modelone");
    dt.setupEnvironmentForView();
    dt.setupEnvironmentForView();
    Element html = (Element) dt.getXmlContext().getModel().getDocument().getElementsByTagName("html").item(0);
    assertEquals("adf:pagedefinition", html.getFirstChild().getNodeName());
    assertEquals(1, html.getElementsByTagNameNS("http://xmlns.oracle.com/adf/ui/jsp/adftags", "pagedefinition")
                      .getLength());
    // Model 1 view setup adds no project configuration entry.
    assertTrue(Samples.project(dt).getConfiguration().isEmpty());
  }

  @Test
  void pagesWithoutBodyOrHtmlCannotBePrepared() throws Exception {
    // A Struts page needs a body element and a Model 1 page an html element; each page here lacks
    // the one its kind needs.
    JDevDesignTimeContext struts = Samples.page(dir, "<jsp:root xmlns:jsp='http://java.sun.com/JSP/Page'><html/></jsp:root>", true);
    assertThrows(IllegalStateException.class, struts::setupEnvironmentForView);
    JDevDesignTimeContext modelOne = Samples.page(dir, "<jsp:root xmlns:jsp='http://java.sun.com/JSP/Page'><p/></jsp:root>", false);
    assertThrows(IllegalStateException.class, modelOne::setupEnvironmentForView);
  }

  @Test
  void setupStepsConfigureTheProjectAndApplicationInOrder() throws Exception {
    JDevDesignTimeContext dt = Samples.dept("modelone");
    Application application = new Application();
    dt.setupEnvironmentForADFModelController();
    dt.setupApplication(application);
    dt.setupEnvironmentForDataControl(Samples.deptDC());
    // Three of the entries carry the data control's name, DeptDC, and all come in call order.
    assertEquals(List.of("AdfClientProject", "ProjectOverridesConfigurator", "JDevDesignTimeContext DeptDC",
                         "WebClientDataControlConfigurer DeptDC", "JdevUtils DeptDC"),
                 Samples.project(dt).getConfiguration());
    assertEquals("Generic", application.getClientType());
    // The client type is set inside a single transaction with this name.
    assertEquals(List.of("setting client type"), application.getTransactionManager().getTransactionNames());
  }

  @Test
  void strutsPageDefinitionUsageIsThatOfItsAction() throws Exception {
    JDevDesignTimeContext dt = Samples.dept("struts");
    Application application = new Application();
    Object usage = dt.findOrCreatePageDefinitionUsage(application);
    // The names come from the page: dept.jsp gives deptPageDef, the action /dept.do and the
    // package dept.
    assertEquals("deptPageDef for /dept.do in package dept", usage.toString());
    // A second call with the same Application returns the same object, and the usage list stays at
    // one.
    assertSame(usage, dt.findOrCreatePageDefinitionUsage(application));
    assertEquals(1, application.getPageDefinitionUsages().size());
  }

  @Test
  void pageDefinitionUsageForUnknownActionsAndModelOnePages() throws Exception {
    // struts-config.xml here has no actions, so p.jsp falls back to the unknown names; a Model 1
    // page uses its own .jsp path instead of an action.
    JDevDesignTimeContext unknown = Samples.page(dir, "<jsp:root xmlns:jsp='http://java.sun.com/JSP/Page'/>", true);
    assertEquals("unknownPageDef for /unknown.do in package unknown",
                 unknown.findOrCreatePageDefinitionUsage(new Application()).toString());
    assertEquals("deptPageDef for /dept.jsp in package dept",
                 Samples.dept("modelone").findOrCreatePageDefinitionUsage(new Application()).toString());
  }
}
