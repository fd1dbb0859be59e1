/** Stands for Kotlin's Result.exceptionOrNull under the name outcome.Outcome (reads the failure box nd.m_2). */
package outcome;

public final class Outcome {
    private Outcome() {
    }

    /** The exception of a failed result, or null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        return nd.m_2.exceptionOf(result);
    }

    /** The exception of a failed result, or null for a value. */
    public static Throwable failureOf(Object result) {
        return nd.m_2.exceptionOf(result);
    }
}
