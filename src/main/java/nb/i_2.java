package nb;

/**
 * The shrinker's shared helpers for toString pieces, hash steps and messages: a toString piece appends its parts in print order; a hash step adds a value's hash to the running hash and multiplies by the step factor.
 */
public class i_2 {
    protected i_2() {
    }

    public static int a(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static String g(long value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String i(String text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1);
        return builder.toString();
    }

    public static String k(long value1, String text1, String value2, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1);
        return builder.toString();
    }

    public static void o(long value1, String text1, String value2, StringBuilder builder) {
        builder.append(value1).append(text1).append(value2);
    }
}
