/** Stands for com.google.android.gms.internal.fido.gb_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class gb_2 {
    public gb_2() {
    }

    public static Object a;
}
