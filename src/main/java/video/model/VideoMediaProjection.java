/*
 * Holds the metadata of one video clip in a run: ids, mime type, reference, size, frame geometry,
 * timing, codec and creation time. It is an immutable value that is compared, hashed and printed
 * over all twelve fields in declaration order.
 */
package video.model;

import ee.l_2;

/** Metadata of a video clip. */
public final class VideoMediaProjection {
    public final String mediaId;
    public final String runId;
    public final String mimeType;
    public final String reference;
    /**
     * Stored as a long, like every numeric field here, so sizes beyond the int range fit.
     */
    public final long sizeBytes;
    public final long width;
    public final long height;
    public final long durationUs;
    public final long fps;
    public final long frameCount;
    public final String codec;
    public final long createdAtMs;

    /**
     * mediaId, runId, mimeType and codec go through l_2.i. reference and the numeric fields are
     * stored without checks, so zero or negative sizes and dimensions are kept as given.
     */
    public VideoMediaProjection(String mediaId, String runId, String mimeType, String reference, long sizeBytes, long width, long height, long durationUs, long fps, long frameCount, String codec, long createdAtMs) {
        l_2.i("mediaId", mediaId);
        l_2.i("runId", runId);
        l_2.i("mimeType", mimeType);
        l_2.i("codec", codec);
        this.mediaId = mediaId;
        this.runId = runId;
        this.mimeType = mimeType;
        this.reference = reference;
        this.sizeBytes = sizeBytes;
        this.width = width;
        this.height = height;
        this.durationUs = durationUs;
        this.fps = fps;
        this.frameCount = frameCount;
        this.codec = codec;
        this.createdAtMs = createdAtMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoMediaProjection)) {
            return false;
        }
        VideoMediaProjection that = (VideoMediaProjection) other;
        if (!l_2.e(this.mediaId, that.mediaId)) {
            return false;
        }
        if (!l_2.e(this.runId, that.runId)) {
            return false;
        }
        if (!l_2.e(this.mimeType, that.mimeType)) {
            return false;
        }
        if (!l_2.e(this.reference, that.reference)) {
            return false;
        }
        // String fields use l_2.e and long fields use primitive !=; the order only affects how
        // soon a mismatch ends the check.
        if (this.sizeBytes != that.sizeBytes) {
            return false;
        }
        if (this.width != that.width) {
            return false;
        }
        if (this.height != that.height) {
            return false;
        }
        if (this.durationUs != that.durationUs) {
            return false;
        }
        if (this.fps != that.fps) {
            return false;
        }
        if (this.frameCount != that.frameCount) {
            return false;
        }
        if (!l_2.e(this.codec, that.codec)) {
            return false;
        }
        if (this.createdAtMs != that.createdAtMs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, in the same order equals
        // uses, so equal instances always hash alike.
        int result = this.mediaId.hashCode();
        result = (result * 31) + this.runId.hashCode();
        result = (result * 31) + this.mimeType.hashCode();
        result = (result * 31) + this.reference.hashCode();
        // Long.hashCode folds the high 32 bits into the low 32 with XOR. For example, sizeBytes
        // 5,000,000,000 (0x12A05F200) hashes to 0x2A05F200 ^ 0x1 = 705,032,705.
        result = (result * 31) + Long.hashCode(this.sizeBytes);
        result = (result * 31) + Long.hashCode(this.width);
        result = (result * 31) + Long.hashCode(this.height);
        result = (result * 31) + Long.hashCode(this.durationUs);
        result = (result * 31) + Long.hashCode(this.fps);
        result = (result * 31) + Long.hashCode(this.frameCount);
        result = (result * 31) + this.codec.hashCode();
        result = (result * 31) + Long.hashCode(this.createdAtMs);
        return result;
    }

    @Override
    public final String toString() {
        // Builds the text in one StringBuilder, appending each label and then its value, from
        // mediaId through createdAtMs.
        StringBuilder sb = new StringBuilder("VideoMediaProjection(mediaId=");
        sb.append(this.mediaId);
        sb.append(", runId=");
        sb.append(this.runId);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", reference=");
        sb.append(this.reference);
        sb.append(", sizeBytes=");
        sb.append(this.sizeBytes);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", durationUs=");
        sb.append(this.durationUs);
        sb.append(", fps=");
        sb.append(this.fps);
        sb.append(", frameCount=");
        sb.append(this.frameCount);
        sb.append(", codec=");
        sb.append(this.codec);
        sb.append(", createdAtMs=");
        sb.append(this.createdAtMs);
        sb.append(")");
        return sb.toString();
    }
}
