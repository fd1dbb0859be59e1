package l;

/** R8 outlined string helpers under a second name; the work is done by e0_2. */
public final class StringHelpers {

    private StringHelpers() {
    }

    /** value followed by suffix. */
    public static String withSuffix(String value, String suffix) {
        return value + suffix;
    }

    /** a, first, b, second, c (as e0_2.t). */
    public static StringBuilder appendIntFields(int first, String a, String b, String c, int second) {
        return e0_2.t(first, a, b, c, second);
    }
}
