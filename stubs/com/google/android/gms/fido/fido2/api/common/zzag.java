/** Stands for com.google.android.gms.fido.fido2.api.common.zzag (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

public class zzag {
    public zzag(String p0) {
    }

    public static Object CREATOR;
}
