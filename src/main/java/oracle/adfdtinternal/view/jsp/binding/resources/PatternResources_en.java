package oracle.adfdtinternal.view.jsp.binding.resources;

/**
 * Convenience class for overriding the base resource bundle for English Locale.
 *
 * Prefer adding translation to this class vs individual views so that they
 * are properly shared by each instance of the object or class that needs it
 * and so no duplication of entries occurs within each resource bundle of a single 
 * class type.
 */
public class PatternResources_en extends PatternResources
{
}
