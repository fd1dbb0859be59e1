package format;

/**
 * Another name of util.HashUtils for the entities' hashCode and toString steps; the steps that
 * differ under this name stand here.
 */
public class FieldFormat extends util.HashUtils {
    protected FieldFormat() {
    }

    /** (hash + value) * multiplier, an int field's hash step. */
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** A toString begun as text1 + value1 + text2 + number. */
    public static StringBuilder startWithLong(long number, String text1, Object value1, String text2) {
        StringBuilder builder = new StringBuilder(text1);
        builder.append(value1).append(text2).append(number);
        return builder;
    }

    /** Appends text + number + end and gives the finished string. */
    public static String appendLastLong(long number, String text, String end, StringBuilder builder) {
        builder.append(text).append(number).append(end);
        return builder.toString();
    }

    /** Appends value + text1 + number + text2. */
    public static StringBuilder appendStringInt(StringBuilder builder, Object value, String text1, int number, String text2) {
        return builder.append(value).append(text1).append(number).append(text2);
    }

    /** Appends number + text1 + value + text2. */
    public static StringBuilder appendIntString(StringBuilder builder, int number, String text1, Object value, String text2) {
        return builder.append(number).append(text1).append(value).append(text2);
    }
}
