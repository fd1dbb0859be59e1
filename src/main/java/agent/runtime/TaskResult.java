package agent.runtime;

/**
 * How a finished task ended: cancelled, succeeded with a result, or failed with an exception.
 * Listeners check cancelled first, then isSuccess, and read the exception otherwise.
 */
public final class TaskResult {
    public final boolean cancelled;
    public final Object result;
    public final Exception exception;

    public TaskResult(boolean cancelled, Object result, Exception exception) {
        this.cancelled = cancelled;
        this.result = result;
        this.exception = exception;
    }

    /** True when the task was neither cancelled nor failed. */
    public final boolean isSuccess() {
        return !this.cancelled && this.exception == null;
    }

    public final Object getResult() {
        if (this.cancelled) {
            throw new IllegalStateException("task was cancelled");
        }
        if (this.exception != null) {
            throw new IllegalStateException("task failed", this.exception);
        }
        return this.result;
    }

    public final Exception getException() {
        return this.exception;
    }
}
