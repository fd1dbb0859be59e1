/*
 * Stores one user-configured cloud model endpoint and turns it into CloudApiConfig objects. The
 * record holds its kind, chat and image protocols, provider and display names, base URL, key,
 * model name, capability flags, image settings and its creation and update times. toChatConfig
 * builds the chat configuration, while toSummaryConfig, also reached through imageConfig, puts the
 * record's model name in the image-model slot and the protocol's default chat model in the chat
 * slot. isConfigured tells whether the connection fields needed for the record's kind are filled
 * in. copy$default and the masked constructor both choose per-field values from bit masks that use
 * the same bit positions.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import app.localapi.Utils;
import hashing.HashUtils;
import pointer.icon.StringBuilderUtils;
import support.Intrinsics;
import text.StringUtils;

public final class CloudModelRecord {
    public final ApiProtocol apiFormat;

    public final String apiKey;

    public final String baseUrl;

    public final long createdAt;

    public final String displayName;

    public final ProviderProtocol imageApiFormat;

    public final String imageEndpointPath;

    public final String imageSize;

    public final String id;

    /**
     * Selects chat or image handling: isConfigured reads the image protocol's key requirement only
     * for IMAGE, and toChatConfig passes tools on only for CHAT.
     */
    public final DecodeContext kind;

    public final String modelName;

    public final String providerName;

    public final boolean responsesReasoningEnabled;

    public final boolean streaming;

    public final boolean supportsTools;

    public final boolean supportsVision;

    public final long updatedAt;

    /**
     * Nine reference arguments are null-checked here, but id and kind are not, so copy$default
     * checks those two itself before calling in. The last two longs become createdAt and
     * updatedAt, in that order.
     */
    public CloudModelRecord(String str, DecodeContext decodeContext, ApiProtocol apiProtocol, String str2, String str3, String str4, String str5, String str6, boolean z, boolean z2, boolean z3, boolean z4, ProviderProtocol providerProtocol, String str7, String str8, long j, long j2) {
        Intrinsics.checkNotNullParameter("apiFormat", apiProtocol);
        Intrinsics.checkNotNullParameter("providerName", str2);
        Intrinsics.checkNotNullParameter("displayName", str3);
        Intrinsics.checkNotNullParameter("baseUrl", str4);
        Intrinsics.checkNotNullParameter("apiKey", str5);
        Intrinsics.checkNotNullParameter("modelName", str6);
        Intrinsics.checkNotNullParameter("imageApiFormat", providerProtocol);
        Intrinsics.checkNotNullParameter("imageEndpointPath", str7);
        Intrinsics.checkNotNullParameter("imageSize", str8);
        this.id = str;
        this.kind = decodeContext;
        this.apiFormat = apiProtocol;
        this.providerName = str2;
        this.displayName = str3;
        this.baseUrl = str4;
        this.apiKey = str5;
        this.modelName = str6;
        this.supportsVision = z;
        this.supportsTools = z2;
        this.responsesReasoningEnabled = z3;
        this.streaming = z4;
        this.imageApiFormat = providerProtocol;
        this.imageEndpointPath = str7;
        this.imageSize = str8;
        this.createdAt = j;
        this.updatedAt = j2;
    }

    // Set bits of i keep the record's current value instead of the given argument.
    public static CloudModelRecord copy$default(CloudModelRecord cloudModelRecord, ApiProtocol apiProtocol, String str, String str2, String str3, String str4, String str5, boolean z, boolean z2, boolean z3, boolean z4, ProviderProtocol providerProtocol, String str6, String str7, long j, int i) {
        // id, kind and createdAt are always carried over from the record, so a copy keeps its
        // identity and creation time; no mask bit applies to them.
        String str8 = cloudModelRecord.id;
        DecodeContext decodeContext = cloudModelRecord.kind;
        if ((i & 4) != 0) {
            apiProtocol = cloudModelRecord.apiFormat;
        }
        ApiProtocol apiProtocol2 = apiProtocol;
        // providerName, displayName and apiKey are taken from the arguments whatever the mask
        // holds; only bit 4 (apiFormat), bit 32, bit 128 and bits 256 through 16384 are tested.
        // Example: i = 36 (4 + 32) keeps the record's apiFormat and baseUrl and takes every other
        // masked field from the arguments.
        String str9 = str;
        String str10 = (i & 32) != 0 ? cloudModelRecord.baseUrl : str3;
        String str11 = (i & 128) != 0 ? cloudModelRecord.modelName : str5;
        boolean z5 = (i & 256) != 0 ? cloudModelRecord.supportsVision : z;
        boolean z6 = (i & 512) != 0 ? cloudModelRecord.supportsTools : z2;
        boolean z7 = (i & 1024) != 0 ? cloudModelRecord.responsesReasoningEnabled : z3;
        boolean z8 = (i & 2048) != 0 ? cloudModelRecord.streaming : z4;
        ProviderProtocol providerProtocol2 = providerProtocol;
        if ((i & 4096) != 0) {
            providerProtocol2 = cloudModelRecord.imageApiFormat;
        }
        ProviderProtocol providerProtocol3 = providerProtocol2;
        String str12 = (i & 8192) != 0 ? cloudModelRecord.imageEndpointPath : str6;
        String str13 = (i & 16384) != 0 ? cloudModelRecord.imageSize : str7;
        long j2 = cloudModelRecord.createdAt;
        Intrinsics.checkNotNullParameter("id", str8);
        Intrinsics.checkNotNullParameter("kind", decodeContext);
        Intrinsics.checkNotNullParameter("apiFormat", apiProtocol2);
        Intrinsics.checkNotNullParameter("providerName", str9);
        Intrinsics.checkNotNullParameter("displayName", str2);
        Intrinsics.checkNotNullParameter("baseUrl", str10);
        Intrinsics.checkNotNullParameter("apiKey", str4);
        Intrinsics.checkNotNullParameter("modelName", str11);
        Intrinsics.checkNotNullParameter("imageApiFormat", providerProtocol3);
        Intrinsics.checkNotNullParameter("imageEndpointPath", str12);
        Intrinsics.checkNotNullParameter("imageSize", str13);
        // The long argument j becomes updatedAt, while createdAt stays the record's own value.
        return new CloudModelRecord(str8, decodeContext, apiProtocol2, str9, str2, str10, str4, str11, z5, z6, z7, z8, providerProtocol3, str12, str13, j2, j);
    }

    public final ApiProtocol getApiFormat() {
        return this.apiFormat;
    }

    /**
     * A record counts as configured only when baseUrl and modelName are non-blank and, if the
     * protocol for its kind requires a key, apiKey is non-blank too. Example: an IMAGE record
     * whose imageApiFormat has requiresApiKey false is configured with a blank apiKey, even if its
     * chat apiFormat would require one.
     */
    public final boolean isConfigured() {
        if (!StringUtils.isBlank(this.baseUrl) && !StringUtils.isBlank(this.modelName)) {
            return !(this.kind == DecodeContext.IMAGE ? this.imageApiFormat.requiresApiKey : this.apiFormat.requiresApiKey) || !StringUtils.isBlank(this.apiKey);
        }
        return false;
    }

    public final String getId() {
        return this.id;
    }

    public final CloudApiConfig toChatConfig() {
        // An image record with supportsTools set still yields a configuration without tools.
        boolean z = this.supportsTools && this.kind == DecodeContext.CHAT;
        ProviderProtocol providerProtocol = this.imageApiFormat;
        // The image model comes from the image protocol's defaultImageModel, because modelName
        // fills the chat-model slot here.
        String str = providerProtocol.defaultImageModel;
        String str2 = this.modelName;
        ImageBundleSupport.defaultContextWindow(str2);
        return new CloudApiConfig(true, this.apiFormat, this.providerName, this.displayName, this.baseUrl, this.apiKey, str2, this.supportsVision, z, this.responsesReasoningEnabled, this.streaming, providerProtocol, str, this.imageSize, this.imageEndpointPath, 128000);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudModelRecord)) {
            return false;
        }
        CloudModelRecord cloudModelRecord = (CloudModelRecord) obj;
        // Compares all seventeen fields, enums by identity and strings by value, and includes both
        // timestamps, so a copy with a newer updatedAt is not equal to its source.
        if (!Intrinsics.areEqual(this.id, cloudModelRecord.id) || this.kind != cloudModelRecord.kind || this.apiFormat != cloudModelRecord.apiFormat || !Intrinsics.areEqual(this.providerName, cloudModelRecord.providerName) || !Intrinsics.areEqual(this.displayName, cloudModelRecord.displayName) || !Intrinsics.areEqual(this.baseUrl, cloudModelRecord.baseUrl) || !Intrinsics.areEqual(this.apiKey, cloudModelRecord.apiKey) || !Intrinsics.areEqual(this.modelName, cloudModelRecord.modelName) || this.supportsVision != cloudModelRecord.supportsVision || this.supportsTools != cloudModelRecord.supportsTools || this.responsesReasoningEnabled != cloudModelRecord.responsesReasoningEnabled || this.streaming != cloudModelRecord.streaming || this.imageApiFormat != cloudModelRecord.imageApiFormat || !Intrinsics.areEqual(this.imageEndpointPath, cloudModelRecord.imageEndpointPath) || !Intrinsics.areEqual(this.imageSize, cloudModelRecord.imageSize) || this.createdAt != cloudModelRecord.createdAt) {
            return false;
        }
        return this.updatedAt == cloudModelRecord.updatedAt;
    }

    public final CloudApiConfig toSummaryConfig() {
        ApiProtocol apiProtocol = this.apiFormat;
        // Roles are swapped relative to toChatConfig: the chat-model slot gets the chat protocol's
        // defaultChatModel, the record's modelName goes where toChatConfig puts the image default,
        // and vision, tools, reasoning and streaming are all false.
        String str = apiProtocol.defaultChatModel;
        return new CloudApiConfig(true, apiProtocol, this.providerName, this.displayName, this.baseUrl, this.apiKey, str, false, false, false, false, this.imageApiFormat, this.modelName, this.imageSize, this.imageEndpointPath, 34304, 0);
    }

    /**
     * toSummaryConfig under the name MainViewModelActionReference calls for an image model record: the
     * record's image form, its model name as the image model (as CloudImageGeneration reads it).
     */
    public final CloudApiConfig imageConfig() {
        return toSummaryConfig();
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals checks them, so records
        // that are equal always hash alike.
        int hashCode = this.id.hashCode() * 31;
        int hashCode2 = (this.kind.hashCode() + hashCode) * 31;
        int hashBoolean = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString((this.apiFormat.hashCode() + hashCode2) * 31, 31, this.providerName), 31, this.displayName), 31, this.baseUrl), 31, this.apiKey), 31, this.modelName), 31, this.supportsVision), 31, this.supportsTools), 31, this.responsesReasoningEnabled), 31, this.streaming);
        int hashString = HashUtils.hashString(HashUtils.hashString((this.imageApiFormat.hashCode() + hashBoolean) * 31, 31, this.imageEndpointPath), 31, this.imageSize);
        return Long.hashCode(this.updatedAt) + HashUtils.hashLong(this.createdAt, hashString, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CloudModelRecord(id=");
        sb.append(this.id);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", apiFormat=");
        sb.append(this.apiFormat);
        sb.append(", providerName=");
        sb.append(this.providerName);
        sb.append(", displayName=");
        StringBuilderUtils.appendStringFields(sb, this.displayName, ", baseUrl=", this.baseUrl, ", apiKey=");
        StringBuilderUtils.appendStringFields(sb, this.apiKey, ", modelName=", this.modelName, ", supportsVision=");
        StringBuilderUtils.appendBooleanFields(", supportsTools=", ", responsesReasoningEnabled=", sb, this.supportsVision, this.supportsTools);
        StringBuilderUtils.appendBooleanFields(", streaming=", ", imageApiFormat=", sb, this.responsesReasoningEnabled, this.streaming);
        sb.append(this.imageApiFormat);
        sb.append(", imageEndpointPath=");
        sb.append(this.imageEndpointPath);
        sb.append(", imageSize=");
        Utils.appendLong(this.createdAt, this.imageSize, ", createdAt=", sb);
        return ComposeUtilsKt.appendLongParts(this.updatedAt, ", updatedAt=", ")", sb);
    }

    // Set bits of i replace the matching arguments with their defaults; a new id and timestamps are generated.
    public CloudModelRecord(DecodeContext decodeContext, ApiProtocol apiProtocol, String str, String str2, String str3, String str4, String str5, boolean z, boolean z2, boolean z3, boolean z4, ProviderProtocol providerProtocol, String str6, String str7, int i) {
        // Defaults for set mask bits: vision, tools and reasoning false, streaming true, image
        // protocol a fixed ProviderProtocol constant and endpoint path empty. imageSize has no
        // default, and the names, base URL, key and model name are always used as given. Example:
        // i = 2048 + 8192 forces streaming true and an empty endpoint path. The id comes from
        // ComposeUtilsKt.generateId, and createdAt and updatedAt are two separate clock reads, so
        // they can differ by a millisecond.
        this(ComposeUtilsKt.generateId("toString(...)"), decodeContext, apiProtocol, str, str2, str3, str4, str5, (i & 256) != 0 ? false : z, (i & 512) != 0 ? false : z2, (i & 1024) != 0 ? false : z3, (i & 2048) != 0 ? true : z4, (i & 4096) != 0 ? ProviderProtocol.OPENAI_IMAGES : providerProtocol, (i & 8192) != 0 ? "" : str6, str7, System.currentTimeMillis(), System.currentTimeMillis());
    }
}
