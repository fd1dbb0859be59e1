/*
 * Collects the outcome of a cleanup run as three path lists, deleted, skipped and failed, and lets
 * two reports be combined with merge. Equality, hashing and printing all go through the three
 * lists.
 */
package com.ralbetro.mca;

import java.util.List;
import java.util.Objects;

public final class ImageExecutionCleanupReport {
    public final List<String> deletedPaths;
    public final List<String> skippedPaths;
    public final List<String> failedPaths;

    public ImageExecutionCleanupReport(List<String> deletedPaths, List<String> skippedPaths, List<String> failedPaths) {
        this.deletedPaths = deletedPaths;
        this.skippedPaths = skippedPaths;
        this.failedPaths = failedPaths;
    }

    /**
     * Builds a new report that pairs like lists, deletedPaths with other.deletedPaths and so on.
     * Each pair goes through od.p_2.f1 with this report's list passed first.
     */
    public final ImageExecutionCleanupReport merge(ImageExecutionCleanupReport other) {
        return new ImageExecutionCleanupReport(od.p_2.f1(deletedPaths, other.deletedPaths), od.p_2.f1(skippedPaths, other.skippedPaths), od.p_2.f1(failedPaths, other.failedPaths));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ImageExecutionCleanupReport(deletedPaths=");
        sb.append(deletedPaths);
        sb.append(", skippedPaths=");
        sb.append(skippedPaths);
        sb.append(", failedPaths=");
        sb.append(failedPaths);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() { return (deletedPaths.hashCode() * 31 + skippedPaths.hashCode()) * 31 + failedPaths.hashCode(); }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageExecutionCleanupReport)) return false;
        ImageExecutionCleanupReport value = (ImageExecutionCleanupReport) other;
        if (!Objects.equals(this.deletedPaths, value.deletedPaths)) return false;
        if (!Objects.equals(this.skippedPaths, value.skippedPaths)) return false;
        if (!Objects.equals(this.failedPaths, value.failedPaths)) return false;
        return true;
    }

    // Each set bit of defaultsMask (1, 2, 4) replaces the matching list with an empty list.
    public ImageExecutionCleanupReport(List deletedPaths, List skippedPaths, List failedPaths, int defaultsMask) {
        // For mask 5 (1 + 4), deletedPaths and failedPaths become od.w_2.a and only skippedPaths
        // is kept; mask 0 keeps all three.
        this((defaultsMask & 1) != 0 ? (List) od.w_2.a : deletedPaths, (defaultsMask & 2) != 0 ? (List) od.w_2.a : skippedPaths, (defaultsMask & 4) != 0 ? (List) od.w_2.a : failedPaths);
    }
}
