// Stand-in for the IDE host's Struts Utils.
package oracle.adfdtinternal.model.ide.struts;

public final class Utils {
  public static StrutsConfigDbUtils getStrutsConfigUtils() {
    return new StrutsConfigDbUtils();
  }
}
