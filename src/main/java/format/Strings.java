package format;

/**
 * The string concatenations R8 outlined for ids built from a prefix and a value.
 */
public final class Strings {
    private Strings() {
    }

    /** prefix followed by the value's text. */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String join(String prefix, Object value) {
        return prefix + value;
    }
}
