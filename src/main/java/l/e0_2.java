package l;

import java.util.List;
import java.util.regex.Pattern;

/**
 * R8 outlined helpers: hash steps for data-class hashCode, string concatenations for toString
 * and labels, and a full-match regex test.
 */
public final class e0_2 {

    private e0_2() {
    }

    /** sb gains a, b and c. */
    public static void B(StringBuilder sb, String a, String b, String c) {
        sb.append(a).append(b).append(c);
    }

    /** Whether input matches regex as a whole; message is the null-check text of Pattern.compile. */
    public static boolean D(String regex, String message, CharSequence input) {
        return Pattern.compile(regex).matcher(input).matches();
    }

    /** (hash + value.hashCode()) * multiplier. */
    public static int b(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** (hash + value.hashCode()) * multiplier. */
    public static int c(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** (hash + value.hashCode()) * multiplier. */
    public static int d(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** (hash + Boolean.hashCode(value)) * multiplier. */
    public static int e(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** (hash + Long.hashCode(value)) * multiplier. */
    public static int f(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** (hash + value.hashCode()) * multiplier. */
    public static int g(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** value followed by suffix. */
    public static String j(int value, String suffix) {
        return value + suffix;
    }

    /** prefix followed by value. */
    public static String k(long value, String prefix) {
        return prefix + value;
    }

    /** prefix followed by value. */
    public static String k(Object value, String prefix) {
        return prefix + value;
    }

    /** sb, then value and suffix, as a string. */
    public static String l(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String n(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** sb, then a, b and c, as a string. */
    public static String r(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    /** a, first, b, second, c. */
    public static StringBuilder t(int first, String a, String b, String c, int second) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(first);
        sb.append(b);
        sb.append(second);
        sb.append(c);
        return sb;
    }

    public static StringBuilder v(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** Adds a + b + c to list. */
    @SuppressWarnings("unchecked")
    public static void x(String a, String b, String c, List list) {
        list.add(a + b + c);
    }

    /** sb gains value, text and count. */
    public static void z(StringBuilder sb, long value, String text, int count) {
        sb.append(value);
        sb.append(text);
        sb.append(count);
    }

    /** a + b. */
    public static String m(String a, String b) {
        return a + b;
    }

    /** sb gains count, text and value. */
    public static void y(StringBuilder sb, int count, String text, long value) {
        sb.append(count);
        sb.append(text);
        sb.append(value);
    }
}
