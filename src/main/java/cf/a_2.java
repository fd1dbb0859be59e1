package cf;

/**
 * The shrinker's shared helpers for toString pieces, hash steps and messages: a toString piece appends its parts in print order; a hash step adds a value's hash to the running hash and multiplies by the step factor.
 */
public class a_2 {
    protected a_2() {
    }

    public static IllegalStateException f(java.util.Iterator iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }

    public static String k(long value1, String text1, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String q(String text1, String value1, String text2, StringBuilder builder, boolean value2) {
        builder.append(value2).append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String r(String prefix, String suffix, java.util.List items) {
        return prefix + items + suffix;
    }

    public static String s(StringBuilder builder, String value1, String text1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }
}
