/** Stands for com.google.android.gms.common.server.response.zal (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.common.server.response;

public class zal {
    public zal(int p0, String p1, Object p2) {
    }

    public static Object CREATOR;
}
