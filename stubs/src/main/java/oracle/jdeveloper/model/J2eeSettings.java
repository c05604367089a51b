// Stand-in for the IDE host's J2eeSettings: a project's html root is its public_html/ folder.
package oracle.jdeveloper.model;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.ide.model.Project;

public class J2eeSettings {
  private final Project _project;

  private J2eeSettings(Project project) {
    _project = project;
  }

  public static J2eeSettings getInstance(Project project) {
    return new J2eeSettings(project);
  }

  public URL getHtmlRootDirectory() {
    try {
      // the trailing slash lets page URLs be resolved against the root
      return new File(_project.getFolder(), "public_html").toURI().toURL();
    } catch (MalformedURLException e) {
      throw new IllegalStateException(e);
    }
  }
}
