/*
 * An immutable record comparing an execution signature across several stages: desired, resolved at
 * load, actively loaded, committed, runtime override and effective, plus a matched flag. equals,
 * hashCode and toString use all seven values.
 */
package com.ralbetro.mca;

import app.metadata.MetadataUtils;
import pointer.icon.StringBuilderUtils;
import ee.Intrinsics;
import app.localapi.Utils;
import l.HashUtils;

public final class SignatureEvidence {
    public final boolean matched;

    public final String desired;

    public final String resolvedLoad;
    public final String activeLoaded;

    public final String committedExecution;

    public final String runtimeOverride;
    public final String effectiveExecution;

    /**
     * matched comes last among the parameters but is stored as the first field. It is kept exactly
     * as given and never derived from the strings. activeLoaded and effectiveExecution are the
     * strings that hashCode treats as possibly null.
     */
    public SignatureEvidence(String desired, String resolvedLoad, String activeLoaded, String committedExecution, String runtimeOverride, String effectiveExecution, boolean matched) {
        Intrinsics.i("desired", desired);
        Intrinsics.i("resolvedLoad", resolvedLoad);
        Intrinsics.i("committedExecution", committedExecution);
        Intrinsics.i("runtimeOverride", runtimeOverride);
        this.matched = matched;
        this.desired = desired;
        this.resolvedLoad = resolvedLoad;
        this.activeLoaded = activeLoaded;
        this.committedExecution = committedExecution;
        this.runtimeOverride = runtimeOverride;
        this.effectiveExecution = effectiveExecution;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignatureEvidence)) {
            return false;
        }
        SignatureEvidence evidence = (SignatureEvidence) other;
        if (this.matched != evidence.matched) {
            return false;
        }
        if (!Intrinsics.e(this.desired, evidence.desired)) {
            return false;
        }
        if (!Intrinsics.e(this.resolvedLoad, evidence.resolvedLoad)) {
            return false;
        }
        if (!Intrinsics.e(this.activeLoaded, evidence.activeLoaded)) {
            return false;
        }
        if (Intrinsics.e(this.committedExecution, evidence.committedExecution) && Intrinsics.e(this.runtimeOverride, evidence.runtimeOverride)) {
            return Intrinsics.e(this.effectiveExecution, evidence.effectiveExecution);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds with Boolean.hashCode(matched) * 31, then folds in desired and resolvedLoad. Next
        // it adds activeLoaded's hash, or 0 for null, before multiplying by 31. It then folds in
        // committedExecution and runtimeOverride and adds effectiveExecution's hash, or 0.
        int hash = HashUtils.hashWithString(HashUtils.hashWithString(Boolean.hashCode(this.matched) * 31, 31, this.desired), 31, this.resolvedLoad);
        String active = this.activeLoaded;
        int hash2 = HashUtils.hashWithString(HashUtils.hashWithString((hash + (active == null ? 0 : active.hashCode())) * 31, 31, this.committedExecution), 31, this.runtimeOverride);
        String effective = this.effectiveExecution;
        return hash2 + (effective != null ? effective.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints matched first, followed by each string in declaration order, for example
        // SignatureEvidence(matched=true, desired=…, …, effectiveExecution=…).
        StringBuilder builder = Utils.buildBoolFirst("SignatureEvidence(matched=", this.matched, ", desired=", this.desired, ", resolvedLoad=");
        StringBuilderUtils.appendAll(builder, this.resolvedLoad, ", activeLoaded=", this.activeLoaded, ", committedExecution=");
        StringBuilderUtils.appendAll(builder, this.committedExecution, ", runtimeOverride=", this.runtimeOverride, ", effectiveExecution=");
        return MetadataUtils.appendAndFinish(builder, this.effectiveExecution, ")");
    }
}
