/*
 * Status for a component whose length matched its pinned size but whose computed digest differs
 * from the pinned sha256. It keeps the manifest entry and the computed value, and compares, hashes
 * and prints by those two fields.
 */
package app.model.download;

import app.runtime.Intrinsics;

public final class ChecksumMismatch extends FileStatus {
    public final VideoModelComponentFile file;
    public final String actualSha256;

    /**
     * actualSha256 must be non-null; the entry is stored as given.
     */
    public ChecksumMismatch(VideoModelComponentFile videoModelComponentFile, String actualSha256) {
        Intrinsics.checkNotNullParameter("actualSha256", actualSha256);
        this.file = videoModelComponentFile;
        this.actualSha256 = actualSha256;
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
        if (!(other instanceof ChecksumMismatch)) {
            return false;
        }
        ChecksumMismatch that = (ChecksumMismatch) other;
        if (!Intrinsics.areEqual(file, that.file)) {
            return false;
        }
        if (!Intrinsics.areEqual(actualSha256, that.actualSha256)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the file hash by 31 and adds the digest hash, covering the same two fields
        // that equals compares.
        int hash = file.hashCode() * 31;
        return actualSha256.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "ChecksumMismatch(file=" + file + ", actualSha256=" + actualSha256 + ")";
    }
}
