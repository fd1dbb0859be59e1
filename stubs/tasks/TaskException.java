/** Stands for Play services' RuntimeExecutionException (stand-in: an unchecked wrapper of the exception a continuation threw). */
package tasks;

public class TaskException extends RuntimeException {
    public TaskException(Throwable cause) {
        super(cause);
    }
}
