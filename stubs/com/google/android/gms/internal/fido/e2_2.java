/** Stands for com.google.android.gms.internal.fido.e2_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class e2_2 {
    public e2_2() {
    }

    public static Object k;
}
