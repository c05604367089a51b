package oracle.adfdtinternal.view.jsp.binding.addin;

import oracle.adfdt.jdev.JDevDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.CreatorInfo;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdtinternal.view.common.binding.datatransfer.CreatorInfoFilter;
import oracle.adfdtinternal.view.jsp.binding.util.SAMOUtils;

/**
 * Hides palette and menu entries by project type. Struts projects drop entries marked
 * "ignoreforstruts"; other projects drop entries marked "struts".
 */
public class SAMOCreatorFilter implements CreatorInfoFilter {

  /**
   * Should we filter out struts components
   */
  private boolean _isStruts;

  /**
   * Default constructor
   */
  public SAMOCreatorFilter() {
    super();
  }

  /**
   * Initialize the filter during creation
   * @param jdevDtContext
   */
  public void initialize(JDevDesignTimeContext jdevDtContext) {
    // The project type is read once here, and acceptCreatorInfo only uses this cached value.
    _isStruts = SAMOUtils.isStrutsProject(jdevDtContext.getIdeContext().getProject());
  }

  /**
   * Determine if a CreatorInfo element should appear in a palette or menu.
   * Depends on if we are looking at a struts or non-struts project.
   * @param cInfo element of a CreatorInfo element
   * @return false if the element is marked to be ignored for the current
   * project type, true otherwise.
   */
  public boolean acceptCreatorInfo(CreatorInfo cInfo) {
    if(_isStruts) {
      if(ADFBindingUtils.hasProperty(cInfo.getPropertyValue("ignoreforstruts")))
        return false;
    } else {
      if(ADFBindingUtils.hasProperty(cInfo.getPropertyValue("struts")))
          return false;
    }
    // Entries with neither marker appear in both kinds of project.
    return true;
  }
}
