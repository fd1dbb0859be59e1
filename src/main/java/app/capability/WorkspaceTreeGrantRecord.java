/*
 * Immutable record of one workspace tree grant: a content tree URI, its flags, the grant time and,
 * if the grant was released, the release time. The constructor enforces these invariants and
 * throws IllegalArgumentException on any violation. Equality and hashing cover all four fields.
 */
package app.capability;

import access.capability.WorkspaceTreeFlags;
import ee.l_2;
import hashing.HashUtils;

public class WorkspaceTreeGrantRecord {

    public final String treeUri;
    public final WorkspaceTreeFlags flags;
    public final long grantedAtMillis;
    /**
     * Null while the grant is still held; otherwise a time no earlier than grantedAtMillis.
     */
    public final Long revokedAtMillis;

    public WorkspaceTreeGrantRecord(String treeUri, WorkspaceTreeFlags flags, long grantedAtMillis, Long revokedAtMillis) {
        this.treeUri = treeUri;
        this.flags = flags;
        this.grantedAtMillis = grantedAtMillis;
        this.revokedAtMillis = revokedAtMillis;
        // The URI is checked first, so an invalid URI is reported even when the timestamps are
        // also wrong.
        if (!HttpRequestParser.isValidContentUri(treeUri)) {
            throw new IllegalArgumentException("a workspace tree record must hold a content tree URI");
        }
        // Zero is accepted as a grant time; only negative values throw.
        if (grantedAtMillis < 0) {
            throw new IllegalArgumentException("workspace tree grant time must be non-negative");
        }
        // Equal times are allowed: granted at 5000 and released at 5000 passes, while released at
        // 4999 throws.
        if (revokedAtMillis != null && revokedAtMillis < grantedAtMillis) {
            throw new IllegalArgumentException("workspace tree release cannot precede the grant");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkspaceTreeGrantRecord)) {
            return false;
        }
        WorkspaceTreeGrantRecord workspaceTreeGrantRecord = (WorkspaceTreeGrantRecord) obj;
        return l_2.e(this.treeUri, workspaceTreeGrantRecord.treeUri) && l_2.e(this.flags, workspaceTreeGrantRecord.flags) && this.grantedAtMillis == workspaceTreeGrantRecord.grantedAtMillis && l_2.e(this.revokedAtMillis, workspaceTreeGrantRecord.revokedAtMillis);
    }

    @Override
    public final int hashCode() {
        // Chains treeUri, then flags, then grantedAtMillis in 31-based order through
        // HashUtils.mixLongHash, and adds the release time's hash, or 0 while the grant is
        // unreleased.
        int iF = HashUtils.mixLongHash(this.grantedAtMillis, (this.flags.hashCode() + (this.treeUri.hashCode() * 31)) * 31, 31);
        Long l = this.revokedAtMillis;
        return iF + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        // The printed label is DshWorkspaceTreeGrantRecord, not the class name.
        StringBuilder sb = new StringBuilder("DshWorkspaceTreeGrantRecord(treeUri=");
        sb.append(this.treeUri);
        sb.append(", flags=");
        sb.append(this.flags);
        sb.append(", grantedAtMillis=");
        HashUtils.appendLongPair(sb, this.grantedAtMillis, ", revokedAtMillis=", this.revokedAtMillis);
        return sb.append(")").toString();
    }
}
