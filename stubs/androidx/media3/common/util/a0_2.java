/** Stands for media3's ParsableByteArray under its R8 name androidx.media3.common.util.a0_2 (stand-in: a data, b position, c limit; the reads below as R8 left their names). */
package androidx.media3.common.util;

import java.nio.charset.Charset;

public class a0_2 {
    public a0_2() {
        this.a = q0.b;
    }

    public a0_2(byte[] data, int limit) {
        this.a = data;
        this.c = limit;
    }

    /** data. */
    public byte[] a;

    /** position. */
    public int b;

    /** limit. */
    public int c;

    /** bytesLeft. */
    public int a() {
        return c - b;
    }

    public static <R> R w() {
        throw new UnsupportedOperationException("stand-in: a0_2.w");
    }

    /** reset(limit): a fresh array of that size when the current one is too small; position 0. */
    public void B(Object limit) {
        int size = ((Number) limit).intValue();
        if (a == null || a.length < size) {
            a = new byte[size];
        }
        b = 0;
        c = size;
    }

    /** setPosition. */
    public void E(int position) {
        if (position < 0 || position > c) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + c);
        }
        b = position;
    }

    /** skipBytes. */
    public void F(int count) {
        E(b + count);
    }

    /** readBytes(buffer, offset, length). */
    public void i(byte[] buffer, int offset, int length) {
        System.arraycopy(a, b, buffer, offset, length);
        b += length;
    }

    /** readString(length, charset). */
    public String q(int length, Charset charset) {
        String value = new String(a, b, length, charset);
        b += length;
        return value;
    }

    /** readUnsignedByte. */
    public int s() {
        return a[b++] & 0xFF;
    }

    /** readUnsignedInt. */
    public long u() {
        long value = (a[b] & 0xFFL) << 24 | (a[b + 1] & 0xFFL) << 16 | (a[b + 2] & 0xFFL) << 8 | (a[b + 3] & 0xFFL);
        b += 4;
        return value;
    }

    /** readUnsignedShort. */
    public int z() {
        int value = (a[b] & 0xFF) << 8 | (a[b + 1] & 0xFF);
        b += 2;
        return value;
    }

    /** readLong (big-endian). */
    public long m() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (a[b++] & 0xFFL);
        }
        return value;
    }

    /** readNullTerminatedString: the bytes up to the next zero byte (or the limit) as UTF-8, past the zero; null at the limit. */
    public String n() {
        if (c - b == 0) {
            return null;
        }
        int end = b;
        while (end < c && a[end] != 0) {
            end++;
        }
        String text = new String(a, b, end - b, java.nio.charset.StandardCharsets.UTF_8);
        b = end < c ? end + 1 : end;
        return text;
    }
}
