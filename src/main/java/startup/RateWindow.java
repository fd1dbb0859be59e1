package startup;

/**
 * A counting window: at most {@code limit} events per window, the window opened at
 * {@code windowStartMillis} with {@code count} events so far (worked out from
 * app.recovery2.PayloadHolder's clock-and-lock kind, which opens one as (15, 0, 0) next to its
 * clock and lock; nothing in the tree reads it yet).
 */
public final class RateWindow {
    public final int limit;
    public long windowStartMillis;
    public long count;

    public RateWindow(int limit, long windowStartMillis, long count) {
        this.limit = limit;
        this.windowStartMillis = windowStartMillis;
        this.count = count;
    }

    public final String toString() {
        return "RateWindow(limit=" + this.limit + ", windowStartMillis=" + this.windowStartMillis + ", count=" + this.count + ")";
    }
}
