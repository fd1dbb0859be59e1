/** Stands for com.google.android.gms.fido.fido2.api.common.zzax (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

public class zzax {
    public zzax(String p0) {
    }

    public static Object CREATOR;
}
