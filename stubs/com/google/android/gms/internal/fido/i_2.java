/** Stands for com.google.android.gms.internal.fido.i_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class i_2 {
    public i_2() {
    }

    public Object c;
}
