/*
 * Immutable value holding a backup's id plus the label and detail text shown for it, with
 * equality, hashing and a text form built over all three fields.
 */
package app.download;

import checks.ParamChecks;

import app.metadata.MetadataUtils;

import util.HashUtils;

public final class BackupItemUi {

    public final String backupId;
    public final String label;
    public final String detail;

    /**
     * label and detail are rejected if null, which lets hashCode call detail.hashCode() directly;
     * backupId may be null and then counts as 0 in the hash.
     */
    public BackupItemUi(String backupId, String label, String detail) {
        ParamChecks.checkNotNull("label", label);
        ParamChecks.checkNotNull("detail", detail);
        this.backupId = backupId;
        this.label = label;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackupItemUi)) {
            return false;
        }
        BackupItemUi other = (BackupItemUi) o;
        // Fields are compared in order with null-tolerant ParamChecks.areEqual, and the method
        // returns false at the first mismatch.
        if (!ParamChecks.areEqual(backupId, other.backupId)) {
            return false;
        }
        if (!ParamChecks.areEqual(label, other.label)) {
            return false;
        }
        if (!ParamChecks.areEqual(detail, other.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.combineString((backupId == null ? 0 : backupId.hashCode()) * 31, 31, label);
        return detail.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return MetadataUtils.appendToString(
                HashUtils.builderOf("DshMaintenanceBackupUi(backupId=", backupId, ", label=", label, ", detail="),
                detail, ")");
    }

}
