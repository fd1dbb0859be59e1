/** Stands for com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

public class AuthenticatorSelectionCriteria {
    public AuthenticatorSelectionCriteria(String p0, Boolean p1, String p2, String p3) {
    }

    public static Object CREATOR;
}
