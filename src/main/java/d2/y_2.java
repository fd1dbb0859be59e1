package d2;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * R8-outlined helpers: repeated StringBuilder chains, hash steps, an entries iterator, a lower-case
 * and replace, and a two-pair JSONObject.
 */
public final class y_2 {
    private y_2() {
    }

    /** One hash step over a list: (hash + list's hash) times the multiplier. */
    public static int a(List<?> list, int hash, int multiplier) {
        return (hash + list.hashCode()) * multiplier;
    }

    /** An iterator over the entries (both arguments are the same list). */
    public static ee.b_2 b(Iterable<?> entries, Iterable<?> same) {
        return new ee.b_2(entries, 0);
    }

    /** prefix, value, then the closing char: ('.', "Can't open ", uri) gives "Can't open <uri>." (the UriHandler's message). */
    public static String c(char end, String prefix, String value) {
        return prefix + value + end;
    }

    /** value followed by suffix, e.g. 250 and "ms" give "250ms". */
    public static String e(long value, String suffix) {
        return value + suffix;
    }

    /** text lower-cased in locale (message names the checked call), then each from replaced by to. */
    public static String g(String text, Locale locale, String message, char from, char to) {
        String lower = text.toLowerCase(locale);
        return lower.replace(from, to);
    }

    /** A builder holding prefix, number, then the three strings. */
    public static StringBuilder h(int number, String prefix, String second, String third, String fourth) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(number);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb;
    }

    /** A builder holding prefix, value, then suffix. */
    public static StringBuilder i(long value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    /** A JSONObject holding the two pairs, in order. */
    public static JSONObject k(String key1, Object value1, String key2, Object value2) {
        try {
            return new JSONObject().put(key1, value1).put(key2, value2);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Adds prefix + count + suffix to list. */
    public static void o(String prefix, int count, String suffix, List list) {
        list.add(prefix + count + suffix);
    }

    /** Appends label1, first, label2, second to sb. */
    public static void r(String label1, String label2, StringBuilder sb, boolean first, boolean second) {
        sb.append(label1);
        sb.append(first);
        sb.append(label2);
        sb.append(second);
    }

    /** Appends value, label, value2, label2 to sb. */
    public static void t(StringBuilder sb, String value, String label, String value2, String label2) {
        sb.append(value);
        sb.append(label);
        sb.append(value2);
        sb.append(label2);
    }

    /** Whether path starts with root followed by the separator (a file inside root), ignoring case when asked. */
    public static boolean w(String root, String separator, String path, boolean ignoreCase) {
        return ah.x_2.m0(path, root + separator, ignoreCase);
    }
}
