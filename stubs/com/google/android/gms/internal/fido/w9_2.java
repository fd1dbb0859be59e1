/** Stands for com.google.android.gms.internal.fido.w9_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class w9_2 {
    public w9_2() {
    }

    public Object b;

    public Object d;
}
