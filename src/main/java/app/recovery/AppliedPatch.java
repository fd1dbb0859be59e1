/*
 * Immutable value recording one applied patch: the transaction it ran under, the patch id, how
 * many files it touched and an optional restore-point file. equals, hashCode and toString use the
 * same four fields, so two instances built from equal arguments compare equal and can serve as map
 * or set keys.
 */
package app.recovery;

import app.chat3.ComposeUtilsKt;
import ee.l_2;
import hashing.HashUtils;
import java.io.File;

public final class AppliedPatch {
    public final int fileCount;
    public final String patchId;
    public final File restorePoint;
    public final String transactionId;

    /**
     * Arguments run transaction id, patch id, file count, restore point, so the two strings sit
     * side by side and swapping them still compiles.
     */
    public AppliedPatch(String str, String str2, int i, File file) {
        l_2.i("patchId", str2);
        this.transactionId = str;
        this.patchId = str2;
        this.fileCount = i;
        this.restorePoint = file;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppliedPatch)) {
            return false;
        }
        AppliedPatch appliedPatch = (AppliedPatch) obj;
        return l_2.e(this.transactionId, appliedPatch.transactionId) && l_2.e(this.patchId, appliedPatch.patchId) && this.fileCount == appliedPatch.fileCount && l_2.e(this.restorePoint, appliedPatch.restorePoint);
    }

    /**
     * transactionId is dereferenced here without a null check, so it must be set before hashing;
     * only restorePoint may be null, and then it adds 0.
     */
    public final int hashCode() {
        int hash = ComposeUtilsKt.hashCombine(this.fileCount, HashUtils.combineString(this.transactionId.hashCode() * 31, 31, this.patchId), 31);
        File file = this.restorePoint;
        return hash + (file == null ? 0 : file.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Applied(transactionId=");
        sb.append(this.transactionId);
        sb.append(", patchId=");
        sb.append(this.patchId);
        sb.append(", files=");
        sb.append(this.fileCount);
        sb.append(", restorePoint=");
        sb.append(this.restorePoint);
        sb.append(")");
        return sb.toString();
    }
}
