package labels;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class IndexedLabel extends util.HashUtils {
    protected IndexedLabel() {
    }

    /** text1 + value1 + text2 + value2 + text3. */
    public static String ofWithSuffix(int value1, Object text1, Object text2, Object value2, Object text3) {
        return String.valueOf(text1) + value1 + text2 + value2 + text3;
    }

    /** text1 + value1 + text2 + value2. */
    public static String of(int value1, Object text1, Object text2, Object value2) {
        return String.valueOf(text1) + value1 + text2 + value2;
    }
}
