/** Stands for Kotlin's Result.exceptionOrNull under the name lang.Result (a; hands on to nd.m_2.exceptionOf). */
package lang;

public final class Result {
    private Result() {
    }

    /** exceptionOrNull of a boxed result. */
    public static Throwable a(Object result) {
        return nd.m_2.exceptionOf(result);
    }
}
