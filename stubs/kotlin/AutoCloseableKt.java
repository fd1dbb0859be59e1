/** Stands for kotlin.AutoCloseableKt (stand-in: members as the code names them; behaviour not reproduced). */
package kotlin;

public class AutoCloseableKt {
    public AutoCloseableKt() {
    }

    public static <R> R closeFinally(Object p0, Throwable p1) {
        throw new UnsupportedOperationException("stand-in: AutoCloseableKt.closeFinally");
    }
}
