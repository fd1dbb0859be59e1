/** Stands for com.google.android.gms.fido.fido2.api.common.Attachment (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

public class Attachment {
    public Attachment() {
    }

    public static <R> R fromString(String p0) {
        throw new UnsupportedOperationException("stand-in: Attachment.fromString");
    }
}
