package strings;

/**
 * Another name of util.HashUtils: the string pieces app.ui.ScreenLambda joins a schedule's summary
 * line with (five parts in print order).
 */
public class Joins extends util.HashUtils {
    protected Joins() {
    }

    public static String concat(Object value1, Object text1, Object value2, Object text2, Object value3) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1).append(value2).append(text2).append(value3);
        return builder.toString();
    }
}
