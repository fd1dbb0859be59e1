/** Stands for BouncyCastle's Pack (intToBigEndian) under the name bytes.Pack (hands on to org.bouncycastle.util.Pack). */
package bytes;

public final class Pack {
    private Pack() {
    }

    /** Writes value big-endian into bytes at offset (4 bytes). */
    public static void putInt(byte[] bytes, int value, int offset) {
        org.bouncycastle.util.Pack.intToBigEndian(value, bytes, offset);
    }
}
