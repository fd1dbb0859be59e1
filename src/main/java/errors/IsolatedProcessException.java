package errors;

/**
 * The failure of an isolated worker process (the QAIRT safe launch): its message is the one the
 * user is shown, its cause the binder or process failure behind it. Unchecked, like the app's other
 * worker failures (StateWrapperException). Worked out from ProcessExitHandler, which fails the
 * pending result with it when the QAIRT isolated process dies.
 */
public class IsolatedProcessException extends IllegalStateException {
    public IsolatedProcessException(String message, Throwable cause) {
        super(message, cause);
    }
}
