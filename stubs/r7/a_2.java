/** Stands for r7.a_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package r7;

import android.content.Context;

public class a_2 {
    public a_2() {
    }

    public static <R> R a(Context p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: a_2.a");
    }

    public static <R> R b() {
        throw new UnsupportedOperationException("stand-in: a_2.b");
    }
}
