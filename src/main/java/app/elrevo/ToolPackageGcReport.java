/*
 * Summary of a cleanup pass: the content hashes deleted, the dangling state records deleted, and
 * the content hashes kept. It is a plain value whose equals, hashCode and toString cover the three
 * lists in that order.
 */
package app.elrevo;

import app.labels.BooleanLabelAppender;
import app.lang.Checks;
import app.localapi.Utils;

import java.util.List;

public final class ToolPackageGcReport {

    public final List deletedContentHashes;

    public final List deletedDanglingStateRecords;

    public final List keptContentHashes;

    /**
     * The lists are stored exactly as passed, with no null check. hashCode needs all three to be
     * non-null, and changes a caller makes to a list later show up in this report.
     */
    public ToolPackageGcReport(List list, List list2, List list3) {
        this.deletedContentHashes = list;
        this.deletedDanglingStateRecords = list2;
        this.keptContentHashes = list3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolPackageGcReport)) {
            return false;
        }
        ToolPackageGcReport toolPackageGcReport = (ToolPackageGcReport) obj;
        if (!Checks.areEqual(this.deletedContentHashes, toolPackageGcReport.deletedContentHashes) || !Checks.areEqual(this.deletedDanglingStateRecords, toolPackageGcReport.deletedDanglingStateRecords) || !Checks.areEqual(this.keptContentHashes, toolPackageGcReport.keptContentHashes)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the first two lists with multiplier 31 and adds the kept list's hash last.
        return this.keptContentHashes.hashCode() + BooleanLabelAppender.hashCombineList(this.deletedContentHashes.hashCode() * 31, 31, this.deletedDanglingStateRecords);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ToolPackageGcReport(deletedContentHashes=");
        sb.append(this.deletedContentHashes);
        sb.append(", deletedDanglingStateRecords=");
        sb.append(this.deletedDanglingStateRecords);
        sb.append(", keptContentHashes=");
        return Utils.appendList(sb, this.keptContentHashes, ")");
    }
}
