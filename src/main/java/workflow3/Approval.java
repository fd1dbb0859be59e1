/*
 * Holds a single node id as a Wait value; equality, hashing and the text form all depend only on
 * that field, so two instances with the same nodeId are interchangeable as map keys.
 */
package workflow3;

import app.runtime3.StringFormatter;
import ee.l_2;

public final class Approval implements Wait {
    public final String nodeId;
    public Approval(String nodeId) { l_2.i("nodeId",nodeId);
        this.nodeId = nodeId; }
    public final boolean equals(final Object object) {
        if (this==object) { return true; }
        if ((object instanceof Approval) == false) { return false; }
        final Approval other = (Approval) object;
        if (l_2.e(nodeId, other.nodeId) == false) {
            return false;
        }
        return true;
    }
    public final int hashCode() { return nodeId.hashCode(); }
    public final String toString() { return StringFormatter.concat("Approval(nodeId=", nodeId, ")"); }
}
