/*
 * Encodes bytes as text using a 64-character alphabet with '=' as the padding character. The
 * constructor hands the alphabet and padding to tc_2 and passes the alphabet-length check to m2.g.
 * a() turns each full 3-byte group into four characters and hands the one or two leftover bytes to
 * the inherited b().
 */
package com.google.android.gms.internal.fido;

import java.io.IOException;

public final class sc_2 extends tc_2 {
    public sc_2(String name, String alphabet) {
        super(new qc_2(name, alphabet.toCharArray()), '=');
        char[] charArray = alphabet.toCharArray();
        m2.g(charArray.length == 64);
    }

    @Override
    public final void a(StringBuilder sb, byte[] bytes, int len) throws IOException {
        int offset = 0;
        m2.s(0, len, bytes.length);
        int remaining = len;
        // Whole 3-byte groups become four characters each; the tail is left to b()
        while (remaining >= 3) {
            // Masking with 255 stops a negative byte from sign-extending into the bits above it.
            int first = bytes[offset] & 255;
            // The 24-bit chunk is split into four 6-bit indices; for example, bytes 0x4D 0x61 0x6E
            // give chunk 0x4D616E and indices 19, 22, 5 and 46.
            int chunk = (first << 16) | ((bytes[offset + 1] & 255) << 8) | (bytes[offset + 2] & 255);
            char[] chars = a.b;
            ((Appendable) sb).append(chars[chunk >>> 18]);
            ((Appendable) sb).append(chars[(chunk >>> 12) & 63]);
            ((Appendable) sb).append(chars[(chunk >>> 6) & 63]);
            ((Appendable) sb).append(chars[chunk & 63]);
            offset += 3;
            remaining -= 3;
        }
        if (offset < len) {
            b(sb, bytes, offset, len - offset);
        }
    }
}
