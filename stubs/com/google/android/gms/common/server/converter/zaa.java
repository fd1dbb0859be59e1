/** Stands for com.google.android.gms.common.server.converter.zaa (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.common.server.converter;

public class zaa {
    public zaa(int p0, Object p1) {
    }
}
