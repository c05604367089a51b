// Stand-in for the IDE host's Binder: writes a creator's components into a page.
package oracle.adfdt.view.common.binding.creator;

import java.util.Map;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.provider.ModelProvider;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public interface Binder {
  boolean canRebind(Node insertionSubtreeRoot, Element root);

  void bind(ADFDesignTimeContext dtContext, CreationContext creationContext, ModelProvider modelProvider,
            Node insertionSubtreeRoot, Element root, Map properties);
}
