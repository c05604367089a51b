/*
 * Static helpers that read the IDE context, project and page location behind an ADF design-time
 * context. getIdeContext unwraps a JDeveloper context, and getProject and getStrutsActionPath
 * build on it, while getTargetDocument works straight from an IDE context.
 */
package oracle.adfdtinternal.view.jsp.binding.util;

import java.net.URL;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.jdev.JDevDesignTimeContext;
import oracle.adfdtinternal.model.ide.struts.StrutsConfigDbUtils;
import oracle.adfdtinternal.model.ide.struts.Utils;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jbo.dt.common.ProjectManager;
import oracle.jdeveloper.model.J2eeSettings;

public final class SAMOUtils
{

  public static boolean isStrutsProject( Project project )
  {
    return ProjectManager.isStrutsProject(project);
  }

  public static String getTargetDocument( Context ideContext )
  {
    URL docUrl = ideContext.getNode().getURL();
    Project project = ideContext.getProject();
    J2eeSettings j2eeSettings = J2eeSettings.getInstance(project);
    URL j2eeRoot = j2eeSettings.getHtmlRootDirectory();
    String fileName = docUrl.getFile();
    String j2eePath = j2eeRoot.getPath();
    // Strips the project's html root path from the document path, e.g. root /app/public_html/ and
    // file /app/public_html/pages/a.jsp give pages/a.jsp; a document outside the root keeps its
    // full path.
    if (fileName
        .startsWith(j2eePath))
      fileName = fileName.substring(j2eePath.length());
    return fileName;
  }

  public static String getStrutsActionPath( ADFDesignTimeContext dtContext )
  {
    Context ctx = SAMOUtils.getIdeContext( dtContext);
    URL docUrl = ctx.getNode().getURL();
    Project project = ctx.getProject();
    String sActionPath;
    
    // Any exception while resolving the related data action or deriving its URI yields null.
    try
    {
      StrutsConfigDbUtils configUtils = Utils.getStrutsConfigUtils();      
      sActionPath = configUtils.getRelatedDataActionPath( project, docUrl);
      sActionPath = configUtils.deriveActionUri( project, sActionPath);
    }
    catch(Exception ex)
    {
      sActionPath = null;
    }
    return sActionPath;
  }
  
  public static Context getIdeContext( ADFDesignTimeContext dtContext )
  {
    // Only a JDevDesignTimeContext carries an IDE context; any other kind gives null.
    if( dtContext instanceof JDevDesignTimeContext )
    {
      return ((JDevDesignTimeContext)dtContext).getIdeContext();
    }  
    return null;
  }
  
  public static Project getProject( ADFDesignTimeContext dtContext )
  {
    Context context = getIdeContext( dtContext);
    return context != null? context.getProject(): null;
  }
}
