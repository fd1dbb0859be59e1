/** Stands for com.google.android.gms.internal.fido.zzam (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class zzam {
    public zzam(String p0, String p1, Object p2, boolean p3, byte[] p4, long p5) {
    }
}
