/** Stands for com.google.android.gms.fido.u2f.api.common.ProtocolVersion (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.u2f.api.common;

public class ProtocolVersion {
    public ProtocolVersion() {
    }

    public static <R> R a(String p0) {
        throw new UnsupportedOperationException("stand-in: ProtocolVersion.a");
    }
}
