/** Stands for org.mozilla.gecko.GeckoAppShell, a GeckoView class (the Gecko engine does not run here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package org.mozilla.gecko;

public class GeckoAppShell {
    public GeckoAppShell() {
    }

    public static String a_3;

    public static <R> R getApplicationContext() {
        throw new UnsupportedOperationException("stand-in: GeckoAppShell.getApplicationContext");
    }
}
