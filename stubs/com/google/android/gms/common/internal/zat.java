/** Stands for com.google.android.gms.common.internal.zat (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.common.internal;

public class zat {
    public zat() {
    }

    public static Object CREATOR;
}
