/** Stands for com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

public class AuthenticationExtensionsCredPropsOutputs {
    public AuthenticationExtensionsCredPropsOutputs(boolean p0) {
    }

    public static Object CREATOR;
}
