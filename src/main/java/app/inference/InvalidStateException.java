/*
 * An IllegalStateException that keeps both the message and its cause.
 */
package app.inference;

public final class InvalidStateException extends IllegalStateException {
    public InvalidStateException(String message, Throwable th) {
        super(message, th);
    }
}
