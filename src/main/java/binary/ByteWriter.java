package binary;

/**
 * Little-endian writes, the counterpart of bytes.ByteUtils' reads. Worked out from
 * adb.AdbPairConnection.sendMessage, which lays out an ADB frame header (six ints at offsets 0..20)
 * that AdbKeys.readPacket reads back little-endian.
 */
public class ByteWriter extends bytes.ByteUtils {
    protected ByteWriter() {
    }

    public static void putInt(byte[] target, int offset, int value) {
        target[offset] = (byte) value;
        target[offset + 1] = (byte) (value >>> 8);
        target[offset + 2] = (byte) (value >>> 16);
        target[offset + 3] = (byte) (value >>> 24);
    }
}
