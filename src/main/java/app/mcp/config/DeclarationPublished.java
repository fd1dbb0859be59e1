package app.mcp.config;

import java.util.List;

import ee.l_2;

/**
 * Import outcome of a published MCP declaration: the lowercase hex SHA-256 of the JSON written, the
 * notes about directory fsync, and how many servers it declares (McpDeclarationWriter.write, which
 * returns it once the file is written, synced and read back).
 */
public final class DeclarationPublished implements ImportOutcome {
    public final String sha256;
    public final List notes;
    public final int serverCount;

    public DeclarationPublished(String sha256, List notes, int serverCount) {
        l_2.i("sha256", sha256);
        this.sha256 = sha256;
        this.notes = notes;
        this.serverCount = serverCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeclarationPublished)) {
            return false;
        }
        DeclarationPublished other = (DeclarationPublished) obj;
        return l_2.e(this.sha256, other.sha256) && l_2.e(this.notes, other.notes) && this.serverCount == other.serverCount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.serverCount) + ((this.notes == null ? 0 : this.notes.hashCode()) + this.sha256.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return "DeclarationPublished(sha256=" + this.sha256 + ", notes=" + this.notes + ", serverCount=" + this.serverCount + ")";
    }
}
