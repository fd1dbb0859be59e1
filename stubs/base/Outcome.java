/** Stands for Kotlin's Result.exceptionOrNull under the name base.Outcome (hands on to nd.m_2.exceptionOf). */
package base;

public final class Outcome {
    private Outcome() {
    }

    public static Throwable exceptionOf(Object result) {
        return nd.m_2.exceptionOf(result);
    }
}
