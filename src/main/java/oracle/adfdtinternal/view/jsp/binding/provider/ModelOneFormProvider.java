/*
 * Supplies a page designer with a form's pieces for one data-control definition: the iterator
 * binding that drives it, the visible attribute definitions to render as fields, the navigation
 * operations, and the document the form posts to. The iterator binding and the attribute list are
 * each built on first request and cached in fields, so later calls return the same objects.
 * Subclasses can change how the iterator is made by overriding createItorBinding.
 */
package oracle.adfdtinternal.view.jsp.binding.provider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.jdev.JDevDesignTimeContext;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdt.view.common.binding.provider.ADFBaseProvider;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdtinternal.view.jsp.binding.util.JspExpressionUtils;
import oracle.adfdtinternal.view.jsp.binding.util.SAMOUtils;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.VariableDefinition;

public class ModelOneFormProvider
  extends ADFBaseProvider
{
  public ModelOneFormProvider(ADFDesignTimeContext dtContext, 
                              DataControl dataControl, 
                              NamedDefinition dataControlDefinition)
  {
    super(dtContext, dataControl); 
    _definition = dataControlDefinition; 
  }

  /**
   * Returns the target document for the form.
   * 
   * @return the path to the target doc
   */
  public String getTargetDocument()
  {
    JDevDesignTimeContext context = (JDevDesignTimeContext) getDTContext(); 
    return SAMOUtils.getTargetDocument(context.getIdeContext()); 
  }
  
  
  /**
   * Returns the expression for the find mode of the iterator.
   * 
   * @return the find mode expression of the iterator
   */
  public String isFindMode()
  {
    return JspExpressionUtils.createBaseExpression(new String[] { getIteratorId(), "findMode" });
  }
  
  /**
   * Returns the id of the iterator binding. 
   * 
   * @return the id of the underlying iterator 
   */
  public String getIteratorId()
  {
    return getItorBinding().getId();
  }

  /**
   * Returns the underlying iterator binding creating the binding if necessary.
   * 
   * @return the underlying iterator 
   */
  public IteratorBinding getItorBinding()
  {
    // The first call, whether direct or through getIteratorId or isFindMode, runs
    // createItorBinding; every later call returns that same binding.
    if (_itorBinding == null)
    {
      _itorBinding = createItorBinding();
    }
    return _itorBinding;
  }
  
  public NamedDefinition getDefinition()
  {
    return _definition;
  }

  public List<NamedDefinition> getFormDefinitions()
  {
    // Computed once; callers share the cached list object itself.
    if (_childDefinitions == null)
    {
      _childDefinitions = _intializeChildDefinitions();
    }
    return _childDefinitions;
  }

  public Collection<OperationDefinition> getNavigationOperationDefinitions()
  {
    return ADFBindingUtils.getNavOperationDefinitions(_definition);
  }

  /**
   * Overridable hook used only by getItorBinding; the default builds an iterator binding for the
   * definition given to the constructor.
   */
  protected IteratorBinding createItorBinding()
  {
    return createIteratorBinding(_definition);
  }

  private List<NamedDefinition> _intializeChildDefinitions()
  {
    Collection<VariableDefinition> attrs = 
                  ADFBindingUtils.getVariableDefinitions(_definition);
    List<NamedDefinition> ret = null;

    if (attrs != null)
    {
      // Copies the attributes so that removing hidden ones below leaves the collection returned by
      // ADFBindingUtils untouched.
      ret = new ArrayList<NamedDefinition>(attrs);
      Iterator<NamedDefinition> defs = ret.iterator();
      NamedDefinition def;


      while (defs.hasNext())
      {
        def = defs.next();
        // Definitions JSR227Util reports as not visible are removed through the iterator, which
        // avoids ConcurrentModificationException; for example, five attributes with one hidden
        // leave four.
        if (!JSR227Util.isVisible(def))
        {
          defs.remove();
        }
      }
    }
    else
    {
      // No attribute definitions gives the immutable empty list, unlike the mutable ArrayList of
      // the other branch.
      ret = Collections.emptyList();
    }

    return ret;
  }

  private final NamedDefinition _definition;
  private List<NamedDefinition> _childDefinitions;
  private IteratorBinding _itorBinding;
}
