/*
 * Records the result of one generation: the request id, the bundle digest, a piece of NPU
 * evidence, a visible character count, whether a vision check ran, and the elapsed milliseconds.
 * It is an immutable value whose equality and hash cover all six fields, and it prints with the
 * label Result.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import ee.Intrinsics;
import hashing.HashUtils;

public final class GenerationOutcome {
    public final String requestId;
    public final String bundleSha256;
    public final String npuEvidence;
    public final int visibleChars;
    public final boolean visionChecked;
    public final long elapsedMs;

    /**
     * Only bundleSha256 is passed to Intrinsics.i. requestId is treated as nullable by hashCode.
     */
    public GenerationOutcome(String requestId, String bundleSha256, String npuEvidence, int visibleChars, boolean visionChecked, long elapsedMs) {
        Intrinsics.i("bundleSha256", bundleSha256);
        this.requestId = requestId;
        this.bundleSha256 = bundleSha256;
        this.npuEvidence = npuEvidence;
        this.visibleChars = visibleChars;
        this.visionChecked = visionChecked;
        this.elapsedMs = elapsedMs;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenerationOutcome)) {
            return false;
        }
        GenerationOutcome that = (GenerationOutcome) other;
        // elapsedMs takes part in equality, so two otherwise identical outcomes with different
        // timings are not equal.
        return Intrinsics.areEqual(this.requestId, that.requestId) && Intrinsics.areEqual(this.bundleSha256, that.bundleSha256) && Intrinsics.areEqual(this.npuEvidence, that.npuEvidence) && this.visibleChars == that.visibleChars && this.visionChecked == that.visionChecked && this.elapsedMs == that.elapsedMs;
    }

    public int hashCode() {
        // A null requestId contributes 0, so the hash starts from 0 * 31 = 0.
        int hashCode = HashUtils.mixString(HashUtils.mixString((this.requestId == null ? 0 : this.requestId.hashCode()) * 31, 31, this.bundleSha256), 31, this.npuEvidence);
        int hashCombine = ComposeUtilsKt.hashCombine(this.visibleChars, hashCode, 31);
        // Long.hashCode XORs the high and low 32-bit halves. For example, 1500 ms hashes to 1500.
        // It is added last, after visionChecked has been folded in, with no further multiply.
        return Long.hashCode(this.elapsedMs) + HashUtils.mixBoolean(hashCombine, 31, this.visionChecked);
    }

    public String toString() {
        // The label is Result(, not the class name, so logs show Result(requestId=..., ...,
        // elapsedMs=...).
        StringBuilder sb = HashUtils.builderOf("Result(requestId=", this.requestId, ", bundleSha256=", this.bundleSha256, ", npuEvidence=");
        ComposeUtilsKt.appendWithInt(sb, this.npuEvidence, ", visibleChars=", this.visibleChars, ", visionChecked=");
        sb.append(this.visionChecked);
        sb.append(", elapsedMs=");
        sb.append(this.elapsedMs);
        sb.append(")");
        return sb.toString();
    }
}
