/** Stands for Kotlin's ResultKt and CloseableKt (createFailure, throwOnFailure, closeFinally; stand-in failures are nd.Failure, an nd.m_2). */
package a;

public class a_2 {
    protected a_2() {
    }

    /** createFailure(exception). */
    public static Object s(Throwable exception) {
        return new nd.Failure(exception);
    }

    public static Object createFailure(Throwable exception) {
        return s(exception);
    }

    /** throwOnFailure(result): rethrows the failure of a result, this stand-in's or the library's. */
    public static void o0(Object result) {
        Throwable failure = nd.m_2.exceptionOf(result);
        if (failure != null) {
            throw sneaky(failure);
        }
    }

    public static void throwOnFailure(Object result) {
        o0(result);
    }

    /** closeFinally(closeable, cause). */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
