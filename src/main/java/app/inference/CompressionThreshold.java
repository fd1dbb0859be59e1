package app.inference;

/**
 * The share of the context window at which a chat's older messages are compressed into a summary,
 * as the context panel offers it (70, 80, 90 percent; 80 unless the stored preference names
 * another of these).
 */
public enum CompressionThreshold {
    SEVENTY(70),
    EIGHTY(80),
    NINETY(90);

    public final int percent;

    CompressionThreshold(int percent) {
        this.percent = percent;
    }
}
