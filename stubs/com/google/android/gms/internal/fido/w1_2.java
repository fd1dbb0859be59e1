/** Stands for com.google.android.gms.internal.fido.w1_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class w1_2 {
    public w1_2() {
    }

    public static Object Z;
}
