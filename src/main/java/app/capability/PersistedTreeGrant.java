package app.capability;

/**
 * A workspace folder grant as persisted: the first-commit WorkspaceTreeGrantRecord (tree URI, flags, grant time, release
 * time or null while held, with its checks) under the name CapabilityHandler's release route and FolderPicker's picked
 * tree use. The route builds the released grant with a release time that never precedes the grant, as the record
 * requires.
 */
public final class PersistedTreeGrant extends WorkspaceTreeGrantRecord {
    /** revokedAtMillis under the name the release route reads. */
    public final Long releasedAtMillis;

    public PersistedTreeGrant(String treeUri, access.capability.WorkspaceTreeFlags flags, long grantedAtMillis, Long releasedAtMillis) {
        super(treeUri, flags, grantedAtMillis, releasedAtMillis);
        this.releasedAtMillis = releasedAtMillis;
    }

    /** The same grant as a PersistedTreeGrant (a record loaded from the preference store). */
    public static PersistedTreeGrant of(WorkspaceTreeGrantRecord record) {
        if (record instanceof PersistedTreeGrant) {
            return (PersistedTreeGrant) record;
        }
        return new PersistedTreeGrant(record.treeUri, record.flags, record.grantedAtMillis, record.revokedAtMillis);
    }
}
