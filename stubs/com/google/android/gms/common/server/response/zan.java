/** Stands for com.google.android.gms.common.server.response.zan (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.common.server.response;

public class zan {
    public zan(int p0, String p1, Object p2) {
    }

    public static Object CREATOR;
}
