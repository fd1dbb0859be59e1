package bytes;

/** Little-endian reads under a second name; ByteUtils does the work. */
public final class LittleEndian extends ByteUtils {
    private LittleEndian() {
    }

    public static int readInt(int offset, byte[] bytes) {
        return readIntLittleEndian(offset, bytes);
    }
}
