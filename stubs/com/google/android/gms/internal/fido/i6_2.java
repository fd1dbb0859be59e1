/** Stands for com.google.android.gms.internal.fido.i6_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class i6_2 {
    public i6_2() {
    }

    public Object g;
}
