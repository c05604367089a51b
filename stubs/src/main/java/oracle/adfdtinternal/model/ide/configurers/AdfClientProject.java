// Stand-in for the IDE host's AdfClientProject configurer.
package oracle.adfdtinternal.model.ide.configurers;

public class AdfClientProject extends HttpProject {
}
