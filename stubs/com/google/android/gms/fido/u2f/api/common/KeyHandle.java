/** Stands for com.google.android.gms.fido.u2f.api.common.KeyHandle (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.u2f.api.common;

public class KeyHandle {
    public KeyHandle(int p0, byte[] p1, String p2, Object p3) {
    }

    public static Object CREATOR;
}
