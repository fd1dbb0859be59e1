/*
 * Holds one stored file entry with its path, byte size and hash. The constructor rejects, in this
 * order, paths failing PackagePaths.isSafePath, negative sizes and hashes failing ah.r_2.F.
 */
package agent.toolpackage;

public final class AgentToolPackageStoredResource {

    public final String path;
    public final long sizeBytes;
    public final String sha256;

    /**
     * The size comes first in the parameter list, although it is the second field. Unlike
     * parseStoreRecord's 1048576 cap, only negative sizes are refused here, so a size of 2000000
     * passes this constructor.
     */
    public AgentToolPackageStoredResource(long sizeBytes, String path, String sha256) {
        ee.l_2.i("path", path);
        ee.l_2.i("sha256", sha256);
        this.path = path;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
        if (!PackagePaths.isSafePath(path)) {
            throw new IllegalArgumentException("stored resource path is not a normalized relative file");
        }
        if (sizeBytes < 0) {
            throw new IllegalArgumentException("stored resource size must not be negative");
        }
        if (!ah.r_2.F(sha256)) {
            throw new IllegalArgumentException("stored resource hash must be SHA-256");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentToolPackageStoredResource)) {
            return false;
        }
        AgentToolPackageStoredResource other = (AgentToolPackageStoredResource) obj;
        if (!ee.l_2.e(this.path, other.path)) {
            return false;
        }
        if (this.sizeBytes != other.sizeBytes) {
            return false;
        }
        return ee.l_2.e(this.sha256, other.sha256);
    }

    @Override
    public int hashCode() {
        // Example: path hash 7, size 5 and hash-string hash 2 give (7*31 + 5)*31 + 2 = 6884, since
        // Long.hashCode(5) is 5.
        int result = (this.path.hashCode() * 31 + Long.hashCode(this.sizeBytes)) * 31;
        return this.sha256.hashCode() + result;
    }

    @Override
    public String toString() {
        return "AgentToolPackageStoredResource(path=" + this.path + ", sizeBytes=" + this.sizeBytes
                + ", sha256=" + this.sha256 + ")";
    }
}
