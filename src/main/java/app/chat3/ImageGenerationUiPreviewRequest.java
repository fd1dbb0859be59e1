/*
 * Value pair of a ToolType mode and an int interval; it is compared, hashed and printed over both
 * fields.
 */
package app.chat3;

public final class ImageGenerationUiPreviewRequest {
    public final int interval;
    public final ToolType mode;

    public ImageGenerationUiPreviewRequest(ToolType mode, int interval) {
        this.mode = mode;
        this.interval = interval;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageGenerationUiPreviewRequest)) {
            return false;
        }
        ImageGenerationUiPreviewRequest that = (ImageGenerationUiPreviewRequest) other;
        return this.mode == that.mode && this.interval == that.interval;
    }

    public int hashCode() {
        // Computes mode.hashCode() * 31 + interval, so mode must be non-null here; a mode hash of
        // 2 and an interval of 5 give 67.
        return Integer.hashCode(this.interval) + (this.mode.hashCode() * 31);
    }

    public String toString() {
        return "ImageGenerationUiPreviewRequest(mode=" + this.mode + ", interval=" + this.interval + ")";
    }
}
