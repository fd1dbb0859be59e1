package strings;

/**
 * Another name of util.HashUtils: the hash steps and string pieces as the callers under this name
 * use them; each piece appends its parts in print order.
 */
public class StringHelpers extends util.HashUtils {
    protected StringHelpers() {
    }
}
