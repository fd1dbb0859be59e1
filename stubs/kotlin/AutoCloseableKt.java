/** Stands for kotlin.AutoCloseableKt, an outside class (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package kotlin;

public class AutoCloseableKt {
    public AutoCloseableKt() {
    }

    public static <R> R closeFinally(Object p0, Throwable p1) {
        throw new UnsupportedOperationException("stand-in: AutoCloseableKt.closeFinally");
    }
}
