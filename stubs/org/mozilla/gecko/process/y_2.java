/** Stands for org.mozilla.gecko.process.y_2, a GeckoView class (the Gecko engine does not run here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package org.mozilla.gecko.process;

public class y_2 {

    public <R> R P(Object p0, String p1, Object p2, Object p3, Object p4, Object p5, String p6, Object p7) {
        throw new UnsupportedOperationException("stand-in: y_2.P");
    }
}
