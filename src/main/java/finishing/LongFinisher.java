package finishing;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class LongFinisher extends util.HashUtils {
    protected LongFinisher() {
    }

    /** Appends label, value, close and gives the whole string. */
    public static String finish(long value, String label, String close, StringBuilder builder) {
        builder.append(label).append(value).append(close);
        return builder.toString();
    }
}
