/** Stands for Kotlin's Result.exceptionOrNull under the name core.Outcome (hands on to nd.m_2.exceptionOf: the stand-in's failures and the library's). */
package core;

public final class Outcome {
    private Outcome() {
    }

    public static Throwable exceptionOf(Object result) {
        return nd.m_2.exceptionOf(result);
    }

    public static Throwable exceptionOrNull(Object result) {
        return nd.m_2.exceptionOf(result);
    }
}
