package util;

/**
 * Another name of util.HashUtils: the hash steps and toString pieces as the callers under this name
 * use them, and the composer's key-hash step of a layout node.
 */
public class Helpers extends HashUtils {
    protected Helpers() {
    }

    /** Adds value's hash to the running hash and multiplies by the step factor. */
    public static int hashDouble(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    /** text1 + value1 + text2 + index + text3, left open for the next fields. */
    public static StringBuilder buildWithIndex(int index, String text1, String value1, String text2, String text3) {
        StringBuilder builder = new StringBuilder(text1);
        builder.append(value1).append(text2).append(index).append(text3);
        return builder;
    }

    /**
     * Sets the current node's composite key hash when it is new or changed (the remembered slot
     * holds the last one), then runs the node block.
     */
    public static void applyKeyHash(int keyHash, androidx.compose.runtime.m_2 composer, Object setKeyHash,
            androidx.compose.runtime.m_2 composer2, Object block) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        Integer boxed = Integer.valueOf(keyHash);
        if (impl.S || !kotlin.jvm.internal.Intrinsics.areEqual(impl.R(), boxed)) {
            impl.n0(boxed);
            androidx.compose.runtime.s_2.P(impl, setKeyHash, boxed);
        }
        androidx.compose.runtime.s_2.L(composer2, block);
    }
}
