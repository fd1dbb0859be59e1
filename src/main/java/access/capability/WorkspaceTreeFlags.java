/*
 * Read and write permission pair for a workspace tree grant, with shared constants for the three
 * permitted combinations: none, read only, and read plus write.
 */
package access.capability;

public final class WorkspaceTreeFlags {
    public final boolean read;
    public final boolean write;
    public static final WorkspaceTreeFlags NONE = new WorkspaceTreeFlags(false, false);
    public static final WorkspaceTreeFlags READ_ONLY = new WorkspaceTreeFlags(true, false);
    public static final WorkspaceTreeFlags READ_WRITE = new WorkspaceTreeFlags(true, true);

    public WorkspaceTreeFlags(boolean read, boolean write) {
        this.read = read;
        this.write = write;
        // Write without read is the one refused combination, so in every instance write implies
        // read. new WorkspaceTreeFlags(false, true) throws, and the other three combinations equal
        // NONE, READ_ONLY and READ_WRITE.
        if (!this.read && this.write) {
            throw new IllegalArgumentException("a write-only tree grant cannot be used");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkspaceTreeFlags)) {
            return false;
        }
        WorkspaceTreeFlags workspaceTreeFlags = (WorkspaceTreeFlags) obj;
        if (this.read != workspaceTreeFlags.read) {
            return false;
        }
        if (this.write != workspaceTreeFlags.write) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.write) + (Boolean.hashCode(this.read) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DshWorkspaceTreeFlags(read=");
        sb.append(this.read);
        sb.append(", write=");
        sb.append(this.write);
        sb.append(")");
        return sb.toString();
    }
}
