/** Stands for com.google.android.gms.internal.fido.n4_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class n4_2 {
    public n4_2() {
    }

    public Object a;

    public Object b;
}
