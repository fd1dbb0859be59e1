/** Stands for com.google.android.gms.internal.fido.v8_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class v8_2 {
    public v8_2() {
    }

    public Object Z;

    public Object o0;
}
