/*
 * An immutable value for a tuning-job creation request, with equals, hashCode and toString built
 * from all four fields.
 */
package app.localapi;

import internal.Intrinsics;

public final class TuningJobCreateRequest {
    public final String modelId;
    public final String mode;
    public final boolean autoApply;
    public final String performancePreference;

    /**
     * The parameter order differs from the field order: performancePreference comes before
     * autoApply, so calls must pass them in that order.
     */
    public TuningJobCreateRequest(String modelId, String mode, String performancePreference, boolean autoApply) {
        this.modelId = modelId;
        this.mode = mode;
        this.autoApply = autoApply;
        this.performancePreference = performancePreference;
    }

    @Override
    public final String toString() {
        return "LocalApiTuningJobCreateRequest(modelId=" + this.modelId + ", mode=" + this.mode + ", autoApply=" + this.autoApply + ", performancePreference=" + this.performancePreference + ")";
    }

    @Override
    public final int hashCode() {
        // modelId and mode are dereferenced directly, so a null in either throws here. A null
        // performancePreference hashes to 0.
        int i = (((this.modelId.hashCode() * 31) + this.mode.hashCode()) * 31 + Boolean.hashCode(this.autoApply)) * 31;
        String str = this.performancePreference;
        return i + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TuningJobCreateRequest)) {
            return false;
        }
        TuningJobCreateRequest tuningJobCreateRequest = (TuningJobCreateRequest) other;
        // The same four fields are compared as in hashCode, so equal requests always have equal
        // hashes.
        if (!Intrinsics.areEqual(this.modelId, tuningJobCreateRequest.modelId) || !Intrinsics.areEqual(this.mode, tuningJobCreateRequest.mode) || this.autoApply != tuningJobCreateRequest.autoApply || !Intrinsics.areEqual(this.performancePreference, tuningJobCreateRequest.performancePreference)) {
            return false;
        }
        return true;
    }
}
