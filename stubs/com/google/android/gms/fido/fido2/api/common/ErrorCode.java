/** Stands for com.google.android.gms.fido.fido2.api.common.ErrorCode, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.fido.fido2.api.common;

public class ErrorCode {
    public ErrorCode() {
    }

    public Object a;

    public static Object OTHER_ERROR;

    public static <R> R a(int p0) {
        throw new UnsupportedOperationException("stand-in: ErrorCode.a");
    }

    public static <R> R values() {
        throw new UnsupportedOperationException("stand-in: ErrorCode.values");
    }
}
