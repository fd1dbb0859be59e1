/** Stands for com.google.android.gms.internal.fido.m8_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class m8_2 {
    public m8_2(Object p0, int p1, int p2) {
    }
}
