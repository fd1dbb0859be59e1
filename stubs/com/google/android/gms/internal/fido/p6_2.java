/** Stands for com.google.android.gms.internal.fido.p6_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class p6_2 {
    public p6_2() {
    }

    public Object a;
}
