/*
 * Immutable summary of one session-log copy: how many source logs were seen, how many files and
 * bytes were copied, how many were skipped, and a human-readable detail line. EMPTY is the
 * all-zero result for the case where no committed log exists.
 */
package app.trial;

import app.hashing.HashUtils;
import app.inthash.IntHashing;
import app.runtime.Intrinsics;

public final class SessionCopyResult {
    /**
     * All four counts are 0 here; only the detail text carries information.
     */
    public static final SessionCopyResult EMPTY = new SessionCopyResult(0, 0L, "data-half: no committed session log to copy", 0, 0);
    public final long copiedBytes;
    public final int copiedFiles;
    public final String detail;
    public final int skipped;
    public final int sourceLogs;

    /**
     * The parameter order differs from the field order: sourceLogs, copiedBytes, detail,
     * copiedFiles, skipped. Swapping the two int counts at a call site compiles silently, so check
     * positions when adding calls.
     */
    public SessionCopyResult(int sourceLogs, long copiedBytes, String detail, int copiedFiles, int skipped) {
        Intrinsics.checkParameter("detail", detail);
        this.sourceLogs = sourceLogs;
        this.copiedFiles = copiedFiles;
        this.copiedBytes = copiedBytes;
        this.skipped = skipped;
        this.detail = detail;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionCopyResult)) {
            return false;
        }
        SessionCopyResult sessionCopyResult = (SessionCopyResult) other;
        if (this.sourceLogs != sessionCopyResult.sourceLogs || this.copiedFiles != sessionCopyResult.copiedFiles || this.copiedBytes != sessionCopyResult.copiedBytes || this.skipped != sessionCopyResult.skipped || !Intrinsics.areEqual(this.detail, sessionCopyResult.detail)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Values are mixed in the order equals compares them, sourceLogs first and detail added
        // last, so equal results hash equally.
        return this.detail.hashCode() + IntHashing.mixInt(this.skipped, HashUtils.mixLong(this.copiedBytes, IntHashing.mixInt(this.copiedFiles, Integer.hashCode(this.sourceLogs) * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder builder = HashUtils.startWithInts(this.sourceLogs, "Result(sourceLogs=", ", copiedFiles=", ", copiedBytes=", this.copiedFiles);
        HashUtils.appendLongAndInt(builder, this.copiedBytes, ", skipped=", this.skipped);
        return HashUtils.appendAndClose(builder, ", detail=", this.detail, ")");
    }
}
