package app.capability;

/**
 * A workspace folder grant as persisted: the tree URI, its flags, when it was granted and, once released, when (null while held).
 */
public final class PersistedTreeGrant {
    public final String treeUri;
    public final access.capability.WorkspaceTreeFlags flags;
    public final long grantedAtMillis;
    public final Long releasedAtMillis;

    public PersistedTreeGrant(String treeUri, access.capability.WorkspaceTreeFlags flags, long grantedAtMillis, Long releasedAtMillis) {
        ee.l_2.i("treeUri", treeUri);
        ee.l_2.i("flags", flags);
        this.treeUri = treeUri;
        this.flags = flags;
        this.grantedAtMillis = grantedAtMillis;
        this.releasedAtMillis = releasedAtMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersistedTreeGrant)) {
            return false;
        }
        PersistedTreeGrant that = (PersistedTreeGrant) other;
        return java.util.Objects.equals(this.treeUri, that.treeUri)
                && java.util.Objects.equals(this.flags, that.flags)
                && this.grantedAtMillis == that.grantedAtMillis
                && java.util.Objects.equals(this.releasedAtMillis, that.releasedAtMillis);
    }

    @Override
    public int hashCode() {
        int hash = (this.treeUri == null ? 0 : this.treeUri.hashCode());
        hash = hash * 31 + (this.flags == null ? 0 : this.flags.hashCode());
        hash = hash * 31 + Long.hashCode(this.grantedAtMillis);
        hash = hash * 31 + (this.releasedAtMillis == null ? 0 : this.releasedAtMillis.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return "PersistedTreeGrant(treeUri=" + this.treeUri + ", flags=" + this.flags + ", grantedAtMillis=" + this.grantedAtMillis + ", releasedAtMillis=" + this.releasedAtMillis + ")";
    }
}
