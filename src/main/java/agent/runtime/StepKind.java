package agent.runtime;

/**
 * The run-stop coordinator as its saved frames hold it: resolving a stop request and stopping the
 * run each suspend and resume here.
 */
public final class StepKind {
    public final Object store;

    public StepKind(Object store) {
        this.store = store;
    }

    /** Re-entry point of resolve's saved frame; no first call of it exists in this code. */
    public Object resolve(Object runId, Object request, ud.c_2 frame) {
        throw new IllegalStateException("resolve was resumed without having been started");
    }

    /** Re-entry point of stop's saved frame; no first call of it exists in this code. */
    public static Object stop(StepKind owner, ud.c_2 frame) {
        throw new IllegalStateException("stop was resumed without having been started");
    }
}
