/** Stands for org.mozilla.gecko.process.h_2, a GeckoView class (the Gecko engine does not run here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package org.mozilla.gecko.process;

public class h_2 {
    public h_2() {
    }

    public <R> R a() {
        throw new UnsupportedOperationException("stand-in: h_2.a");
    }
}
