package app.text;

/**
 * The shrinker's helpers under this name; some pieces here return the builder where util.HashUtils returns the string, so this name stands on its own.
 */
public class HashUtils {
    protected HashUtils() {
    }

    public static String concatFields(String text1, String value1, String text2, String value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static StringBuilder concatToBuilder(String text1, String value1, String text2, String value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text2).append(value2).append(text1).append(text3);
        return builder;
    }
}
