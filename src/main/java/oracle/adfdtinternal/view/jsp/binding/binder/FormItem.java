/*
 * One row of the generated form: an attribute definition, the widget chosen for it and whether its
 * label is shown. The constructor preselects the CreationContext's preferred widget and turns the
 * label on. The decorator's editors may then change both. commit appends a tr to the shared
 * insertion table, holding a label or empty td and then a td with the widget's markup.
 */
package oracle.adfdtinternal.view.jsp.binding.binder;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.jdev.JDevDesignTimeContext;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.standalone.Widget;
import oracle.adfdt.view.ui.collection.Item;
import oracle.adfdtinternal.view.jsp.binding.resources.PatternResources;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.binding.meta.NamedDefinition;
import oracle.jdeveloper.webapp.utils.WebDocumentUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class FormItem extends Item {

  private final JDevDesignTimeContext _dtContext;
  private final Element _tableInsertionPoint;
  private final CreationContext _creationContext;

  private NamedDefinition _definition;
  private Widget _widget;
  private boolean _showLabel;

  public FormItem(JDevDesignTimeContext dtContext,
                  CreationContext createContext,
                  DataControl dataControl,
                  NamedDefinition definition,
                  Element tableInsertionPoint,
                  boolean isStruts) {
    _dtContext = dtContext;
    _tableInsertionPoint = tableInsertionPoint;
    _creationContext = createContext;

    // The Struts context is added before the model-one context when isStruts is set, in the same
    // order that the decorator uses.
    List<String> inclusionContexts = new ArrayList<String>();
    if (isStruts) {
      inclusionContexts.add(FormCollection.__STRUTS_FORM_INCLUSION);
    }
    inclusionContexts.add(FormCollection.__FORM_INCLUSION);
    Widget preferredWidget = createContext.getPreferredWidget(dataControl, definition, inclusionContexts);

    setDefinition(definition);
    setWidget(preferredWidget);
    // Labels are shown by default until the user clears the checkbox.
    setShowLabel(true);
  }

  @Override
  public void commit() throws Exception {
    XmlContext xmlContext = _dtContext.getXmlContext();
    XmlModel xmlModel = xmlContext.getModel();
    Document document = xmlModel.getDocument();
    // The HTML namespace is looked up in the page model, starting from the context's default, so
    // the new tr and td elements match the page's namespace.
    String htmlNS = WebDocumentUtil.findHtmlNamespace(xmlModel, WebDocumentUtil.getDefaultHtmlNamespace(xmlContext));
    Element wrapTr = document.createElementNS(htmlNS, "tr");
    // The row is appended, so it follows any content already in the table and rows appear in
    // commit order.
    _tableInsertionPoint.appendChild(wrapTr);
    // Each branch adds exactly one cell, so every row has two cells and the widget column lines up
    // whether or not the label is shown.
    if(getShowLabel()) {
      Element wrapTd = document.createElementNS(htmlNS, "td");
      wrapTr.appendChild(wrapTd);
      // The label comes from forwarding to the model-one label pattern with the widget's model
      // provider, and it is inserted into the new td.
      _creationContext.forward(PatternResources.LABEL_MODEL_ONE, _dtContext, _creationContext, getWidget().getModelProvider(), wrapTd, null);
    } else {
      Element fillerTd = document.createElementNS(htmlNS, "td");
      wrapTr.appendChild(fillerTd);
    }
    Element wrapTd = document.createElementNS(htmlNS, "td");
    wrapTr.appendChild(wrapTd);
    // Only the first child of the node that the widget creates is moved into the cell; any
    // siblings after it are not added.
    Node widgetCode = getWidget().create().getFirstChild();
    wrapTd.appendChild(widgetCode);
  }

  public void setDefinition(NamedDefinition definition) {
    this._definition = definition;
  }

  public NamedDefinition getDefinition() {
    return _definition;
  }

  public void setWidget(Widget widget) {
    this._widget = widget;
  }

  public Widget getWidget() {
    return _widget;
  }

  public void setShowLabel(boolean showLabel) {
    this._showLabel = showLabel;
  }

  public boolean getShowLabel() {
    return _showLabel;
  }

  /**
   * Cloning, syncing and grouping throw UnsupportedOperationException; form items are only edited
   * in place.
   */
  public Item cloneItem() {
    throw new UnsupportedOperationException();
  }

  public void sync(Item source) {
    throw new UnsupportedOperationException();
  }

  public Item group(Item[] item) {
    throw new UnsupportedOperationException();
  }

  public void ungroup(Item item) {
    throw new UnsupportedOperationException();
  }
}
