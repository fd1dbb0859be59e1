/*
 * Checked exception carrying only a message, always with a null cause.
 */
package app.recovery;

public final class RecoveryException extends Exception {
    public RecoveryException(String message) {
        super(message, null);
        ee.l_2.i("message", message);
    }
}
