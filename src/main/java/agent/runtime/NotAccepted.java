/*
 * Stateless AcceptanceOutcome: every NotAccepted equals every other and all share one fixed hash.
 * toString returns a fixed message with the error code in_process_dispatch_fallback.
 */
package agent.runtime;

public final class NotAccepted implements AcceptanceOutcome {
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof NotAccepted);
    }

    @Override
    public final int hashCode() {
        return -509006134;
    }

    @Override
    public final String toString() {
        return "NotAccepted(errorCode=in_process_dispatch_fallback, " +
                "safeMessage=The outbox loop is not running; the owner dispatches this approval " +
                "inline.)";
    }
}
