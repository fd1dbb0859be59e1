package app.text;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class HashUtils extends util.HashUtils {
    protected HashUtils() {
    }

    public static StringBuilder concatToBuilder(Object text1, Object value1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }
}
