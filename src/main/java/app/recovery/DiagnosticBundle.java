package app.recovery;

import java.io.File;

/** A written diagnostic bundle: its size, file and SHA-256. */
public final class DiagnosticBundle {
    public final long size;
    public final File file;
    public final String sha256;

    public DiagnosticBundle(long size, File file, String sha256) {
        ee.l_2.i("file", file);
        ee.l_2.i("sha256", sha256);
        this.size = size;
        this.file = file;
        this.sha256 = sha256;
    }

    @Override
    public final String toString() {
        return "DiagnosticBundle(size=" + this.size + ", file=" + this.file + ", sha256=" + this.sha256 + ")";
    }
}
