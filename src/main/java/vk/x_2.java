package vk;

/**
 * The shrinker's shared helpers for toString pieces, hash steps and messages: a toString piece appends its parts in print order; a hash step adds a value's hash to the running hash and multiplies by the step factor.
 */
public class x_2 {
    protected x_2() {
    }

    public static int b(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int b(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int c(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int c(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static IllegalStateException e(String message) {
        return new IllegalStateException(message);
    }

    public static java.io.File f(java.io.File dir, String name) {
        return kotlin.io.FilesKt.resolve(dir, name);
    }

    public static String g(Object value1, Object text1, StringBuilder builder) {
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String h(Object text1, Object value1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder.toString();
    }

    public static String i(String value, String expression, String prefix, String sameValue, String suffix) {
        ee.Intrinsics.checkNotNullExpressionValue(expression, value);
        return prefix + sameValue + suffix;
    }

    public static String j(Object value1, Object text1, Object text2, StringBuilder builder, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String k(Object text1, Object text2, StringBuilder builder, Object value1, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String l(java.util.Locale locale, String localeName, String text, java.util.Locale sameLocale, String expression) {
        ee.Intrinsics.checkNotNullExpressionValue(localeName, locale);
        String lower = text.toLowerCase(sameLocale);
        ee.Intrinsics.checkNotNullExpressionValue(expression, lower);
        return lower;
    }

    public static StringBuilder m(Object text1, Object text2, Object text3, Object value1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }

    public static String n(Object value1, Object text1, Object text2, StringBuilder builder, Object value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String o(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static boolean p(String regex, String expression, CharSequence input) {
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(regex);
        ee.Intrinsics.checkNotNullExpressionValue(expression, pattern);
        return pattern.matcher(input).matches();
    }
}
