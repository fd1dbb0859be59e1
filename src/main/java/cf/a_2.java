package cf;

/**
 * The shrinker's shared helpers for toString pieces, hash steps and messages: a toString piece appends its parts in print order; a hash step adds a value's hash to the running hash and multiplies by the step factor.
 */
public class a_2 {
    protected a_2() {
    }

    public static int e(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int e(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static IllegalStateException f(java.util.Iterator iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }

    public static String h(Object value1, Object text1, Object text2, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1).append(text2).append(value2);
        return builder.toString();
    }

    public static String i(int value1, Object text1, Object text2, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2);
        return builder.toString();
    }

    public static String k(Object value1, Object text1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String n(Object text1, Object value1, Object text2, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2);
        return builder.toString();
    }

    public static String o(String regex, String expression, CharSequence input, String replacement, String replaceExpression) {
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(regex);
        ee.Intrinsics.checkNotNullExpressionValue(expression, pattern);
        String result = pattern.matcher(input).replaceAll(replacement);
        ee.Intrinsics.checkNotNullExpressionValue(replaceExpression, result);
        return result;
    }

    public static String q(Object text1, Object value1, Object text2, StringBuilder builder, Object value2) {
        builder.append(value2).append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String r(String prefix, String suffix, java.util.List items) {
        return prefix + items + suffix;
    }

    public static String s(StringBuilder builder, Object value1, Object text1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static StringBuilder t(String label1, Object value1, String label2, java.util.List list, String label3) {
        StringBuilder builder = new StringBuilder();
        builder.append(label1).append(value1).append(label2).append(list).append(label3);
        return builder;
    }
}
