/*
 * Describes the archive a tool package was read from: its URI, byte size and hash. The constructor
 * checks the URI bound, then each URI character, then the size, then the hash. The first rule that
 * fails decides which IllegalArgumentException message is thrown. The archive kind is not stored;
 * toString and hashCode use the ArchiveType.ZIP constant in its place.
 */
package agent.toolpackage;

/** Where a tool package came from; the archive kind is always {@link ArchiveType#ZIP}. */
public final class AgentToolPackageSource {

    public final long archiveSizeBytes;
    public final String archiveSha256;
    public final String sourceUri;

    public AgentToolPackageSource(long j, String str, String str2) {
        ee.l_2.i("archiveSha256", str2);
        this.sourceUri = str;
        this.archiveSizeBytes = j;
        this.archiveSha256 = str2;
        // The URI is rejected when ah.q_2.J0 returns true for it or when it is longer than 1024
        // chars; a URI of exactly 1024 chars passes this step.
        if (ah.q_2.J0(str) || str.length() > 1024) {
            throw new IllegalArgumentException("tool-package source URI is outside the bounded range");
        }
        int i = 0;
        while (true) {
            if (i >= str.length()) {
                // The upper bound 16777217 is exclusive, so sizes 0 through 16777216 inclusive
                // pass, while -1 or 16777217 fail.
                if (!(0 <= j && j < 16777217)) {
                    throw new IllegalArgumentException("tool-package source size is outside the bounded range");
                }
                if (!ah.r_2.F(str2)) {
                    throw new IllegalArgumentException("tool-package source hash must be lowercase SHA-256");
                }
                return;
            } else if (Character.isISOControl(str.charAt(i))) {
                throw new IllegalArgumentException("tool-package source URI contains control characters");
            } else {
                i++;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AgentToolPackageSource) {
                AgentToolPackageSource agentToolPackageSource = (AgentToolPackageSource) obj;
                if (this.sourceUri.equals(agentToolPackageSource.sourceUri) && this.archiveSizeBytes == agentToolPackageSource.archiveSizeBytes && ee.l_2.e(this.archiveSha256, agentToolPackageSource.archiveSha256)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.sourceUri.hashCode() * 31;
        // Mixing in the ZIP constant adds the same term to every instance. Two sources that equals
        // treats as equal, which ignores the kind, therefore still get the same hash.
        result = (ArchiveType.ZIP.hashCode() + result) * 31;
        result = (Long.hashCode(this.archiveSizeBytes) + result) * 31;
        return this.archiveSha256.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AgentToolPackageSource(sourceUri=");
        sb.append(this.sourceUri);
        sb.append(", kind=");
        sb.append(ArchiveType.ZIP);
        sb.append(", archiveSizeBytes=");
        sb.append(this.archiveSizeBytes);
        sb.append(", archiveSha256=");
        sb.append(this.archiveSha256);
        sb.append(")");
        return sb.toString();
    }
}
