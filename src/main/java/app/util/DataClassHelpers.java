package app.util;

/**
 * The hash steps and toString pieces the data classes share (util.HashSteps), plus the last
 * toString piece: appendLast(builder, text, value, suffix).
 */
public final class DataClassHelpers extends util.HashSteps {
    private DataClassHelpers() {
    }

    public static String appendLast(StringBuilder builder, String text, Object value, String suffix) {
        builder.append(text).append(value).append(suffix);
        return builder.toString();
    }
}
