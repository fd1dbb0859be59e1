/** Stands for org.mozilla.geckoview.GeckoResult, a GeckoView class (the Gecko engine does not run here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package org.mozilla.geckoview;

public class GeckoResult {
    public GeckoResult() {
    }

    public interface OnExceptionListener {
    }

    public interface OnValueListener {
    }

    public interface OnValueMapper {
    }

    public static <R> R fromException(Object p0) {
        throw new UnsupportedOperationException("stand-in: GeckoResult.fromException");
    }

    public static <R> R c(Object p0, Object p1, Object p2, Object p3) {
        throw new UnsupportedOperationException("stand-in: GeckoResult.c");
    }
}
