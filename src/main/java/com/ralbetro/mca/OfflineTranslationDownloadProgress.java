/*
 * Snapshot of a download's progress: the bytes received so far, the expected total and an optional
 * detail text. It is compared and hashed on all three fields.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

public final class OfflineTranslationDownloadProgress {
    public final long downloadedBytes;
    public final long totalBytes;
    public final String detail;

    /**
     * detail comes first in the parameter list though it is the last field. Nothing relates
     * downloadedBytes to totalBytes, so each may hold any long.
     */
    public OfflineTranslationDownloadProgress(String detail, long downloadedBytes, long totalBytes) {
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.detail = detail;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflineTranslationDownloadProgress)) {
            return false;
        }
        OfflineTranslationDownloadProgress offlineTranslationDownloadProgress = (OfflineTranslationDownloadProgress) obj;
        if (this.downloadedBytes != offlineTranslationDownloadProgress.downloadedBytes) {
            return false;
        }
        if (this.totalBytes != offlineTranslationDownloadProgress.totalBytes) {
            return false;
        }
        if (!ee.l_2.e(this.detail, offlineTranslationDownloadProgress.detail)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // downloadedBytes times 31, folded with totalBytes, then times 31 again before the detail
        // hash is added.
        int bytesHash = HashUtils.combineLong(this.totalBytes, Long.hashCode(this.downloadedBytes) * 31, 31);
        String str = this.detail;
        // A null detail hashes as 0.
        return bytesHash + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = StringBuilderUtils.builderOfLong(this.downloadedBytes, "OfflineTranslationDownloadProgress(downloadedBytes=", ", totalBytes=");
        ComposeUtilsKt.appendLong(this.totalBytes, ", detail=", this.detail, sb);
        sb.append(")");
        return sb.toString();
    }
}
