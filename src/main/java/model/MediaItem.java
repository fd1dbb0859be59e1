package model;

import video.model.VideoMediaProjection;

/**
 * One entry of the video media library as its dialog lists it (ComfyRemoteEndpointScreens: the
 * preview and delete selections match entries by id; VideoMediaRow shows one): a stored media
 * projection of the video task service under the library's names.
 */
public final class MediaItem {
    public final String id;
    public final String runId;
    public final String mimeType;
    public final String reference;
    public final long sizeBytes;
    public final long width;
    public final long height;
    public final long durationUs;
    public final long createdAtMs;
    public final VideoMediaProjection projection;

    public MediaItem(VideoMediaProjection projection) {
        this.projection = projection;
        this.id = projection.mediaId;
        this.runId = projection.runId;
        this.mimeType = projection.mimeType;
        this.reference = projection.reference;
        this.sizeBytes = projection.sizeBytes;
        this.width = projection.width;
        this.height = projection.height;
        this.durationUs = projection.durationUs;
        this.createdAtMs = projection.createdAtMs;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaItem && ((MediaItem) other).projection.equals(this.projection);
    }

    @Override
    public int hashCode() {
        return this.projection.hashCode();
    }

    @Override
    public String toString() {
        return "MediaItem(id=" + this.id + ", reference=" + this.reference + ")";
    }
}
