/** Stands for Kotlin's collection and array functions under the name arrays.ArrayHelpers (extends collections.CollectionOps). */
package arrays;

public class ArrayHelpers extends collections.CollectionOps {
    protected ArrayHelpers() {
    }

    /** BouncyCastle's Arrays.clone: a copy, null stays null. */
    public static byte[] copyOf(byte[] data) {
        return org.bouncycastle.util.Arrays.clone(data);
    }

    /** BouncyCastle's Arrays.contains. */
    public static boolean contains(short[] values, short value) {
        return org.bouncycastle.util.Arrays.contains(values, value);
    }
}
