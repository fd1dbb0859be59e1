/** Stands for com.google.android.gms.internal.fido.ce_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class ce_2 {
    public ce_2() {
    }

    public static Object INSTANCE;
}
