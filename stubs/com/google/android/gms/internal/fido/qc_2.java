/** Stands for com.google.android.gms.internal.fido.qc_2, Guava's BaseEncoding.Alphabet as shaded into Play services FIDO (stand-in: a = name, b = the characters, with the chunk sizes Guava derives from their count). */
package com.google.android.gms.internal.fido;

public class qc_2 {
    public final String a;
    public final char[] b;
    public final int mask;
    public final int bitsPerChar;
    public final int charsPerChunk;
    public final int bytesPerChunk;

    public qc_2(String name, char[] chars) {
        this.a = name;
        this.b = chars;
        int bits = Integer.numberOfTrailingZeros(chars.length);
        if (chars.length == 0 || Integer.bitCount(chars.length) != 1) {
            throw new IllegalArgumentException("Illegal alphabet length " + chars.length);
        }
        this.bitsPerChar = bits;
        this.mask = chars.length - 1;
        int gcd = Integer.lowestOneBit(bits);
        this.charsPerChunk = 8 / Math.min(8, gcd);
        this.bytesPerChunk = bits / Math.min(8, gcd);
    }

    @Override
    public String toString() {
        return this.a;
    }
}
