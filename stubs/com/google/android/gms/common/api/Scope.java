/** Stands for com.google.android.gms.common.api.Scope (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.common.api;

public class Scope {
    public Scope(int p0, String p1) {
    }

    public static Object CREATOR;
}
