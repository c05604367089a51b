// Stand-in for the IDE host's DataControl: a data control read from a small XML file, e.g.
// <datacontrol name="DeptDC"><accessor name="depts" collection="true"><attribute name="Dname"/>
// </accessor></datacontrol>; see stubs/sample/DeptDC.xml.
package oracle.adfdt.model.objects;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AccessorParameterDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.VariableDefinition;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DataControl {
  private static final Map<String, Integer> _TYPES =
    Map.of("attribute", 30, "accessor", 40, "operation", 60, "parameter", 70, "return", 100);

  private final String _name;
  private final List<NamedDefinition> _definitions = new ArrayList<NamedDefinition>();

  private DataControl(Element root) {
    _name = root.getAttribute("name");
    new Definition(root).collect(_definitions);
  }

  public static DataControl load(File file) throws Exception {
    return new DataControl(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
                             .getDocumentElement());
  }

  /** Every definition of the data control, nested ones included, in document order. */
  public List<NamedDefinition> getDefinitions() {
    return _definitions;
  }

  public String toString() {
    return _name;
  }

  /** A definition read from one element of the file; its kind is the element's name. */
  public static final class Definition
    implements VariableDefinition, AccessorDefinition, AccessorParameterDefinition, OperationDefinition {
    private final Element _element;
    private final List<Definition> _children = new ArrayList<Definition>();

    private Definition(Element element) {
      _element = element;
      for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
        if (n instanceof Element && _TYPES.containsKey(n.getNodeName())) {
          _children.add(new Definition((Element) n));
        }
      }
    }

    private void collect(List<NamedDefinition> all) {
      for (Definition child : _children) {
        all.add(child);
        child.collect(all);
      }
    }

    public List<Definition> getChildren() {
      return _children;
    }

    public String getName() {
      return _element.getAttribute("name");
    }

    public int getDefinitionType() {
      return _TYPES.get(_element.getNodeName());
    }

    public boolean isCollection() {
      return Boolean.parseBoolean(_element.getAttribute("collection"));
    }

    /** Accessors, and method returns that say whether they are collections. */
    public boolean isAccessor() {
      return _element.hasAttribute("collection");
    }

    public int getOperationId() {
      return Integer.parseInt(_element.getAttribute("id"));
    }

    public boolean isVisible() {
      return !"false".equals(_element.getAttribute("visible"));
    }

    public String toString() {
      return getName();
    }
  }
}
