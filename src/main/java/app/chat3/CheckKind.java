package app.chat3;

/**
 * Another name of util.HashUtils: the hash steps and toString pieces as the callers under this name
 * use them; each piece appends its parts in print order.
 */
public class CheckKind extends util.HashUtils {
    protected CheckKind() {
    }

    /** One hash step for an int field: (hash + value) * multiplier. */
    public static int addIntHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** Appends the int, text1, value and text2, in that order. */
    public static void appendIntField(StringBuilder builder, int number, String text1, Object value, String text2) {
        builder.append(number);
        builder.append(text1);
        builder.append(value);
        builder.append(text2);
    }
}
