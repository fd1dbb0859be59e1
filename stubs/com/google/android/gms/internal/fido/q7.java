/** Stands for com.google.android.gms.internal.fido.q7 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class q7 {
    public q7() {
    }

    public static Object a;
}
