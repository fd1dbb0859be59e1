package affix;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class AffixFormatter extends util.HashUtils {
    protected AffixFormatter() {
    }

    /** prefix + value + suffix. */
    public static String format(int value, Object prefix, Object suffix) {
        return String.valueOf(prefix) + value + suffix;
    }

    /** The same with text affixes; stands here so an int with two strings picks it over HashSteps.format(long, String, String). */
    public static String format(int value, String prefix, String suffix) {
        return format(value, (Object) prefix, (Object) suffix);
    }
}
