/** Stands for media3's ParsableBitArray under its R8 name androidx.media3.common.util.z_2 (stand-in: d data, b byte offset, c bit offset, a byte limit; the reads below as R8 left their names). */
package androidx.media3.common.util;

public class z_2 {
    public z_2(int p0) {
        this(new byte[p0], p0);
    }

    public z_2(byte[] data, int limit) {
        this.d = data;
        this.a = limit;
    }

    /** byteLimit. */
    public Object a;

    /** byteOffset. */
    public int b;

    /** bitOffset. */
    public int c;

    /** data. */
    public byte[] d;

    public <R> R f(int p0, int p1) {
        throw new UnsupportedOperationException("stand-in: z_2.f");
    }

    public static <R> R l(int p0, int p1, String p2) {
        throw new UnsupportedOperationException("stand-in: z_2.l");
    }

    /** readBits(numBits), at most 32, most significant bit first. */
    public int h(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            int bit = (d[b] >> (7 - c)) & 1;
            value = (value << 1) | bit;
            q(1);
        }
        return value;
    }

    /** setPosition(bitPosition). */
    public void o(int position) {
        b = position / 8;
        c = position - b * 8;
    }

    /** skipBits(numBits). */
    public void q(int numBits) {
        int position = b * 8 + c + numBits;
        o(position);
    }

    /** getBytePosition (the reader is byte-aligned where the code asks). */
    public int d() {
        return b;
    }

    /** skipBytes(numBytes), from a byte-aligned position. */
    public void r(int numBytes) {
        b += numBytes;
    }

    /** readBytes(buffer, 0, length), from a byte-aligned position. */
    public void k(int length, byte[] buffer) {
        System.arraycopy(d, b, buffer, 0, length);
        b += length;
    }
}
