package app.chat3;

/**
 * Another name of util.HashUtils: the hash steps and toString pieces as the callers under this name
 * use them; each piece appends its parts in print order. The int steps under the other short names
 * (HashCodes, IntHashes, HashSteps, DataClassSupport, RecordSupport, IntHashUtils, HashCodeUtils)
 * are this class's, which those names extend.
 */
public class IntHasher extends util.HashUtils {
    protected IntHasher() {
    }

    /** One hash step for an int field: (hash + value) * multiplier. */
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combine(int value, int hash, int multiplier) {
        return mixInt(value, hash, multiplier);
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return mixInt(value, hash, multiplier);
    }

    public static int add(int value, int hash, int multiplier) {
        return mixInt(value, hash, multiplier);
    }

    public static int addInt(int value, int hash, int multiplier) {
        return mixInt(value, hash, multiplier);
    }

    public static int mix(int value, int hash, int multiplier) {
        return mixInt(value, hash, multiplier);
    }

    /** Appends value, text1, number and text2, in that order. */
    public static void appendStringThenInt(StringBuilder builder, String value, String text1, int number, String text2) {
        builder.append(value);
        builder.append(text1);
        builder.append(number);
        builder.append(text2);
    }

    /** Appends number, text1, value and text2, in that order. */
    public static void appendIntAndField(StringBuilder builder, int number, String text1, Object value, String text2) {
        builder.append(number);
        builder.append(text1);
        builder.append(value);
        builder.append(text2);
    }
}
