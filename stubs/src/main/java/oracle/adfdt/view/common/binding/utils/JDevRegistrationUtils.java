// Stand-in for the IDE host's JDevRegistrationUtils: remembers each page's design-time context
// and creator filter, where the host finds them.
package oracle.adfdt.view.common.binding.utils;

import java.util.HashMap;
import java.util.Map;

import oracle.adfdt.jdev.JDevDesignTimeContext;
import oracle.adfdtinternal.view.common.binding.datatransfer.CreatorInfoFilter;
import oracle.bali.xml.model.XmlContext;

public final class JDevRegistrationUtils {
  private static final Map<XmlContext, JDevDesignTimeContext> _CONTEXTS =
    new HashMap<XmlContext, JDevDesignTimeContext>();
  private static final Map<XmlContext, CreatorInfoFilter> _FILTERS = new HashMap<XmlContext, CreatorInfoFilter>();

  public static void registerADFEnvironment(JDevDesignTimeContext dtContext, CreatorInfoFilter filter) {
    filter.initialize(dtContext);
    _CONTEXTS.put(dtContext.getXmlContext(), dtContext);
    _FILTERS.put(dtContext.getXmlContext(), filter);
  }

  /** The design-time context registered for the page, or null. */
  public static JDevDesignTimeContext getDesignTimeContext(XmlContext page) {
    return _CONTEXTS.get(page);
  }

  public static CreatorInfoFilter getCreatorInfoFilter(XmlContext page) {
    return _FILTERS.get(page);
  }
}
