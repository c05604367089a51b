/*
 * Works out which Struts binding types can be offered for an ADF data control definition, and
 * builds the model provider for the type that is picked. getApplicableBindingsTypes branches on
 * the definition's numeric type. For operations it also checks the operation id, and for
 * parameters the accessor and collection flags. It returns a fresh list drawn from seven static
 * BindingsType constants. createModelProvider matches the chosen type against those same constants
 * with equals and builds one provider per type. The two methods must stay in step: a type that is
 * offered but not handled yields null.
 */
package oracle.adfdtinternal.view.jsp.binding.provider;

import java.util.ArrayList;
import java.util.Collection;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.view.common.binding.provider.ADFModelProviderFactory;
import oracle.adfdt.view.common.binding.provider.BindingsType;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdtinternal.view.jsp.binding.resources.PatternResources;
import oracle.binding.meta.AccessorParameterDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;

public class StrutsProviderFactory implements ADFModelProviderFactory
{
  /**
   * Override
   * @see oracle.adfdt.view.common.binding.provider.ADFModelProviderFactory#getApplicableBindingsTypes(oracle.binding.meta.NamedDefinition)
   */
  public Collection getApplicableBindingsTypes(NamedDefinition dataControlDefinition)
  {
    // Every branch below depends only on this integer. The definition is then cast to
    // OperationDefinition or ParameterDefinition according to it, so an object whose class does
    // not fit its reported type throws ClassCastException.
    int definitionType = dataControlDefinition.getDefinitionType();
    // A new list is built on each call. Any type not matched below returns an empty list, never
    // null.
    ArrayList bindingsTypeList = new ArrayList();

    // definition types 100 and 70 are parameter definitions, handled in the else branch
    if ((100 != definitionType) &&
        (70 != definitionType))
    {
      // Type 30 offers four attribute-style choices. The same four, in the same order, are added
      // for non-accessor parameters in the else branch.
      if (30 == definitionType)
      {
        // Insertion order is the order callers receive the choices in.
        bindingsTypeList.add(_BINDINGS_STRUTS_PRIMITIVE);
        bindingsTypeList.add(_BINDINGS_STRUTS_SINGLE_SELECTION);
        bindingsTypeList.add(_BINDINGS_STRUTS_LOV);
        bindingsTypeList.add(_BINDINGS_STRUTS_NAVLIST);
      }
      else if (40 == definitionType)
      {
        bindingsTypeList.add(_BINDINGS_STRUTS_FORM);
      }
      else if (60 == definitionType)
      { 
        // This cast relies on type 60 always being an operation definition, because getOperationId
        // needs it.
        OperationDefinition opDef = (OperationDefinition)dataControlDefinition;

        // Every operation gets the plain action type. The row-operation type is added after it,
        // never instead of it.
        bindingsTypeList.add(_BINDINGS_STRUTS_ACTION);
        
        // For example, id 98 yields [action, row operation action], while id 97 yields only
        // [action].
        int opId = opDef.getOperationId();
        
        // row operations
        if ((96 == opId) ||
            (98 == opId)   ||
            (99 == opId))
        {
          bindingsTypeList.add(_BINDINGS_STRUTS_ROW_OPERATION_ACTION);
        }
      }
    }
    else
    {
      // This cast throws ClassCastException if a type 100 or 70 definition is not a
      // ParameterDefinition.
      ParameterDefinition paramDefinition =
        (ParameterDefinition) dataControlDefinition;

      // Collection accessors of either type are tested first. They get Forms only when the helper
      // reports attribute definitions; otherwise the list stays empty, because they never fall
      // through to the later branches.
      if (paramDefinition.isAccessor() &&
          paramDefinition instanceof AccessorParameterDefinition &&
          ((AccessorParameterDefinition) paramDefinition).isCollection())
      {
        if (ADFBindingUtils.hasAttributeDefinitions(paramDefinition))
        {
          bindingsTypeList.add(_BINDINGS_STRUTS_FORM);          
        }
      }
      else if (100 == definitionType &&
               paramDefinition.isAccessor())
      {
        // A non-collection accessor gets Forms only for type 100. An accessor of type 70 that is
        // not a collection matches no branch and returns an empty list.
        bindingsTypeList.add(_BINDINGS_STRUTS_FORM);          
      }
      else if (!paramDefinition.isAccessor())
      {
        // Non-accessor parameters of either type get the same four choices as type 30.
        bindingsTypeList.add(_BINDINGS_STRUTS_PRIMITIVE);
        bindingsTypeList.add(_BINDINGS_STRUTS_SINGLE_SELECTION);
        bindingsTypeList.add(_BINDINGS_STRUTS_LOV);
        bindingsTypeList.add(_BINDINGS_STRUTS_NAVLIST);
      }
    }

    return bindingsTypeList;    
  }

  /**
   * @see oracle.adfdt.view.common.binding.provider.ADFModelProviderFactory#createModelProvider(oracle.adfdt.ADFDesignTimeContext, oracle.adfdt.view.common.binding.provider.BindingsType, oracle.adfdt.model.objects.DataControl, oracle.binding.meta.NamedDefinition)
   */
  public ModelProvider createModelProvider(ADFDesignTimeContext dtContext,
                                           BindingsType bindingsType,
                                           DataControl dataControl,
                                           NamedDefinition dataControlDefinition)
  {
    // The choice is matched by equals against the constants that getApplicableBindingsTypes hands
    // out. Each provider gets the same context, data control and definition that were passed in.
    if (_BINDINGS_STRUTS_PRIMITIVE.equals(bindingsType))
    {
      return new StrutsPrimitiveProvider(dtContext, dataControl, 
                                         dataControlDefinition);
    }
    else if (_BINDINGS_STRUTS_FORM.equals(bindingsType))
    {
      return new StrutsFormProvider(dtContext, dataControl, 
                                    dataControlDefinition);
    }
    else if (_BINDINGS_STRUTS_SINGLE_SELECTION.equals(bindingsType))
    {
      return new StrutsSingleSelectionProvider(dtContext, dataControl, 
                                               dataControlDefinition);
    }
    else if (_BINDINGS_STRUTS_LOV.equals(bindingsType))
    {
      return new StrutsListOfValuesProvider(dtContext, dataControl, 
                                            dataControlDefinition);
    }
    else if (_BINDINGS_STRUTS_NAVLIST.equals(bindingsType))
    {
      return new StrutsNavigationListProvider(dtContext, dataControl, 
                                              dataControlDefinition);
    }
    else if (_BINDINGS_STRUTS_ACTION.equals(bindingsType) ||
             _BINDINGS_STRUTS_ROW_OPERATION_ACTION.equals(bindingsType))
    {

      // Both action types share one provider class, so the row-operation difference exists only in
      // the offered list.
      return new StrutsActionProvider(dtContext, dataControl, 
                                      dataControlDefinition);
    }
    
    // Any type not produced by this factory gets null, so callers must check for it.
    return null;
  }
  
  /**
   * These constants are built once, at class load. The first argument is read from
   * PatternResources in the default locale at that moment, and some constants below read it back
   * through getDisplayName.
   */
  private final static BindingsType _BINDINGS_STRUTS_PRIMITIVE = 
    BindingsType.create(PatternResources.get(PatternResources.BTYPE_PRIMITIVES), "strutsPrimitive");
  private final static BindingsType _BINDINGS_STRUTS_FORM = 
    BindingsType.create(PatternResources.get(PatternResources.BTYPE_FORMS), "strutsForm");
  private final static BindingsType _BINDINGS_STRUTS_SINGLE_SELECTION = 
    BindingsType.create(PatternResources.get(PatternResources.BTYPE_SELECTIONS),
                        "strutsSingleSelection");
  /**
   * LOV and navigation list reuse the single-selection display name. Static fields initialize in
   * textual order, so _BINDINGS_STRUTS_SINGLE_SELECTION must stay declared above these two.
   */
  private final static BindingsType _BINDINGS_STRUTS_LOV = 
    BindingsType.create(_BINDINGS_STRUTS_SINGLE_SELECTION.getDisplayName(), 
                        "strutsListOfValues");
  private final static BindingsType _BINDINGS_STRUTS_NAVLIST = 
    BindingsType.create(_BINDINGS_STRUTS_SINGLE_SELECTION.getDisplayName(), 
                        "strutsNavigationList");
  private final static BindingsType _BINDINGS_STRUTS_ACTION = 
    BindingsType.create(PatternResources.get(PatternResources.BTYPE_OPERATIONS),
                        "strutsAction");
  /**
   * This takes the action display name, so it must stay declared after _BINDINGS_STRUTS_ACTION.
   */
  private final static BindingsType _BINDINGS_STRUTS_ROW_OPERATION_ACTION = 
    BindingsType.create(_BINDINGS_STRUTS_ACTION.getDisplayName(),
                        "strutsRowOperationAction");  
}
