/** Stands for org.mozilla.gecko.g0_2, a GeckoView class (the Gecko engine does not run here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package org.mozilla.gecko;

public class g0_2 {
    public g0_2() {
    }

    public Object a;

    public Object b;

    public Object c;

    public Object e;
}
