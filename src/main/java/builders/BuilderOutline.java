package builders;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class BuilderOutline extends util.HashUtils {
    protected BuilderOutline() {
    }

    /** Appends value1, text1, value2, text2 in that order. */
    public static void appendAll(StringBuilder builder, String value1, String text1, String value2, String text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
    }
}
