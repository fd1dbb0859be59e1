/** Stands for com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

public class AuthenticationExtensionsClientOutputs {
    public AuthenticationExtensionsClientOutputs(Object p0, Object p1, Object p2, Object p3, String p4) {
    }

    public static Object CREATOR;
}
