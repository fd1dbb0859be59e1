/*
 * Immutable settings for one cloud provider, used for both chat and image requests: chat protocol,
 * endpoint, key, chat model, capability flags, image protocol, image model, size and path, and a
 * context window size. The constructor taking a mask fills chosen fields with fixed defaults,
 * while copy rebuilds an instance and keeps the masked fields from a source. isChatConfigured and
 * isImageConfigured judge whether the stored values are enough for each kind of request. protocol,
 * modelName and preset are derived in the main constructor from imageApiFormat, imageModel and
 * apiFormat, so they follow those fields through copy and are left out of equals, hashCode and
 * toString.
 */
package com.ralbetro.mca;

import format.BooleanLabelAppender;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

public final class CloudApiConfig {
    /**
     * Switch for the whole config: when false, isChatConfigured and isImageConfigured both return
     * false, whatever the other fields hold.
     */
    public final boolean enabled;
    /**
     * Chat protocol. Its requiresApiKey decides whether isChatConfigured demands apiKey, its label
     * is the last fallback of resolveDisplayName, and the constructor derives preset from it.
     */
    public final ApiProtocol apiFormat;
    public final String providerName;
    public final String displayName;
    public final String baseUrl;
    /**
     * One key shared by chat and image requests; each configuration check reads it under its own
     * protocol's requiresApiKey.
     */
    public final String apiKey;
    /**
     * Required by isChatConfigured, and the second choice in resolveDisplayName.
     */
    public final String chatModel;
    public final boolean supportsVision;
    public final boolean supportsTools;
    public final boolean responsesReasoningEnabled;
    public final boolean streaming;
    /**
     * Image protocol, set independently of apiFormat. It supplies requiresApiKey for
     * isImageConfigured and the defaultEndpointPath used when imageEndpointPath resolves to
     * nothing usable.
     */
    public final ProviderProtocol imageApiFormat;
    public final String imageModel;
    public final String imageSize;
    /**
     * Custom image path, read only through resolveImageEndpointPath, which falls back to the image
     * protocol's default path.
     */
    public final String imageEndpointPath;
    /**
     * Neither copy nor the masked constructor takes this as a parameter: copy always keeps the
     * source's value, and the masked constructor always passes 0.
     */
    public final int contextWindowTokens;
    /** imageApiFormat / imageModel under the names ImageActionHandler reads (the image error's protocol id, the protocol switch's image model). */
    public final ProviderProtocol protocol;
    /**
     * Same reference as imageModel; it is assigned from the same argument in the constructor.
     */
    public final String modelName;
    /** The provider preset of apiFormat (ImageActionHandler kind 12 reads its name). */
    public final Preset preset;

    /**
     * Stores each argument as given and derives the three alias fields. preset is looked up in
     * ProviderCatalog on every construction, including each copy.
     */
    public CloudApiConfig(boolean enabled, ApiProtocol apiFormat, String providerName, String displayName, String baseUrl, String apiKey, String chatModel, boolean supportsVision, boolean supportsTools, boolean responsesReasoningEnabled, boolean streaming, ProviderProtocol providerProtocol, String imageModel, String imageSize, String imageEndpointPath, int contextWindowTokens) {
        ee.l_2.i("apiFormat", apiFormat);
        ee.l_2.i("providerName", providerName);
        ee.l_2.i("displayName", displayName);
        ee.l_2.i("baseUrl", baseUrl);
        ee.l_2.i("apiKey", apiKey);
        ee.l_2.i("chatModel", chatModel);
        ee.l_2.i("imageApiFormat", providerProtocol);
        ee.l_2.i("imageModel", imageModel);
        ee.l_2.i("imageSize", imageSize);
        ee.l_2.i("imageEndpointPath", imageEndpointPath);
        this.enabled = enabled;
        this.apiFormat = apiFormat;
        this.providerName = providerName;
        this.displayName = displayName;
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.chatModel = chatModel;
        this.supportsVision = supportsVision;
        this.supportsTools = supportsTools;
        this.responsesReasoningEnabled = responsesReasoningEnabled;
        this.streaming = streaming;
        this.imageApiFormat = providerProtocol;
        this.imageModel = imageModel;
        this.protocol = providerProtocol;
        this.modelName = imageModel;
        this.imageSize = imageSize;
        this.imageEndpointPath = imageEndpointPath;
        this.contextWindowTokens = contextWindowTokens;
        this.preset = Preset.of(apiFormat);
    }

    /**
     * For each of the 15 maskable fields, a set bit in mask keeps the source's value and a clear
     * bit takes the argument. For example, mask 32 | 64 = 96 keeps apiKey and chatModel from
     * cloudApiConfig and takes every other value, bits 1 through 16384, from the arguments.
     */
    public static CloudApiConfig copy(CloudApiConfig cloudApiConfig, boolean enabled, ApiProtocol apiProtocol, String providerName, String displayName, String baseUrl, String apiKey, String chatModel, boolean supportsVision, boolean supportsTools, boolean responsesReasoningEnabled, boolean streaming, ProviderProtocol providerProtocol, String imageModel, String imageSize, String imageEndpointPath, int mask) {
        boolean newEnabled = (mask & 1) != 0 ? cloudApiConfig.enabled : enabled;
        ApiProtocol newApiFormat = (mask & 2) != 0 ? cloudApiConfig.apiFormat : apiProtocol;
        String newProviderName = (mask & 4) != 0 ? cloudApiConfig.providerName : providerName;
        String newDisplayName = (mask & 8) != 0 ? cloudApiConfig.displayName : displayName;
        String newBaseUrl = (mask & 16) != 0 ? cloudApiConfig.baseUrl : baseUrl;
        String newApiKey = (mask & 32) != 0 ? cloudApiConfig.apiKey : apiKey;
        String newChatModel = (mask & 64) != 0 ? cloudApiConfig.chatModel : chatModel;
        boolean newSupportsVision = (mask & 128) != 0 ? cloudApiConfig.supportsVision : supportsVision;
        boolean newSupportsTools = (mask & 256) != 0 ? cloudApiConfig.supportsTools : supportsTools;
        boolean newResponsesReasoningEnabled = (mask & 512) != 0 ? cloudApiConfig.responsesReasoningEnabled : responsesReasoningEnabled;
        boolean newStreaming = (mask & 1024) != 0 ? cloudApiConfig.streaming : streaming;
        ProviderProtocol newImageApiFormat = (mask & 2048) != 0 ? cloudApiConfig.imageApiFormat : providerProtocol;
        String newImageModel = (mask & 4096) != 0 ? cloudApiConfig.imageModel : imageModel;
        String newImageSize = (mask & 8192) != 0 ? cloudApiConfig.imageSize : imageSize;
        String newImageEndpointPath = (mask & 16384) != 0 ? cloudApiConfig.imageEndpointPath : imageEndpointPath;
        // No bit and no argument exist for this field, so the copy always inherits the source's
        // context window.
        int newContextWindowTokens = cloudApiConfig.contextWindowTokens;
        cloudApiConfig.getClass();
        ee.l_2.i("apiFormat", newApiFormat);
        ee.l_2.i("providerName", newProviderName);
        ee.l_2.i("displayName", newDisplayName);
        ee.l_2.i("baseUrl", newBaseUrl);
        ee.l_2.i("apiKey", newApiKey);
        ee.l_2.i("chatModel", newChatModel);
        ee.l_2.i("imageApiFormat", newImageApiFormat);
        ee.l_2.i("imageModel", newImageModel);
        ee.l_2.i("imageSize", newImageSize);
        ee.l_2.i("imageEndpointPath", newImageEndpointPath);
        // Goes through the main constructor, so preset, protocol and modelName are derived again
        // from the chosen apiFormat, imageApiFormat and imageModel.
        return new CloudApiConfig(newEnabled, newApiFormat, newProviderName, newDisplayName, newBaseUrl, newApiKey, newChatModel, newSupportsVision, newSupportsTools, newResponsesReasoningEnabled, newStreaming, newImageApiFormat, newImageModel, newImageSize, newImageEndpointPath, newContextWindowTokens);
    }

    /** The display name, as ImageActionHandler reads it. */
    public final String displayName() {
        return this.displayName;
    }

    /**
     * Returns true only when enabled is set, neither baseUrl nor chatModel satisfies ah.q_2.J0,
     * and either apiFormat.requiresApiKey is false or apiKey also fails J0. A protocol whose
     * requiresApiKey is false is therefore judged on enabled, baseUrl and chatModel alone.
     */
    public final boolean isChatConfigured() {
        if (this.enabled && !ah.q_2.J0(this.baseUrl) && !ah.q_2.J0(this.chatModel)) {
            return !this.apiFormat.requiresApiKey || !ah.q_2.J0(this.apiKey);
        }
        return false;
    }

    /**
     * Same shape as isChatConfigured, but it checks imageModel instead of chatModel, takes
     * requiresApiKey from imageApiFormat, and tests the resolved endpoint path. A custom path that
     * fails the check is replaced by imageApiFormat.defaultEndpointPath before the test.
     */
    public final boolean isImageConfigured() {
        if (this.enabled && !ah.q_2.J0(this.baseUrl) && !ah.q_2.J0(this.imageModel) && !ah.q_2.J0(resolveImageEndpointPath())) {
            return !this.imageApiFormat.requiresApiKey || !ah.q_2.J0(this.apiKey);
        }
        return false;
    }

    /**
     * Runs imageEndpointPath through ah.q_2.l1 and then m1 with '/'. It returns that result unless
     * J0 holds for it; in that case it returns the image protocol's defaultEndpointPath unchanged.
     */
    public final String resolveImageEndpointPath() {
        String trimmed = ah.q_2.m1(ah.q_2.l1(this.imageEndpointPath).toString(), '/');
        if (!ah.q_2.J0(trimmed)) {
            return trimmed;
        }
        return this.imageApiFormat.defaultEndpointPath;
    }

    /**
     * Fallback chain: the l1 form of displayName, else the l1 form of chatModel, else
     * apiFormat.label. Each candidate is tested with J0 before it is used.
     */
    public final String resolveDisplayName() {
        String name = ah.q_2.l1(this.displayName).toString();
        if (ah.q_2.J0(name)) {
            name = ah.q_2.l1(this.chatModel).toString();
            if (ah.q_2.J0(name)) {
                return this.apiFormat.label;
            }
        }
        return name;
    }

    /**
     * Compares the 16 stored fields in declaration order, with apiFormat and imageApiFormat
     * compared by identity. The derived protocol, modelName and preset are skipped; they are set
     * from imageApiFormat, imageModel and apiFormat, which are compared.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudApiConfig)) {
            return false;
        }
        CloudApiConfig cloudApiConfig = (CloudApiConfig) obj;
        if (this.enabled != cloudApiConfig.enabled) {
            return false;
        }
        if (this.apiFormat != cloudApiConfig.apiFormat) {
            return false;
        }
        if (!ee.l_2.e(this.providerName, cloudApiConfig.providerName)) {
            return false;
        }
        if (!ee.l_2.e(this.displayName, cloudApiConfig.displayName)) {
            return false;
        }
        if (!ee.l_2.e(this.baseUrl, cloudApiConfig.baseUrl)) {
            return false;
        }
        if (!ee.l_2.e(this.apiKey, cloudApiConfig.apiKey)) {
            return false;
        }
        if (!ee.l_2.e(this.chatModel, cloudApiConfig.chatModel)) {
            return false;
        }
        if (this.supportsVision != cloudApiConfig.supportsVision) {
            return false;
        }
        if (this.supportsTools != cloudApiConfig.supportsTools) {
            return false;
        }
        if (this.responsesReasoningEnabled != cloudApiConfig.responsesReasoningEnabled) {
            return false;
        }
        if (this.streaming != cloudApiConfig.streaming) {
            return false;
        }
        if (this.imageApiFormat != cloudApiConfig.imageApiFormat) {
            return false;
        }
        if (!ee.l_2.e(this.imageModel, cloudApiConfig.imageModel)) {
            return false;
        }
        if (!ee.l_2.e(this.imageSize, cloudApiConfig.imageSize)) {
            return false;
        }
        if (!ee.l_2.e(this.imageEndpointPath, cloudApiConfig.imageEndpointPath)) {
            return false;
        }
        return this.contextWindowTokens == cloudApiConfig.contextWindowTokens;
    }

    /**
     * Folds the same 16 fields that equals compares, with multiplier 31, so equal configs hash
     * alike. textHash covers enabled through chatModel, flagsHash adds the four booleans, and the
     * image fields plus contextWindowTokens finish the sum.
     */
    public final int hashCode() {
        int textHash = HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString((this.apiFormat.hashCode() + (Boolean.hashCode(this.enabled) * 31)) * 31, 31, this.providerName), 31, this.displayName), 31, this.baseUrl), 31, this.apiKey), 31, this.chatModel);
        int flagsHash = HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(textHash, 31, this.supportsVision), 31, this.supportsTools), 31, this.responsesReasoningEnabled), 31, this.streaming);
        return Integer.hashCode(this.contextWindowTokens) + HashUtils.combineString(HashUtils.combineString(HashUtils.combineString((this.imageApiFormat.hashCode() + flagsHash) * 31, 31, this.imageModel), 31, this.imageSize), 31, this.imageEndpointPath);
    }

    /**
     * Lists the 16 stored fields in declaration order through helper appenders whose label and
     * value arguments come in differing orders; the derived fields are not printed.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("CloudApiConfig(enabled=");
        sb.append(this.enabled);
        sb.append(", apiFormat=");
        sb.append(this.apiFormat);
        sb.append(", providerName=");
        StringBuilderUtils.appendAll(sb, this.providerName, ", displayName=", this.displayName, ", baseUrl=");
        StringBuilderUtils.appendAll(sb, this.baseUrl, ", apiKey=", this.apiKey, ", chatModel=");
        BooleanLabelAppender.appendStringAndBoolean(this.chatModel, ", supportsVision=", ", supportsTools=", sb, this.supportsVision);
        StringBuilderUtils.appendBooleans(", responsesReasoningEnabled=", ", streaming=", sb, this.supportsTools, this.responsesReasoningEnabled);
        sb.append(this.streaming);
        sb.append(", imageApiFormat=");
        sb.append(this.imageApiFormat);
        sb.append(", imageModel=");
        StringBuilderUtils.appendAll(sb, this.imageModel, ", imageSize=", this.imageSize, ", imageEndpointPath=");
        return HashUtils.finishWithStringAndInt(sb, this.contextWindowTokens, this.imageEndpointPath, ", contextWindowTokens=", ")");
    }

    /**
     * Defaults constructor. Each set mask bit replaces its argument with a fixed default, in field
     * order: 1 enabled false, 2 OPENAI_COMPATIBLE, 4 "OpenAI-compatible", 8 a fixed display name,
     * 16/32/64 "", 128/256/512 false, 1024 streaming true, 2048 OPENAI_IMAGES, 4096 "", 8192
     * "1024x1024", 16384 "". Example: mask 32767 sets all 15 bits and builds a fully default
     * config with streaming on. The context window is always 0.
     */
    public CloudApiConfig(boolean enabled, ApiProtocol apiProtocol, String providerName, String displayName, String baseUrl, String apiKey, String chatModel, boolean supportsVision, boolean supportsTools, boolean responsesReasoningEnabled, boolean streaming, ProviderProtocol providerProtocol, String imageModel, String imageSize, String imageEndpointPath, int mask, int defaultsMarker) {
        this((mask & 1) != 0 ? false : enabled, (mask & 2) != 0 ? ApiProtocol.OPENAI_COMPATIBLE : apiProtocol, (mask & 4) != 0 ? "OpenAI-compatible" : providerName, (mask & 8) != 0 ? "\u81ea\u5b9a\u4e49\u63a8\u7406\u5f15\u64ce" : displayName, (mask & 16) != 0 ? "" : baseUrl, (mask & 32) != 0 ? "" : apiKey, (mask & 64) != 0 ? "" : chatModel, (mask & 128) != 0 ? false : supportsVision, (mask & 256) != 0 ? false : supportsTools, (mask & 512) != 0 ? false : responsesReasoningEnabled, (mask & 1024) != 0 ? true : streaming, (mask & 2048) != 0 ? ProviderProtocol.OPENAI_IMAGES : providerProtocol, (mask & 4096) != 0 ? "" : imageModel, (mask & 8192) != 0 ? "1024x1024" : imageSize, (mask & 16384) != 0 ? "" : imageEndpointPath, 0);
    }

    /**
     * The provider preset a protocol stands for: the key and provider name of ProviderCatalog's preset of that
     * protocol. ImageActionHandler kind 12 (a protocol switch) treats a provider name equal to the preset's as not set.
     */
    public static final class Preset {
        /**
         * Key of the matched CloudProviderPreset.
         */
        public final String key;
        /**
         * providerName of the matched preset.
         */
        public final String name;

        private Preset(String key, String name) {
            this.key = key;
            this.name = name;
        }

        /** ProviderCatalog.providers' entry whose format is protocol (the first entry, OpenAI-compatible, otherwise). */
        public static Preset of(ApiProtocol protocol) {
            // The fallback is read before the loop, so ProviderCatalog.providers must hold at
            // least one entry or get(0) throws. The loop compares formats by identity.
            CloudProviderPreset found = (CloudProviderPreset) ProviderCatalog.providers.get(0);
            for (Object entry : ProviderCatalog.providers) {
                if (((CloudProviderPreset) entry).format == protocol) {
                    found = (CloudProviderPreset) entry;
                    // Stops at the first match, so when several presets share a format, the
                    // earliest one in the list wins.
                    break;
                }
            }
            return new Preset(found.key, found.providerName);
        }
    }
}
