/*
 * Immutable result stating whether a recommendation can be downloaded, whether it is experimental,
 * and its DeviceFitLevel. Equality holds only when both flags match and deviceFit is the same
 * reference. toString lists the three fields in declaration order.
 */
package app.ui2;

public final class RecommendationDownloadAccess {
    public final boolean canDownload;
    public final boolean experimental;
    public final DeviceFitLevel deviceFit;

    public RecommendationDownloadAccess(boolean canDownload, boolean experimental, DeviceFitLevel deviceFit) {
        this.canDownload = canDownload;
        this.experimental = experimental;
        this.deviceFit = deviceFit;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendationDownloadAccess)) {
            return false;
        }
        RecommendationDownloadAccess recommendationDownloadAccess = (RecommendationDownloadAccess) obj;
        return this.canDownload == recommendationDownloadAccess.canDownload && this.experimental == recommendationDownloadAccess.experimental && this.deviceFit == recommendationDownloadAccess.deviceFit;
    }

    public final int hashCode() {
        // The hash starts from the canDownload hash times 31, folds in experimental through
        // l.e0_2.e, and then adds the deviceFit hash. A null deviceFit throws here, although
        // equals and toString accept it.
        return this.deviceFit.hashCode() + l.e0_2.e(Boolean.hashCode(this.canDownload) * 31, 31, this.experimental);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("RecommendationDownloadAccess(canDownload=");
        builder.append(this.canDownload);
        builder.append(", experimental=");
        builder.append(this.experimental);
        builder.append(", deviceFit=");
        builder.append(this.deviceFit);
        builder.append(")");
        return builder.toString();
    }
}
