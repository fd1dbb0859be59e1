/*
 * Holds whether a remote video endpoint supports targeted cancel; equality and hashing depend only
 * on that flag.
 */
package video.model;

/**
 * Capabilities of a remote video endpoint. The server version is always reported as null and
 * image upload as unsupported.
 */
public final class VideoRemoteCapabilities {
    public final boolean supportsTargetedCancel;

    public VideoRemoteCapabilities(boolean supportsTargetedCancel) {
        this.supportsTargetedCancel = supportsTargetedCancel;
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof VideoRemoteCapabilities) {
            VideoRemoteCapabilities that = (VideoRemoteCapabilities) o;
            // Two instances are equal exactly when their flags match, so there are only two
            // distinct values up to equality.
            if (supportsTargetedCancel == that.supportsTargetedCancel) {
                return true;
            }
        }
        return false;
    }

    @Override public int hashCode() {
        int result = Boolean.hashCode(supportsTargetedCancel);
        // Adds the constant hash of false, so true gives 1231*31+1237 = 39398 and false gives
        // 1237*31+1237 = 39584.
        result = (result * 31) + Boolean.hashCode(false);
        return result;
    }

    @Override public String toString() {
        return "VideoRemoteCapabilities(serverVersion=null, supportsTargetedCancel=" + supportsTargetedCancel + ", supportsImageUpload=false)";
    }
}
