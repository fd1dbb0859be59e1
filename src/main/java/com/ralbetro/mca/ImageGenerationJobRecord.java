/*
 * Keeps one image-generation job as an immutable value: its id and prompt, status, backend and
 * model, job spec, produced asset ids, progress count, preview metadata, message and start times.
 * The constructor stores every argument as given and fills state and statusMessage from status and
 * message, so each alias always matches its source. copy builds the next record from an existing
 * one, always carrying over id, prompt, backend, model id and name and both start times, and uses
 * a bit mask to choose, field by field, between the original and a new argument. equals, hashCode
 * and toString cover the nineteen constructor values; the two aliases are left out, which stays
 * consistent because they are derived.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import helpers.BooleanLabelAppender;
import java.util.List;
import pointer.icon.StringBuilderUtils;
import support.HashUtils;

public final class ImageGenerationJobRecord {
    public final String id;
    public final String prompt;
    public final ImageGenerationStatus status;
    /** status under the name ChatControllerAction reads (job.state.finished). */
    public final ImageGenerationStatus state;
    public final ImageBackend backend;
    /**
     * Can be null as far as this class goes: hashCode uses 0 for a null modelId and equals goes
     * through ee.l_2.e.
     */
    public final String modelId;
    public final String modelName;
    public final ImageGenerationJobSpec spec;
    /**
     * A single asset id kept apart from imageAssetIds; copy can replace either one without the
     * other, with mask bits 128 and 256.
     */
    public final String imageAssetId;
    /**
     * Holds the caller's list reference rather than a copy, so later changes to that list show
     * through this record, its equals and its hashCode.
     */
    public final List imageAssetIds;
    public final int completedProgressCount;
    public final String previewUriString;
    public final String previewMode;
    public final int previewStep;
    /**
     * A long, unlike the other preview numbers, so hashCode folds it in with
     * HashUtils.combineLong.
     */
    public final long previewRevision;
    public final int previewWidth;
    public final int previewHeight;
    public final String message;
    /** message under the name ImageActionHandler keeps when an update brings none. */
    public final String statusMessage;
    public final long startedAtMillis;
    /**
     * Boxed so it can be null; equals, hashCode and toString all accept a null value, and copy
     * always takes it from the original.
     */
    public final Long startedAtElapsedMs;

    /**
     * The three ee.l_2.i calls run before any field is assigned and see only backend, modelName
     * and imageAssetIds; the other arguments are not passed to it.
     */
    public ImageGenerationJobRecord(
            String id,
            String prompt,
            ImageGenerationStatus status,
            ImageBackend backend,
            String modelId,
            String modelName,
            ImageGenerationJobSpec spec,
            String imageAssetId,
            List<String> imageAssetIds,
            int completedProgressCount,
            String previewUriString,
            String previewMode,
            int previewStep,
            long previewRevision,
            int previewWidth,
            int previewHeight,
            String message,
            long startedAtMillis,
            Long startedAtElapsedMs) {
        ee.l_2.i("backend", backend);
        ee.l_2.i("modelName", modelName);
        ee.l_2.i("imageAssetIds", imageAssetIds);
        this.id = id;
        this.prompt = prompt;
        this.status = status;
        // Reads the status field assigned just above, so this line must stay after that
        // assignment; both fields then hold the same reference for the record's lifetime.
        this.state = this.status;
        this.backend = backend;
        this.modelId = modelId;
        this.modelName = modelName;
        this.spec = spec;
        this.imageAssetId = imageAssetId;
        this.imageAssetIds = imageAssetIds;
        this.completedProgressCount = completedProgressCount;
        this.previewUriString = previewUriString;
        this.previewMode = previewMode;
        this.previewStep = previewStep;
        this.previewRevision = previewRevision;
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.message = message;
        // Both fields are final and set from one argument, so they cannot differ.
        this.statusMessage = message;
        this.startedAtMillis = startedAtMillis;
        this.startedAtElapsedMs = startedAtElapsedMs;
    }

    // A set bit in mask keeps the original's value for that field instead of the argument.
    public static ImageGenerationJobRecord copy(
            ImageGenerationJobRecord original,
            ImageGenerationStatus status,
            ImageGenerationJobSpec spec,
            String imageAssetId,
            List newImageAssetIds,
            int completedProgressCount,
            String previewUriString,
            String previewMode,
            int previewStep,
            long previewRevision,
            int previewWidth,
            int previewHeight,
            String message,
            int mask) {
        // id and prompt have no mask bit and always come from the original, as do backend,
        // modelId, modelName and both start times below.
        String id = original.id;
        String prompt = original.prompt;
        // Bit 4 guards status; bits 64 through 32768 guard spec, imageAssetId, imageAssetIds,
        // completedProgressCount, preview URI, mode, step, revision, width and height in that
        // order, while bits 1, 2, 8, 16 and 32 are not read. Example: mask 4 | 512 = 516 keeps the
        // original status and progress count and takes every other argument.
        if ((mask & 4) != 0) {
            status = original.status;
        }
        ImageGenerationStatus newStatus = status;
        ImageBackend backend = original.backend;
        String modelId = original.modelId;
        String modelName = original.modelName;
        if ((mask & 64) != 0) {
            spec = original.spec;
        }
        ImageGenerationJobSpec newSpec = spec;
        String assetId = imageAssetId;
        if ((mask & 128) != 0) {
            assetId = original.imageAssetId;
        }
        String newImageAssetId = assetId;
        // With bit 256 set the original list reference is reused; otherwise newImageAssetIds is
        // stored as passed.
        List list = (mask & 256) != 0 ? original.imageAssetIds : newImageAssetIds;
        int newCompletedProgressCount = (mask & 512) != 0 ? original.completedProgressCount : completedProgressCount;
        String newPreviewUriString = (mask & 1024) != 0 ? original.previewUriString : previewUriString;
        String newPreviewMode = previewMode;
        if ((mask & 2048) != 0) {
            newPreviewMode = original.previewMode;
        }
        int newPreviewStep = (mask & 4096) != 0 ? original.previewStep : previewStep;
        long newPreviewRevision = (mask & 8192) != 0 ? original.previewRevision : previewRevision;
        int newPreviewWidth = (mask & 16384) != 0 ? original.previewWidth : previewWidth;
        int newPreviewHeight = (mask & 32768) != 0 ? original.previewHeight : previewHeight;
        long startedAtMillis = original.startedAtMillis;
        Long startedAtElapsedMs = original.startedAtElapsedMs;
        ee.l_2.i("status", newStatus);
        ee.l_2.i("backend", backend);
        ee.l_2.i("modelName", modelName);
        ee.l_2.i("imageAssetIds", list);
        ee.l_2.i("previewMode", newPreviewMode);
        // message has no mask bit, so the message argument is always used; passing null gives a
        // record whose message and statusMessage are both null.
        ee.l_2.i("message", message);
        // Building through the constructor recomputes state and statusMessage from the new status
        // and message.
        return new ImageGenerationJobRecord(
                id, prompt, newStatus, backend, modelId, modelName, newSpec, newImageAssetId,
                list, newCompletedProgressCount, newPreviewUriString, newPreviewMode, newPreviewStep,
                newPreviewRevision, newPreviewWidth, newPreviewHeight, message, startedAtMillis, startedAtElapsedMs);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ImageGenerationJobRecord)) return false;
        ImageGenerationJobRecord other = (ImageGenerationJobRecord) obj;
        // status and backend are compared with ==, so they must be the same instance; the other
        // reference fields go through ee.l_2.e and the primitives through ==.
        return ee.l_2.e(this.id, other.id)
                && ee.l_2.e(this.prompt, other.prompt)
                && this.status == other.status
                && this.backend == other.backend
                && ee.l_2.e(this.modelId, other.modelId)
                && ee.l_2.e(this.modelName, other.modelName)
                && ee.l_2.e(this.spec, other.spec)
                && ee.l_2.e(this.imageAssetId, other.imageAssetId)
                && ee.l_2.e(this.imageAssetIds, other.imageAssetIds)
                && this.completedProgressCount == other.completedProgressCount
                && ee.l_2.e(this.previewUriString, other.previewUriString)
                && ee.l_2.e(this.previewMode, other.previewMode)
                && this.previewStep == other.previewStep
                && this.previewRevision == other.previewRevision
                && this.previewWidth == other.previewWidth
                && this.previewHeight == other.previewHeight
                && ee.l_2.e(this.message, other.message)
                && this.startedAtMillis == other.startedAtMillis
                && ee.l_2.e(this.startedAtElapsedMs, other.startedAtElapsedMs);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field, in
        // constructor order. id, status and backend are hashed by calling hashCode on them
        // directly; modelId, spec, imageAssetId, previewUriString and startedAtElapsedMs use 0
        // when null; the rest go through the HashUtils, BooleanLabelAppender and ComposeUtilsKt
        // helpers with multiplier 31.
        int result = HashUtils.combineString(this.id.hashCode() * 31, 31, this.prompt);
        result = (this.status.hashCode() + result) * 31;
        result = (this.backend.hashCode() + result) * 31;
        String modelId = this.modelId;
        result = HashUtils.combineString((result + (modelId == null ? 0 : modelId.hashCode())) * 31, 31, this.modelName);
        ImageGenerationJobSpec spec = this.spec;
        result = (result + (spec == null ? 0 : spec.hashCode())) * 31;
        String imageAssetId = this.imageAssetId;
        result = BooleanLabelAppender.combineList(
                (result + (imageAssetId == null ? 0 : imageAssetId.hashCode())) * 31, 31, this.imageAssetIds);
        result = ComposeUtilsKt.hashCombine(this.completedProgressCount, result, 31);
        String previewUriString = this.previewUriString;
        result = HashUtils.combineString(
                (result + (previewUriString == null ? 0 : previewUriString.hashCode())) * 31, 31, this.previewMode);
        result = ComposeUtilsKt.hashCombine(this.previewStep, result, 31);
        result = HashUtils.combineLong(this.previewRevision, result, 31);
        result = ComposeUtilsKt.hashCombine(this.previewWidth, result, 31);
        result = HashUtils.combineString(ComposeUtilsKt.hashCombine(this.previewHeight, result, 31), 31, this.message);
        result = HashUtils.combineLong(this.startedAtMillis, result, 31);
        Long startedAtElapsedMs = this.startedAtElapsedMs;
        // The last field is added without a further multiply by 31.
        return result + (startedAtElapsedMs != null ? startedAtElapsedMs.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds ImageGenerationJobRecord(id=…, prompt=…, …) with fields in constructor order; the
        // helper calls receive the labels that follow their values as arguments, so moving a field
        // means editing those label arguments too.
        StringBuilder builder = new StringBuilder("ImageGenerationJobRecord(id=");
        builder.append(this.id);
        builder.append(", prompt=");
        builder.append(this.prompt);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", backend=");
        builder.append(this.backend);
        builder.append(", modelId=");
        StringBuilderUtils.appendPair(builder, this.modelId, ", modelName=", this.modelName, ", spec=");
        builder.append(this.spec);
        builder.append(", imageAssetId=");
        builder.append(this.imageAssetId);
        builder.append(", imageAssetIds=");
        builder.append(this.imageAssetIds);
        builder.append(", completedProgressCount=");
        builder.append(this.completedProgressCount);
        builder.append(", previewUriString=");
        StringBuilderUtils.appendPair(builder, this.previewUriString, ", previewMode=", this.previewMode, ", previewStep=");
        HashUtils.appendIntLong(builder, this.previewStep, ", previewRevision=", this.previewRevision);
        StringFormatter.appendIntPair(builder, ", previewWidth=", this.previewWidth, ", previewHeight=", this.previewHeight);
        HashUtils.appendStringLabel(builder, ", message=", this.message, ", startedAtMillis=");
        HashUtils.appendLongFields(builder, this.startedAtMillis, ", startedAtElapsedMs=", this.startedAtElapsedMs);
        builder.append(")");
        return builder.toString();
    }
}
