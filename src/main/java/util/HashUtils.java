package util;

/**
 * The shrinker's shared hash steps and toString pieces, under every name its callers use (util.HashUtils, hashing.HashUtils, l.HashUtils, app.util.HashUtils, app.hashing.HashUtils, common.HashUtils, app.hash.HashUtils, helpers.HashUtils, support.HashUtils, app.common.HashUtils, strings.HashUtils, app.support.HashUtils, app.crypto.HashUtils, hashutil.HashUtils, objects.HashUtils, text.HashUtils, app.helpers.HashUtils, app.util2.HashUtils, app.datautil.HashUtils, hash.HashUtils, app.strings.HashUtils, app.utils.HashUtils, app.text.HashUtils, format.HashUtils, hashcode.HashUtils, app.util.hash.HashUtils, builders.HashUtils, lang.HashUtils); the other names extend this class. A hash step adds a value's hash to the running hash and multiplies by the step factor; a toString piece appends its parts in print order.
 */
public class HashUtils extends HashSteps {
    protected HashUtils() {
    }

    public static StringBuilder beginBuilder(Object text1, Object value1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }

    public static StringBuilder builderOf(Object text1, Object value1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }

    public static String concat(Object value1, Object text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String concat(Object value1, Object text1, Object value2, Object text2, Object value3) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1).append(value2).append(text2).append(value3);
        return builder.toString();
    }

    public static StringBuilder startFields(Object text1, Object value1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }
}
