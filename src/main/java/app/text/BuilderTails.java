package app.text;

/**
 * Another name of labels.BooleanLabelAppender; the pieces that differ under this name stand here.
 */
public class BuilderTails extends labels.BooleanLabelAppender {
    protected BuilderTails() {
    }

    /** Appends value1, text1, the flag and text2 (a data class's last field and closing parenthesis) and returns the whole builder. */
    public static String finishWithFlag(Object value1, Object text1, Object text2, StringBuilder builder, boolean flag) {
        builder.append(value1).append(text1).append(flag).append(text2);
        return builder.toString();
    }
}
