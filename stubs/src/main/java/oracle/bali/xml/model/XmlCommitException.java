// Stand-in for the IDE host's XmlCommitException: a change to a model could not be committed.
package oracle.bali.xml.model;

public class XmlCommitException extends Exception {
}
