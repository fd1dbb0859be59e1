/** Stands for Play services FIDO's ErrorCode.UnsupportedErrorCodeException (stand-in: a checked exception naming the code). */
package app.fido.parcel;

public class ErrorCodeException extends Exception {
    public ErrorCodeException(int errorCode) {
        super("Error code " + errorCode + " is not supported");
    }
}
