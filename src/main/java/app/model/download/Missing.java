/*
 * Status for a component whose file does not exist under the bundle root. verifyBundle makes it
 * before any length or digest check, and equality and hashing depend only on the manifest entry.
 */
package app.model.download;

import app.runtime.Intrinsics;

public final class Missing extends FileStatus {
    public final VideoModelComponentFile file;

    public Missing(VideoModelComponentFile videoModelComponentFile) {
        this.file = videoModelComponentFile;
    }

    @Override
    public VideoModelComponentFile getFile() {
        return this.file;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Missing)) {
            return false;
        }
        Missing that = (Missing) other;
        if (!Intrinsics.areEqual(file, that.file)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal to the entry's hash, so equal entries give equal statuses.
        return file.hashCode();
    }

    @Override
    public final String toString() {
        return "Missing(file=" + file + ")";
    }
}
