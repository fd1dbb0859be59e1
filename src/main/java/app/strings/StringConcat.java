package app.strings;

/**
 * The shrinker's shared string concatenation, under every name its callers use (app.strings.StringConcat, strings.StringConcat, concat.StringConcat, strcat.StringConcat, vk.StringConcat); the other names extend this class. A hash step adds a value's hash to the running hash and multiplies by the step factor; a toString piece appends its parts in print order.
 */
public class StringConcat {
    protected StringConcat() {
    }

    public static String append(Object value1, Object text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String appendAll(StringBuilder builder, Object text1, Object value1, Object text2, Object value2) {
        builder.append(text1).append(value1).append(text2).append(value2);
        return builder.toString();
    }

    public static String appendAndFinish(StringBuilder builder, Object value1, Object text1) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String checkedConcat(String value, String expression, String prefix, String label, String suffix) {
        ee.Intrinsics.checkNotNullExpressionValue(expression, value);
        return prefix + label + suffix;
    }

    public static String concat(Object text1, Object value1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder.toString();
    }

    public static String concat(Object text1, Object value1, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String concat(Object text1, Object value1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    /** concat4 under the name concat (ModelDetailCard's capability line). */
    public static String concat(Object text1, Object value1, Object text2, Object value2) {
        return concat4(text1, value1, text2, value2);
    }

    public static String concat4(Object text1, Object value1, Object text2, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2);
        return builder.toString();
    }

    public static String join4(Object value1, Object text1, Object value2, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String withSuffix(Object value1, Object text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1);
        return builder.toString();
    }
}
