/*
 * Value record of a range from start to end and the nanosecond time it appeared, with a helper
 * that turns the time since then into an opacity.
 */
package app.chat3;

import app.math.MathUtils;

public final class StreamingTailGlyph {
    /**
     * 160,000,000 ns is 160 ms, the length of the opacity ramp in the helper below.
     */
    public static final long FadeDurationNanos = 160000000;
    public final long bornNanos;
    public final int end;
    public final int start;

    public StreamingTailGlyph(long j, int i, int i2) {
        this.start = i;
        this.end = i2;
        this.bornNanos = j;
    }

    // Opacity rises from 0.38 to 1 over the fade duration after the glyph appears.
    public static float a(StreamingTailGlyph streamingTailGlyph, long j) {
        // The elapsed time is clamped to 0..1 of the duration, then mapped onto 0.38..1. For
        // example, 80 ms after bornNanos gives 0.5 * 0.62 + 0.38 = 0.69, and any time before
        // bornNanos gives 0.38.
        return MathUtils.coerceIn((float) (((double) (j - streamingTailGlyph.bornNanos)) / (FadeDurationNanos * 1.0f)), 0.0f, 1.0f) * 0.62f + 0.38f;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamingTailGlyph)) {
            return false;
        }
        StreamingTailGlyph that = (StreamingTailGlyph) other;
        if (this.start != that.start) {
            return false;
        }
        if (this.end != that.end) {
            return false;
        }
        return this.bornNanos == that.bornNanos;
    }

    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal glyphs hash equally.
        return Long.hashCode(this.bornNanos) + ComposeUtilsKt.hashCombine(this.end, Integer.hashCode(this.start) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("StreamingTailGlyph(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", bornNanos=");
        sb.append(this.bornNanos);
        sb.append(")");
        return sb.toString();
    }
}
