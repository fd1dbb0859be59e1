package app.strings;

/**
 * Another name of labels.BooleanLabelAppender; the pieces that differ under this name stand here.
 */
public class BooleanLabelAppender extends labels.BooleanLabelAppender {
    protected BooleanLabelAppender() {
    }

    public static int addHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
