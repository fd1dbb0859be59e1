package collection;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class StringBuilders extends util.HashUtils {
    protected StringBuilders() {
    }

    /** A builder holding text1, value1, text2, value2, text3 in that order. */
    public static StringBuilder of(Object text1, Object value1, Object text2, Object value2, Object text3) {
        return new StringBuilder().append(text1).append(value1).append(text2).append(value2).append(text3);
    }
}
