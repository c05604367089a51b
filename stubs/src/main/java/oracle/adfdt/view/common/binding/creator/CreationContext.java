// Stand-in for the IDE host's CreationContext: the creators that the host registered, and the
// widgets they offer for a definition.
package oracle.adfdt.view.common.binding.creator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.jdev.JDevDesignTimeContext;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.view.common.binding.provider.ADFModelProviderFactory;
import oracle.adfdt.view.common.binding.provider.BindingsType;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.common.binding.standalone.Widget;
import oracle.binding.meta.NamedDefinition;

import org.w3c.dom.Element;

public class CreationContext {
  private final JDevDesignTimeContext _dtContext;
  private final Map<String, Widget> _creators = new LinkedHashMap<String, Widget>();
  private final Map<NamedDefinition, Map<String, Widget>> _widgets = new HashMap<NamedDefinition, Map<String, Widget>>();

  public CreationContext(JDevDesignTimeContext dtContext) {
    _dtContext = dtContext;
  }

  /**
   * Registers a creator: its name (a PatternResources key), the inclusion context it appears in,
   * the factory and bindings type of its provider, and the element it writes, whose attributes
   * are given as "attribute=providerProperty".
   */
  public void registerCreator(String name, String inclusionContext, ADFModelProviderFactory factory,
                              BindingsType bindingsType, String namespace, String tag, String... attributes) {
    _creators.put(name, new Widget(name, inclusionContext, factory, bindingsType, namespace, tag, attributes));
  }

  /** The widgets of the given inclusion contexts, in order, whose bindings type the definition offers. */
  public List getAvailableWidgets(DataControl dataControl, NamedDefinition definition, List<String> inclusionContexts) {
    Map<String, Widget> known = _widgets.computeIfAbsent(definition, d -> new HashMap<String, Widget>());
    List<Widget> widgets = new ArrayList<Widget>();
    for (String inclusionContext : inclusionContexts) {
      for (Widget creator : _creators.values()) {
        if (creator.fits(inclusionContext, definition)) {
          widgets.add(known.computeIfAbsent(creator.getName(),
                                            n -> creator.forDefinition(_dtContext, dataControl, definition)));
        }
      }
    }
    return widgets;
  }

  public Widget getPreferredWidget(DataControl dataControl, NamedDefinition definition, List<String> inclusionContexts) {
    List widgets = getAvailableWidgets(dataControl, definition, inclusionContexts);
    return widgets.isEmpty() ? null : (Widget) widgets.get(0);
  }

  /** Appends the named creator's element, filled from the given provider, to the parent. */
  public void forward(String name, ADFDesignTimeContext dtContext, CreationContext creationContext,
                      ModelProvider provider, Element parent, Map properties) {
    parent.appendChild(_creators.get(name).createElement(parent.getOwnerDocument(), provider));
  }
}
