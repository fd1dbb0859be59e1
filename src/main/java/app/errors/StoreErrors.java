package app.errors;

import workflow4.WorkflowException;

/**
 * Raises a workflow store failure: a WorkflowException with the code (its safe message follows from
 * the code), the detail message and the cause, if any. Thrown as Kotlin throws it, without a
 * throws clause.
 */
public final class StoreErrors {
    private StoreErrors() {
    }

    public static void fail(Throwable cause, String errorCode, String message) {
        StoreErrors.<RuntimeException>sneakyThrow(new WorkflowException(errorCode, message, cause));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
