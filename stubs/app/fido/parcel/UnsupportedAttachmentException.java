/** Stands for Play services' Attachment.UnsupportedAttachmentException (checked; thrown by Attachment.fromString for an unknown attachment). */
package app.fido.parcel;

public class UnsupportedAttachmentException extends Exception {
    public UnsupportedAttachmentException(String message) {
        super(message);
    }
}
