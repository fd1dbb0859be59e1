package builders;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 */
public class BuilderOutlines extends util.HashUtils {
    protected BuilderOutlines() {
    }

    /** Appends flag1, label1, flag2, label2. */
    public static void appendFlags(String label1, String label2, StringBuilder builder, boolean flag1, boolean flag2) {
        builder.append(flag1).append(label1).append(flag2).append(label2);
    }
}
