/** Stands for com.google.android.gms.fido.fido2.api.common.zzs, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.fido.fido2.api.common;

import java.util.List;

public class zzs {
    public zzs(List p0) {
    }

    public static Object CREATOR;
}
