/*
 * Edits a page's XML model through transaction tasks that insert a tag only when the page lacks
 * it: a struts html errors tag as the first child of the body, or a binding container page
 * definition tag as the first child of the html element. Each task's requiresTask searches the
 * document with findFirstElement and matchesQname for the tag's qualified name. Its performTask
 * finds the parent element by the same search, builds the new element and inserts it at the
 * position from getFirstInsidePosition. The qualified-name constants at the end must agree with
 * the namespace and name used to create the elements.
 */
package oracle.adfdtinternal.view.jsp.binding.util;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.jdeveloper.webapp.utils.WebDocumentUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class SAMODocumentUtils
{

  /**
   * Inserts a struts html errors tag as the first child of the page body,
   * unless the page already contains one.
   * 
   * @param ctx the xml context of the page
   */
  public static void addStrutsHtmlErrorsToPage( final XmlContext ctx )
  {
    FixedNameTransactionTask task =
      new FixedNameTransactionTask("add struts html errors")
      {
        // Returns true only when no element with the struts errors qualified name is found, so a
        // page that already has the tag is reported as not needing the edit.
        protected boolean requiresTask( final AbstractModel model )
        {
          final Document document = model.getDocument();
          final TreeTraversal traversal = model.getTreeTraversal();
          final Element element =
            findFirstElement(traversal, document.getDocumentElement(),
                             _STRUTS_HTML_ERRORS_TAG_QNAME);

          if (element == null)
          {
            return true;
          }
          else
          {
            return false;
          }
        }

        protected void performTask( final AbstractModel model ) throws XmlCommitException
        {
          final Document document = model.getDocument();
          final TreeTraversal traversal = model.getTreeTraversal();
          
          // The body is looked up under the html namespace resolved for this model, with the
          // context's default html namespace passed to the lookup; a body in any other namespace
          // is not matched.
          String htmlNS = WebDocumentUtil.findHtmlNamespace( model, WebDocumentUtil.getDefaultHtmlNamespace(model.getContext()) );
          QualifiedName bodyQName = QualifiedName.getQualifiedName( htmlNS, "body");
          Element bodyElement = findFirstElement( traversal,document.getDocumentElement(), bodyQName ); 
          // A page with no body element fails the task with an IllegalStateException rather than
          // having the tag placed elsewhere.
          if( bodyElement == null )
            throw new IllegalStateException("Body element not found on page.");
          // The name given has no prefix, so the element carries only the struts namespace and the
          // local name errors, the same pair the requiresTask check searches for.
          Element strutsErrorElement = document.createElementNS(_STRUTS_HTML_TAGS_NS,
                                                               _STRUTS_HTML_ERRORS_NAME);
          // Inserting before the current first child, or inside an empty body, makes the new tag
          // the body's first child.
          DomPosition insideBodyPosition = getFirstInsidePosition( bodyElement );
          model.insertNode(strutsErrorElement, insideBodyPosition);
        }
      };
    task.run(ctx.getModel());    
  }
  
  public static void addBindingContainerReference( final XmlContext ctx )
  {
    FixedNameTransactionTask task =
      new FixedNameTransactionTask("add binding container reference")
      {
        // Same absence check as the errors task, here for the page definition tag in the binding
        // container namespace.
        protected boolean requiresTask( final AbstractModel model )
        {
          final Document document = model.getDocument();
          final TreeTraversal traversal = model.getTreeTraversal();
          final Element element =
            findFirstElement(traversal, document.getDocumentElement(),
                             _BC_TAG_REF_QNAME);

          if (element == null)
          {
            return true;
          }
          else
          {
            return false;
          }
        }

        protected void performTask( final AbstractModel model ) throws XmlCommitException
        {
          final Document document = model.getDocument();
          final TreeTraversal traversal = model.getTreeTraversal();
          
          String htmlNS =WebDocumentUtil.findHtmlNamespace( model, WebDocumentUtil.getDefaultHtmlNamespace(model.getContext()) );
          QualifiedName htmlQName = QualifiedName.getQualifiedName( htmlNS, "html");
          Element htmlElement = findFirstElement( traversal,document.getDocumentElement(), htmlQName ); 
          // A page without an html element fails the task instead of receiving the reference tag.
          if( htmlElement == null )
            throw new IllegalStateException("Html element not found on page.");
          Element bindingRefElement = document.createElementNS(_BC_TAGS_NS,
                                                               _BC_TAG_REF_NAME);
          // The page definition element becomes the first child of the html element, ahead of all
          // its existing children.
          DomPosition insideHtmlPosition = getFirstInsidePosition( htmlElement );
          model.insertNode(bindingRefElement, insideHtmlPosition);
        }
      };
    task.run(ctx.getModel());    
  }

  /**
   * Returns the first element matching qName met while walking from root's first child with
   * traversal.getNextNode, or null if root is null or nothing matches; root itself is never
   * tested, and how far the walk reaches is set by the traversal's next-node order.
   */
  public static Element findFirstElement( final TreeTraversal traversal,
                                           final Element root,
                                           final QualifiedName qName )
  {
    if (root == null)
    {
      return null;
    }
    else
    {
      for(Node node =
            traversal.getFirstChild(root); node != null; node =
            traversal.getNextNode(node))
      {
        if (node.getNodeType() == Node.ELEMENT_NODE &&
            matchesQname(node, qName))
        {
          return (Element)node;
        }
      }
    }
    return null;
  }

  /**
   * Matches when the local names are equal and the namespaces are either both null or equal
   * strings; for example an element in no namespace never matches a name that has one, even with
   * the same local name.
   */
  public static boolean matchesQname( final Node node, final QualifiedName qName )
  {
    String elementNS = node.getNamespaceURI();
    String qnameNS = qName.getNamespace();
    if (elementNS == null && qnameNS != null ||
        elementNS != null && qnameNS == null)
    {
      return false;
    }
    if (!DomUtils.getLocalName(node).equals(qName.getName()))
    {
      return false;
    }
    if (elementNS == null && qnameNS == null)
    {
      return true;
    }
    // Reaching here means elementNS is not null, since the earlier checks return whenever either
    // namespace is null.
    if (elementNS.equals(qnameNS))
    {
      return true;
    }
    return false;
  }
  
  /**
   * Gives a position that puts an inserted node first among n's children: before the existing
   * first child, or inside n when it has none.
   */
  public static final DomPosition getFirstInsidePosition(Node n)
  {
      Node firstChild = n.getFirstChild();
      if(firstChild != null)
      {
        return DomPositionFactory.before(firstChild);
      }
      else
      {
        return DomPositionFactory.inside(n);
      }
  } 
  /** the struts html errors tag name space */
  private static final String _STRUTS_HTML_TAGS_NS =
    "http://struts.apache.org/tags-html";
  /** the struts html error tag name */
  private static final String _STRUTS_HTML_ERRORS_NAME = "errors";
  /**
   * Used by the requiresTask check; it must be built from the same namespace and name as the
   * element performTask creates, or the check would never see an inserted tag and the tag could be
   * added again.
   */
  private static final QualifiedName _STRUTS_HTML_ERRORS_TAG_QNAME =
    QualifiedName.getQualifiedName(_STRUTS_HTML_TAGS_NS,
                                   _STRUTS_HTML_ERRORS_NAME);
  /** the binding container tags name space */
  private static final String _BC_TAGS_NS =
    "http://xmlns.oracle.com/adf/ui/jsp/adftags";
  /** the binding container reference tag name */
  private static final String _BC_TAG_REF_NAME = "pagedefinition";
  /**
   * Pairs with the page definition element created in performTask, so a page that already has the
   * reference is left unchanged.
   */
  private static final QualifiedName _BC_TAG_REF_QNAME =
    QualifiedName.getQualifiedName(_BC_TAGS_NS,
                                   _BC_TAG_REF_NAME);
}
