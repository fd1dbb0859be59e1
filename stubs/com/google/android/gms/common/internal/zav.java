/** Stands for com.google.android.gms.common.internal.zav (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.common.internal;

public class zav {
    public zav() {
    }

    public static Object CREATOR;
}
