/*
 * Holds a half-open span of milliseconds, start inclusive and end exclusive as the text form
 * labels them, and rejects bad spans at construction so every instance covers at least one
 * millisecond.
 */
package app.chat3;

import util.HashUtils;

public final class ImageLibraryDateRange {
    public final long startMillis;
    public final long endMillis;

    public ImageLibraryDateRange(long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        // A negative start is refused; zero is allowed.
        if (startMillis < 0) {
            throw new IllegalArgumentException("Image library date range start is invalid.");
        }
        // End must be strictly after start, so (1000, 1000) throws while (1000, 1001) covers one
        // millisecond.
        if (endMillis <= startMillis) {
            throw new IllegalArgumentException("Image library date range must be non-empty.");
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageLibraryDateRange)) {
            return false;
        }
        ImageLibraryDateRange imageLibraryDateRange = (ImageLibraryDateRange) other;
        if (this.startMillis != imageLibraryDateRange.startMillis) {
            return false;
        }
        return this.endMillis == imageLibraryDateRange.endMillis;
    }

    public final int hashCode() {
        // Standard multiply-by-31 combination of the two long hashes, covering the same two fields
        // that equals compares.
        int hash = Long.hashCode(this.startMillis) * 31;
        return hash + Long.hashCode(this.endMillis);
    }

    public final String toString() {
        StringBuilder builder = d2.y_2.i(this.startMillis, "ImageLibraryDateRange(startInclusiveMillis=", ", endExclusiveMillis=");
        return HashUtils.appendLongAndBuild(this.endMillis, ")", builder);
    }
}
