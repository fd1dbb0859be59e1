/** Stands for Kotlin's ByteArray.copyOf() under the name arrays.ByteArrays (hands on to java.util.Arrays). */
package arrays;

import java.util.Arrays;

public final class ByteArrays {
    private ByteArrays() {
    }

    /** A copy of the whole array. */
    public static byte[] copy(byte[] bytes) {
        return Arrays.copyOf(bytes, bytes.length);
    }
}
