/*
 * Maps a data-control definition to the binding kinds a page may offer for it, and builds the
 * matching model provider for a chosen kind. getApplicableBindingsTypes reads the definition's
 * numeric type code, casts the definition to the interface that code implies, and lists kinds
 * drawn from the seven BindingsType constants. createModelProvider is then called with one of
 * those kinds and returns a new provider on each call. Both methods share the constants, so a kind
 * is recognised only if it equals one of them.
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
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AccessorParameterDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.ParameterDefinition;

public class ModelOneProviderFactory 
  implements ADFModelProviderFactory 
{
  public ModelOneProviderFactory()
  {
    super();
  }

  /**
   * {@inheritDoc}
   */
  public Collection getApplicableBindingsTypes(NamedDefinition dataControlDefinition)
  {
    int definitionType = dataControlDefinition.getDefinitionType();
    // An unmatched type code leaves this list empty rather than returning null.
    ArrayList bindingsTypeList = new ArrayList();

    if (    (100 == definitionType) 
         || (70  == definitionType))
    {
      ParameterDefinition paramDefinition = (ParameterDefinition)dataControlDefinition;
      
      // A collection accessor offers a table, plus a form when it has attribute definitions; for
      // example, code 70 with attributes yields form then table, and without them table alone.
      if (  (paramDefinition.isAccessor())
          &&(paramDefinition instanceof AccessorParameterDefinition)
          && (((AccessorParameterDefinition) paramDefinition).isCollection()))
      {
        if (ADFBindingUtils.hasAttributeDefinitions(paramDefinition))
        {
          bindingsTypeList.add(_BINDINGS_FORM);
        } 
        bindingsTypeList.add(_BINDINGS_TABLE);
      }
      else if (   (100 == definitionType) 
               && (paramDefinition.isAccessor()))
      {
          // Only code 100 reaches this: a non-collection accessor with code 70 falls through every
          // branch and yields an empty list.
          bindingsTypeList.add(_BINDINGS_FORM);
      }
      else if (!paramDefinition.isAccessor())
      {
        // Non-accessor parameters of either code get the plain and the rendering primitive kinds,
        // in that order.
        bindingsTypeList.add(_BINDINGS_PRIMITIVE);
        bindingsTypeList.add(_BINDINGS_RENDER_PRIMITIVE);
      }
    }
    else if (30 == definitionType)
    {
      bindingsTypeList.add(_BINDINGS_PRIMITIVE);
      bindingsTypeList.add(_BINDINGS_RENDER_PRIMITIVE);
    }
    else if (40 == definitionType)
    {
      AccessorDefinition accDefinition = (AccessorDefinition) dataControlDefinition;
      // Code 40 always offers a form, preceded by a table when the accessor is a collection: a
      // collection gives table then form, otherwise form alone.
      if (accDefinition.isCollection())
      {
        bindingsTypeList.add(_BINDINGS_TABLE);
      }
      bindingsTypeList.add(_BINDINGS_FORM);
    }
    else if (60 == definitionType)
    {
      OperationDefinition opDef = (OperationDefinition) dataControlDefinition;
      
      bindingsTypeList.add(_BINDINGS_ACTION);
      bindingsTypeList.add(_BINDINGS_ACTION_IN_FORM);
      
      // Every operation offers both action kinds; operation ids 96, 98 and 99 also get the
      // row-operation kind, giving three entries.
      int opId = opDef.getOperationId();
      if ((opId == 96) ||
          (opId == 98) ||
          (opId == 99))
      {
        bindingsTypeList.add(_BINDINGS_ROW_OPERATION_ACTION);
      }
    }

    return bindingsTypeList;
  }

  /**
   * {@inheritDoc}
   */
  public ModelProvider createModelProvider(ADFDesignTimeContext dtContext, 
                                           BindingsType bindingsType, 
                                           DataControl dataControl, 
                                           NamedDefinition dataControlDefinition)
  {
    // The first matching constant wins; a kind not listed here gets null.
    if (_BINDINGS_PRIMITIVE.equals(bindingsType))
    {
      return new ModelOnePrimitiveProvider(dtContext, dataControl,
                                           dataControlDefinition);
    }
    if (_BINDINGS_RENDER_PRIMITIVE.equals(bindingsType))
    {
      return new RenderPrimitiveProvider(dtContext, dataControl,
                                           dataControlDefinition);
    }
    else if (_BINDINGS_FORM.equals(bindingsType))
    {
      return new ModelOneFormProvider(dtContext, dataControl,
                                      dataControlDefinition);

    }
    else if (_BINDINGS_TABLE.equals(bindingsType))
    {
      return new ModelOneTableProvider(dtContext, dataControl,
                                       dataControlDefinition);
    }
    else if (_BINDINGS_ACTION.equals(bindingsType) ||
             _BINDINGS_ROW_OPERATION_ACTION.equals(bindingsType))
    {
      // The row-operation kind shares the plain action provider, so it differs from that kind only
      // in its id and in which definitions are offered it.
      return new ModelOneActionProvider(dtContext, dataControl, 
                                        dataControlDefinition);      
    }
    else if (_BINDINGS_ACTION_IN_FORM.equals(bindingsType))
    {
      return new ModelOneActionWithTargetProvider(dtContext, dataControl,
                                                  dataControlDefinition);      
    }

    return null;
  }

  private static final BindingsType _BINDINGS_FORM = BindingsType.create(PatternResources.get(PatternResources.BTYPE_FORMS), 
                                                                          "modelOneForm");
  private static final BindingsType _BINDINGS_TABLE =
    BindingsType.create(PatternResources.get(PatternResources.BTYPE_TABLES), "modelOneTable");
  private static final BindingsType _BINDINGS_PRIMITIVE = 
      BindingsType.create(PatternResources.get(PatternResources.BTYPE_PRIMITIVES), "modelOnePrimitive");
  /**
   * Declared after _BINDINGS_PRIMITIVE because static initializers run in text order; moved above
   * it, getDisplayName would be called on null. It reuses that display name and differs only by
   * id.
   */
  private static final BindingsType _BINDINGS_RENDER_PRIMITIVE = 
          BindingsType.create(_BINDINGS_PRIMITIVE.getDisplayName(), "modelOneRenderPrimitive");
  private static final BindingsType _BINDINGS_ACTION =
    BindingsType.create(PatternResources.get(PatternResources.BTYPE_OPERATIONS), "modelOneAction");
  /**
   * Same ordering rule: both action variants need _BINDINGS_ACTION initialized first and show its
   * display name.
   */
  private static final BindingsType _BINDINGS_ACTION_IN_FORM =
    BindingsType.create(_BINDINGS_ACTION.getDisplayName(), "modelOneActionForm");
  private static final BindingsType _BINDINGS_ROW_OPERATION_ACTION =
    BindingsType.create(_BINDINGS_ACTION.getDisplayName(), "modelOneRowOperationAction");

}
