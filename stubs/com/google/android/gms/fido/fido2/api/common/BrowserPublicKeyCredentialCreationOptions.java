/** Stands for com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialCreationOptions (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.fido2.api.common;

import android.net.Uri;
import android.os.Bundle;

public class BrowserPublicKeyCredentialCreationOptions {
    public BrowserPublicKeyCredentialCreationOptions(Object p0, Uri p1, byte[] p2, Bundle p3) {
    }
}
