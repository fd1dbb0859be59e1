/** Stands for com.google.android.gms.internal.fido.mc_2, Guava's MessageDigestHashFunction.MessageDigestHasher as shaded into Play services FIDO (stand-in: keeps the digest and the byte count of its hash). */
package com.google.android.gms.internal.fido;

import java.security.MessageDigest;

public class mc_2 extends j2_2 {
    public final MessageDigest a;
    public final int c;

    public mc_2(MessageDigest digest, int bytes) {
        this.a = digest;
        this.c = bytes;
    }
}
