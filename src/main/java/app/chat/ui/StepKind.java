package app.chat.ui;

/**
 * Where a selection handle sits: position() gives the handle's anchor as a packed offset (x in
 * the high 32 bits, y in the low, each a float's bits), read again on each draw.
 */
public interface StepKind {
    long position();
}
