/** Stands for com.google.android.gms.fido.fido2.api.common.zzz (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

public class zzz {
    public zzz(boolean p0) {
    }

    public static Object CREATOR;
}
