package strings;

/**
 * Another name of app.strings.StringConcat: the shrinker's string pieces as the callers under this
 * name use them; each appends its parts in print order.
 */
public class Concat extends app.strings.StringConcat {
    protected Concat() {
    }

    /** prefix + value + separator + total, e.g. "正在导出 3/10". */
    public static String join(int value, String prefix, String separator, int total) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix).append(value).append(separator).append(total);
        return builder.toString();
    }

    public static String join(String text1, Object value1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder.toString();
    }

    /** Appends label, value and the next label to a toString under way. */
    public static void appendLong(long value, String label, String nextLabel, StringBuilder builder) {
        builder.append(label).append(value).append(nextLabel);
    }

    /** text1 + text2 + text3 + count + text4, e.g. "来源：" + origin + " · 原始消息 " + 3 + " 条". */
    public static String withCount(int count, String text1, String text2, String text3, String text4) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(text2).append(text3).append(count).append(text4);
        return builder.toString();
    }

    /** The first pieces of a data class's toString: label, value, label, value, and the next label. */
    public static StringBuilder begin(String text1, Object value1, String text2, Object value2, String text3) {
        StringBuilder builder = new StringBuilder(text1);
        builder.append(value1).append(text2).append(value2).append(text3);
        return builder;
    }

    /** The last value and the closing text of a toString begun with begin. */
    public static String end(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder.toString();
    }
}
