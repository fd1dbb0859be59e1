/** Stands for com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.fido.fido2.api.common;

import android.net.Uri;

public class BrowserPublicKeyCredentialRequestOptions {
    public BrowserPublicKeyCredentialRequestOptions(Object p0, Uri p1, byte[] p2) {
    }
}
