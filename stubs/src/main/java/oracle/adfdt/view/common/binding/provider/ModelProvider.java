// Stand-in for the IDE host's ModelProvider: what a component's expressions are read from.
package oracle.adfdt.view.common.binding.provider;

import oracle.adfdt.ADFDesignTimeContext;

public interface ModelProvider {
  /** Run by the host when the provider's component is created in a page. */
  void initializeBindingEnvironment(ADFDesignTimeContext dtContext);
}
