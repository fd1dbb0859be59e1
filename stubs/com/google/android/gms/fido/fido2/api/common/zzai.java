/** Stands for com.google.android.gms.fido.fido2.api.common.zzai (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

public class zzai {
    public zzai(Object p0) {
    }

    public static Object CREATOR;
}
