/*
 * Reports a completed payload install as a CacheError value: the installed manifest, the archive's
 * SHA-256, whether an existing install was reused, and a list of notes. Equality and hashing cover
 * all four fields.
 */
package app.payload;

import ee.Intrinsics;
import java.util.List;
import l.HashUtils;

public final class InstalledResult implements CacheError {
    public final String archiveSha256;
    public final PayloadManifest manifest;
    public final List notes;
    public final boolean reused;

    /**
     * The notes list is kept as the given reference, so later changes by the caller show through
     * equals, hashCode and toString.
     */
    public InstalledResult(PayloadManifest manifest, String archiveSha256, boolean reused, List notes) {
        Intrinsics.i("notes", notes);
        this.manifest = manifest;
        this.archiveSha256 = archiveSha256;
        this.reused = reused;
        this.notes = notes;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InstalledResult) {
                InstalledResult installedResult = (InstalledResult) obj;
                // Two results for the same manifest and archive still differ when one has reused
                // set and the other does not.
                if (this.manifest.equals(installedResult.manifest) && this.archiveSha256.equals(installedResult.archiveSha256) && this.reused == installedResult.reused && Intrinsics.areEqual(this.notes, installedResult.notes)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.notes.hashCode() + HashUtils.mixBoolean(HashUtils.mixString(this.manifest.hashCode() * 31, 31, this.archiveSha256), 31, this.reused);
    }

    public final String toString() {
        return "Installed(manifest=" + this.manifest + ", archiveSha256=" + this.archiveSha256 + ", reused=" + this.reused + ", notes=" + this.notes + ")";
    }
}
