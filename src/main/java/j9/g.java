package j9;

/**
 * The shrinker's shared helpers for toString pieces, hash steps and messages: a toString piece appends its parts in print order; a hash step adds a value's hash to the running hash and multiplies by the step factor.
 */
public class g {
    protected g() {
    }

    public static String d(String text1, String value1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder.toString();
    }

    public static StringBuilder k(long value1, String text1, String text2, String value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2);
        return builder;
    }

    public static StringBuilder m(String text1, boolean value1, String text2, String value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }

    public static void u(String value, String label1, String label2, StringBuilder builder, java.util.List list) {
        builder.append(value).append(label1).append(list).append(label2);
    }

    public static void w(String segment, java.util.Collection target) {
        target.add(kotlin.text.StringsKt.trim((CharSequence) segment).toString());
    }
}
