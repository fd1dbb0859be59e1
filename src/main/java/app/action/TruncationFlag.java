package app.action;

/**
 * Marks a collection as cut short: HarnessSupport's accessibility node walk stops at its limits
 * and marks the shared flag instead of failing. kind tells apart the walks that make one.
 */
public final class TruncationFlag {
    public final ee.t_2 truncated;
    public final int kind;

    public TruncationFlag(ee.t_2 truncated, int kind) {
        this.truncated = truncated;
        this.kind = kind;
    }

    public final void mark() {
        this.truncated.a = true;
    }
}
