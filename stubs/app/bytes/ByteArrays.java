/** Stands for BouncyCastle's Arrays (copyOfRange, areEqual) under the name app.bytes.ByteArrays (hands on to org.bouncycastle.util.Arrays). */
package app.bytes;

public final class ByteArrays {
    private ByteArrays() {
    }

    /** The bytes from start (inclusive) to end (exclusive), as a new array. */
    public static byte[] copyRange(byte[] bytes, int start, int end) {
        return org.bouncycastle.util.Arrays.copyOfRange(bytes, start, end);
    }

    public static boolean areEqual(byte[] first, byte[] second) {
        return org.bouncycastle.util.Arrays.areEqual(first, second);
    }
}
