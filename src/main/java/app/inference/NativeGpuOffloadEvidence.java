/*
 * Records evidence about GPU offload. It holds whether offload is active, whether allocation and
 * execution were observed, byte and layer counts, whether the layer count is known, and whether an
 * automatic fallback was applied and why. It is an immutable value with getters, field-by-field
 * equals, a matching hashCode and a readable toString.
 */
package app.inference;

import ee.l_2;

public final class NativeGpuOffloadEvidence {
    public final boolean active;
    public final boolean allocationObserved;
    public final boolean executionObserved;
    public final long bytes;
    public final int layers;
    /**
     * Kept apart from layers, so the count and whether it is known are compared and hashed
     * independently.
     */
    public final boolean layersKnown;
    public final boolean autoFallbackApplied;
    /**
     * May be null: equals compares it through l_2.e and hashCode counts null as 0.
     */
    public final String autoFallbackReason;

    public NativeGpuOffloadEvidence(boolean active, boolean allocationObserved, boolean executionObserved, long bytes, int layers, boolean layersKnown, boolean autoFallbackApplied, String autoFallbackReason) {
        this.active = active;
        this.allocationObserved = allocationObserved;
        this.executionObserved = executionObserved;
        this.bytes = bytes;
        this.layers = layers;
        this.layersKnown = layersKnown;
        this.autoFallbackApplied = autoFallbackApplied;
        this.autoFallbackReason = autoFallbackReason;
    }

    public final boolean getActive() {
        return active;
    }

    public final boolean getAllocationObserved() {
        return allocationObserved;
    }

    public final boolean getExecutionObserved() {
        return executionObserved;
    }

    public final long getBytes() {
        return bytes;
    }

    public final int getLayers() {
        return layers;
    }

    public final boolean getLayersKnown() {
        return layersKnown;
    }

    public final boolean getAutoFallbackApplied() {
        return autoFallbackApplied;
    }

    public final String getAutoFallbackReason() {
        return autoFallbackReason;
    }

    @Override
    public final boolean equals(Object other) {
        // Checks run in field order and stop at the first difference; the reason, the only object
        // field, is compared last.
        if (this == other) return true;
        if (!(other instanceof NativeGpuOffloadEvidence)) return false;
        final NativeGpuOffloadEvidence value = (NativeGpuOffloadEvidence) other;
        if (active != value.active) return false;
        if (allocationObserved != value.allocationObserved) return false;
        if (executionObserved != value.executionObserved) return false;
        if (bytes != value.bytes) return false;
        if (layers != value.layers) return false;
        if (layersKnown != value.layersKnown) return false;
        if (autoFallbackApplied != value.autoFallbackApplied) return false;
        if (!l_2.e(autoFallbackReason, value.autoFallbackReason)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-multiplier chain starting from active. With active and allocationObserved
        // both false, Boolean.hashCode gives 1237 for each, so the second step yields 1237 * 31 +
        // 1237 = 39584. Later steps may overflow int and wrap, which still gives the same result
        // for the same values.
        int result = Boolean.hashCode(active);
        result = result * 31 + Boolean.hashCode(allocationObserved);
        result = result * 31 + Boolean.hashCode(executionObserved);
        result = result * 31 + Long.hashCode(bytes);
        result = result * 31 + Integer.hashCode(layers);
        result = result * 31 + Boolean.hashCode(layersKnown);
        result = result * 31 + Boolean.hashCode(autoFallbackApplied);
        result = result * 31 + (autoFallbackReason != null ? autoFallbackReason.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "NativeGpuOffloadEvidence(" +
            "active=" + active + ", " +
            "allocationObserved=" + allocationObserved + ", " +
            "executionObserved=" + executionObserved + ", " +
            "bytes=" + bytes + ", " +
            "layers=" + layers + ", " +
            "layersKnown=" + layersKnown + ", " +
            "autoFallbackApplied=" + autoFallbackApplied + ", " +
            "autoFallbackReason=" + autoFallbackReason +
        ")";
    }
}
