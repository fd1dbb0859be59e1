/** Stands for com.google.android.gms.fido.fido2.api.common.zzs (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

import java.util.List;

public class zzs {
    public zzs(List p0) {
    }

    public static Object CREATOR;
}
