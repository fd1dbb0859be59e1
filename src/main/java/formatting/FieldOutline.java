package formatting;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class FieldOutline extends util.HashUtils {
    protected FieldOutline() {
    }

    /** Appends text, label, value (the value of the field named by label). */
    public static void appendThenLong(long value, String text, String label, StringBuilder builder) {
        builder.append(text).append(label).append(value);
    }
}
