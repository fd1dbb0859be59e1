/** Stands for com.google.android.gms.common.server.FavaDiagnosticsEntity, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.common.server;

public class FavaDiagnosticsEntity {
    public FavaDiagnosticsEntity(int p0, String p1, int p2) {
    }
}
