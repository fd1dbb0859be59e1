/** Stands for com.google.android.gms.fido.fido2.api.common.zzu (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

public class zzu {
    public zzu() {
    }

    public static Object CREATOR;
}
