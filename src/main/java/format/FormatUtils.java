package format;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class FormatUtils extends util.HashUtils {
    protected FormatUtils() {
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** Appends text1, text2, value, text3 in that order. */
    public static void appendWithInt(StringBuilder builder, String text1, String text2, int value, String text3) {
        builder.append(text1).append(text2).append(value).append(text3);
    }

    /** Appends value, text1, text2, text3 in that order. */
    public static void appendInt(StringBuilder builder, int value, String text1, String text2, String text3) {
        builder.append(value).append(text1).append(text2).append(text3);
    }
}
