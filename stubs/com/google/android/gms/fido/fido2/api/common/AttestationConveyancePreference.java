/** Stands for com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.fido.fido2.api.common;

public class AttestationConveyancePreference {
    public AttestationConveyancePreference() {
    }

    public static <R> R a(String p0) throws UnsupportedAttestationPreferenceException {
        throw new UnsupportedOperationException("stand-in: AttestationConveyancePreference.a");
    }

    /** The library's checked exception for a value fromString does not know. */
    public static class UnsupportedAttestationPreferenceException extends Exception {
        public UnsupportedAttestationPreferenceException(String message) {
            super(message);
        }
    }
}
