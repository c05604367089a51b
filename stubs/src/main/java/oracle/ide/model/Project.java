// Stand-in for the IDE host's Project: a folder on disk, with an ordered record of what the
// project configurers applied to it.
package oracle.ide.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Project {
  private final File _folder;
  private final List<String> _configuration = new ArrayList<String>();

  public Project(File folder) {
    _folder = folder.getAbsoluteFile();
  }

  public File getFolder() {
    return _folder;
  }

  /** Records that a configurer applied to this project, with the data control or binding it was given. */
  public void record(String configurer, Object given) {
    _configuration.add(given == null ? configurer : configurer + " " + given);
  }

  public List<String> getConfiguration() {
    return _configuration;
  }
}
