/** Stands for com.google.android.gms.internal.fido.sb_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

import java.util.Set;

public class sb_2 {
    public sb_2(String p0, Object p1, Set p2, Object p3) {
    }

    public static Object h;
}
