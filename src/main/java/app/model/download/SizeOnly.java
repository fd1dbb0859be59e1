package app.model.download;

import ee.l_2;

/**
 * A component whose file has the pinned size but whose SHA-256 was not checked (ModelDownloader
 * shows it as "size pin only"; optional components count it as usable, like Ok).
 */
public final class SizeOnly extends FileStatus {
    public final VideoModelComponentFile file;

    public SizeOnly(VideoModelComponentFile file) {
        l_2.i("file", file);
        this.file = file;
    }

    @Override
    public final VideoModelComponentFile getFile() {
        return this.file;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SizeOnly)) {
            return false;
        }
        return l_2.e(this.file, ((SizeOnly) other).file);
    }

    public final int hashCode() {
        return this.file.hashCode();
    }

    public final String toString() {
        return "SizeOnly(file=" + this.file + ")";
    }
}
