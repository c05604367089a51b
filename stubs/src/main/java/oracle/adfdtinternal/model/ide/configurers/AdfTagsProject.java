// Stand-in for the IDE host's AdfTagsProject configurer.
package oracle.adfdtinternal.model.ide.configurers;

public class AdfTagsProject extends HttpProject {
}
