/** Stands for Kotlin's ResultKt.createFailure under the name results.ResultFailures (extends result.ResultUtils). */
package results;

public class ResultFailures extends result.ResultUtils {
    protected ResultFailures() {
    }

    /** createFailure(exception): the failure box (nd.m_2). */
    public static Object create(Throwable exception) {
        return createFailure(exception);
    }
}
