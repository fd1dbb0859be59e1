/** Stands for com.google.android.gms.internal.fido.j2_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class j2_2 {
    public j2_2() {
    }

    public long b() {
        throw new UnsupportedOperationException("stand-in: j2_2.b");
    }

    public static com.google.android.gms.common.Feature e;

    /** The API metadata the calls send: an empty one. */
    public static com.google.android.gms.common.api.ApiMetadata d() {
        return new com.google.android.gms.common.api.ApiMetadata();
    }
}
