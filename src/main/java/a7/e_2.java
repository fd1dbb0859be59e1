package a7;

/**
 * R8 outlined helpers: label concatenations, toString pieces, a hash step, a prefix cut and the
 * provided-value error.
 */
public final class e_2 {

    private e_2() {
    }

    /** First n characters of text (all of it when shorter). */
    public static String A(int n, String text) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return text.substring(0, Math.min(n, text.length()));
    }

    /** (hash + value.hashCode()) * multiplier. */
    public static int a(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static IllegalStateException b(String message) {
        return new IllegalStateException(message);
    }

    /** prefix followed by value. */
    public static String d(int value, String prefix) {
        return prefix + value;
    }

    /** prefix, value, suffix. */
    public static String e(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** a, b, c, value, d. */
    public static String f(int value, String a, String b, String c, String d) {
        return a + b + c + value + d;
    }

    public static String l(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** sb, then value and suffix, as a string. */
    public static String m(String suffix, StringBuilder sb, boolean value) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** sb gains name, value and the next name. */
    public static void u(long value, String name, String nextName, StringBuilder sb) {
        sb.append(name);
        sb.append(value);
        sb.append(nextName);
    }
}
