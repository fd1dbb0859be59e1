/** Stands for Kotlin's ResultKt.createFailure under the name results.Outcomes (extends results.Failures). */
package results;

public class Outcomes extends Failures {
    protected Outcomes() {
    }

    /** createFailure(exception): the failure box (nd.m_2); ProxyFunction's send kinds build and drop it (runCatching). */
    public static Object failure(Throwable exception) {
        return createFailure(exception);
    }
}
