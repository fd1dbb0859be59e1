package text;

/**
 * Another name of util.HashUtils: the hash steps and toString pieces as the callers under this name
 * use them; each piece appends its parts in print order.
 */
public class StringBuilders extends util.HashUtils {
    protected StringBuilders() {
    }
}
