package text;

/**
 * Another name of labels.BooleanLabelAppender; the pieces that differ under this name stand here.
 */
public class BooleanLabelAppender extends labels.BooleanLabelAppender {
    protected BooleanLabelAppender() {
    }

    public static String append(StringBuilder builder, int value1, String text1, boolean value2, String text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }
}
