// Stand-in for the IDE host's Widget: a creator's component for one definition. Its provider is
// made through the creator's provider factory when first asked for.
package oracle.adfdt.view.common.binding.standalone;

import oracle.adfdt.jdev.JDevDesignTimeContext;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.view.common.binding.provider.ADFModelProviderFactory;
import oracle.adfdt.view.common.binding.provider.BindingsType;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.binding.meta.NamedDefinition;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Widget {
  private final String _name;
  private final String _inclusionContext;
  private final ADFModelProviderFactory _factory;
  private final BindingsType _bindingsType;
  private final String _namespace;
  private final String _tag;
  private final String[] _attributes;
  private JDevDesignTimeContext _dtContext;
  private DataControl _dataControl;
  private NamedDefinition _definition;
  private ModelProvider _provider;

  /** A creator, not yet for any definition. */
  public Widget(String name, String inclusionContext, ADFModelProviderFactory factory, BindingsType bindingsType,
                String namespace, String tag, String[] attributes) {
    _name = name;
    _inclusionContext = inclusionContext;
    _factory = factory;
    _bindingsType = bindingsType;
    _namespace = namespace;
    _tag = tag;
    _attributes = attributes;
  }

  public boolean fits(String inclusionContext, NamedDefinition definition) {
    return _inclusionContext.equals(inclusionContext)
      && _factory.getApplicableBindingsTypes(definition).contains(_bindingsType);
  }

  public Widget forDefinition(JDevDesignTimeContext dtContext, DataControl dataControl, NamedDefinition definition) {
    Widget widget = new Widget(_name, _inclusionContext, _factory, _bindingsType, _namespace, _tag, _attributes);
    widget._dtContext = dtContext;
    widget._dataControl = dataControl;
    widget._definition = definition;
    return widget;
  }

  public String getName() {
    return _name;
  }

  public ModelProvider getModelProvider() {
    if (_provider == null) {
      _provider = _factory.createModelProvider(_dtContext, _bindingsType, _dataControl, _definition);
    }
    return _provider;
  }

  /** The component in the page's document, in a fragment; its provider's environment is set up first. */
  public Node create() {
    getModelProvider().initializeBindingEnvironment(_dtContext);
    Document document = _dtContext.getXmlContext().getModel().getDocument();
    DocumentFragment fragment = document.createDocumentFragment();
    fragment.appendChild(createElement(document, getModelProvider()));
    return fragment;
  }

  /** The creator's element, with each attribute set from the provider property named for it. */
  public Element createElement(Document document, ModelProvider provider) {
    Element element = document.createElementNS(_namespace, _tag);
    if (_namespace != null) {
      element.setPrefix(document.getDocumentElement().lookupPrefix(_namespace));
    }
    for (String attribute : _attributes) {
      String[] pair = attribute.split("=", 2);
      String getter = "get" + Character.toUpperCase(pair[1].charAt(0)) + pair[1].substring(1);
      try {
        element.setAttribute(pair[0], String.valueOf(provider.getClass().getMethod(getter).invoke(provider)));
      } catch (ReflectiveOperationException e) {
        throw new IllegalArgumentException(_name + ": no property " + pair[1], e);
      }
    }
    return element;
  }
}
