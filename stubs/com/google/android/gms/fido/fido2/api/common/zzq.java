/** Stands for com.google.android.gms.fido.fido2.api.common.zzq (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

public class zzq {
    public zzq(long p0, byte[] p1, byte[] p2, byte[] p3) {
    }

    public static Object CREATOR;
}
