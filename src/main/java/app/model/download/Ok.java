/*
 * Status for a component that passed every check verifyBundle applies: existence, matching length
 * and a matching digest. Equality, hashing and text use only the manifest entry.
 */
package app.model.download;

import app.runtime.Intrinsics;

public final class Ok extends FileStatus {
    public final VideoModelComponentFile file;

    public Ok(VideoModelComponentFile videoModelComponentFile) {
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
        // An Ok and a SizeOnly for the same entry are never equal, because the type is tested
        // first.
        if (!(other instanceof Ok)) {
            return false;
        }
        Ok that = (Ok) other;
        if (!Intrinsics.areEqual(file, that.file)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return file.hashCode();
    }

    @Override
    public final String toString() {
        return "Ok(file=" + file + ")";
    }
}
