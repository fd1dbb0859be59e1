/*
 * Binds an endpoint id and base URL to an optional API key and a flag that allows targeted cancel.
 * It is an immutable value with equality and hashing over all four fields.
 */
package video.model;

import ee.l_2;

public final class VideoRemoteEndpointBinding {
    public final String endpointId;
    public final String baseUrl;
    public final String apiKey;
    public final boolean allowTargetedCancel;

    /**
     * endpointId and baseUrl go through l_2.i. apiKey is stored as given and may be null, which
     * hashCode and toString both handle.
     */
    public VideoRemoteEndpointBinding(String endpointId, String baseUrl, String apiKey, boolean allowTargetedCancel) {
        l_2.i("endpointId", endpointId);
        l_2.i("baseUrl", baseUrl);
        this.endpointId = endpointId;
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.allowTargetedCancel = allowTargetedCancel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoRemoteEndpointBinding)) {
            return false;
        }
        VideoRemoteEndpointBinding that = (VideoRemoteEndpointBinding) other;
        if (!l_2.e(this.endpointId, that.endpointId)) {
            return false;
        }
        if (!l_2.e(this.baseUrl, that.baseUrl)) {
            return false;
        }
        // The API key takes part in equality, so two bindings that differ only in key are
        // distinct.
        if (!l_2.e(this.apiKey, that.apiKey)) {
            return false;
        }
        if (this.allowTargetedCancel != that.allowTargetedCancel) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.endpointId.hashCode();
        result = (result * 31) + this.baseUrl.hashCode();
        result = (result * 31) + (this.apiKey == null ? 0 : this.apiKey.hashCode());
        result = (result * 31) + Boolean.hashCode(this.allowTargetedCancel);
        return result;
    }

    @Override
    public final String toString() {
        // Prints *** for any non-null apiKey and null otherwise, so the key's text never appears
        // in the string form while its presence still shows.
        return "VideoRemoteEndpointBinding(endpointId=" + this.endpointId + ", baseUrl=" + this.baseUrl + ", apiKey=" + (this.apiKey == null ? "null" : "***") + ", allowTargetedCancel=" + this.allowTargetedCancel + ")";
    }
}
