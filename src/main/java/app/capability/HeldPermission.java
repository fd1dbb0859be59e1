/*
 * Wraps WorkspaceTreeFlags as the CompressionConfig case that toPermissionResult reads as a held
 * tree permission, which is granted only when its read flag is set. Equality and hash follow the
 * flags alone.
 */
package app.capability;

import access.capability.WorkspaceTreeFlags;
import ee.Intrinsics;

public final class HeldPermission implements CompressionConfig {
    public final WorkspaceTreeFlags flags;

    public HeldPermission(WorkspaceTreeFlags workspaceTreeFlags) {
        this.flags = workspaceTreeFlags;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeldPermission)) {
            return false;
        }
        return Intrinsics.e(this.flags, ((HeldPermission) obj).flags);
    }

    public final int hashCode() {
        return this.flags.hashCode();
    }

    public final String toString() {
        return "Held(flags=" + this.flags + ")";
    }
}
