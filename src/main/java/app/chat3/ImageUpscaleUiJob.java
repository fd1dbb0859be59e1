/*
 * Holds one image upscale job's display state in final fields: ids for the job, its source image
 * and the chosen upscaler, the target scale, a status label with running, failed and terminal
 * flags, an optional result asset id and a message. equals, hashCode and toString each cover all
 * eleven fields, in declaration order.
 */
package app.chat3;

import common.HashUtils;
import pointer.icon.StringBuilderUtils;
import app.metadata.MetadataUtils;

/**
 * 图片放大任务的展示模型。
 */
public final class ImageUpscaleUiJob {
    public final String id;
    public final String sourceImageId;
    public final String upscalerId;
    public final String upscalerName;
    public final int targetScale;
    public final String statusLabel;
    public final boolean running;
    public final boolean failed;
    public final boolean terminal;
    /**
     * The only string field that hashCode treats as possibly null, contributing 0 when absent;
     * unlike the other strings, the constructor does not pass it to ee.l_2.i.
     */
    public final String resultImageAssetId;
    public final String message;

    /**
     * Parameter order differs from field order: targetScale comes first, then the seven strings,
     * then the three flags, so positional calls must follow this order.
     */
    public ImageUpscaleUiJob(int targetScale, String id, String sourceImageId, String upscalerId, String upscalerName,
            String statusLabel, String resultImageAssetId, String message, boolean running, boolean failed,
            boolean terminal) {
        ee.l_2.i("id", id);
        ee.l_2.i("sourceImageId", sourceImageId);
        ee.l_2.i("upscalerId", upscalerId);
        ee.l_2.i("upscalerName", upscalerName);
        ee.l_2.i("statusLabel", statusLabel);
        ee.l_2.i("message", message);
        this.id = id;
        this.sourceImageId = sourceImageId;
        this.upscalerId = upscalerId;
        this.upscalerName = upscalerName;
        this.targetScale = targetScale;
        this.statusLabel = statusLabel;
        this.running = running;
        this.failed = failed;
        this.terminal = terminal;
        this.resultImageAssetId = resultImageAssetId;
        this.message = message;
    }

    /**
     * Walks the fields in declaration order and returns false at the first one that fails its
     * check; the int and boolean fields use !=, the rest go through ee.l_2.e.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageUpscaleUiJob)) {
            return false;
        }
        ImageUpscaleUiJob job = (ImageUpscaleUiJob) other;
        if (!ee.l_2.e(this.id, job.id)) {
            return false;
        }
        if (!ee.l_2.e(this.sourceImageId, job.sourceImageId)) {
            return false;
        }
        if (!ee.l_2.e(this.upscalerId, job.upscalerId)) {
            return false;
        }
        if (!ee.l_2.e(this.upscalerName, job.upscalerName)) {
            return false;
        }
        if (this.targetScale != job.targetScale) {
            return false;
        }
        if (!ee.l_2.e(this.statusLabel, job.statusLabel)) {
            return false;
        }
        if (this.running != job.running) {
            return false;
        }
        if (this.failed != job.failed) {
            return false;
        }
        if (this.terminal != job.terminal) {
            return false;
        }
        if (!ee.l_2.e(this.resultImageAssetId, job.resultImageAssetId)) {
            return false;
        }
        if (!ee.l_2.e(this.message, job.message)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, using helper calls for the
     * intermediate steps, and adds message's hash last without a further multiply.
     */
    public final int hashCode() {
        int result = HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash(this.id.hashCode() * 31, 31,
                this.sourceImageId), 31, this.upscalerId), 31, this.upscalerName);
        int hash = HashUtils.mixBooleanHash(HashUtils.mixBooleanHash(HashUtils.mixBooleanHash(HashUtils.mixHash(
                ComposeUtilsKt.hashCombine(this.targetScale, result, 31), 31, this.statusLabel), 31, this.running),
                31, this.failed), 31, this.terminal);
        String str = this.resultImageAssetId;
        return this.message.hashCode() + ((hash + (str == null ? 0 : str.hashCode())) * 31);
    }

    /**
     * Produces "ImageUpscaleUiJob(id=…, …, message=…)" with labels in declaration order; the
     * helpers take values and labels interleaved, so reordering their arguments would pair values
     * with the wrong labels.
     */
    public final String toString() {
        StringBuilder builder = HashUtils.newBuilder("ImageUpscaleUiJob(id=", this.id, ", sourceImageId=",
                this.sourceImageId, ", upscalerId=");
        StringBuilderUtils.appendFields(builder, this.upscalerId, ", upscalerName=", this.upscalerName, ", targetScale=");
        ComposeUtilsKt.appendInt(builder, this.targetScale, ", statusLabel=", this.statusLabel, ", running=");
        StringBuilderUtils.appendFlags(", failed=", ", terminal=", builder, this.running, this.failed);
        ComposeUtilsKt.appendBool(", resultImageAssetId=", this.resultImageAssetId, ", message=", builder, this.terminal);
        return MetadataUtils.appendTwo(builder, this.message, ")");
    }
}
