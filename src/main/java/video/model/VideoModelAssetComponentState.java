/*
 * Records the state of one model asset component: its role, label, relative path, expected size,
 * whether it is present and verified, and an optional detail. copyWithFlags derives an updated
 * copy from an existing state. Equality, hashing and the text form cover all seven fields.
 */
package video.model;

import ee.l_2;

public final class VideoModelAssetComponentState {
    public final VideoModelRole role;
    public final String label;
    public final String relativePath;
    public final long expectedBytes;
    public final boolean present;
    public final boolean verified;
    public final String detail;

    /**
     * Only label goes through l_2.i. role, relativePath and detail are stored as given, and detail
     * may be null because hashCode guards it.
     */
    public VideoModelAssetComponentState(VideoModelRole role, String label, String relativePath, long expectedBytes, boolean present, boolean verified, String detail) {
        l_2.i("label", label);
        this.role = role;
        this.label = label;
        this.relativePath = relativePath;
        this.expectedBytes = expectedBytes;
        this.present = present;
        this.verified = verified;
        this.detail = detail;
    }

    /**
     * Copies {@code source} with a new detail; bits 16 and 32 of {@code mask} keep the source's
     * present and verified flags instead of the given ones.
     */
    public static VideoModelAssetComponentState copyWithFlags(VideoModelAssetComponentState source, boolean present, boolean verified, String detail, int mask) {
        VideoModelRole role = source.role;
        String label = source.label;
        String relativePath = source.relativePath;
        long expectedBytes = source.expectedBytes;
        // Example: mask 16 keeps source.present and takes the given verified, and mask 48 keeps
        // both flags so the call only swaps detail. Mask 0 takes both arguments, and bits other
        // than 16 and 32 are ignored.
        boolean newPresent = (mask & 16) != 0 ? source.present : present;
        boolean newVerified = (mask & 32) != 0 ? source.verified : verified;
        // Runs the same l_2.i label step as the constructor, on the label copied from source.
        l_2.i("label", label);
        // role, label, relativePath and expectedBytes always come from source, while detail always
        // comes from the argument, even when it is null.
        return new VideoModelAssetComponentState(role, label, relativePath, expectedBytes, newPresent, newVerified, detail);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoModelAssetComponentState)) {
            return false;
        }
        VideoModelAssetComponentState that = (VideoModelAssetComponentState) other;
        // role is compared with !=, by reference.
        if (this.role != that.role) {
            return false;
        }
        if (!l_2.e(this.label, that.label)) {
            return false;
        }
        if (!l_2.e(this.relativePath, that.relativePath)) {
            return false;
        }
        if (this.expectedBytes != that.expectedBytes) {
            return false;
        }
        if (this.present != that.present) {
            return false;
        }
        if (this.verified != that.verified) {
            return false;
        }
        if (!l_2.e(this.detail, that.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.role.hashCode();
        result = (result * 31) + this.label.hashCode();
        result = (result * 31) + this.relativePath.hashCode();
        result = (result * 31) + Long.hashCode(this.expectedBytes);
        // present and verified each add 1231 for true and 1237 for false.
        result = (result * 31) + Boolean.hashCode(this.present);
        result = (result * 31) + Boolean.hashCode(this.verified);
        // A null detail adds 0.
        result = (result * 31) + (this.detail == null ? 0 : this.detail.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VideoModelAssetComponentState(role=");
        sb.append(this.role);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", relativePath=");
        sb.append(this.relativePath);
        sb.append(", expectedBytes=");
        sb.append(this.expectedBytes);
        sb.append(", present=");
        sb.append(this.present);
        sb.append(", verified=");
        sb.append(this.verified);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(")");
        return sb.toString();
    }
}
