/** Stands for com.google.android.gms.internal.fido.e3_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class e3_2 {
    public e3_2() {
    }

    public Object a;
}
