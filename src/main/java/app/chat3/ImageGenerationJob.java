/*
 * Immutable snapshot of one image generation job: prompt, model, chat links, produced asset ids,
 * progress counts, preview frame data, outcome flags and start times. It has value semantics:
 * equals compares every field except detail, one by one in constructor parameter order, and
 * hashCode folds the same fields in the same order, so equal jobs hash alike. Because detail is
 * always set from statusLabel, leaving it out loses nothing. An added field must go into equals,
 * hashCode and toString together to keep this.
 */
package app.chat3;

import java.util.List;

import app.hashing.HashUtils;
import app.text.BooleanLabelAppender;
import app.runtime3.StringFormatter;
import pointer.icon.StringBuilderUtils;
import app.localapi.Utils;
import app.tasks.Formatter;
import app.metadata.MetadataUtils;

public final class ImageGenerationJob {
    public final boolean failed;
    public final int completedProgressCount;
    public final String message;
    /**
     * This field may be null, like modelId, chatSessionId, imageAssetId, previewUriString,
     * translationPreview and startedAtElapsedMs: hashCode uses 0 for each when null, and equals
     * compares them through ee.l_2.e.
     */
    public final String chatMessageId;
    public final String id;
    public final String prompt;
    public final String statusLabel;
    /** statusLabel under the name the job card reads as its detail line under the message (app.agent3.ComposeContentLambda2). */
    public final String detail;
    public final String modelId;
    public final String modelName;
    public final boolean modelIsCloud;
    public final String chatSessionId;
    /**
     * The list is stored as given, not copied, so a caller that later changes it also changes what
     * equals, hashCode and toString see.
     */
    public final List imageAssetIds;
    public final int expectedOutputCount;
    public final String previewUriString;
    public final String previewMode;
    public final int previewStep;
    public final long previewRevision;
    public final int previewWidth;
    public final int previewHeight;
    public final boolean terminal;
    public final String translationPreview;
    /**
     * This is a primitive, so it is always present; startedAtElapsedMs is the nullable boxed
     * companion.
     */
    public final long startedAtMillis;
    public final Long startedAtElapsedMs;
    public final String imageAssetId;

    /**
     * Only statusLabel, modelName and imageAssetIds are checked. equals and hashCode also
     * dereference id, prompt, previewMode and message, so those must be
     * non-null as well.
     */
    public ImageGenerationJob(String id, String prompt, String statusLabel, String modelId, String modelName, boolean modelIsCloud, String chatSessionId, String chatMessageId, String imageAssetId, List imageAssetIds, int completedProgressCount, int expectedOutputCount, String previewUriString, String previewMode, int previewStep, long previewRevision, int previewWidth, int previewHeight, boolean failed, boolean terminal, String message, String translationPreview, long startedAtMillis, Long startedAtElapsedMs) {
        ee.l_2.i("statusLabel", statusLabel);
        ee.l_2.i("modelName", modelName);
        ee.l_2.i("imageAssetIds", imageAssetIds);
        this.id = id;
        this.prompt = prompt;
        this.statusLabel = statusLabel;
        // detail gets the same reference as statusLabel, so the two never differ and equals only
        // needs statusLabel.
        this.detail = statusLabel;
        this.modelId = modelId;
        this.modelName = modelName;
        this.modelIsCloud = modelIsCloud;
        this.chatSessionId = chatSessionId;
        this.chatMessageId = chatMessageId;
        this.imageAssetId = imageAssetId;
        this.imageAssetIds = imageAssetIds;
        this.completedProgressCount = completedProgressCount;
        this.expectedOutputCount = expectedOutputCount;
        this.previewUriString = previewUriString;
        this.previewMode = previewMode;
        this.previewStep = previewStep;
        this.previewRevision = previewRevision;
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.failed = failed;
        this.terminal = terminal;
        this.message = message;
        this.translationPreview = translationPreview;
        this.startedAtMillis = startedAtMillis;
        this.startedAtElapsedMs = startedAtElapsedMs;
    }

    public final String getImageAssetId() {
        return this.imageAssetId;
    }

    public final List getImageAssetIds() {
        return this.imageAssetIds;
    }

    public final String getModelId() {
        return this.modelId;
    }

    public final boolean getModelIsCloud() {
        return this.modelIsCloud;
    }

    public final String getModelName() {
        return this.modelName;
    }

    @Override
    public final boolean equals(Object that) {
        if(this == that) {
            return true;
        }
        // Only another ImageGenerationJob can be equal; the class is final, so no subclass can
        // break symmetry.
        if(!(that instanceof ImageGenerationJob)) {
            return false;
        }
        // id and prompt use their own equals, so a null on this side throws NullPointerException,
        // while a null on the other side just compares unequal.
        if(!this.id.equals(((ImageGenerationJob)that).id)) {
            return false;
        }
        if(!this.prompt.equals(((ImageGenerationJob)that).prompt)) {
            return false;
        }
        if(!ee.l_2.e(this.statusLabel, ((ImageGenerationJob)that).statusLabel)) {
            return false;
        }
        if(!ee.l_2.e(this.modelId, ((ImageGenerationJob)that).modelId)) {
            return false;
        }
        if(!ee.l_2.e(this.modelName, ((ImageGenerationJob)that).modelName)) {
            return false;
        }
        if(this.modelIsCloud != ((ImageGenerationJob)that).modelIsCloud) {
            return false;
        }
        if(!ee.l_2.e(this.chatSessionId, ((ImageGenerationJob)that).chatSessionId)) {
            return false;
        }
        if(!ee.l_2.e(this.chatMessageId, ((ImageGenerationJob)that).chatMessageId)) {
            return false;
        }
        if(!ee.l_2.e(this.imageAssetId, ((ImageGenerationJob)that).imageAssetId)) {
            return false;
        }
        if(!ee.l_2.e(this.imageAssetIds, ((ImageGenerationJob)that).imageAssetIds)) {
            return false;
        }
        if(this.completedProgressCount != ((ImageGenerationJob)that).completedProgressCount) {
            return false;
        }
        if(this.expectedOutputCount != ((ImageGenerationJob)that).expectedOutputCount) {
            return false;
        }
        if(!ee.l_2.e(this.previewUriString, ((ImageGenerationJob)that).previewUriString)) {
            return false;
        }
        // previewMode and, further down, message are also called directly, under the same rule as
        // id.
        if(!this.previewMode.equals(((ImageGenerationJob)that).previewMode)) {
            return false;
        }
        if(this.previewStep != ((ImageGenerationJob)that).previewStep) {
            return false;
        }
        if(this.previewRevision != ((ImageGenerationJob)that).previewRevision) {
            return false;
        }
        if(this.previewWidth != ((ImageGenerationJob)that).previewWidth) {
            return false;
        }
        if(this.previewHeight != ((ImageGenerationJob)that).previewHeight) {
            return false;
        }
        if(this.failed != ((ImageGenerationJob)that).failed) {
            return false;
        }
        if(this.terminal != ((ImageGenerationJob)that).terminal) {
            return false;
        }
        if(!this.message.equals(((ImageGenerationJob)that).message)) {
            return false;
        }
        if(!ee.l_2.e(this.translationPreview, ((ImageGenerationJob)that).translationPreview)) {
            return false;
        }
        if(this.startedAtMillis != ((ImageGenerationJob)that).startedAtMillis) {
            return false;
        }
        // startedAtElapsedMs is compared with a null-safe equals, which compares values. Using == would
        // compare boxed references and could fail for equal values.
        return ee.l_2.e(this.startedAtElapsedMs, ((ImageGenerationJob)that).startedAtElapsedMs);
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31. The inline steps have the form (result + hash) * 31,
        // with 0 for a null field, and the helper calls take the same 31 and fold the next field
        // in equals order.
        int result = HashUtils.addString(HashUtils.addString(this.id.hashCode() * 31, 31, this.prompt), 31, this.statusLabel);
        String modelId = this.modelId;
        result = HashUtils.addBoolean(HashUtils.addString((result + (modelId == null ? 0 : modelId.hashCode())) * 31, 31, this.modelName), 31, this.modelIsCloud);
        String chatSessionId = this.chatSessionId;
        // For example, with result 10 and chatSessionId null, this step gives (10 + 0) * 31 = 310.
        result = (result + (chatSessionId == null ? 0 : chatSessionId.hashCode())) * 31;
        String chatMessageId = this.chatMessageId;
        result = (result + (chatMessageId == null ? 0 : chatMessageId.hashCode())) * 31;
        String imageAssetId = this.imageAssetId;
        result = BooleanLabelAppender.addHash((result + (imageAssetId == null ? 0 : imageAssetId.hashCode())) * 31, 31, this.imageAssetIds);
        // completedProgressCount is folded before expectedOutputCount, the same order equals
        // checks them in.
        result = ComposeUtilsKt.hashCombine(this.expectedOutputCount, ComposeUtilsKt.hashCombine(this.completedProgressCount, result, 31), 31);
        String previewUriString = this.previewUriString;
        result = HashUtils.addString((result + (previewUriString == null ? 0 : previewUriString.hashCode())) * 31, 31, this.previewMode);
        result = ComposeUtilsKt.hashCombine(this.previewStep, result, 31);
        result = HashUtils.addLong(this.previewRevision, result, 31);
        result = ComposeUtilsKt.hashCombine(this.previewWidth, result, 31);
        result = HashUtils.addString(HashUtils.addBoolean(HashUtils.addBoolean(ComposeUtilsKt.hashCombine(this.previewHeight, result, 31), 31, this.failed), 31, this.terminal), 31, this.message);
        String translationPreview = this.translationPreview;
        result = HashUtils.addLong(this.startedAtMillis, (result + (translationPreview != null ? translationPreview.hashCode() : 0)) * 31, 31);
        Long startedAtElapsedMs = this.startedAtElapsedMs;
        // As the last step, startedAtElapsedMs's hash, or 0, is added without the trailing * 31.
        return (startedAtElapsedMs == null ? 0 : startedAtElapsedMs.hashCode()) + result;
    }

    @Override
    public final String toString() {
        // The output is labelled ImageGenerationUiJob. Each helper call ends with the label of the
        // field the next call appends first; this one ends with ", statusLabel=" and the next
        // starts with statusLabel. Inserting a field therefore means changing the labels on both
        // sides.
        StringBuilder builder = HashUtils.newBuilder("ImageGenerationUiJob(id=", this.id, ", prompt=", this.prompt, ", statusLabel=");
        StringBuilderUtils.appendParts(builder, this.statusLabel, ", modelId=", this.modelId, ", modelName=");
        BooleanLabelAppender.appendBoolean(this.modelName, ", modelIsCloud=", ", chatSessionId=", builder, this.modelIsCloud);
        StringBuilderUtils.appendParts(builder, this.chatSessionId, ", chatMessageId=", this.chatMessageId, ", imageAssetId=");
        Utils.appendAllList(this.imageAssetId, ", imageAssetIds=", ", completedProgressCount=", builder, this.imageAssetIds);
        StringFormatter.appendInts(builder, this.completedProgressCount, ", expectedOutputCount=", this.expectedOutputCount, ", previewUriString=");
        StringBuilderUtils.appendParts(builder, this.previewUriString, ", previewMode=", this.previewMode, ", previewStep=");
        HashUtils.appendIntAndLong(builder, this.previewStep, ", previewRevision=", this.previewRevision);
        StringFormatter.appendLabeledInts(builder, ", previewWidth=", this.previewWidth, ", previewHeight=", this.previewHeight);
        MetadataUtils.appendBooleans(", failed=", ", terminal=", builder, this.failed, this.terminal);
        StringBuilderUtils.appendParts(builder, ", message=", this.message, ", translationPreview=", this.translationPreview);
        Formatter.appendLong(this.startedAtMillis, ", startedAtMillis=", ", startedAtElapsedMs=", builder);
        // startedAtElapsedMs is appended last with StringBuilder.append, which prints a null Long
        // as null.
        return builder.append(this.startedAtElapsedMs).append(")").toString();
    }
}
