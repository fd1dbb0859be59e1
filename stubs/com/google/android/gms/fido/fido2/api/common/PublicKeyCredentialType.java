/** Stands for com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.fido.fido2.api.common;

public class PublicKeyCredentialType {
    public PublicKeyCredentialType() {
    }

    public static <R> R a(String p0) throws UnsupportedCredentialTypeException {
        throw new UnsupportedOperationException("stand-in: PublicKeyCredentialType.a");
    }

    /** The library's checked exception for a value fromString does not know. */
    public static class UnsupportedCredentialTypeException extends Exception {
        public UnsupportedCredentialTypeException(String message) {
            super(message);
        }
    }
}
