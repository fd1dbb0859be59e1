package app.service;

/**
 * The largest input format a video renderer was configured for: width, height and input buffer size.
 */
public final class FormatLimits {
    public final int maxWidth;
    public final int maxHeight;
    public final int maxInputSize;

    public FormatLimits(int maxWidth, int maxHeight, int maxInputSize) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.maxInputSize = maxInputSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormatLimits)) {
            return false;
        }
        FormatLimits that = (FormatLimits) other;
        return this.maxWidth == that.maxWidth
                && this.maxHeight == that.maxHeight
                && this.maxInputSize == that.maxInputSize;
    }

    @Override
    public int hashCode() {
        int hash = Integer.hashCode(this.maxWidth);
        hash = hash * 31 + Integer.hashCode(this.maxHeight);
        hash = hash * 31 + Integer.hashCode(this.maxInputSize);
        return hash;
    }

    @Override
    public String toString() {
        return "FormatLimits(maxWidth=" + this.maxWidth + ", maxHeight=" + this.maxHeight + ", maxInputSize=" + this.maxInputSize + ")";
    }
}
