package longformat;

/**
 * A data class toString step under another name (extends formatting.DataClassFormat).
 */
public class LongAppender extends formatting.DataClassFormat {
    protected LongAppender() {
    }

    /** Appends label + number + nextLabel. */
    public static StringBuilder appendLongBetween(long number, String label, String nextLabel, StringBuilder builder) {
        return builder.append(label).append(number).append(nextLabel);
    }
}
