/** Stands for com.google.android.gms.fido.fido2.api.common.zzf (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

public class zzf {
    public zzf(Object p0) {
    }

    public static Object CREATOR;
}
