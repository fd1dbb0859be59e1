/** Stands for com.google.android.gms.fido.fido2.api.common.zzab (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

public class zzab {
    public zzab(long p0) {
    }

    public static Object CREATOR;
}
