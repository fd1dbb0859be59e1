/** Stands for com.google.android.gms.internal.fido.zzav (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class zzav {
    public zzav(String p0, String p1, Object p2, boolean p3) {
    }

    public static Object CREATOR;
}
