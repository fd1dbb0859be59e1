/** Stands for com.google.android.gms.common.server.FavaDiagnosticsEntity (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.common.server;

public class FavaDiagnosticsEntity {
    public FavaDiagnosticsEntity(int p0, String p1, int p2) {
    }
}
