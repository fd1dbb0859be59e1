/*
 * Value holding a table count, a row count and a snapshot id that may be null. equals checks both
 * counts and then the id. hashCode folds the two counts together and adds the id's hash, or 0 when
 * the id is null, so equal summaries hash alike. toString renders the fields as Restored(tables=…,
 * rows=…, snapshot=…).
 */
package app.taldanex;

import app.chat3.ComposeUtilsKt;
import app.metadata.MetadataUtils;
import ee.Intrinsics;
import l.StringHelpers;

public final class RestoredSummary implements DiscardPopupTask {
    public final int tableCount;
    public final int rowCount;
    public final String snapshotId;

    public RestoredSummary(int i, int i2, String str) {
        this.tableCount = i;
        this.rowCount = i2;
        this.snapshotId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestoredSummary)) {
            return false;
        }
        RestoredSummary restoredSummary = (RestoredSummary) obj;
        if (this.tableCount != restoredSummary.tableCount) {
            return false;
        }
        if (this.rowCount != restoredSummary.rowCount) {
            return false;
        }
        return Intrinsics.areEqual(this.snapshotId, restoredSummary.snapshotId);
    }

    @Override
    public final int hashCode() {
        int m = ComposeUtilsKt.hashCombine(this.rowCount, Integer.hashCode(this.tableCount) * 31, 31);
        String str = this.snapshotId;
        return m + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return MetadataUtils.appendTwo(StringHelpers.appendIntFields(this.tableCount, "Restored(tables=", ", rows=", ", snapshot=", this.rowCount), this.snapshotId, ")");
    }
}
