/*
 * A value object that pairs a staged QnnImageStagedRuntime with an error string, either of which
 * may be null. Equality and hashing use both fields.
 */
package com.ralbetro.mca;

public final class ImageRuntimeStagingResult {

    public final QnnImageStagedRuntime runtime;

    public final String error;

    /**
     * A mask of 3 drops both arguments, giving null runtime and null error, while a mask of 0
     * keeps both as passed.
     */
    public ImageRuntimeStagingResult(QnnImageStagedRuntime qnnImageStagedRuntime, String error, int mask) {
        // Bits set in the mask default the matching argument to null.
        qnnImageStagedRuntime = (mask & 1) != 0 ? null : qnnImageStagedRuntime;
        error = (mask & 2) != 0 ? null : error;
        this.runtime = qnnImageStagedRuntime;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageRuntimeStagingResult)) {
            return false;
        }
        if (!ee.l_2.e(this.runtime, ((ImageRuntimeStagingResult) obj).runtime)) {
            return false;
        }
        if (!ee.l_2.e(this.error, ((ImageRuntimeStagingResult) obj).error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        QnnImageStagedRuntime qnnImageStagedRuntime = this.runtime;
        // A null field counts as 0, so a null runtime with error "x" hashes to "x".hashCode().
        int hashCode = (qnnImageStagedRuntime == null ? 0 : qnnImageStagedRuntime.hashCode()) * 31;
        String str = this.error;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label is QnnImageRuntimeStagingResult, not this class's own name.
        return "QnnImageRuntimeStagingResult(runtime=" + this.runtime + ", error=" + this.error + ")";
    }
}
