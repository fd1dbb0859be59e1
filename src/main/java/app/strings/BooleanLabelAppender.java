package app.strings;

/**
 * Another name of labels.BooleanLabelAppender; the pieces that differ under this name stand here.
 */
public class BooleanLabelAppender extends labels.BooleanLabelAppender {
    protected BooleanLabelAppender() {
    }
}
