package bytes;

/** Byte-order helpers. */
public class ByteUtils {
    protected ByteUtils() {
    }

    /** The four bytes from offset as a little-endian int: 01 02 03 04 reads as 0x04030201. */
    public static int readIntLittleEndian(int offset, byte[] bytes) {
        return (bytes[offset] & 0xff) | ((bytes[offset + 1] & 0xff) << 8) | ((bytes[offset + 2] & 0xff) << 16)
                | ((bytes[offset + 3] & 0xff) << 24);
    }
}
