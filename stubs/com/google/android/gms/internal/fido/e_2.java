/** Stands for com.google.android.gms.internal.fido.e_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class e_2 {
    public e_2() {
    }

    public Object Z;
}
