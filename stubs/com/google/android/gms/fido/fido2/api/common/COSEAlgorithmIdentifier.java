/** Stands for com.google.android.gms.fido.fido2.api.common.COSEAlgorithmIdentifier, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.fido.fido2.api.common;

public class COSEAlgorithmIdentifier {
    public COSEAlgorithmIdentifier() {
    }

    /** fromCoseValue: no algorithm table in this stand-in, so every value is unsupported. */
    public static <R> R a(Integer p0) throws app.fido.parcel.AlgorithmIdentifierException {
        throw new app.fido.parcel.AlgorithmIdentifierException(p0);
    }
}
