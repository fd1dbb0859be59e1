/** Stands for com.google.android.gms.fido.fido2.api.common.UvmEntries (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

public class UvmEntries {
    public UvmEntries(Object p0) {
    }

    public static Object CREATOR;
}
