/** Stands for com.google.android.gms.internal.fido.i3_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class i3_2 {
    public i3_2() {
    }

    public Object s;
}
