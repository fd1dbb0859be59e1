/*
 * Pairs a chipset name with the download URL of its release asset, compared by both strings.
 */
package app.imageengine;

import support.Checks;

public final class QairtReleaseAsset {
    public final String chipset;
    public final String downloadUrl;

    public QairtReleaseAsset(String chipset, String downloadUrl) {
        // Only chipset is checked here; downloadUrl is stored as given.
        Checks.checkParameter("chipset", chipset);
        this.chipset = chipset;
        this.downloadUrl = downloadUrl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QairtReleaseAsset)) {
            return false;
        }
        QairtReleaseAsset qairtReleaseAsset = (QairtReleaseAsset) obj;
        // Equality needs both the chipset and the URL to match, so the same chipset with another
        // URL is a different asset.
        if (!Checks.areEqual(this.chipset, qairtReleaseAsset.chipset)) {
            return false;
        }
        if (!Checks.areEqual(this.downloadUrl, qairtReleaseAsset.downloadUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The chipset hash times 31 plus the URL hash, over the same two fields equals compares.
        return this.downloadUrl.hashCode() + (this.chipset.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("QairtReleaseAsset(chipset=");
        sb.append(this.chipset);
        sb.append(", downloadUrl=");
        sb.append(this.downloadUrl);
        sb.append(")");
        return sb.toString();
    }
}
