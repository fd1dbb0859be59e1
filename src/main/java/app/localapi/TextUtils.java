package app.localapi;

/**
 * The shrinker's shared helpers for toString pieces, hash steps and messages: a toString piece appends its parts in print order; a hash step adds a value's hash to the running hash and multiplies by the step factor.
 */
public class TextUtils {
    protected TextUtils() {
    }

    public static String concat(Object text1, Object value1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder.toString();
    }
}
