package model;

import video.model.VideoMediaProjection;

/**
 * One entry of the video media library as its dialog lists it (ComfyRemoteEndpointScreens: the
 * preview and delete selections match entries by id; VideoMediaRow shows one): a stored media
 * projection of the video task service under the library's names (id = its mediaId; the other metadata stays on
 * the projection).
 */
public final class MediaItem {
    public final String id;
    public final String reference;
    public final VideoMediaProjection projection;

    public MediaItem(VideoMediaProjection projection) {
        this.projection = projection;
        this.id = projection.mediaId;
        this.reference = projection.reference;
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
