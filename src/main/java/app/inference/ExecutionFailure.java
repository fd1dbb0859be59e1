package app.inference;

/** A failed execution: its code (may be null) and message. */
public final class ExecutionFailure implements ExecutionResult {
    public final String code;
    public final String message;

    public ExecutionFailure(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ExecutionFailure(code=" + this.code + ", message=" + this.message + ")";
    }
}
