/** Stands for com.google.android.gms.internal.fido.rb_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class rb_2 {
    public rb_2(String p0) {
    }
}
