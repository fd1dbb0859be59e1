/** Stands for com.google.android.gms.fido.fido2.api.common.zzal (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

public class zzal {
    public zzal(Object p0) {
    }

    public static Object CREATOR;
}
