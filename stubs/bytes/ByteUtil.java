/** Stands for BouncyCastle's Pack.intToBigEndian under the name bytes.ByteUtil (hands on to org.bouncycastle.util.Pack, like bytes.Pack). */
package bytes;

public final class ByteUtil {
    private ByteUtil() {
    }

    /** Writes value big-endian into bytes at offset (4 bytes). */
    public static void putInt(byte[] bytes, int value, int offset) {
        Pack.putInt(bytes, value, offset);
    }
}
