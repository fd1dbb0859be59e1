/*
 * Immutable picker result holding the tree URI string and its WorkspaceTreeFlags, with equality
 * and hashing over both fields.
 */
package app.chat4;

import access.capability.WorkspaceTreeFlags;

import java.util.Objects;

/** 选取器返回的 SAF 内容树 URI 及其标志。 */
public final class Picked implements PickResult {
    public final String treeUri;
    public final WorkspaceTreeFlags flags;

    public Picked(String treeUri, WorkspaceTreeFlags flags) {
        this.treeUri = treeUri;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Picked)) {
            return false;
        }
        Picked other = (Picked) o;
        return Objects.equals(treeUri, other.treeUri) && Objects.equals(flags, other.flags);
    }

    @Override
    public final int hashCode() {
        // The URI's hash is multiplied by 31 and added to the flags' hash, matching equals over
        // the same two fields.
        return flags.hashCode() + treeUri.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Picked(treeUri=" + treeUri + ", flags=" + flags + ")";
    }
}
