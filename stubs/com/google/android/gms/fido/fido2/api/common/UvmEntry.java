/** Stands for com.google.android.gms.fido.fido2.api.common.UvmEntry (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

public class UvmEntry {
    public UvmEntry(int p0, short p1, short p2) {
    }

    public static Object CREATOR;
}
