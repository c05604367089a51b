// Stand-in for the IDE host's XmlContext: an open XML document, its model and grammars, and the
// setup hooks that run on each new context.
package oracle.bali.xml.model;

import java.util.LinkedHashSet;
import java.util.Set;

import oracle.bali.xml.grammar.resolver.GrammarResolver;

import org.w3c.dom.Document;

public abstract class XmlContext {
  private static final Set<XmlContextSetupHook> _HOOKS = new LinkedHashSet<XmlContextSetupHook>();

  private final XmlModel _model;

  protected XmlContext(Document document) {
    _model = new XmlModel(this, document);
  }

  public static void registerSetupHook(XmlContextSetupHook hook) {
    _HOOKS.add(hook);
  }

  /** Runs every registered hook on this context, once it is fully built. */
  protected final void runSetupHooks() {
    for (XmlContextSetupHook hook : _HOOKS) {
      hook.setup(this);
    }
  }

  public XmlModel getModel() {
    return _model;
  }

  public AbstractModel getSourceModel() {
    return _model;
  }

  public GrammarResolver getGrammarResolver() {
    return new GrammarResolver(_model.getDocument());
  }
}
