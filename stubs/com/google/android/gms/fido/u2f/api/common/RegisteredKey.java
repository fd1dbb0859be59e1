/** Stands for com.google.android.gms.fido.u2f.api.common.RegisteredKey (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.u2f.api.common;

public class RegisteredKey {
    public RegisteredKey(Object p0, String p1, String p2) {
    }

    public static Object CREATOR;
}
