// Stand-in for the IDE host's ADFStrutsProject configurer.
package oracle.adfdtinternal.model.ide.configurers;

public class ADFStrutsProject extends HttpProject {
  private static final ADFStrutsProject _INSTANCE = new ADFStrutsProject();

  public static ADFStrutsProject getInstance() {
    return _INSTANCE;
  }
}
