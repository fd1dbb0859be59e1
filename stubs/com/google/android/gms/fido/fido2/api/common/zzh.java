/** Stands for com.google.android.gms.fido.fido2.api.common.zzh (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

public class zzh {
    public zzh(boolean p0, Object p1) {
    }

    public static Object CREATOR;
}
