/** Stands for com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialCreationOptions, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.fido.fido2.api.common;

import android.net.Uri;
import android.os.Bundle;

public class BrowserPublicKeyCredentialCreationOptions {
    public BrowserPublicKeyCredentialCreationOptions(Object p0, Uri p1, byte[] p2, Bundle p3) {
    }
}
