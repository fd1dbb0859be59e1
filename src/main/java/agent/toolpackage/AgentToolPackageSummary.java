/*
 * Holds a package's id, version, display name, three hashes, tool and resource counts and store
 * time. Equality, hashing and the text form go field by field. The constructor does no range
 * checks of its own beyond the ee.l_2.i calls, and stores the counts as given, even negative ones.
 */
package agent.toolpackage;

public final class AgentToolPackageSummary {

    public final String packageId;
    public final String packageVersion;
    public final String displayName;
    public final String manifestSha256;
    public final String contentSha256;
    public final String archiveSha256;
    public final int toolCount;
    public final int resourceCount;
    public final long storedAtMillis;

    /**
     * The parameter order matches the field declaration order, so positional call sites can be
     * checked against the field list.
     */
    public AgentToolPackageSummary(String packageId, String packageVersion, String displayName, String manifestSha256,
            String contentSha256, String archiveSha256, int toolCount, int resourceCount, long storedAtMillis) {
        ee.l_2.i("manifestSha256", manifestSha256);
        ee.l_2.i("archiveSha256", archiveSha256);
        this.packageId = packageId;
        this.packageVersion = packageVersion;
        this.displayName = displayName;
        this.manifestSha256 = manifestSha256;
        this.contentSha256 = contentSha256;
        this.archiveSha256 = archiveSha256;
        this.toolCount = toolCount;
        this.resourceCount = resourceCount;
        this.storedAtMillis = storedAtMillis;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentToolPackageSummary)) {
            return false;
        }
        // Fields are compared in declaration order, and the method returns false at the first
        // difference. Two summaries that differ only in toolCount pass all six string comparisons
        // before failing.
        AgentToolPackageSummary other = (AgentToolPackageSummary) obj;
        if (!ee.l_2.e(this.packageId, other.packageId)) {
            return false;
        }
        if (!ee.l_2.e(this.packageVersion, other.packageVersion)) {
            return false;
        }
        if (!ee.l_2.e(this.displayName, other.displayName)) {
            return false;
        }
        if (!ee.l_2.e(this.manifestSha256, other.manifestSha256)) {
            return false;
        }
        if (!ee.l_2.e(this.contentSha256, other.contentSha256)) {
            return false;
        }
        if (!ee.l_2.e(this.archiveSha256, other.archiveSha256)) {
            return false;
        }
        if (this.toolCount != other.toolCount) {
            return false;
        }
        if (this.resourceCount != other.resourceCount) {
            return false;
        }
        return this.storedAtMillis == other.storedAtMillis;
    }

    @Override
    public int hashCode() {
        // This is the same multiply-by-31 chain the record uses, taken in declaration order.
        // Integer.hashCode of a count is the count itself, so a toolCount of 3 adds 3 before the
        // next multiplication.
        int result = this.packageId.hashCode() * 31;
        result = (result + this.packageVersion.hashCode()) * 31;
        result = (result + this.displayName.hashCode()) * 31;
        result = (result + this.manifestSha256.hashCode()) * 31;
        result = (result + this.contentSha256.hashCode()) * 31;
        result = (result + this.archiveSha256.hashCode()) * 31;
        result = (result + Integer.hashCode(this.toolCount)) * 31;
        result = (result + Integer.hashCode(this.resourceCount)) * 31;
        return Long.hashCode(this.storedAtMillis) + result;
    }

    @Override
    public String toString() {
        // The text form prints every field in declaration order, with each count shown as a plain
        // number.
        StringBuilder sb = new StringBuilder("AgentToolPackageSummary(packageId=");
        sb.append(this.packageId);
        sb.append(", packageVersion=");
        sb.append(this.packageVersion);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", manifestSha256=");
        sb.append(this.manifestSha256);
        sb.append(", contentSha256=");
        sb.append(this.contentSha256);
        sb.append(", archiveSha256=");
        sb.append(this.archiveSha256);
        sb.append(", toolCount=");
        sb.append(this.toolCount);
        sb.append(", resourceCount=");
        sb.append(this.resourceCount);
        sb.append(", storedAtMillis=");
        sb.append(this.storedAtMillis);
        sb.append(")");
        return sb.toString();
    }
}
