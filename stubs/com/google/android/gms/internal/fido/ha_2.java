/** Stands for com.google.android.gms.internal.fido.ha_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class ha_2 {
    public ha_2(String p0, Object p1, boolean p2, boolean p3) {
    }
}
