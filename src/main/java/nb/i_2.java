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

    public static int a(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int a(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String f(Object value1, Object value2, Object text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value2).append(value1).append(text1);
        return builder.toString();
    }

    public static String g(Object value1, Object text1, Object text2, StringBuilder builder) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String i(String expression) {
        String id = java.util.UUID.randomUUID().toString();
        ee.Intrinsics.checkNotNullExpressionValue(expression, id);
        return id;
    }

    public static StringBuilder k(Object value1, Object text1, Object value2, Object text2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value2).append(text2).append(value1);
        return builder;
    }

    public static StringBuilder k(long value, String label, String text, String separator) {
        StringBuilder builder = new StringBuilder();
        builder.append(label).append(text).append(separator).append(value);
        return builder;
    }

    public static void n(int hash, androidx.compose.runtime.m_2 composer, Object setter, androidx.compose.runtime.m_2 sameComposer, Object block) {
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        Integer key = Integer.valueOf(hash);
        if (impl.S || !java.util.Objects.equals(impl.R(), key)) {
        impl.n0(key);
        androidx.compose.runtime.s_2.P(sameComposer, setter, key);
        }
    }

    public static String o(Object value1, Object text1, Object value2, StringBuilder builder) {
        builder.append(value1).append(text1).append(value2);
        return builder.toString();
    }

    public static void r(String label1, String value, String label2, StringBuilder builder, java.util.List list) {
        builder.append(list).append(label1).append(value).append(label2);
    }

    public static String s(Object text1, Object value1, Object text2, StringBuilder builder, Object value2) {
        builder.append(text1).append(value1).append(value2).append(text2);
        return builder.toString();
    }

    public static String t(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String v(StringBuilder builder, Object text1, Object value1, Object text2) {
        builder.append(text1).append(value1).append(text2);
        return builder.toString();
    }

    public static String w(StringBuilder builder, Object value1, Object text1, Object value2, Object text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static void x(pc.e_2 drawContext, long savedSize) {
        drawContext.m().r();
        drawContext.G(savedSize);
    }

    public static boolean y(String text, java.util.Locale locale, String expression, java.util.Collection values) {
        String lower = text.toLowerCase(locale);
        ee.Intrinsics.checkNotNullExpressionValue(expression, lower);
        return values.contains(lower);
    }
}
