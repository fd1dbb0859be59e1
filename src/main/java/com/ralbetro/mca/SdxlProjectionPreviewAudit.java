/*
 * Immutable audit of a split-SDXL projection preview run: whether it was requested, its interval,
 * attempt and publication counters, total projection time, last step and revision, and an optional
 * failure code. The constructor rejects any combination of these that contradicts itself, so every
 * instance, EMPTY included, obeys the rules checked there. toJson writes the fields together with
 * derived mode and degraded flags.
 */
package com.ralbetro.mca;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.chat3.ComposeUtilsKt;
import ee.Intrinsics;
import hashing.HashUtils;
import app.tasks.Formatter;
import app.task.ArraysKt;
import app.runtime3.StringFormatter;
import app.metadata.MetadataUtils;

public final class SdxlProjectionPreviewAudit {
    /**
     * The unrequested case: interval 0, all counters zero and an empty failure code, which passes
     * every constructor check.
     */
    public static final SdxlProjectionPreviewAudit EMPTY = new SdxlProjectionPreviewAudit(false, 0, 0, 0, 0L, 0, 0L, "");
    /**
     * Only these codes, or the empty string for no failure, are accepted as failureCode.
     */
    public static final Set PREVIEW_FAILURE_CODES = ArraysKt.p1(new String[]{"PREVIEW_PROJECTION_STORAGE_INVALID", "PREVIEW_PROJECTION_LATENT_INVALID", "PREVIEW_PROJECTION_PNG_WRITE_FAILED", "PREVIEW_PROJECTION_PNG_INVALID", "PREVIEW_PROJECTION_ATOMIC_RENAME_FAILED", "PREVIEW_PROJECTION_DIRECTORY_FSYNC_FAILED", "PREVIEW_PROJECTION_JOURNAL_WRITE_FAILED"});
    /**
     * Codes that may describe a failure when no attempt and no publication were counted.
     */
    public static final Set ATTEMPT_FAILURE_CODES = ArraysKt.p1(new String[]{"PREVIEW_PROJECTION_STORAGE_INVALID", "PREVIEW_PROJECTION_JOURNAL_WRITE_FAILED"});
    public final int attemptCount;
    public final String failureCode;
    public final int interval;
    public final long lastRevision;
    public final int lastStep;
    public final int publicationCount;
    public final long projectionMsTotal;
    public final boolean requested;

    public SdxlProjectionPreviewAudit(boolean requested, int interval, int attemptCount, int publicationCount, long projectionMsTotal, int lastStep, long lastRevision, String failureCode) {
        this.requested = requested;
        this.interval = interval;
        this.attemptCount = attemptCount;
        this.publicationCount = publicationCount;
        this.projectionMsTotal = projectionMsTotal;
        this.lastStep = lastStep;
        this.lastRevision = lastRevision;
        this.failureCode = failureCode;
        // The interval must be 0 or from 1 to 10 inclusive; 11 fails.
        if (interval != 0 && (1 > interval || interval >= 11)) {
            throw new IllegalArgumentException("Split-SDXL projection preview audit interval is invalid.");
        }
        // requested must be true exactly when the interval is positive.
        if (requested != (interval > 0)) {
            throw new IllegalArgumentException("Split-SDXL projection preview request and interval evidence disagree.");
        }
        // attemptCount >= publicationCount >= 0 also keeps attemptCount non-negative.
        if (attemptCount < publicationCount || publicationCount < 0 || projectionMsTotal < 0 || lastStep < 0 || lastRevision < 0) {
            throw new IllegalArgumentException("Split-SDXL projection preview counters are invalid.");
        }
        // lastRevision must equal publicationCount: 3 publications need revision 3.
        if (lastRevision != publicationCount) {
            throw new IllegalArgumentException("Split-SDXL projection preview revision must equal its publication count.");
        }
        if (failureCode.length() != 0 && !PREVIEW_FAILURE_CODES.contains(failureCode)) {
            throw new IllegalArgumentException("Split-SDXL projection preview failure code is invalid.");
        }
        if (!requested) {
            // An unrequested preview must carry zero counters and no failure code.
            if (attemptCount != 0 || publicationCount != 0 || projectionMsTotal != 0 || lastStep != 0 || lastRevision != 0 || failureCode.length() != 0) {
                throw new IllegalArgumentException("An unrequested split-SDXL projection preview carried execution evidence.");
            }
        } else {
            // With no publications lastStep must be 0, and lastRevision is already 0 from the
            // earlier check; with any publication lastStep must be positive.
            if (publicationCount == 0) {
                if (lastStep != 0 || lastRevision != 0) {
                    throw new IllegalArgumentException("A split-SDXL projection audit without a frame cannot claim a last publication.");
                }
            } else if (lastStep <= 0) {
                throw new IllegalArgumentException("A split-SDXL projection frame requires a positive step.");
            }
            // A non-empty failure code is accepted in two cases: exactly one attempt beyond the
            // publications, such as 4 attempts with 3 publications, or an ATTEMPT_FAILURE_CODES
            // code with zero attempts and zero publications. With 5 attempts and 3 publications,
            // any failure code throws.
            if (failureCode.length() <= 0 || attemptCount == publicationCount + 1 || (ATTEMPT_FAILURE_CODES.contains(failureCode) && attemptCount == 0 && publicationCount == 0)) {
            } else {
                throw new IllegalArgumentException("Split-SDXL projection failure must describe one stopped attempt.");
            }
        }
    }

    public final JSONObject toJson() throws JSONException {
        // mode is "projection" or "none" according to requested, and degraded is true whenever
        // failureCode is non-empty.
        return new JSONObject().put("requested", this.requested).put("mode", this.requested ? "projection" : "none").put("interval", this.interval).put("attemptCount", this.attemptCount).put("publicationCount", this.publicationCount).put("projectionMsTotal", this.projectionMsTotal).put("lastStep", this.lastStep).put("lastRevision", this.lastRevision).put("failureCode", this.failureCode).put("degraded", this.failureCode.length() > 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SdxlProjectionPreviewAudit)) {
            return false;
        }
        SdxlProjectionPreviewAudit sdxlProjectionPreviewAudit = (SdxlProjectionPreviewAudit) obj;
        if (this.requested != sdxlProjectionPreviewAudit.requested || this.interval != sdxlProjectionPreviewAudit.interval || this.attemptCount != sdxlProjectionPreviewAudit.attemptCount || this.publicationCount != sdxlProjectionPreviewAudit.publicationCount || this.projectionMsTotal != sdxlProjectionPreviewAudit.projectionMsTotal || this.lastStep != sdxlProjectionPreviewAudit.lastStep || this.lastRevision != sdxlProjectionPreviewAudit.lastRevision || !Intrinsics.areEqual(this.failureCode, sdxlProjectionPreviewAudit.failureCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds requested, interval, attemptCount, publicationCount, projectionMsTotal, lastStep
        // and lastRevision in that order with multiplier 31, then adds the hash of failureCode.
        int m3 = ComposeUtilsKt.hashCombine(this.publicationCount, ComposeUtilsKt.hashCombine(this.attemptCount, ComposeUtilsKt.hashCombine(this.interval, Boolean.hashCode(this.requested) * 31, 31), 31), 31);
        return this.failureCode.hashCode() + HashUtils.hashLong(this.lastRevision, ComposeUtilsKt.hashCombine(this.lastStep, HashUtils.hashLong(this.projectionMsTotal, m3, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SdxlProjectionPreviewAudit(requested=");
        builder.append(this.requested);
        builder.append(", interval=");
        builder.append(this.interval);
        builder.append(", attemptCount=");
        StringFormatter.appendIntPair(builder, this.attemptCount, ", publicationCount=", this.publicationCount, ", projectionMsTotal=");
        HashUtils.appendLongAndInt(builder, this.projectionMsTotal, ", lastStep=", this.lastStep);
        Formatter.appendLabeledLong(this.lastRevision, ", lastRevision=", ", failureCode=", builder);
        return MetadataUtils.appendAndFinish(builder, this.failureCode, ")");
    }
}
