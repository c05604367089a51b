/*
 * Checks both provider factories: which bindings types each offers for each kind of definition,
 * which provider class each type yields, and what the providers' expressions, bindings and project
 * configuration entries are. dc is the DeptDC sample, reloaded before each test, and other is a
 * small data control written to a temporary file to reach definition kinds the sample lacks. The
 * helpers find a definition by name, print its types, or create the provider at a given index of
 * the types in the order the factory returns them. A BindingsType prints as its display name
 * followed by its id in parentheses.
 */
package oracle.adfdtinternal.view.jsp.binding.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.jdev.JDevDesignTimeContext;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.view.common.binding.provider.ADFModelProviderFactory;
import oracle.adfdt.view.common.binding.provider.BindingsType;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdtinternal.view.jsp.binding.Samples;
import oracle.binding.meta.NamedDefinition;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ProviderFactoryTest {
  /**
   * The two Model 1 primitive types share a display name and differ only by id; Struts offers its
   * primitive type plus three selection types.
   */
  private static final String PRIMITIVES = "Primitives (modelOnePrimitive), Primitives (modelOneRenderPrimitive)";
  private static final String STRUTS_PRIMITIVES = "Primitives (strutsPrimitive), Selections (strutsSingleSelection), "
    + "Selections (strutsListOfValues), Selections (strutsNavigationList)";

  private DataControl dc;
  private DataControl other;

  @BeforeEach
  void load(@TempDir Path dir) throws Exception {
    dc = Samples.deptDC();
    // the branches the sample does not reach: a row operation 99, parameters that are accessors,
    // and method returns without attributes
    Path file = Files.writeString(dir.resolve("t.xml"),
      "<datacontrol name='T'><operation name='m' id='99'><parameter name='rows' collection='true'/>"
      + "<parameter name='one' collection='false'/><return name='r' collection='false'/>"
      + "<return name='rs' collection='true'/><return name='v'/></operation></datacontrol>");
    // other holds operation m with parameters rows (a collection) and one, and returns r, rs (a
    // collection) and v.
    other = DataControl.load(file.toFile());
  }

  @Test
  void modelOneTypesPerDefinitionKind() {
    ModelOneProviderFactory f = new ModelOneProviderFactory();
    // Dept offers Tables then Forms, Manager only Forms, and the Loc attribute the two primitive
    // types.
    assertEquals("[Tables (modelOneTable), Forms (modelOneForm)]", types(f, dc, "Dept"));
    assertEquals("[Forms (modelOneForm)]", types(f, dc, "Manager"));
    assertEquals("[" + PRIMITIVES + "]", types(f, dc, "Loc"));
    assertEquals("[Operation (modelOneAction), Operation (modelOneActionForm)]", types(f, dc, "Commit"));
    // Create adds a row operation type to the two action types that Commit gets.
    assertEquals("[Operation (modelOneAction), Operation (modelOneActionForm), "
                 + "Operation (modelOneRowOperationAction)]", types(f, dc, "Create"));
    assertEquals(types(f, dc, "Create"), types(f, dc, "Delete"));
    // Operation m of other, which carries the row operation id, gets the same types as Create and
    // Delete.
    assertEquals(types(f, dc, "Create"), types(f, other, "m"));
    assertEquals("[" + PRIMITIVES + "]", types(f, dc, "location"));
    // result lists Forms before Tables, the reverse of Dept's order; create relies on these orders
    // through its index.
    assertEquals("[Forms (modelOneForm), Tables (modelOneTable)]", types(f, dc, "result"));
    // A collection parameter gets Tables and a plain one gets nothing; a plain return gets Forms,
    // a collection return Tables, and v, which sets no collection attribute, the primitives.
    assertEquals("[Tables (modelOneTable)]", types(f, other, "rows"));
    assertEquals("[]", types(f, other, "one"));
    assertEquals("[Forms (modelOneForm)]", types(f, other, "r"));
    assertEquals("[Tables (modelOneTable)]", types(f, other, "rs"));
    assertEquals("[" + PRIMITIVES + "]", types(f, other, "v"));
    // An unhandled definition type gives an empty collection, not null.
    assertEquals("[]", f.getApplicableBindingsTypes(unknownKind()).toString());
  }

  @Test
  void modelOneProviderPerType() throws Exception {
    JDevDesignTimeContext dt = Samples.dept("modelone");
    ModelOneProviderFactory f = new ModelOneProviderFactory();
    assertEquals(List.of("ModelOneTableProvider", "ModelOneFormProvider"), providers(f, dt, "Dept"));
    assertEquals(List.of("ModelOnePrimitiveProvider", "RenderPrimitiveProvider"), providers(f, dt, "Loc"));
    // Create's plain and row operation types both yield ModelOneActionProvider, and its form type
    // the provider with a target.
    assertEquals(List.of("ModelOneActionProvider", "ModelOneActionWithTargetProvider", "ModelOneActionProvider"),
                 providers(f, dt, "Create"));
    // A type is matched by id, so the other factory's form id gives null even under the same
    // display name.
    assertNull(f.createModelProvider(dt, BindingsType.create("Forms", "strutsForm"), dc, find(dc, "Dept")));
  }

  @Test
  void strutsTypesPerDefinitionKind() {
    StrutsProviderFactory f = new StrutsProviderFactory();
    assertEquals("[Forms (strutsForm)]", types(f, dc, "Dept"));
    assertEquals("[Forms (strutsForm)]", types(f, dc, "Manager"));
    assertEquals("[" + STRUTS_PRIMITIVES + "]", types(f, dc, "Loc"));
    assertEquals("[Operation (strutsAction)]", types(f, dc, "Commit"));
    assertEquals("[Operation (strutsAction), Operation (strutsRowOperationAction)]", types(f, dc, "Create"));
    assertEquals(types(f, dc, "Create"), types(f, other, "m"));
    assertEquals("[" + STRUTS_PRIMITIVES + "]", types(f, dc, "location"));
    assertEquals("[Forms (strutsForm)]", types(f, dc, "result"));
    // Unlike Model 1, Struts offers nothing for collection parameters or collection returns.
    assertEquals("[]", types(f, other, "rows"));
    assertEquals("[]", types(f, other, "one"));
    assertEquals("[Forms (strutsForm)]", types(f, other, "r"));
    assertEquals("[]", types(f, other, "rs"));
    assertEquals("[" + STRUTS_PRIMITIVES + "]", types(f, other, "v"));
    assertEquals("[]", f.getApplicableBindingsTypes(unknownKind()).toString());
  }

  @Test
  void strutsProviderPerType() throws Exception {
    JDevDesignTimeContext dt = Samples.dept("struts");
    StrutsProviderFactory f = new StrutsProviderFactory();
    assertEquals(List.of("StrutsFormProvider"), providers(f, dt, "Dept"));
    assertEquals(List.of("StrutsPrimitiveProvider", "StrutsSingleSelectionProvider", "StrutsListOfValuesProvider",
                         "StrutsNavigationListProvider"), providers(f, dt, "Loc"));
    // Both Struts operation types yield the same provider class.
    assertEquals(List.of("StrutsActionProvider", "StrutsActionProvider"), providers(f, dt, "Create"));
    assertNull(f.createModelProvider(dt, BindingsType.create("Forms", "modelOneForm"), dc, find(dc, "Dept")));
  }

  @Test
  void modelOnePrimitivesBindAnAttribute() throws Exception {
    JDevDesignTimeContext dt = Samples.dept("modelone");
    ModelOnePrimitiveProvider primitive = (ModelOnePrimitiveProvider) create(new ModelOneProviderFactory(), dt, "Dname", 0);
    // Both expressions are built from the binding id: ${bindings.Dname} and the same with .label.
    assertEquals(List.of("${bindings.Dname}", "${bindings.Dname.label}", "Dname"),
                 List.of(primitive.getValueExpression(), primitive.getLabelExpression(), primitive.getBindingId()));
    ModelProvider render = create(new ModelOneProviderFactory(), dt, "Dname", 1);
    render.initializeBindingEnvironment(dt);
    // The second binding for the same attribute gets the id Dname1, so the ids stay unique.
    assertEquals("${bindings.Dname1}", ((RenderPrimitiveProvider) render).getValueExpression());
    assertEquals("[Dname (attributeValues), Dname1 (attributeValues)]", dt.getBindings().toString());
    // Only one AdfTagsProject entry is recorded, though two providers were made.
    assertEquals(List.of("AdfTagsProject"), Samples.project(dt).getConfiguration());
  }

  @Test
  void modelOneActionsBindAnOperation() throws Exception {
    JDevDesignTimeContext dt = Samples.dept("modelone");
    ModelOneActionProvider action = (ModelOneActionProvider) create(new ModelOneProviderFactory(), dt, "Commit", 0);
    // The name expression is event_ plus the binding id, while the value and name are the
    // operation's name.
    assertEquals(List.of("${bindings.Commit.enabled}", "event_Commit", "Commit", "Commit"),
                 List.of(action.getEnabledExpression(), action.getNameExpression(), action.getValueExpression(),
                         action.getName()));
    ModelOneActionWithTargetProvider inForm =
      (ModelOneActionWithTargetProvider) create(new ModelOneProviderFactory(), dt, "Commit", 1);
    // The second binding's id is Commit1, so its event name changes but its name stays Commit; the
    // target is the page itself.
    assertEquals(List.of("event_Commit1", "Commit", "dept.jsp"),
                 List.of(inForm.getNameExpression(), inForm.getName(), inForm.getTargetDocument()));
    assertEquals("[Commit (action), Commit1 (action)]", dt.getBindings().toString());
  }

  @Test
  void modelOneFormShowsVisibleAttributesOverOneIterator() throws Exception {
    JDevDesignTimeContext dt = Samples.dept("modelone");
    ModelOneFormProvider form = (ModelOneFormProvider) create(new ModelOneProviderFactory(), dt, "Dept", 1);
    // Creating the form provider adds no binding by itself.
    assertEquals("[]", dt.getBindings().toString());
    // The first isFindMode call adds the DeptIterator binding, and later calls reuse it, as
    // getItorBinding returns the same object.
    assertEquals("${bindings.DeptIterator.findMode}", form.isFindMode());
    assertSame(form.getItorBinding(), form.getItorBinding());
    assertEquals("DeptIterator", form.getIteratorId());
    assertEquals("[DeptIterator (iterator)]", dt.getBindings().toString());
    assertEquals("dept.jsp", form.getTargetDocument());
    // Unlike the table's attribute names, the form's definitions leave RowId out.
    assertEquals("[Deptno, Dname, Loc]", form.getFormDefinitions().toString());
    assertEquals("[First, Next, Create, Delete]", form.getNavigationOperationDefinitions().toString());
  }

  @Test
  void modelOneTableAndGraphBindACollection() throws Exception {
    JDevDesignTimeContext dt = Samples.dept("modelone");
    ModelOneTableProvider table = (ModelOneTableProvider) create(new ModelOneProviderFactory(), dt, "Dept", 0);
    // The table lists all four attributes, RowId included.
    assertEquals(List.of("Deptno", "Dname", "Loc", "RowId"), table.getAttributeNames());
    // Cell values use the row variable, labels go through the table binding, and both set
    // expressions name the Dept binding.
    assertEquals(List.of("${row.Loc}", "${bindings.Dept.labels.Loc}", "${bindings.Dept.rangeSet}",
                         "${bindings.Dept.labelSet}"),
                 List.of(table.getCurrentValueExpression("Loc"), table.getCurrentLabelExpression("Loc"),
                         table.getRangeSetExpression(), table.getLabelSetExpression()));
    ModelOneGraphProvider graph = new ModelOneGraphProvider(dt, dc, find(dc, "Dept"));
    // The graph's binding is Dept1 because the table provider already took the id Dept.
    assertEquals("${bindings.Dept1}", graph.getDataExpression());
    assertEquals("[Dept (table), Dept1 (table)]", dt.getBindings().toString());
  }

  @Test
  void strutsPrimitivesAndSelectionsJoinTheStrutsForm() throws Exception {
    JDevDesignTimeContext dt = Samples.dept("struts");
    StrutsProviderFactory f = new StrutsProviderFactory();
    StrutsPrimitiveProvider primitive = (StrutsPrimitiveProvider) create(f, dt, "Dname", 0);
    // Read-only is the negation of the binding's updateable flag.
    assertEquals("${!bindings.Dname.updateable}", primitive.getReadOnlyExpression());
    StrutsSingleSelectionProvider selection = (StrutsSingleSelectionProvider) create(f, dt, "Dname", 1);
    assertEquals(List.of("Dname1", "${bindings.Dname1.displayData}", "${!bindings.Dname1.updateable}"),
                 List.of(selection.getBindingId(), selection.getDisplayItemsExpression(),
                         selection.getReadOnlyExpression()));
    create(f, dt, "Dname", 2);
    create(f, dt, "Dname", 3);
    // Each type adds a binding of its own kind, with a numeric suffix after the first.
    assertEquals("[Dname (attributeValues), Dname1 (list), Dname2 (listOfValues), Dname3 (navigationList)]",
                 dt.getBindings().toString());
    // Each of the four bindings records one StrutsFormBindingConfigurer entry.
    assertEquals(List.of("StrutsFormBindingConfigurer Dname", "StrutsFormBindingConfigurer Dname1",
                         "StrutsFormBindingConfigurer Dname2", "StrutsFormBindingConfigurer Dname3"),
                 Samples.project(dt).getConfiguration());
  }

  @Test
  void strutsActionsAndFormsPostToThePagesAction() throws Exception {
    JDevDesignTimeContext dt = Samples.dept("struts");
    StrutsActionProvider action = (StrutsActionProvider) create(new StrutsProviderFactory(), dt, "Commit", 0);
    // The action path is the page's Struts action, and the document path is the same without its
    // leading slash.
    assertEquals(List.of("${!bindings.Commit.enabled}", "/dept.do", "dept.do"),
                 List.of(action.getDisabledExpression(), action.getActionPath(), action.getDocumentPath()));
    StrutsFormProvider form = (StrutsFormProvider) create(new StrutsProviderFactory(), dt, "Dept", 0);
    assertEquals("/dept.do", form.getActionPath());
  }

  @Test
  void strutsActionsOfAPageThatNoActionForwardsToHaveNoPath(@TempDir Path dir) throws Exception {
    // Struts page whose struts-config.xml has no actions.
    JDevDesignTimeContext dt = Samples.page(dir, "<p/>", true);
    StrutsActionProvider action = (StrutsActionProvider) create(new StrutsProviderFactory(), dt, "Commit", 0);
    assertNull(action.getActionPath());
    assertNull(action.getDocumentPath());
  }

  private static String types(ADFModelProviderFactory factory, DataControl dc, String name) {
    return factory.getApplicableBindingsTypes(find(dc, name)).toString();
  }

  /** The simple names of the providers made for each type that the definition offers. */
  private List<String> providers(ADFModelProviderFactory factory, JDevDesignTimeContext dt, String name) {
    List<String> names = new ArrayList<String>();
    // The cast is needed because the loop takes the types as Object.
    for (Object type : factory.getApplicableBindingsTypes(find(dc, name))) {
      names.add(factory.createModelProvider(dt, (BindingsType) type, dc, find(dc, name)).getClass().getSimpleName());
    }
    return names;
  }

  /** The provider of the definition's type at the index, as the host makes it. */
  private ModelProvider create(ADFModelProviderFactory factory, JDevDesignTimeContext dt, String name, int type) {
    NamedDefinition def = find(dc, name);
    // Copying to a list allows indexing; the index depends on the factory's iteration order, e.g.
    // 1 for Dept under Model 1 is Forms.
    BindingsType bindingsType = (BindingsType) new ArrayList<Object>(factory.getApplicableBindingsTypes(def)).get(type);
    return factory.createModelProvider(dt, bindingsType, dc, def);
  }

  private static NamedDefinition find(DataControl dc, String name) {
    // get throws NoSuchElementException when no definition has the name; with duplicates the first
    // one wins.
    return dc.getDefinitions().stream().filter(d -> d.getName().equals(name)).findFirst().get();
  }

  private static NamedDefinition unknownKind() {
    // A definition with a type value that neither factory handles, used to reach their
    // empty-result path.
    return new NamedDefinition() {
      public String getName() {
        return "x";
      }

      public int getDefinitionType() {
        return 50;
      }
    };
  }
}
