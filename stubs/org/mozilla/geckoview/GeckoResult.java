/** Stands for org.mozilla.geckoview.GeckoResult (stand-in: members as the code names them; behaviour not reproduced). */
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
}
