/*
 * Status for a component whose file exists but whose length differs from the pinned sizeBytes. It
 * records the length it observed and an error code chosen by verifyBundle: INPUT_MISSING for a
 * shorter file and MODEL_CHECKSUM_MISMATCH for a longer one. No digest is computed for it.
 */
package app.model.download;

import app.runtime.Intrinsics;

import app.util.HashUtils;

import video.model.DownloadError;

public final class SizeMismatch extends FileStatus {
    /**
     * The length read from the file system; it is never equal to the entry's sizeBytes when
     * verifyBundle builds the status.
     */
    public final long actualBytes;
    public final DownloadError code;
    public final VideoModelComponentFile file;

    public SizeMismatch(VideoModelComponentFile videoModelComponentFile, long actualBytes, DownloadError downloadError) {
        this.file = videoModelComponentFile;
        this.actualBytes = actualBytes;
        this.code = downloadError;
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
        if (!(other instanceof SizeMismatch)) {
            return false;
        }
        SizeMismatch that = (SizeMismatch) other;
        if (!Intrinsics.areEqual(file, that.file)) {
            return false;
        }
        if (actualBytes != that.actualBytes) {
            return false;
        }
        return code == that.code;
    }

    @Override
    public final int hashCode() {
        int hash = file.hashCode() * 31;
        int withBytes = HashUtils.hashLong(actualBytes, hash, 31);
        return code.hashCode() + withBytes;
    }

    @Override
    public final String toString() {
        return "SizeMismatch(file=" + file + ", actualBytes=" + actualBytes + ", code=" + code + ")";
    }
}
