/** Stands for com.google.android.gms.internal.fido.e9_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class e9_2 {
    public e9_2(int p0, Object[] p1) {
    }

    public static Object Z;
}
