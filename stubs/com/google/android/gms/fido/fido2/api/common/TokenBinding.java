/** Stands for com.google.android.gms.fido.fido2.api.common.TokenBinding (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

public class TokenBinding {
    public TokenBinding(String p0, String p1) {
    }

    public static Object CREATOR;
}
