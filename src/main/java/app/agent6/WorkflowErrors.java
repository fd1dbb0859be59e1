package app.agent6;

/** The workflow store's failure shortcut. */
public final class WorkflowErrors {
    private WorkflowErrors() {
    }

    /**
     * Always throws a WorkflowException with the code and message, keeping cause (may be null).
     * The exception is checked; it is thrown without being declared, as the store's callers catch it.
     */
    public static Void fail(Throwable cause, String errorCode, String message) {
        throw WorkflowErrors.<RuntimeException>sneaky(new workflow4.WorkflowException(errorCode, message, cause));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
