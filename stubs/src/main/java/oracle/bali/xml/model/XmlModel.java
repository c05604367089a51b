// Stand-in for the IDE host's XmlModel: the model of a page, here the same DOM as its source.
package oracle.bali.xml.model;

import org.w3c.dom.Document;

public class XmlModel extends AbstractModel {
  XmlModel(XmlContext context, Document document) {
    super(context, document);
  }
}
