/** Stands for com.google.android.gms.internal.fido.x4_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class x4_2 {
    public x4_2() {
    }

    public Object d;
}
