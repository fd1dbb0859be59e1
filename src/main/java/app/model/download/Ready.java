/*
 * Outcome of verifyBundle when every required component is Ok, or when the manifest has no
 * required component. It keeps the full status list, so failed optional components can still be
 * found in it.
 */
package app.model.download;

import app.runtime.Intrinsics;

import java.util.ArrayList;

public final class Ready extends CommitOutcome {
    public final ArrayList<FileStatus> components;
    public final VideoModelManifest manifest;

    public Ready(VideoModelManifest videoModelManifest, ArrayList<FileStatus> components) {
        Intrinsics.checkNotNullParameter("manifest", videoModelManifest);
        this.manifest = videoModelManifest;
        this.components = components;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Ready) {
                Ready that = (Ready) other;
                if (Intrinsics.areEqual(manifest, that.manifest) && components.equals(that.components)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = manifest.hashCode() * 31;
        // Uses the list's own hash, which depends on the order of the statuses as well as on their
        // values.
        return components.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Ready(manifest=" + manifest + ", components=" + components + ")";
    }
}
