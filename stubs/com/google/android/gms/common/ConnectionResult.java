/** Stands for com.google.android.gms.common.ConnectionResult (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.common;

public class ConnectionResult {
    public ConnectionResult(int p0, Object p1, Object p2) {
    }

    public ConnectionResult(int p0, int p1, Object p2, String p3, Integer p4) {
    }

    public static Object CREATOR;
}
