/** Stands for com.google.android.gms.internal.fido.v1_2, a Google Play services class (not served; no Play services here) (stand-in: the CBOR input over a stream; close closes the stream). */
package com.google.android.gms.internal.fido;

public class v1_2 {
    public final java.io.InputStream a;

    public v1_2(java.io.InputStream p0) {
        this.a = p0;
    }

    public void close() throws java.io.IOException {
        this.a.close();
    }
}
