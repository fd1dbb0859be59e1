/*
 * Checked exception that carries only a message string to its caller.
 */
package app.fido.parcel;

public final class KeyFormatException extends Exception {
    public KeyFormatException(String message) {
        super(message);
    }
}
