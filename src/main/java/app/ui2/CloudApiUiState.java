/*
 * Immutable snapshot of one cloud API configuration for the settings UI. It holds chat settings,
 * image-generation settings, their option and preset lists, and the selected, configured and
 * imageConfigured flags. The constructor hands supportsVision to CloudModelSettings, stores the 24
 * arguments, and then copies enabled, streaming and configured into four alias fields. equals and
 * hashCode work on the 24 stored fields plus, for hashCode, a constant. toString adds a constant
 * imageSupported=true entry.
 */
package app.ui2;

import app.localapi.Utils;
import ee.l_2;
import hashing.HashUtils;
import java.util.ArrayList;
import java.util.List;
import labels.BooleanLabelAppender;
import pointer.icon.StringBuilderUtils;

public final class CloudApiUiState extends CloudModelSettings {

    /**
     * Source of cloudEnabled; the two always hold the same value.
     */
    public final boolean enabled;
    public final String apiFormat;
    public final ArrayList availableFormats;
    public final String providerName;
    public final String displayName;
    public final String baseUrl;
    public final String apiKey;
    public final String chatModel;
    public final boolean supportsVision;
    public final boolean supportsTools;
    public final boolean responsesReasoningEnabled;
    /**
     * Source of streamEnabled.
     */
    public final boolean streaming;
    public final String imageApiFormat;
    public final ArrayList availableImageFormats;
    public final String imageModel;
    public final String imageSize;
    public final String imageEndpointPath;
    public final List imageModelPresets;
    public final List imageSizePresets;
    public final List providerPresets;
    public final ArrayList connectedModels;
    public final boolean selected;
    /**
     * Source of both actionsEnabled and confirmEnabled, so flipping it enables or disables both at
     * once.
     */
    public final boolean configured;
    public final boolean imageConfigured;
    /** enabled and streaming under the names ModelConfigContent's cloud card reads (启用云端模型 / 流式输出 switches). */
    public final boolean cloudEnabled;
    public final boolean streamEnabled;
    /** configured under the names the cloud API card's action row reads (ModelSettingsLambda's default kind: its buttons run only for a configured API). */
    public final boolean actionsEnabled;
    /**
     * A second copy of configured. Like the other aliases, it is set only from its source and left
     * out of equals, hashCode and toString.
     */
    public final boolean confirmEnabled;

    public CloudApiUiState(boolean enabled, String apiFormat, ArrayList availableFormats, String providerName, String displayName, String baseUrl, String apiKey, String chatModel, boolean supportsVision, boolean supportsTools, boolean responsesReasoningEnabled, boolean streaming, String imageApiFormat, ArrayList availableImageFormats, String imageModel, String imageSize, String imageEndpointPath, List imageModelPresets, List imageSizePresets, List providerPresets, ArrayList connectedModels, boolean selected, boolean configured, boolean imageConfigured) {
        // supportsVision goes to the superclass and is also stored here; equals and hashCode
        // compare this copy, not any superclass state.
        super(supportsVision);
        // Only the ten String arguments go through l_2.i. The list arguments are not checked, yet
        // equals calls equals on them directly, so callers must pass non-null lists.
        l_2.i("apiFormat", apiFormat);
        l_2.i("providerName", providerName);
        l_2.i("displayName", displayName);
        l_2.i("baseUrl", baseUrl);
        l_2.i("apiKey", apiKey);
        l_2.i("chatModel", chatModel);
        l_2.i("imageApiFormat", imageApiFormat);
        l_2.i("imageModel", imageModel);
        l_2.i("imageSize", imageSize);
        l_2.i("imageEndpointPath", imageEndpointPath);
        this.enabled = enabled;
        this.apiFormat = apiFormat;
        this.availableFormats = availableFormats;
        this.providerName = providerName;
        this.displayName = displayName;
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.chatModel = chatModel;
        this.supportsVision = supportsVision;
        this.supportsTools = supportsTools;
        this.responsesReasoningEnabled = responsesReasoningEnabled;
        this.streaming = streaming;
        this.imageApiFormat = imageApiFormat;
        this.availableImageFormats = availableImageFormats;
        this.imageModel = imageModel;
        this.imageSize = imageSize;
        this.imageEndpointPath = imageEndpointPath;
        this.imageModelPresets = imageModelPresets;
        this.imageSizePresets = imageSizePresets;
        this.providerPresets = providerPresets;
        this.connectedModels = connectedModels;
        this.selected = selected;
        this.configured = configured;
        this.imageConfigured = imageConfigured;
        // The aliases are taken from the constructor arguments, so each one matches its source for
        // the life of the object.
        this.cloudEnabled = enabled;
        this.streamEnabled = streaming;
        this.actionsEnabled = configured;
        this.confirmEnabled = configured;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CloudApiUiState)) return false;
        CloudApiUiState other = (CloudApiUiState) o;
        // Compares each of the 24 stored fields, with == for booleans and value equality for
        // strings and lists. The four aliases are skipped because they follow from enabled,
        // streaming and configured.
        if (this.enabled == other.enabled && l_2.e(this.apiFormat, other.apiFormat) && this.availableFormats.equals(other.availableFormats) && l_2.e(this.providerName, other.providerName) && l_2.e(this.displayName, other.displayName) && l_2.e(this.baseUrl, other.baseUrl) && l_2.e(this.apiKey, other.apiKey) && l_2.e(this.chatModel, other.chatModel) && this.supportsVision == other.supportsVision && this.supportsTools == other.supportsTools && this.responsesReasoningEnabled == other.responsesReasoningEnabled && this.streaming == other.streaming && l_2.e(this.imageApiFormat, other.imageApiFormat) && this.availableImageFormats.equals(other.availableImageFormats) && l_2.e(this.imageModel, other.imageModel) && l_2.e(this.imageSize, other.imageSize) && l_2.e(this.imageEndpointPath, other.imageEndpointPath) && this.imageModelPresets.equals(other.imageModelPresets) && this.imageSizePresets.equals(other.imageSizePresets) && this.providerPresets.equals(other.providerPresets) && this.connectedModels.equals(other.connectedModels) && this.selected == other.selected && this.configured == other.configured && this.imageConfigured == other.imageConfigured) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds the chain with the enabled flag. For enabled true, Boolean.hashCode gives 1231, so
        // the seed is 1231 × 31 = 38161. Each later helper then folds in the next field with
        // multiplier 31, in the order equals compares them.
        int i = Boolean.hashCode(this.enabled) * 31;
        int j = HashUtils.combineString(i, 31, this.apiFormat);
        j = StringBuilderUtils.combineListHash(this.availableFormats, j, 31);
        j = HashUtils.combineString(j, 31, this.providerName);
        j = HashUtils.combineString(j, 31, this.displayName);
        j = HashUtils.combineString(j, 31, this.baseUrl);
        j = HashUtils.combineString(j, 31, this.apiKey);
        j = HashUtils.combineString(j, 31, this.chatModel);
        j = HashUtils.combineBoolean(j, 31, this.supportsVision);
        j = HashUtils.combineBoolean(j, 31, this.supportsTools);
        j = HashUtils.combineBoolean(j, 31, this.responsesReasoningEnabled);
        j = HashUtils.combineBoolean(j, 31, this.streaming);
        j = HashUtils.combineString(j, 31, this.imageApiFormat);
        j = StringBuilderUtils.combineListHash(this.availableImageFormats, j, 31);
        j = HashUtils.combineString(j, 31, this.imageModel);
        j = HashUtils.combineString(j, 31, this.imageSize);
        j = HashUtils.combineString(j, 31, this.imageEndpointPath);
        j = BooleanLabelAppender.combineListHash(j, 31, this.imageModelPresets);
        j = BooleanLabelAppender.combineListHash(j, 31, this.imageSizePresets);
        j = BooleanLabelAppender.combineListHash(j, 31, this.providerPresets);
        j = StringBuilderUtils.combineListHash(this.connectedModels, j, 31);
        j = HashUtils.combineBoolean(j, 31, this.selected);
        j = HashUtils.combineBoolean(j, 31, this.configured);
        j = HashUtils.combineBoolean(j, 31, this.imageConfigured);
        // imageSupported is always true
        int a = Boolean.hashCode(true);
        // Adds 1231, the hash of true, with no further multiply. Every instance gets the same
        // addition, so it never separates two instances.
        j += a;
        return j;
    }

    @Override
    public final String toString() {
        // Builds the text in constructor order through shared append helpers, each writing a value
        // followed by the next field's label.
        StringBuilder sb = Utils.buildBoolFirst("CloudApiUiState(enabled=", this.enabled, ", apiFormat=", this.apiFormat, ", availableFormats=");
        sb.append(this.availableFormats);
        sb.append(", providerName=");
        sb.append(this.providerName);
        sb.append(", displayName=");
        StringBuilderUtils.appendPair(sb, this.displayName, ", baseUrl=", this.baseUrl, ", apiKey=");
        StringBuilderUtils.appendPair(sb, this.apiKey, ", chatModel=", this.chatModel, ", supportsVision=");
        StringBuilderUtils.appendBooleanPair(", supportsTools=", ", responsesReasoningEnabled=", sb, this.supportsVision, this.supportsTools);
        StringBuilderUtils.appendBooleanPair(", streaming=", ", imageApiFormat=", sb, this.responsesReasoningEnabled, this.streaming);
        sb.append(this.imageApiFormat);
        sb.append(", availableImageFormats=");
        sb.append(this.availableImageFormats);
        sb.append(", imageModel=");
        StringBuilderUtils.appendPair(sb, this.imageModel, ", imageSize=", this.imageSize, ", imageEndpointPath=");
        Utils.appendAllList(this.imageEndpointPath, ", imageModelPresets=", ", imageSizePresets=", sb, this.imageModelPresets);
        Utils.appendListPair(sb, this.imageSizePresets, ", providerPresets=", this.providerPresets, ", connectedModels=");
        // The final helper writes configured and imageConfigured and closes with the literal
        // imageSupported=true, which matches the constant term in hashCode.
        return BooleanLabelAppender.appendBooleansAndClose(", imageConfigured=", ", imageSupported=true)", sb.append(this.connectedModels).append(", selected=").append(this.selected).append(", configured="), this.configured, this.imageConfigured);
    }
}
