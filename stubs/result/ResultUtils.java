/** Stands for Kotlin's ResultKt under the app's long names (createFailure, throwOnFailure; hands on through a.a_2). */
package result;

public class ResultUtils extends a.a_2 {
    protected ResultUtils() {
    }

    public static Object failure(Throwable exception) {
        return s(exception);
    }

    public static Object failureOf(Throwable exception) {
        return s(exception);
    }

    public static Object toFailure(Throwable exception) {
        return s(exception);
    }

    public static Object wrapFailure(Throwable exception) {
        return s(exception);
    }

    public static Object fromThrowable(Throwable exception) {
        return s(exception);
    }

    public static void throwIfFailed(Object result) {
        o0(result);
    }

    public static void throwIfFailure(Object result) {
        o0(result);
    }

    /** Result.exceptionOrNull: the failure's exception, null for a success value. */
    public static Throwable exceptionOrNull(Object result) {
        return nd.n_2.a(result);
    }

    public static Throwable exceptionOf(Object result) {
        return nd.n_2.a(result);
    }
}
