/*
 * Value holder for three stages of an image execution: the requested settings, the resolved ones
 * and the native effective plan. equals, hashCode and toString cover all three fields. copy builds
 * a new instance that mixes given values with values taken from an existing instance.
 */
package com.ralbetro.mca;

public final class ImageExecutionLayers {
    public final ImageRequestedExecution requested;
    public final ImageResolvedExecution resolved;
    public final ImageExecutionPlan nativeEffective;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageExecutionLayers)) {
            return false;
        }
        ImageExecutionLayers imageExecutionLayers = (ImageExecutionLayers) other;
        // Fields go to ee.l_2.e in the order requested, resolved, nativeEffective, and the first
        // false result ends the comparison.
        if (!ee.l_2.e(this.requested, imageExecutionLayers.requested)) {
            return false;
        }
        if (ee.l_2.e(this.resolved, imageExecutionLayers.resolved)) {
            return ee.l_2.e(this.nativeEffective, imageExecutionLayers.nativeEffective);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // requested and resolved must be non-null here, while a null nativeEffective counts as 0.
        // With a requested hash of 1, a resolved hash of 2 and no plan, the result is (2 + 31) *
        // 31 = 1023.
        int result = (this.resolved.hashCode() + (this.requested.hashCode() * 31)) * 31;
        ImageExecutionPlan plan = this.nativeEffective;
        return result + (plan == null ? 0 : plan.hashCode());
    }

    @Override
    public final String toString() {
        return "ImageExecutionLayers(requested=" + this.requested + ", resolved=" + this.resolved + ", nativeEffective=" + this.nativeEffective + ")";
    }

    // Arguments whose bit is set in the mask are taken from the given instance.
    public static ImageExecutionLayers copy(ImageExecutionLayers imageExecutionLayers, ImageRequestedExecution imageRequestedExecution, ImageResolvedExecution imageResolvedExecution, ImageExecutionPlan imageExecutionPlan, int mask) {
        // With mask 6, resolved and the plan come from the instance while the given requested
        // value is kept; with mask 0 all three given values are used.
        if ((mask & 1) != 0) {
            imageRequestedExecution = imageExecutionLayers.requested;
        }
        if ((mask & 2) != 0) {
            imageResolvedExecution = imageExecutionLayers.resolved;
        }
        if ((mask & 4) != 0) {
            imageExecutionPlan = imageExecutionLayers.nativeEffective;
        }
        return new ImageExecutionLayers(imageRequestedExecution, imageResolvedExecution, imageExecutionPlan);
    }

    public ImageExecutionLayers(ImageRequestedExecution imageRequestedExecution, ImageResolvedExecution imageResolvedExecution, ImageExecutionPlan imageExecutionPlan) {
        this.requested = imageRequestedExecution;
        this.resolved = imageResolvedExecution;
        this.nativeEffective = imageExecutionPlan;
    }
}
