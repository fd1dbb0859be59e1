/** Stands for com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

public class GoogleThirdPartyPaymentExtension {
    public GoogleThirdPartyPaymentExtension(boolean p0) {
    }

    public static Object CREATOR;
}
