/** Stands for org.mozilla.gecko.GeckoAppShell (stand-in: members as the code names them; behaviour not reproduced). */
package org.mozilla.gecko;

public class GeckoAppShell {
    public GeckoAppShell() {
    }

    public static Object a_3;

    public static <R> R getApplicationContext() {
        throw new UnsupportedOperationException("stand-in: GeckoAppShell.getApplicationContext");
    }
}
