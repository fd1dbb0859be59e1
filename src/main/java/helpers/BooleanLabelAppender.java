package helpers;

/**
 * Another name of labels.BooleanLabelAppender; the pieces that differ under this name stand here.
 */
public class BooleanLabelAppender extends labels.BooleanLabelAppender {
    protected BooleanLabelAppender() {
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashObject(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
