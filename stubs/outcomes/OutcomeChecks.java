/** Stands for Kotlin's Result.exceptionOrNull under the name outcomes.OutcomeChecks (reads the failure box nd.m_2, as outcome.Outcome does). */
package outcomes;

public final class OutcomeChecks {
    private OutcomeChecks() {
    }

    /** The exception of a failed result, or null for a value. */
    public static Throwable errorOf(Object result) {
        return nd.m_2.exceptionOf(result);
    }
}
