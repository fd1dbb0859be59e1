package app.chat3;

/**
 * The hash steps and toString pieces the data classes share (util.HashSteps), plus the toString
 * piece o(value, label, nextValue, builder) that appends a long field, the next field's label and
 * that field's value, and i(label), a new random UUID as text.
 */
public final class i_2 extends util.HashSteps {
    private i_2() {
    }

    public static void o(long value, String label, Object nextValue, StringBuilder builder) {
        builder.append(value);
        builder.append(label);
        builder.append(nextValue);
    }

    /** A new random UUID as text (the default of a remembered id); the label names the checked call. */
    public static String i(String label) {
        return chat.ChatStrings.randomUuid(label);
    }
}
