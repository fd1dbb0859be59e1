/** Stands for com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

import android.net.Uri;

public class BrowserPublicKeyCredentialRequestOptions {
    public BrowserPublicKeyCredentialRequestOptions(Object p0, Uri p1, byte[] p2) {
    }
}
