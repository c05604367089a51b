// Stand-in for the IDE host's XmlContextSetupHook: run on each new XmlContext.
package oracle.bali.xml.model;

public interface XmlContextSetupHook {
  void setup(XmlContext context);
}
