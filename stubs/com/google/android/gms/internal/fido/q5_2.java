/** Stands for com.google.android.gms.internal.fido.q5_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class q5_2 {
    public q5_2(Object p0, Object p1) {
    }

    public static Object s;
}
