// Stand-in for the IDE host's ADFModelProviderFactory: the bindings types a definition offers
// and the provider of each.
package oracle.adfdt.view.common.binding.provider;

import java.util.Collection;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.objects.DataControl;
import oracle.binding.meta.NamedDefinition;

public interface ADFModelProviderFactory {
  Collection getApplicableBindingsTypes(NamedDefinition dataControlDefinition);

  ModelProvider createModelProvider(ADFDesignTimeContext dtContext, BindingsType bindingsType,
                                    DataControl dataControl, NamedDefinition dataControlDefinition);
}
