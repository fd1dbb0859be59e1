/*
 * Holds an ImageExecutionProfileResolution together with an optional readiness error string. Two
 * outcomes compare equal and hash alike when both of their fields are equal.
 */
package com.ralbetro.mca;

import intrinsics.Intrinsics;

public final class LocalImageUiProfileOutcome {
    public final ImageExecutionProfileResolution resolution;
    /**
     * May be null; equals, hashCode and toString all accept a null value here.
     */
    public final String readinessError;

    public LocalImageUiProfileOutcome(ImageExecutionProfileResolution resolution, String str) {
        this.resolution = resolution;
        this.readinessError = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalImageUiProfileOutcome)) {
            return false;
        }
        LocalImageUiProfileOutcome other = (LocalImageUiProfileOutcome) obj;
        // Intrinsics.areEqual is null-safe, so two null resolutions count as equal.
        if (!Intrinsics.areEqual(this.resolution, other.resolution)) {
            return false;
        }
        return Intrinsics.areEqual(this.readinessError, other.readinessError);
    }

    @Override
    public final int hashCode() {
        ImageExecutionProfileResolution resolution = this.resolution;
        // Computes 31 * hash(resolution) + hash(readinessError), counting null as 0; for example,
        // two null fields give 0. It uses the same two fields as equals, so it stays consistent
        // with it.
        return ((resolution != null ? resolution.hashCode() : 0) * 31) + (this.readinessError != null ? this.readinessError.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LocalImageUiProfileOutcome(resolution=" + this.resolution + ", readinessError=" + this.readinessError + ")";
    }
}
