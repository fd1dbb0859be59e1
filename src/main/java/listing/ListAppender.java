package listing;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class ListAppender extends util.HashUtils {
    protected ListAppender() {
    }

    /** Adds prefix + value + suffix to list. */
    public static void addConcatenated(Object prefix, Object value, Object suffix, java.util.List list) {
        list.add(String.valueOf(prefix) + value + suffix);
    }
}
