/*
 * Carries the same fifteen media-asset fields as VideoMediaAssetEntity, as an immutable value
 * passed between callers. MarkAttemptTask copies every field except deletedAt into a new entity
 * before storing it. Equality and hashing work on all fields, and the field order, constructor
 * order and helper calls are the same as the entity's. A change to either class's fields must
 * therefore be made in both, or the copy in MarkAttemptTask stops compiling or drops data.
 */
package app.video;

import ee.l_2;
import app.helpers.HashUtils;
import pointer.icon.StringBuilderUtils;
import app.chat3.ComposeUtilsKt;
import app.tasks.Formatter;
import app.format.BooleanLabelAppender;

public final class VideoMediaRecord {
    public final String codec;
    /**
     * The only nullable field. MarkAttemptTask ignores it when it builds the entity, which always
     * gets null.
     */
    public final Long deletedAt;
    public final long durationUs;
    public final long frameCount;
    public final boolean hasAudio;
    public final long height;
    public final String mediaId;
    public final String mimeType;
    public final String relativePath;
    public final String runId;
    public final String sha256;
    public final long sizeBytes;
    public final long width;
    public final long fps;
    public final long createdAt;

    public VideoMediaRecord(String mediaId, String runId, String mimeType, String relativePath, long sizeBytes, String sha256, long width, long height, long durationUs, long fps, long frameCount, String codec, boolean hasAudio, long createdAt, Long deletedAt) {
        // The six String arguments go through l_2.i with their parameter names. The boxed
        // deletedAt and the primitives skip that step.
        l_2.i("mediaId", mediaId);
        l_2.i("runId", runId);
        l_2.i("mimeType", mimeType);
        l_2.i("relativePath", relativePath);
        l_2.i("sha256", sha256);
        l_2.i("codec", codec);
        this.mediaId = mediaId;
        this.runId = runId;
        this.mimeType = mimeType;
        this.relativePath = relativePath;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
        this.width = width;
        this.height = height;
        this.durationUs = durationUs;
        this.fps = fps;
        this.frameCount = frameCount;
        this.codec = codec;
        this.hasAudio = hasAudio;
        this.createdAt = createdAt;
        this.deletedAt = deletedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoMediaRecord)) {
            return false;
        }
        VideoMediaRecord other = (VideoMediaRecord) obj;
        if (!l_2.e(this.mediaId, other.mediaId)) {
            return false;
        }
        if (!l_2.e(this.runId, other.runId)) {
            return false;
        }
        if (!l_2.e(this.mimeType, other.mimeType)) {
            return false;
        }
        if (!l_2.e(this.relativePath, other.relativePath)) {
            return false;
        }
        if (this.sizeBytes != other.sizeBytes) {
            return false;
        }
        if (!l_2.e(this.sha256, other.sha256)) {
            return false;
        }
        if (this.width != other.width) {
            return false;
        }
        if (this.height != other.height) {
            return false;
        }
        if (this.durationUs != other.durationUs) {
            return false;
        }
        if (this.frameCount != other.frameCount) {
            return false;
        }
        if (this.fps != other.fps) {
            return false;
        }
        if (!l_2.e(this.codec, other.codec)) {
            return false;
        }
        if (this.hasAudio != other.hasAudio) {
            return false;
        }
        if (this.createdAt != other.createdAt) {
            return false;
        }
        return l_2.e(this.deletedAt, other.deletedAt);
    }

    @Override
    public final int hashCode() {
        int d = HashUtils.hashWithString(HashUtils.hashWithString(HashUtils.hashWithString(this.mediaId.hashCode() * 31, 31, this.runId), 31, this.mimeType), 31, this.relativePath);
        int d1 = HashUtils.hashWithString(HashUtils.hashWithLong(this.sizeBytes, d, 31), 31, this.sha256);
        int f = HashUtils.hashWithLong(this.width, d1, 31);
        int f1 = HashUtils.hashWithLong(this.height, f, 31);
        int f2 = HashUtils.hashWithLong(this.durationUs, f1, 31);
        int f3 = HashUtils.hashWithLong(this.fps, f2, 31);
        int e = HashUtils.hashWithBoolean(HashUtils.hashWithString(HashUtils.hashWithLong(this.frameCount, f3, 31), 31, this.codec), 31, this.hasAudio);
        int f4 = HashUtils.hashWithLong(this.createdAt, e, 31);
        Long l = this.deletedAt;
        // The final term adds 0 for a null deletedAt and the Long's hash otherwise, with no
        // trailing multiply. A deletedAt of 7 instead of null therefore raises the result by 7.
        return f4 + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder A = HashUtils.startBuilder("VideoMediaRecord(mediaId=", this.mediaId, ", runId=", this.runId, ", mimeType=");
        StringBuilderUtils.appendLabeledStrings(A, this.mimeType, ", relativePath=", this.relativePath, ", sizeBytes=");
        ComposeUtilsKt.appendLong(this.sizeBytes, ", sha256=", this.sha256, A);
        Formatter.appendLabeledLong(this.width, ", width=", ", height=", A);
        A.append(this.height);
        Formatter.appendLabeledLong(this.durationUs, ", durationUs=", ", fps=", A);
        A.append(this.fps);
        Formatter.appendLabeledLong(this.frameCount, ", frameCount=", ", codec=", A);
        BooleanLabelAppender.appendStringAndBoolean(this.codec, ", hasAudio=", ", createdAt=", A, this.hasAudio);
        HashUtils.appendLongAndValue(A, this.createdAt, ", deletedAt=", this.deletedAt);
        return A.append(")").toString();
    }
}
