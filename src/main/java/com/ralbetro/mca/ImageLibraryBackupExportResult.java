/*
 * Immutable pair of counts, exported and skipped, with value equality over both fields.
 */
package com.ralbetro.mca;

public final class ImageLibraryBackupExportResult {
    public final int exported;
    public final int skipped;

    /**
     * No range check: negative counts are stored as given.
     */
    public ImageLibraryBackupExportResult(int exported, int skipped) {
        this.exported = exported;
        this.skipped = skipped;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageLibraryBackupExportResult)) {
            return false;
        }
        ImageLibraryBackupExportResult imageLibraryBackupExportResult = (ImageLibraryBackupExportResult) other;
        if (this.exported != imageLibraryBackupExportResult.exported) {
            return false;
        }
        return this.skipped == imageLibraryBackupExportResult.skipped;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * exported + skipped, since Integer.hashCode returns the value itself; for
        // example exported 2 and skipped 3 give 65.
        return Integer.hashCode(this.skipped) + (Integer.hashCode(this.exported) * 31);
    }

    @Override
    public final String toString() {
        return s.z_2.i(this.exported, "ImageLibraryBackupExportResult(exported=", ", skipped=", ")", this.skipped);
    }
}
