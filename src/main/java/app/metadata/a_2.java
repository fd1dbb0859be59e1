package app.metadata;

/**
 * The hash steps and toString pieces the data classes share (util.HashSteps), plus the last
 * toString piece s(builder, value, suffix).
 */
public final class a_2 extends util.HashSteps {
    private a_2() {
    }

    public static String s(StringBuilder builder, Object value, String suffix) {
        builder.append(value).append(suffix);
        return builder.toString();
    }
}
