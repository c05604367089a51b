// Stand-in for the IDE host's PageDefinitionManager: the application's page definition usages.
package oracle.adfdtinternal.model.ide.managers;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.ide.model.Project;

public final class PageDefinitionManager {
  /** The usage for the path, else a new one whose id is the path's last name, e.g. "deptPageDef". */
  public static PageDefinitionUsage findOrCreatePageDefinitionUsageFromPath(Project project, String path,
                                                                           String packge,
                                                                           Application application) {
    for (PageDefinitionUsage usage : application.getPageDefinitionUsages()) {
      if (usage.getPath().equals(path)) {
        return usage;
      }
    }
    String name = path.substring(path.lastIndexOf('/') + 1);
    int dot = name.lastIndexOf('.');
    PageDefinitionUsage usage =
      new PageDefinitionUsage(path, packge, (dot < 0 ? name : name.substring(0, dot)) + "PageDef");
    application.getPageDefinitionUsages().add(usage);
    return usage;
  }
}
