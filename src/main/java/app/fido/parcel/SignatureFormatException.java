/*
 * Checked exception that carries only a message string to its caller.
 */
package app.fido.parcel;

public final class SignatureFormatException extends Exception {
    public SignatureFormatException(String msg) {
        super(msg);
    }
}
