/*
 * Immutable tally of one image asset reconciliation pass: restored deletions, deleted orphans and
 * failures. Instances compare, hash and print by these three counts.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import hashing.HashUtils;
import labels.BooleanLabelAppender;

public final class ImageAssetReconciliationReport {
    public final int failed;
    public final int restoredDeletions;
    public final int deletedOrphans;

    public ImageAssetReconciliationReport() {
        this(0, 0, 1);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageAssetReconciliationReport)) return false;
        ImageAssetReconciliationReport imageAssetReconciliationReport = (ImageAssetReconciliationReport) other;
        // All three counts must match; the order of the checks does not change the result.
        if (this.restoredDeletions != imageAssetReconciliationReport.restoredDeletions) return false;
        if (this.deletedOrphans != imageAssetReconciliationReport.deletedOrphans) return false;
        if (this.failed != imageAssetReconciliationReport.failed) return false;
        return true;
    }

    public final int hashCode() {
        // Combines restoredDeletions, then deletedOrphans, then failed, each earlier step scaled
        // by 31 through ComposeUtilsKt.hashCombine.
        return Integer.hashCode(this.failed) + ComposeUtilsKt.hashCombine(this.deletedOrphans, Integer.hashCode(this.restoredDeletions) * 31, 31);
    }

    public final String toString() {
        // Prints restoredDeletions, deletedOrphans and failed, which is the constructor's
        // parameter order rather than the field declaration order.
        StringBuilder t = HashUtils.newIntBuilder(this.restoredDeletions, "ImageAssetReconciliationReport(restoredDeletions=", ", deletedOrphans=", ", failed=", this.deletedOrphans);
        return BooleanLabelAppender.appendAndBuild(this.failed, ")", t);
    }

    /**
     * Takes counts as restoredDeletions, deletedOrphans, failed. No range check is applied, so
     * negative counts are stored as given.
     */
    public ImageAssetReconciliationReport(int restoredDeletions, int deletedOrphans, int failed) {
        this.restoredDeletions = restoredDeletions;
        this.deletedOrphans = deletedOrphans;
        this.failed = failed;
    }
}
