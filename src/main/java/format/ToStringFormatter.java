package format;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class ToStringFormatter extends util.HashUtils {
    protected ToStringFormatter() {
    }

    /** Appends the flag, then the closing text, and gives the whole string. */
    public static String appendBooleanAndClose(String close, StringBuilder builder, boolean value) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
