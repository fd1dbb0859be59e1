package numbers;

/**
 * Another name of util.HashUtils: the hash steps and string pieces as the callers under this name
 * use them; each piece appends its parts in print order.
 */
public class IntStrings extends util.HashUtils {
    protected IntStrings() {
    }

    /** prefix + value, e.g. "block " + 3. */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }
}
