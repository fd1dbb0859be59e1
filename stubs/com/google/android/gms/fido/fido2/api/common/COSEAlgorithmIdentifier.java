/** Stands for com.google.android.gms.fido.fido2.api.common.COSEAlgorithmIdentifier (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

public class COSEAlgorithmIdentifier {
    public COSEAlgorithmIdentifier() {
    }

    public static <R> R a(Integer p0) {
        throw new UnsupportedOperationException("stand-in: COSEAlgorithmIdentifier.a");
    }
}
