// Stand-in for the IDE host's CreatorInfoFilter: decides which creators a page's palette shows.
package oracle.adfdtinternal.view.common.binding.datatransfer;

import oracle.adfdt.jdev.JDevDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.CreatorInfo;

public interface CreatorInfoFilter {
  void initialize(JDevDesignTimeContext jdevDtContext);

  boolean acceptCreatorInfo(CreatorInfo cInfo);
}
