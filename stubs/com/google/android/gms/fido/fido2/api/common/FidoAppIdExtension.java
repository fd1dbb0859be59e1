/** Stands for com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

public class FidoAppIdExtension {
    public FidoAppIdExtension(String p0) {
    }

    public static Object CREATOR;
}
