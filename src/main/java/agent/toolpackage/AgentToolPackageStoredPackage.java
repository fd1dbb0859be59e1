/*
 * Pairs a ToolPackagePreview with the snapshot id and store time it was saved under. Equality,
 * hashing and the text form cover all three fields.
 */
package agent.toolpackage;

public final class AgentToolPackageStoredPackage {

    public final ToolPackagePreview preview;
    public final String snapshotId;
    public final long storedAtMillis;

    public AgentToolPackageStoredPackage(ToolPackagePreview preview, String snapshotId, long storedAtMillis) {
        ee.l_2.i("snapshotId", snapshotId);
        this.preview = preview;
        this.snapshotId = snapshotId;
        this.storedAtMillis = storedAtMillis;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentToolPackageStoredPackage)) {
            return false;
        }
        AgentToolPackageStoredPackage other = (AgentToolPackageStoredPackage) obj;
        if (!ee.l_2.e(this.preview, other.preview)) {
            return false;
        }
        if (!ee.l_2.e(this.snapshotId, other.snapshotId)) {
            return false;
        }
        // Two wrappers with the same preview and snapshot id are unequal if they were stored at
        // different times.
        return this.storedAtMillis == other.storedAtMillis;
    }

    @Override
    public int hashCode() {
        // The hash is (preview hash * 31 + snapshot hash) * 31 + Long.hashCode(storedAtMillis).
        // preview must be non-null for hashCode to work.
        int result = (this.preview.hashCode() * 31 + this.snapshotId.hashCode()) * 31;
        return Long.hashCode(this.storedAtMillis) + result;
    }

    @Override
    public String toString() {
        return "AgentToolPackageStoredPackage(preview=" + this.preview + ", snapshotId=" + this.snapshotId
                + ", storedAtMillis=" + this.storedAtMillis + ")";
    }
}
