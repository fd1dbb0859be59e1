package app.strings;

/**
 * String building R8 outlined: five pieces in a row, and a count between two fragments.
 */
public final class StringTemplates {
    private StringTemplates() {
    }

    public static String describe(String text1, Object value1, String text2, Object value2, String text3) {
        return text1 + value1 + text2 + value2 + text3;
    }

    public static String format(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }
}
