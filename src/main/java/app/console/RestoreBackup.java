/*
 * Console action to restore one backup, identified by backupId and carrying a confirmation flag; a
 * backupId that fails CursorUtil.isValidId throws before any field is assigned.
 */
package app.console;

import ee.Intrinsics;
import app.work.CursorUtil;

public final class RestoreBackup implements ConsoleAction, Confirmable {
    public final String backupId;
    public final boolean confirmed;
    public final ConsoleActionKind action;
    public RestoreBackup(String backupId, boolean confirmed) {
        if (!CursorUtil.isValidId(backupId)) throw new IllegalArgumentException("Failed requirement.");
        this.backupId = backupId;
        this.confirmed = confirmed;
        // Constant kind per class, so it is not part of equality or hashing.
        this.action = ConsoleActionKind.RESTORE_BACKUP;
    }
    @Override
    public final boolean isConfirmed() {
        return this.confirmed;
    }

    @Override
    public final ConsoleActionKind kind() {
        return this.action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RestoreBackup)) return false;
        RestoreBackup that = (RestoreBackup) other;
        if (!Intrinsics.areEqual(backupId, that.backupId)) return false;
        // Both the id and the flag must match; a confirmed and an unconfirmed restore of the same
        // backup are unequal.
        return this.confirmed == that.confirmed;
    }

    @Override
    public final int hashCode() {
        int result = backupId.hashCode();
        // Example: confirmed gives backupId.hashCode() * 31 + 1231, unconfirmed the same with
        // 1237.
        result = result * 31 + Boolean.hashCode(confirmed);
        return result;
    }

    @Override
    public final String toString() {
        return "RestoreBackup(backupId=" + backupId + ", confirmed=" + confirmed + ")";
    }
}
