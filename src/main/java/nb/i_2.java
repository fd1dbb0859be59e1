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

    public static String f(int value1, String value2, String text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value2).append(value1).append(text1);
        return builder.toString();
    }

    public static String g(long value1, String text1, String text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String i(String expression) {
        String id = java.util.UUID.randomUUID().toString();
        ee.Intrinsics.checkNotNullExpressionValue(expression, id);
        return id;
    }

    public static String k(long value1, String text1, String value2, String text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1);
        return builder.toString();
    }

    public static void n(int hash, androidx.compose.runtime.m_2 composer, Object setter, androidx.compose.runtime.m_2 sameComposer, Object block) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        Integer key = Integer.valueOf(hash);
        if (impl.S || !java.util.Objects.equals(impl.R(), key)) {
        impl.n0(key);
        androidx.compose.runtime.s_2.P(sameComposer, setter, key);
        }
    }

    public static String o(long value1, String text1, String value2, StringBuilder builder) {
        builder.append(value1).append(text1).append(value2);
        return builder.toString();
    }

    public static void r(String label1, String value, String label2, StringBuilder builder, java.util.List list) {
        builder.append(list).append(label1).append(value).append(label2);
    }

    public static String s(String text1, String value1, String text2, StringBuilder builder, boolean value2) {
        builder.append(text1).append(value1).append(value2).append(text2);
        return builder.toString();
    }

    public static String t(StringBuilder builder, int value1, String text1, String value2, String text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String w(StringBuilder builder, String value1, String text1, int value2, String text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static boolean y(String text, java.util.Locale locale, String expression, java.util.Collection values) {
        String lower = text.toLowerCase(locale);
        ee.Intrinsics.checkNotNullExpressionValue(expression, lower);
        return values.contains(lower);
    }
}
