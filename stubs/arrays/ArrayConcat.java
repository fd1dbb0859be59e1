/** Stands for BouncyCastle's Arrays.concatenate under the name arrays.ArrayConcat (concat hands on to org.bouncycastle.util.Arrays; flatten joins any number of parts, skipping null ones). */
package arrays;

public final class ArrayConcat {
    private ArrayConcat() {
    }

    public static byte[] concat(byte[] first, byte[] second) {
        return org.bouncycastle.util.Arrays.concatenate(first, second);
    }

    public static byte[] flatten(byte[][] parts) {
        int length = 0;
        for (byte[] part : parts) {
            if (part != null) {
                length += part.length;
            }
        }
        byte[] joined = new byte[length];
        int offset = 0;
        for (byte[] part : parts) {
            if (part != null) {
                System.arraycopy(part, 0, joined, offset, part.length);
                offset += part.length;
            }
        }
        return joined;
    }
}
