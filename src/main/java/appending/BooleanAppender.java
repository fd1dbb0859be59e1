package appending;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class BooleanAppender extends util.HashUtils {
    protected BooleanAppender() {
    }

    /** Appends label1, flag1, label2, flag2. */
    public static void appendLabeledBooleans(String label1, String label2, StringBuilder builder, boolean flag1, boolean flag2) {
        builder.append(label1).append(flag1).append(label2).append(flag2);
    }
}
