/** Stands for com.google.android.gms.fido.fido2.api.common.Attachment, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.fido.fido2.api.common;

public class Attachment {
    public Attachment() {
    }

    public static <R> R fromString(String p0) throws app.fido.parcel.UnsupportedAttachmentException {
        throw new UnsupportedOperationException("stand-in: Attachment.fromString");
    }
}
