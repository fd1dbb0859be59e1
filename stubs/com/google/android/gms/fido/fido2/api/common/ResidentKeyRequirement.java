/** Stands for com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.fido.fido2.api.common;

public class ResidentKeyRequirement {
    public ResidentKeyRequirement() {
    }

    public static <R> R a(Object p0) throws UnsupportedResidentKeyException {
        throw new UnsupportedOperationException("stand-in: ResidentKeyRequirement.a");
    }

    /** The library's checked exception for a value fromString does not know. */
    public static class UnsupportedResidentKeyException extends Exception {
        public UnsupportedResidentKeyException(String message) {
            super(message);
        }
    }
}
