/** Stands for com.google.android.gms.internal.fido.l5_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class l5_2 {
    public l5_2() {
    }

    public Object b;

    public Object c;
}
