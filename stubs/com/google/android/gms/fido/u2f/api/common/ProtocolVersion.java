/** Stands for com.google.android.gms.fido.u2f.api.common.ProtocolVersion, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.fido.u2f.api.common;

public class ProtocolVersion {
    public ProtocolVersion() {
    }

    /** fromString: no version table in this stand-in, so every version is unsupported. */
    public static <R> R a(String p0) throws version.InvalidVersionException {
        throw new version.InvalidVersionException(p0);
    }
}
