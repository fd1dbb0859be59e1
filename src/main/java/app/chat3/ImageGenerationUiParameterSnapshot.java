/*
 * Immutable value holding the image-generation form as entered. Most numeric settings are kept as
 * raw text, alongside the chosen loras, textual inversion ids, optional image URIs, live-preview
 * settings and the ultraFix options. toJson writes it into a JSONObject stamped with version 10
 * and adds the four nullable fields only when present. equals and hashCode use all 37 fields in
 * declaration order, so two snapshots match only when every field, sourceVersion included, is the
 * same. toString lists the fields by name.
 */
package app.chat3;

import java.util.List;

import pointer.icon.StringBuilderUtils;
import ee.Intrinsics;
import l.HashUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import vk.BooleanLabelAppender;

/**
 * All fields are final and set once in the constructor, so a snapshot never changes after it is
 * built.
 */
public final class ImageGenerationUiParameterSnapshot {
    /**
     * Text fields keep the input as given; nothing here parses or validates them, so an empty or
     * non-numeric string is stored and serialized unchanged.
     */
    public final String taskModeName;
    public final String strengthText;
    public final String controlStrengthText;
    public final String negativePrompt;
    public final boolean disableModelNegativePrompt;
    public final String clipSkipText;
    public final boolean vaeTilingEnabled;
    /**
     * batchCount is stored and serialized as given, with no range applied in this class.
     */
    public final int batchCount;
    public final String widthText;
    public final String heightText;
    public final String stepsText;
    public final String cfgScaleText;
    /**
     * These four flags are written to JSON under their own names and take part in equals and
     * hashCode like the text fields.
     */
    public final boolean viggleAutoSteps;
    public final boolean viggleAutoCfg;
    public final boolean stepsEditedByUser;
    public final boolean cfgEditedByUser;
    public final String seedText;
    public final String sampler;
    /**
     * Raw List expected to hold UiLoraDraft elements; toJson casts it and reads id and
     * multiplierText from each.
     */
    public final List loras;
    /**
     * The three URIs and livePreviewMode may be null. The constructor does not pass them to
     * Intrinsics.i, hashCode maps null to 0, and toJson leaves their keys out.
     */
    public final String inputImageUri;
    public final String maskImageUri;
    public final String controlImageUri;
    public final ToolType livePreviewMode;
    public final boolean livePreviewEnabled;
    /**
     * The stored value is what equals and hashCode use; only toJson passes it through ge.a_2.p
     * with 1 and 10 before writing.
     */
    public final int livePreviewInterval;
    public final boolean livePreviewIntervalExplicit;
    /**
     * Serialized as a JSONArray built directly from this list.
     */
    public final List textualInversionIds;
    public final boolean ultraFixEnabled;
    /**
     * Every ultraFix field is text except ultraFixEnabled and ultraFixTileSizeExplicit, and toJson
     * writes each one under its own name.
     */
    public final String ultraFixStrengthText;
    public final String ultraFixInversionStepsText;
    public final String ultraFixRefinementStepsText;
    public final String ultraFixTileSizeText;
    public final boolean ultraFixTileSizeExplicit;
    public final String ultraFixOverlapText;
    public final String ultraFixTargetWidthText;
    public final String ultraFixTargetHeightText;
    /**
     * Compared and hashed, but not written by toJson, which writes the constant version 10
     * instead.
     */
    public final int sourceVersion;

    /**
     * Each non-nullable reference parameter is passed with its name to Intrinsics.i before any
     * field is set. The nullable URIs, livePreviewMode and the primitive parameters skip that
     * step.
     */
    public ImageGenerationUiParameterSnapshot(String taskModeName, String strengthText, String controlStrengthText, String negativePrompt, boolean disableModelNegativePrompt, String clipSkipText, boolean vaeTilingEnabled, int batchCount, String widthText, String heightText, String stepsText, String cfgScaleText, boolean viggleAutoSteps, boolean viggleAutoCfg, boolean stepsEditedByUser, boolean cfgEditedByUser, String seedText, String sampler, List loras, String inputImageUri, String maskImageUri, String controlImageUri, ToolType livePreviewMode, boolean livePreviewEnabled, int livePreviewInterval, boolean livePreviewIntervalExplicit, List textualInversionIds, boolean ultraFixEnabled, String ultraFixStrengthText, String ultraFixInversionStepsText, String ultraFixRefinementStepsText, String ultraFixTileSizeText, boolean ultraFixTileSizeExplicit, String ultraFixOverlapText, String ultraFixTargetWidthText, String ultraFixTargetHeightText, int sourceVersion) {
        Intrinsics.i("taskModeName", taskModeName);
        Intrinsics.i("strengthText", strengthText);
        Intrinsics.i("controlStrengthText", controlStrengthText);
        Intrinsics.i("negativePrompt", negativePrompt);
        Intrinsics.i("clipSkipText", clipSkipText);
        Intrinsics.i("widthText", widthText);
        Intrinsics.i("heightText", heightText);
        Intrinsics.i("stepsText", stepsText);
        Intrinsics.i("cfgScaleText", cfgScaleText);
        Intrinsics.i("seedText", seedText);
        Intrinsics.i("sampler", sampler);
        Intrinsics.i("loras", loras);
        Intrinsics.i("textualInversionIds", textualInversionIds);
        Intrinsics.i("ultraFixStrengthText", ultraFixStrengthText);
        Intrinsics.i("ultraFixInversionStepsText", ultraFixInversionStepsText);
        Intrinsics.i("ultraFixRefinementStepsText", ultraFixRefinementStepsText);
        Intrinsics.i("ultraFixTileSizeText", ultraFixTileSizeText);
        Intrinsics.i("ultraFixOverlapText", ultraFixOverlapText);
        Intrinsics.i("ultraFixTargetWidthText", ultraFixTargetWidthText);
        Intrinsics.i("ultraFixTargetHeightText", ultraFixTargetHeightText);
        // Fields are assigned as received; the two lists are stored by reference, not copied.
        this.taskModeName = taskModeName;
        this.strengthText = strengthText;
        this.controlStrengthText = controlStrengthText;
        this.negativePrompt = negativePrompt;
        this.disableModelNegativePrompt = disableModelNegativePrompt;
        this.clipSkipText = clipSkipText;
        this.vaeTilingEnabled = vaeTilingEnabled;
        this.batchCount = batchCount;
        this.widthText = widthText;
        this.heightText = heightText;
        this.stepsText = stepsText;
        this.cfgScaleText = cfgScaleText;
        this.viggleAutoSteps = viggleAutoSteps;
        this.viggleAutoCfg = viggleAutoCfg;
        this.stepsEditedByUser = stepsEditedByUser;
        this.cfgEditedByUser = cfgEditedByUser;
        this.seedText = seedText;
        this.sampler = sampler;
        this.loras = loras;
        this.inputImageUri = inputImageUri;
        this.maskImageUri = maskImageUri;
        this.controlImageUri = controlImageUri;
        this.livePreviewMode = livePreviewMode;
        this.livePreviewEnabled = livePreviewEnabled;
        this.livePreviewInterval = livePreviewInterval;
        this.livePreviewIntervalExplicit = livePreviewIntervalExplicit;
        this.textualInversionIds = textualInversionIds;
        this.ultraFixEnabled = ultraFixEnabled;
        this.ultraFixStrengthText = ultraFixStrengthText;
        this.ultraFixInversionStepsText = ultraFixInversionStepsText;
        this.ultraFixRefinementStepsText = ultraFixRefinementStepsText;
        this.ultraFixTileSizeText = ultraFixTileSizeText;
        this.ultraFixTileSizeExplicit = ultraFixTileSizeExplicit;
        this.ultraFixOverlapText = ultraFixOverlapText;
        this.ultraFixTargetWidthText = ultraFixTargetWidthText;
        this.ultraFixTargetHeightText = ultraFixTargetHeightText;
        this.sourceVersion = sourceVersion;
    }

    /**
     * Builds the JSON in three stages: one put chain for the scalar, text and textualInversionIds
     * fields, then the loras array, then the four optional keys. JSONException from put is
     * declared rather than caught.
     */
    public final JSONObject toJson() throws JSONException {
        // version is always 10, whatever sourceVersion holds. livePreviewInterval is written after
        // ge.a_2.p(interval, 1, 10), not as stored.
        JSONObject json = new JSONObject().put("version", 10).put("taskModeName", this.taskModeName).put("strengthText", this.strengthText).put("controlStrengthText", this.controlStrengthText).put("negativePrompt", this.negativePrompt).put("disableModelNegativePrompt", this.disableModelNegativePrompt).put("clipSkipText", this.clipSkipText).put("vaeTilingEnabled", this.vaeTilingEnabled).put("batchCount", this.batchCount).put("widthText", this.widthText).put("heightText", this.heightText).put("stepsText", this.stepsText).put("cfgScaleText", this.cfgScaleText).put("viggleAutoSteps", this.viggleAutoSteps).put("viggleAutoCfg", this.viggleAutoCfg).put("stepsEditedByUser", this.stepsEditedByUser).put("cfgEditedByUser", this.cfgEditedByUser).put("seedText", this.seedText).put("sampler", this.sampler).put("livePreviewEnabled", this.livePreviewEnabled).put("livePreviewInterval", ge.a_2.p(this.livePreviewInterval, 1, 10)).put("livePreviewIntervalExplicit", this.livePreviewIntervalExplicit).put("textualInversionIds", new JSONArray(this.textualInversionIds)).put("ultraFixEnabled", this.ultraFixEnabled).put("ultraFixStrengthText", this.ultraFixStrengthText).put("ultraFixInversionStepsText", this.ultraFixInversionStepsText).put("ultraFixRefinementStepsText", this.ultraFixRefinementStepsText).put("ultraFixTileSizeText", this.ultraFixTileSizeText).put("ultraFixTileSizeExplicit", this.ultraFixTileSizeExplicit).put("ultraFixOverlapText", this.ultraFixOverlapText).put("ultraFixTargetWidthText", this.ultraFixTargetWidthText).put("ultraFixTargetHeightText", this.ultraFixTargetHeightText);
        // Each lora becomes an object with exactly id and multiplierText, in list order; an empty
        // list yields an empty array.
        JSONArray loraArray = new JSONArray();
        for (UiLoraDraft lora : (List<UiLoraDraft>) this.loras) {
            // getClass on a null element throws NullPointerException, so a null entry in loras
            // stops serialization here.
            lora.getClass();
            JSONObject loraJson = new JSONObject().put("id", lora.id).put("multiplierText", lora.multiplierText);
            Intrinsics.h("put(...)", loraJson);
            loraArray.put(loraJson);
        }
        // put returns the same JSONObject, so result and json are one instance and the later puts
        // extend it.
        JSONObject result = json.put("loras", loraArray);
        ToolType mode = this.livePreviewMode;
        // Optional keys are added only when non-null, so a reader sees a missing key rather than a
        // null value. livePreviewMode is written as its key field.
        if (mode != null) {
            result.put("livePreviewMode", mode.key);
        }
        String inputUri = this.inputImageUri;
        if (inputUri != null) {
            result.put("inputImageUri", inputUri);
        }
        String maskUri = this.maskImageUri;
        if (maskUri != null) {
            result.put("maskImageUri", maskUri);
        }
        String controlUri = this.controlImageUri;
        if (controlUri != null) {
            result.put("controlImageUri", controlUri);
        }
        Intrinsics.h("apply(...)", result);
        return result;
    }

    /**
     * Compares every field in declaration order and returns false at the first mismatch. Reference
     * fields go through Intrinsics.e, while primitives and livePreviewMode use != directly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageGenerationUiParameterSnapshot)) {
            return false;
        }
        ImageGenerationUiParameterSnapshot other = (ImageGenerationUiParameterSnapshot) obj;
        if (!Intrinsics.e(this.taskModeName, other.taskModeName)) {
            return false;
        }
        if (!Intrinsics.e(this.strengthText, other.strengthText)) {
            return false;
        }
        if (!Intrinsics.e(this.controlStrengthText, other.controlStrengthText)) {
            return false;
        }
        if (!Intrinsics.e(this.negativePrompt, other.negativePrompt)) {
            return false;
        }
        if (this.disableModelNegativePrompt != other.disableModelNegativePrompt) {
            return false;
        }
        if (!Intrinsics.e(this.clipSkipText, other.clipSkipText)) {
            return false;
        }
        if (this.vaeTilingEnabled != other.vaeTilingEnabled) {
            return false;
        }
        if (this.batchCount != other.batchCount) {
            return false;
        }
        if (!Intrinsics.e(this.widthText, other.widthText)) {
            return false;
        }
        if (!Intrinsics.e(this.heightText, other.heightText)) {
            return false;
        }
        if (!Intrinsics.e(this.stepsText, other.stepsText)) {
            return false;
        }
        if (!Intrinsics.e(this.cfgScaleText, other.cfgScaleText)) {
            return false;
        }
        if (this.viggleAutoSteps != other.viggleAutoSteps) {
            return false;
        }
        if (this.viggleAutoCfg != other.viggleAutoCfg) {
            return false;
        }
        if (this.stepsEditedByUser != other.stepsEditedByUser) {
            return false;
        }
        if (this.cfgEditedByUser != other.cfgEditedByUser) {
            return false;
        }
        if (!Intrinsics.e(this.seedText, other.seedText)) {
            return false;
        }
        if (!Intrinsics.e(this.sampler, other.sampler)) {
            return false;
        }
        if (!Intrinsics.e(this.loras, other.loras)) {
            return false;
        }
        if (!Intrinsics.e(this.inputImageUri, other.inputImageUri)) {
            return false;
        }
        if (!Intrinsics.e(this.maskImageUri, other.maskImageUri)) {
            return false;
        }
        if (!Intrinsics.e(this.controlImageUri, other.controlImageUri)) {
            return false;
        }
        // livePreviewMode is compared by reference with !=, unlike the other object fields.
        if (this.livePreviewMode != other.livePreviewMode) {
            return false;
        }
        if (this.livePreviewEnabled != other.livePreviewEnabled) {
            return false;
        }
        if (this.livePreviewInterval != other.livePreviewInterval) {
            return false;
        }
        if (this.livePreviewIntervalExplicit != other.livePreviewIntervalExplicit) {
            return false;
        }
        if (!Intrinsics.e(this.textualInversionIds, other.textualInversionIds)) {
            return false;
        }
        if (this.ultraFixEnabled != other.ultraFixEnabled) {
            return false;
        }
        if (!Intrinsics.e(this.ultraFixStrengthText, other.ultraFixStrengthText)) {
            return false;
        }
        if (!Intrinsics.e(this.ultraFixInversionStepsText, other.ultraFixInversionStepsText)) {
            return false;
        }
        if (!Intrinsics.e(this.ultraFixRefinementStepsText, other.ultraFixRefinementStepsText)) {
            return false;
        }
        if (!Intrinsics.e(this.ultraFixTileSizeText, other.ultraFixTileSizeText)) {
            return false;
        }
        if (this.ultraFixTileSizeExplicit != other.ultraFixTileSizeExplicit) {
            return false;
        }
        if (!Intrinsics.e(this.ultraFixOverlapText, other.ultraFixOverlapText)) {
            return false;
        }
        if (!Intrinsics.e(this.ultraFixTargetWidthText, other.ultraFixTargetWidthText)) {
            return false;
        }
        if (!Intrinsics.e(this.ultraFixTargetHeightText, other.ultraFixTargetHeightText)) {
            return false;
        }
        // sourceVersion is part of equality: otherwise identical snapshots with different source
        // versions are not equal.
        return this.sourceVersion == other.sourceVersion;
    }

    /**
     * Uses the 31-multiplier pattern over the same field order as equals. Each HashUtils or
     * BooleanLabelAppender helper takes the running value, 31 and the next field. The chain is
     * split into head, middle, the inlined nullable fields and tail.
     */
    @Override
    public final int hashCode() {
        int head = HashUtils.hashValue(
                HashUtils.hashString(
                        HashUtils.hashValue(
                                HashUtils.hashString(
                                        HashUtils.hashString(
                                                HashUtils.hashString(this.taskModeName.hashCode() * 31, 31, this.strengthText),
                                                31, this.controlStrengthText),
                                        31, this.negativePrompt),
                                31, this.disableModelNegativePrompt),
                        31, this.clipSkipText),
                31, this.vaeTilingEnabled);
        // middle folds batchCount into head through ComposeUtilsKt.hashCombine, then adds the size
        // and steps texts, the four flags, seedText, sampler and loras.
        int middle = BooleanLabelAppender.hashList(
                HashUtils.hashString(
                        HashUtils.hashString(
                                HashUtils.hashValue(
                                        HashUtils.hashValue(
                                                HashUtils.hashValue(
                                                        HashUtils.hashValue(
                                                                HashUtils.hashString(
                                                                        HashUtils.hashString(
                                                                                HashUtils.hashString(
                                                                                        HashUtils.hashString(ComposeUtilsKt.hashCombine(this.batchCount, head, 31), 31, this.widthText),
                                                                                        31, this.heightText),
                                                                                31, this.stepsText),
                                                                        31, this.cfgScaleText),
                                                                31, this.viggleAutoSteps),
                                                        31, this.viggleAutoCfg),
                                                31, this.stepsEditedByUser),
                                        31, this.cfgEditedByUser),
                                31, this.seedText),
                        31, this.sampler),
                31, this.loras);
        String inputUri = this.inputImageUri;
        // Nullable fields are inlined: each adds its hashCode, or 0 for null, then multiplies by
        // 31. With middle = 5 and a null inputImageUri, withInput = (5 + 0) * 31 = 155.
        int withInput = (middle + (inputUri == null ? 0 : inputUri.hashCode())) * 31;
        String maskUri = this.maskImageUri;
        int withMask = (withInput + (maskUri == null ? 0 : maskUri.hashCode())) * 31;
        String controlUri = this.controlImageUri;
        int withControl = (withMask + (controlUri == null ? 0 : controlUri.hashCode())) * 31;
        ToolType mode = this.livePreviewMode;
        // A null livePreviewMode contributes 0 before livePreviewEnabled is folded in.
        int withPreview = HashUtils.hashValue((withControl + (mode != null ? mode.hashCode() : 0)) * 31, 31, this.livePreviewEnabled);
        // tail continues from withPreview with livePreviewInterval, its explicit flag,
        // textualInversionIds and every ultraFix field.
        int tail = HashUtils.hashString(
                HashUtils.hashString(
                        HashUtils.hashString(
                                HashUtils.hashValue(
                                        HashUtils.hashString(
                                                HashUtils.hashString(
                                                        HashUtils.hashString(
                                                                HashUtils.hashString(
                                                                        HashUtils.hashValue(
                                                                                BooleanLabelAppender.hashList(
                                                                                        HashUtils.hashValue(ComposeUtilsKt.hashCombine(this.livePreviewInterval, withPreview, 31), 31, this.livePreviewIntervalExplicit),
                                                                                        31, this.textualInversionIds),
                                                                                31, this.ultraFixEnabled),
                                                                        31, this.ultraFixStrengthText),
                                                                31, this.ultraFixInversionStepsText),
                                                        31, this.ultraFixRefinementStepsText),
                                                31, this.ultraFixTileSizeText),
                                        31, this.ultraFixTileSizeExplicit),
                                31, this.ultraFixOverlapText),
                        31, this.ultraFixTargetWidthText),
                31, this.ultraFixTargetHeightText);
        // Integer.hashCode returns the int itself, so sourceVersion is added last with no further
        // multiply: tail 1000 and sourceVersion 3 give 1003. Int arithmetic throughout wraps on
        // overflow rather than failing.
        return Integer.hashCode(this.sourceVersion) + tail;
    }

    /**
     * Produces ImageGenerationUiParameterSnapshot(taskModeName=..., ..., sourceVersion=N) in
     * declaration order. Each helper call ends by appending the next field's label, so the
     * following call starts with that field's value. Moving or dropping one call misaligns every
     * label after it.
     */
    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.newBuilder("ImageGenerationUiParameterSnapshot(taskModeName=", this.taskModeName, ", strengthText=", this.strengthText, ", controlStrengthText=");
        StringBuilderUtils.appendFields(builder, this.controlStrengthText, ", negativePrompt=", this.negativePrompt, ", disableModelNegativePrompt=");
        ComposeUtilsKt.appendBooleanAndFields(", clipSkipText=", this.clipSkipText, ", vaeTilingEnabled=", builder, this.disableModelNegativePrompt);
        builder.append(this.vaeTilingEnabled);
        builder.append(", batchCount=");
        builder.append(this.batchCount);
        builder.append(", widthText=");
        StringBuilderUtils.appendFields(builder, this.widthText, ", heightText=", this.heightText, ", stepsText=");
        StringBuilderUtils.appendFields(builder, this.stepsText, ", cfgScaleText=", this.cfgScaleText, ", viggleAutoSteps=");
        StringBuilderUtils.appendBooleans(", viggleAutoCfg=", ", stepsEditedByUser=", builder, this.viggleAutoSteps, this.viggleAutoCfg);
        StringBuilderUtils.appendBooleans(", cfgEditedByUser=", ", seedText=", builder, this.stepsEditedByUser, this.cfgEditedByUser);
        StringBuilderUtils.appendFields(builder, this.seedText, ", sampler=", this.sampler, ", loras=");
        ComposeUtilsKt.appendListAndFields(", inputImageUri=", this.inputImageUri, ", maskImageUri=", builder, this.loras);
        StringBuilderUtils.appendFields(builder, this.maskImageUri, ", controlImageUri=", this.controlImageUri, ", livePreviewMode=");
        // A null livePreviewMode prints as null, since StringBuilder.append(Object) writes "null"
        // for a null reference.
        builder.append(this.livePreviewMode);
        builder.append(", livePreviewEnabled=");
        builder.append(this.livePreviewEnabled);
        builder.append(", livePreviewInterval=");
        BooleanLabelAppender.appendIntAndBoolean(builder, this.livePreviewInterval, ", livePreviewIntervalExplicit=", this.livePreviewIntervalExplicit, ", textualInversionIds=");
        builder.append(this.textualInversionIds);
        builder.append(", ultraFixEnabled=");
        builder.append(this.ultraFixEnabled);
        builder.append(", ultraFixStrengthText=");
        StringBuilderUtils.appendFields(builder, this.ultraFixStrengthText, ", ultraFixInversionStepsText=", this.ultraFixInversionStepsText, ", ultraFixRefinementStepsText=");
        StringBuilderUtils.appendFields(builder, this.ultraFixRefinementStepsText, ", ultraFixTileSizeText=", this.ultraFixTileSizeText, ", ultraFixTileSizeExplicit=");
        ComposeUtilsKt.appendBooleanAndFields(", ultraFixOverlapText=", this.ultraFixOverlapText, ", ultraFixTargetWidthText=", builder, this.ultraFixTileSizeExplicit);
        StringBuilderUtils.appendFields(builder, this.ultraFixTargetWidthText, ", ultraFixTargetHeightText=", this.ultraFixTargetHeightText, ", sourceVersion=");
        // Appends sourceVersion and the closing parenthesis and returns the finished string.
        return BooleanLabelAppender.appendIntAndFinish(this.sourceVersion, ")", builder);
    }
}
