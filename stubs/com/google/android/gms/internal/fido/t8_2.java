/** Stands for com.google.android.gms.internal.fido.t8_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class t8_2 {
    public t8_2() {
    }

    public Object Y;
}
