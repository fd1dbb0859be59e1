/** Stands for Kotlin's ResultKt.createFailure under the name results.Failures (extends result.ResultUtils). */
package results;

public class Failures extends result.ResultUtils {
    protected Failures() {
    }

    /** createFailure(exception): the failure box (nd.m_2). */
    public static Object wrap(Throwable exception) {
        return createFailure(exception);
    }

    /** createFailure(exception), under its other name. */
    public static Object create(Throwable exception) {
        return createFailure(exception);
    }
}
