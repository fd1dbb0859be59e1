/*
 * Outcome of a restore: the transaction id, the backup manifest used, how many entries were
 * written back, how many were skipped as already identical, and an optional restore-point file.
 * All five fields take part in equality.
 */
package app.recovery;

import app.chat3.ComposeUtilsKt;
import ee.l_2;
import java.io.File;

public final class RestoredResult {
    public final BackupManifest manifest;
    public final File restorePoint;
    public final int restoredEntries;
    public final int skippedIdenticalEntries;
    public final String transactionId;

    /**
     * The two int counts are adjacent (restored first, then skipped identical), so passing them in
     * the wrong order compiles and silently swaps the totals.
     */
    public RestoredResult(String str, BackupManifest backupManifest, int i, int i2, File file) {
        this.transactionId = str;
        this.manifest = backupManifest;
        this.restoredEntries = i;
        this.skippedIdenticalEntries = i2;
        this.restorePoint = file;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestoredResult)) {
            return false;
        }
        RestoredResult restoredResult = (RestoredResult) obj;
        return l_2.e(this.transactionId, restoredResult.transactionId) && l_2.e(this.manifest, restoredResult.manifest) && this.restoredEntries == restoredResult.restoredEntries && this.skippedIdenticalEntries == restoredResult.skippedIdenticalEntries && l_2.e(this.restorePoint, restoredResult.restorePoint);
    }

    /**
     * Hash follows field order, transactionId, manifest, restoredEntries, then
     * skippedIdenticalEntries, multiplying by 31 at each step; transactionId and manifest must be
     * non-null, while a null restorePoint adds 0.
     */
    public final int hashCode() {
        int hash = ComposeUtilsKt.hashCombine(this.skippedIdenticalEntries, ComposeUtilsKt.hashCombine(this.restoredEntries, (this.manifest.hashCode() + (this.transactionId.hashCode() * 31)) * 31, 31), 31);
        File file = this.restorePoint;
        return hash + (file == null ? 0 : file.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Restored(transactionId=");
        sb.append(this.transactionId);
        sb.append(", manifest=");
        sb.append(this.manifest);
        sb.append(", restoredEntries=");
        sb.append(this.restoredEntries);
        sb.append(", skippedIdenticalEntries=");
        sb.append(this.skippedIdenticalEntries);
        sb.append(", restorePoint=");
        sb.append(this.restorePoint);
        sb.append(")");
        return sb.toString();
    }
}
