/** Stands for com.google.android.gms.internal.fido.zzao (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public class zzao {
    public zzao(byte[] p0) {
    }
}
