package app.workflow;

/**
 * A workflow store failure under the name the agent's workflow definition store (app.chat4.ServiceFactory variant 7)
 * catches it by: the failures app.errors.StoreErrors raises are workflow4.WorkflowExceptions, which extend this, so
 * the store's own failures pass through that catch unchanged while any other exception is reported as corrupt.
 */
public class WorkflowStoreException extends Exception {
    public WorkflowStoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
