package labelbuilders;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class IndexedLabelBuilder extends util.HashUtils {
    protected IndexedLabelBuilder() {
    }

    /** A builder holding text1, value1, text2, value2, text3 in that order. */
    public static StringBuilder start(int value1, Object text1, Object text2, Object value2, Object text3) {
        return new StringBuilder().append(text1).append(value1).append(text2).append(value2).append(text3);
    }
}
