/** Stands for com.google.android.gms.fido.fido2.api.common.ErrorCode, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.fido.fido2.api.common;

public class ErrorCode {
    public ErrorCode() {
    }

    public Object a;

    public static Object OTHER_ERROR;

    /** toErrorCode: no code table in this stand-in, so every code is unsupported. */
    public static <R> R a(int p0) throws app.fido.parcel.ErrorCodeException {
        throw new app.fido.parcel.ErrorCodeException(p0);
    }

    public static <R> R values() {
        throw new UnsupportedOperationException("stand-in: ErrorCode.values");
    }
}
