/** Stands for com.google.android.gms.internal.fido.tc_2, Guava's BaseEncoding.StandardBaseEncoding as shaded into Play services FIDO (stand-in: a = the alphabet, c = the padding; a(...) encodes, b(...) encodes one chunk). */
package com.google.android.gms.internal.fido;

import java.io.IOException;

public class tc_2 {
    public final qc_2 a;
    public final Character c;

    public tc_2(qc_2 alphabet, Character padding) {
        this.a = alphabet;
        this.c = padding;
    }

    /** encodeTo(target, bytes, 0, len): chunk by chunk. */
    public void a(StringBuilder target, byte[] bytes, int len) throws IOException {
        m2.s(0, len, bytes.length);
        for (int i = 0; i < len; i += this.a.bytesPerChunk) {
            b(target, bytes, i, Math.min(this.a.bytesPerChunk, len - i));
        }
    }

    /** encodeChunkTo: up to one chunk of bytes as characters, padded when a padding is set. */
    public final void b(StringBuilder target, byte[] bytes, int offset, int len) throws IOException {
        m2.s(offset, offset + len, bytes.length);
        m2.g(len <= this.a.bytesPerChunk);
        long bitBuffer = 0;
        for (int i = 0; i < len; i++) {
            bitBuffer |= bytes[offset + i] & 0xFF;
            bitBuffer <<= 8;
        }
        int bitOffset = (len + 1) * 8 - this.a.bitsPerChar;
        int bitsProcessed = 0;
        while (bitsProcessed < len * 8) {
            int charIndex = (int) (bitBuffer >>> (bitOffset - bitsProcessed)) & this.a.mask;
            target.append(this.a.b[charIndex]);
            bitsProcessed += this.a.bitsPerChar;
        }
        if (this.c != null) {
            while (bitsProcessed < this.a.bytesPerChunk * 8) {
                target.append(this.c.charValue());
                bitsProcessed += this.a.bitsPerChar;
            }
        }
    }
}
