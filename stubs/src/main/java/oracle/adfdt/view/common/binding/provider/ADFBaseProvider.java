// Stand-in for the IDE host's ADFBaseProvider: creates bindings in the page's binding container.
package oracle.adfdt.view.common.binding.provider;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.binding.BindingInfo;
import oracle.adfdt.model.binding.DefaultBindingFactory;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlRange;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.VariableDefinition;

public abstract class ADFBaseProvider implements ModelProvider {
  private final ADFDesignTimeContext _dtContext;
  private final DataControl _dataControl;

  protected ADFBaseProvider(ADFDesignTimeContext dtContext, DataControl dataControl) {
    _dtContext = dtContext;
    _dataControl = dataControl;
  }

  public ADFDesignTimeContext getDTContext() {
    return _dtContext;
  }

  public DataControl getDataControl() {
    return _dataControl;
  }

  /** The stand-in has no environment of its own to set up. */
  public void initializeBindingEnvironment(ADFDesignTimeContext dtContext) {
  }

  /** Adds a binding of the given kind, with an id from the definition's name. */
  protected ControlBinding createControlBinding(NamedDefinition definition, BindingInfo info) {
    String id = _uniqueId(definition.getName());
    ControlBinding binding;
    if (info == DefaultBindingFactory.TABLE) {
      List<String> names = new ArrayList<String>();
      for (VariableDefinition attr : ADFBindingUtils.getVariableDefinitions(definition)) {
        names.add(attr.getName());
      }
      binding = new CtrlRange(id, info, names.toArray(new String[0]));
    } else {
      binding = new ControlBinding(id, info);
    }
    _dtContext.getBindings().add(binding);
    return binding;
  }

  protected IteratorBinding createIteratorBinding(NamedDefinition definition) {
    IteratorBinding binding = new IteratorBinding(_uniqueId(definition.getName() + "Iterator"));
    _dtContext.getBindings().add(binding);
    return binding;
  }

  private String _uniqueId(String name) {
    String id = name;
    for (int i = 1; _isTaken(id); i++) {
      id = name + i;
    }
    return id;
  }

  private boolean _isTaken(String id) {
    for (ControlBinding binding : _dtContext.getBindings()) {
      if (binding.getId().equals(id)) {
        return true;
      }
    }
    return false;
  }
}
