/*
 * Sets up a Play services client type for the FIDO2 privileged API and holds its API descriptor.
 */
package app.fido;

import android.content.Context;

import workflow4.e4_2;

import w7.d_2;
import w7.f_2;
import w7.g;

public final class Fido2PrivilegedClient extends g {
    public static final e4_2 PRIVILEGED_API;

    static {
        // The descriptor is built once, when the class loads.
        d_2 options = new d_2();
        PRIVILEGED_API = new e4_2("Fido.FIDO2_PRIVILEGED_API", new a8.b_2(2), options);
    }

    public Fido2PrivilegedClient(Context context, e4_2 api, w7.b_2 clientSettings, f_2 listener) {
        super(context, api, clientSettings, listener);
    }
}
