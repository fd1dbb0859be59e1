/** Stands for com.google.android.gms.common.server.converter.zac (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.common.server.converter;

public class zac {
    public zac(int p0, String p1, int p2) {
    }

    public static Object CREATOR;
}
