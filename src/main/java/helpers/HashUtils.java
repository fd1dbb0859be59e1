package helpers;

/**
 * The shrinker's helpers under this name; some pieces here return the builder where util.HashUtils returns the string, so this name stands on its own.
 */
public class HashUtils extends util.HashSteps {
    protected HashUtils() {
    }

    public static String beginBuilder(Object text1, Object value1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder.toString();
    }

    public static StringBuilder builderOf(Object text1, Object value1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }

    public static String concat(Object value1, Object text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static String concat(Object value1, Object text1, Object value2, Object text2, Object value3) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1).append(value2).append(text2).append(value3);
        return builder.toString();
    }

    public static StringBuilder startFields(Object text1, Object value1, Object text2, Object value2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }
}
