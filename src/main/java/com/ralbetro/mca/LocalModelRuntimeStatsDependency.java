/*
 * Immutable snapshot of a model runtime's state: whether it is loaded, its backend and device
 * names, GPU offload support and activity, whether offload allocation and execution were seen,
 * whether an automatic fallback was applied, and the last error. equals and hashCode cover all
 * nine fields. The two nullable fields, gpuOffloadSupported and lastError, hash as 0 when null.
 */
package com.ralbetro.mca;

import pointer.icon.StringBuilderUtils;
import ee.Intrinsics;
import hashing.HashUtils;
import app.localapi.Utils;
import app.metadata.MetadataUtils;

public final class LocalModelRuntimeStatsDependency {
    public final boolean loaded;
    public final String backend;
    public final String backendDevices;
    /**
     * This is a Boolean rather than a boolean, so null is a third state alongside true and false,
     * and hashCode gives it 0.
     */
    public final Boolean gpuOffloadSupported;
    public final boolean gpuOffloadActive;
    public final boolean gpuOffloadAllocationObserved;
    public final boolean gpuOffloadExecutionObserved;
    public final boolean gpuAutoFallbackApplied;
    public final String lastError;

    /**
     * Parameters map in order: z to loaded, bool to gpuOffloadSupported, z2 through z5 to the four
     * later flags as declared, and str to lastError.
     */
    public LocalModelRuntimeStatsDependency(boolean z, String backend, String backendDevices, Boolean bool, boolean z2, boolean z3, boolean z4, boolean z5, String str) {
        Intrinsics.i("backend", backend);
        Intrinsics.i("backendDevices", backendDevices);
        this.loaded = z;
        this.backend = backend;
        this.backendDevices = backendDevices;
        this.gpuOffloadSupported = bool;
        this.gpuOffloadActive = z2;
        this.gpuOffloadAllocationObserved = z3;
        this.gpuOffloadExecutionObserved = z4;
        this.gpuAutoFallbackApplied = z5;
        this.lastError = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalModelRuntimeStatsDependency)) {
            return false;
        }
        // Fields are checked in declaration order, the primitive flags with != and the rest
        // through Intrinsics.e.
        LocalModelRuntimeStatsDependency localModelRuntimeStatsDependency = (LocalModelRuntimeStatsDependency) other;
        if (this.loaded != localModelRuntimeStatsDependency.loaded) {
            return false;
        }
        if (!Intrinsics.e(this.backend, localModelRuntimeStatsDependency.backend)) {
            return false;
        }
        if (!Intrinsics.e(this.backendDevices, localModelRuntimeStatsDependency.backendDevices)) {
            return false;
        }
        if (!Intrinsics.e(this.gpuOffloadSupported, localModelRuntimeStatsDependency.gpuOffloadSupported)) {
            return false;
        }
        if (this.gpuOffloadActive != localModelRuntimeStatsDependency.gpuOffloadActive) {
            return false;
        }
        if (this.gpuOffloadAllocationObserved != localModelRuntimeStatsDependency.gpuOffloadAllocationObserved) {
            return false;
        }
        if (this.gpuOffloadExecutionObserved != localModelRuntimeStatsDependency.gpuOffloadExecutionObserved) {
            return false;
        }
        if (this.gpuAutoFallbackApplied != localModelRuntimeStatsDependency.gpuAutoFallbackApplied) {
            return false;
        }
        return Intrinsics.e(this.lastError, localModelRuntimeStatsDependency.lastError);
    }

    @Override
    public final int hashCode() {
        // Starts from loaded and folds in backend and backendDevices with multiplier 31. A null
        // gpuOffloadSupported adds 0 before the four flags are folded in the same way.
        int iD = HashUtils.combineString(HashUtils.combineString(Boolean.hashCode(this.loaded) * 31, 31, this.backend), 31, this.backendDevices);
        Boolean bool = this.gpuOffloadSupported;
        int iE = HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean((iD + (bool == null ? 0 : bool.hashCode())) * 31, 31, this.gpuOffloadActive), 31, this.gpuOffloadAllocationObserved), 31, this.gpuOffloadExecutionObserved), 31, this.gpuAutoFallbackApplied);
        String str = this.lastError;
        // lastError is added last without a multiplier, and a null lastError adds nothing.
        return iE + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Each appendPair call receives two consecutive boolean fields and the two labels that
        // follow them in field order, and gpuOffloadActive's label is appended directly before the
        // first call. Adding a field means keeping the labels and values aligned.
        StringBuilder sbBFirst = Utils.buildBoolFirst("LocalModelRuntimeStatsDependency(loaded=", this.loaded, ", backend=", this.backend, ", backendDevices=");
        sbBFirst.append(this.backendDevices);
        sbBFirst.append(", gpuOffloadSupported=");
        sbBFirst.append(this.gpuOffloadSupported);
        sbBFirst.append(", gpuOffloadActive=");
        StringBuilderUtils.appendPair(", gpuOffloadAllocationObserved=", ", gpuOffloadExecutionObserved=", sbBFirst, this.gpuOffloadActive, this.gpuOffloadAllocationObserved);
        StringBuilderUtils.appendPair(", gpuAutoFallbackApplied=", ", lastError=", sbBFirst, this.gpuOffloadExecutionObserved, this.gpuAutoFallbackApplied);
        // MetadataUtils.appendTwo finishes the text with lastError and the closing parenthesis.
        return MetadataUtils.appendTwo(sbBFirst, this.lastError, ")");
    }
}
