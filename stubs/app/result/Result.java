/** Stands for Kotlin's Result (exceptionOrNull of a boxed result) under the app.result name (hands on to nd.m_2.exceptionOf: the stand-in's failures and the library's). */
package app.result;

public final class Result {
    private Result() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return nd.m_2.exceptionOf(result);
    }
}
