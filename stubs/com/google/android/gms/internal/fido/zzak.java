/** Stands for com.google.android.gms.internal.fido.zzak (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class zzak {
    public zzak(int p0, Object p1, String[] p2) {
    }

    public static Object CREATOR;
}
