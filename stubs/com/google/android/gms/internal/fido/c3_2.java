/** Stands for com.google.android.gms.internal.fido.c3_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class c3_2 {
    public c3_2() {
    }

    public static Object a;
}
