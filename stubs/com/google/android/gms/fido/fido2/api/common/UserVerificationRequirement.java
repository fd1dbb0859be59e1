/** Stands for com.google.android.gms.fido.fido2.api.common.UserVerificationRequirement, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.fido.fido2.api.common;

public class UserVerificationRequirement {
    public UserVerificationRequirement() {
    }

    public static <R> R a(String p0) throws UnsupportedUserVerificationException {
        throw new UnsupportedOperationException("stand-in: UserVerificationRequirement.a");
    }

    /** The library's checked exception for a value fromString does not know. */
    public static class UnsupportedUserVerificationException extends Exception {
        public UnsupportedUserVerificationException(String message) {
            super(message);
        }
    }
}
