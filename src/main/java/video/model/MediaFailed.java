/*
 * Reports a failed media item with its id, a download error code and a detail text. Two reports
 * are equal only when all three match, checked in that order.
 */
package video.model;

import ee.l_2;
import app.metadata.MetadataUtils;

public final class MediaFailed extends CheckKind {
    public final DownloadError code;
    public final String detail;
    public final String mediaId;

    public MediaFailed(String str, DownloadError downloadError, String str2) {
        l_2.i("mediaId", str);
        l_2.i("detail", str2);
        this.mediaId = str;
        this.code = downloadError;
        this.detail = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaFailed)) {
            return false;
        }
        MediaFailed mediaFailed = (MediaFailed) obj;
        if (!l_2.e(this.mediaId, mediaFailed.mediaId)) {
            return false;
        }
        // The code is compared by reference, not with equals.
        if (this.code != mediaFailed.code) {
            return false;
        }
        if (!l_2.e(this.detail, mediaFailed.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the id, then the code, then the detail with multiplier 31. code.hashCode() is
        // called directly, so hashing needs a non-null code.
        return this.detail.hashCode() + ((this.code.hashCode() + (this.mediaId.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Failed(mediaId=");
        sb.append(this.mediaId);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", detail=");
        return MetadataUtils.appendTwo(sb, this.detail, ")");
    }
}
