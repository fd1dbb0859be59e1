package app.chat3;

/**
 * The size presets of the floating device status ball, in dp. MEDIUM is the ball's default size
 * (ball_size_dp 44); the status screen marks the preset nearest to the current size, and a tap on a
 * preset sets and saves its size.
 */
public enum BubbleSize {
    SMALL("\u5c0f", 36.0F),
    MEDIUM("\u4e2d", 44.0F),
    LARGE("\u5927", 56.0F);

    public static final vd.b_2<BubbleSize> ENTRIES = new vd.b_2<>(values());

    /** Shown before the size: "label size". */
    public final String label;
    public final float size;

    BubbleSize(String label, float size) {
        this.label = label;
        this.size = size;
    }
}
