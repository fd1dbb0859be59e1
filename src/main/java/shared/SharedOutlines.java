package shared;

/**
 * Another name of util.HashUtils: the hash steps and toString pieces as the callers under this name
 * use them; each piece appends its parts in print order.
 */
public class SharedOutlines extends util.HashUtils {
    protected SharedOutlines() {
    }

    /** Appends a field's value, the next label, a boolean field and the label after it. */
    public static void appendValueAndFlag(String value, String text1, String text2, StringBuilder builder, boolean flag) {
        builder.append(value).append(text1).append(flag).append(text2);
    }

    /** One hash step over a list field: (hash + list's hash) times the multiplier. */
    public static int addListHash(int hash, int multiplier, java.util.List list) {
        return (hash + list.hashCode()) * multiplier;
    }
}
