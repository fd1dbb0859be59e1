package builders;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class BuilderAppends extends util.HashUtils {
    protected BuilderAppends() {
    }

    public static int mixDouble(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    /** Appends value1, text1, value2, text2 in that order. */
    public static void appendIntPair(StringBuilder builder, int value1, String text1, int value2, String text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
    }

    /** Appends text1, value1, text2, value2 in that order. */
    public static void appendLabeledIntPair(StringBuilder builder, String text1, int value1, String text2, int value2) {
        builder.append(text1).append(value1).append(text2).append(value2);
    }
}
