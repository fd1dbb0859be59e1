package app.builders;

/**
 * Another name of labels.BooleanLabelAppender; the pieces that differ under this name stand here.
 */
public class BooleanLabelAppender extends labels.BooleanLabelAppender {
    protected BooleanLabelAppender() {
    }

    public static String appendAndClose(String text1, String text2, StringBuilder builder, boolean value1, boolean value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }
}
