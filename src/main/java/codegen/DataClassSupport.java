package codegen;

/**
 * Another name of support.DataClassSupport; the pieces that differ under this name stand here:
 * the hash step for a string field and the toString builder's start and end.
 */
public class DataClassSupport extends support.DataClassSupport {
    protected DataClassSupport() {
    }

    /** One hash step for a non-null string field: (hash + value.hashCode()) * multiplier. */
    public static int hashField(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** A toString builder holding the five pieces in order. */
    public static StringBuilder startBuilder(String text1, String value1, String text2, String value2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1).append(text2).append(value2).append(text3);
        return builder;
    }

    /** Appends the last value and the closing text, and gives the whole text. */
    public static String finish(long value, String text, StringBuilder builder) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }
}
