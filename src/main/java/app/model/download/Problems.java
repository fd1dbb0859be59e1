/*
 * Outcome of verifyBundle when at least one required component is not Ok. It carries the manifest,
 * every component's status in manifest order and an optional free-space shortfall, which is null
 * when verifyBundle builds it.
 */
package app.model.download;

import app.runtime.Intrinsics;

import pointer.icon.StringBuilderUtils;

import java.util.ArrayList;

public final class Problems extends CommitOutcome {
    public final ArrayList<FileStatus> components;
    /**
     * Nullable; a null value hashes as 0 and equals only another null.
     */
    public final Long insufficientSpaceBytes;
    public final VideoModelManifest manifest;

    public Problems(VideoModelManifest videoModelManifest, ArrayList<FileStatus> components, Long insufficientSpaceBytes) {
        // Only the manifest is null-checked; components keeps the very list the caller passed in.
        Intrinsics.checkNotNullParameter("manifest", videoModelManifest);
        this.manifest = videoModelManifest;
        this.components = components;
        this.insufficientSpaceBytes = insufficientSpaceBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Problems) {
                Problems that = (Problems) other;
                if (Intrinsics.areEqual(manifest, that.manifest) && components.equals(that.components)
                        && Intrinsics.areEqual(insufficientSpaceBytes, that.insufficientSpaceBytes)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.manifest.hashCode() * 31;
        int withComponents = StringBuilderUtils.hashCollection(components, hash, 31);
        Long spaceBytes = this.insufficientSpaceBytes;
        return withComponents + (spaceBytes == null ? 0 : spaceBytes.hashCode());
    }

    @Override
    public final String toString() {
        return "Problems(manifest=" + manifest + ", components=" + components + ", insufficientSpaceBytes=" + insufficientSpaceBytes + ")";
    }
}
