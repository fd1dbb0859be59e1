package app.models;

import java.io.File;

/**
 * One QAIRT model directory found by ModelScanner.scanQairtDirectories under the JalviMex model
 * folder: the directory the bundle's files sit in, and the hub id it was downloaded under (the
 * record's sourceUri; com.ralbetro.mca.McaMaintenanceContinuation case 1).
 */
public final class QairtModelDir {
    public final File directory;
    public final String sourceId;

    public QairtModelDir(File directory, String sourceId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(directory, "directory");
        this.directory = directory;
        this.sourceId = sourceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QairtModelDir)) {
            return false;
        }
        QairtModelDir dir = (QairtModelDir) other;
        return this.directory.equals(dir.directory) && java.util.Objects.equals(this.sourceId, dir.sourceId);
    }

    @Override
    public final int hashCode() {
        return (this.directory.hashCode() * 31) + (this.sourceId == null ? 0 : this.sourceId.hashCode());
    }

    @Override
    public final String toString() {
        return "QairtModelDir(directory=" + this.directory + ", sourceId=" + this.sourceId + ")";
    }
}
