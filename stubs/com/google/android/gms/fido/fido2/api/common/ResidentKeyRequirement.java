/** Stands for com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

public class ResidentKeyRequirement {
    public ResidentKeyRequirement() {
    }

    public static <R> R a(Object p0) {
        throw new UnsupportedOperationException("stand-in: ResidentKeyRequirement.a");
    }
}
