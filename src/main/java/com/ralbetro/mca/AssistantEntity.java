/*
 * Holds one assistant's settings as an immutable value: identity and display fields, the system
 * prompt, the default model, JSON blobs for parameters, character card and appearance, feature
 * switches and two timestamps. The constructor checks seven string arguments before it stores
 * anything. equals and hashCode cover all sixteen fields, and toString prints them in constructor
 * parameter order.
 */
package com.ralbetro.mca;

import pointer.icon.StringBuilderUtils;
import intrinsics.Intrinsics;
import labels.BooleanLabelAppender;
import app.chat3.ComposeUtilsKt;
import util.HashUtils;

public final class AssistantEntity {
    public final String appearanceJson;
    public final String avatar;
    public final String characterCardJson;
    public final long createdAt;
    public final String defaultModelId;
    public final String defaultModelMode;
    public final boolean fileContextEnabled;
    public final String id;
    public final boolean memoryEnabled;
    public final int memorySummaryInterval;
    public final String name;
    public final String paramsJson;
    public final String systemPrompt;
    public final String tag;
    public final long updatedAt;
    public final boolean webSearchEnabled;

    /**
     * Arguments map by position. The nine strings fill id, name, avatar, tag, systemPrompt,
     * defaultModelMode, defaultModelId, paramsJson and characterCardJson. They are followed by
     * memoryEnabled, memorySummaryInterval, webSearchEnabled, fileContextEnabled, appearanceJson,
     * createdAt and updatedAt. Only defaultModelId, characterCardJson and appearanceJson skip the
     * null check, so these are the only fields a caller may leave null.
     */
    public AssistantEntity(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, boolean z10, int i10, boolean z11, boolean z12, String str10, long j10, long j11) {
        Intrinsics.checkNotNullParameter("id", str);
        Intrinsics.checkNotNullParameter("name", str2);
        Intrinsics.checkNotNullParameter("avatar", str3);
        Intrinsics.checkNotNullParameter("tag", str4);
        Intrinsics.checkNotNullParameter("systemPrompt", str5);
        Intrinsics.checkNotNullParameter("defaultModelMode", str6);
        Intrinsics.checkNotNullParameter("paramsJson", str8);
        // All checks run before the first assignment, so an argument that fails one stops
        // construction before any field is set.
        this.id = str;
        this.name = str2;
        this.avatar = str3;
        this.tag = str4;
        this.systemPrompt = str5;
        this.defaultModelMode = str6;
        this.defaultModelId = str7;
        this.paramsJson = str8;
        this.characterCardJson = str9;
        this.memoryEnabled = z10;
        this.memorySummaryInterval = i10;
        this.webSearchEnabled = z11;
        this.fileContextEnabled = z12;
        this.appearanceJson = str10;
        this.createdAt = j10;
        this.updatedAt = j11;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssistantEntity)) {
            return false;
        }
        AssistantEntity assistantEntity = (AssistantEntity) obj;
        // Every one of the sixteen fields takes part, including both timestamps, so two entities
        // that differ only in updatedAt are unequal.
        if (!Intrinsics.areEqual(this.id, assistantEntity.id) || !Intrinsics.areEqual(this.name, assistantEntity.name) || !Intrinsics.areEqual(this.avatar, assistantEntity.avatar) || !Intrinsics.areEqual(this.tag, assistantEntity.tag) || !Intrinsics.areEqual(this.systemPrompt, assistantEntity.systemPrompt) || !Intrinsics.areEqual(this.defaultModelMode, assistantEntity.defaultModelMode) || !Intrinsics.areEqual(this.defaultModelId, assistantEntity.defaultModelId) || !Intrinsics.areEqual(this.paramsJson, assistantEntity.paramsJson) || !Intrinsics.areEqual(this.characterCardJson, assistantEntity.characterCardJson) || this.memoryEnabled != assistantEntity.memoryEnabled || this.memorySummaryInterval != assistantEntity.memorySummaryInterval || this.webSearchEnabled != assistantEntity.webSearchEnabled || this.fileContextEnabled != assistantEntity.fileContextEnabled || !Intrinsics.areEqual(this.appearanceJson, assistantEntity.appearanceJson) || this.createdAt != assistantEntity.createdAt || this.updatedAt != assistantEntity.updatedAt) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The fold starts from id and walks the fields in constructor order, multiplying by 31
        // between steps. The helper calls receive only the null-checked strings, the booleans, the
        // interval and createdAt.
        int iD = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(this.id.hashCode() * 31, 31, this.name), 31, this.avatar), 31, this.tag), 31, this.systemPrompt), 31, this.defaultModelMode);
        String str = this.defaultModelId;
        // The nullable strings are added inline and contribute 0 when null, so hashing never
        // dereferences a null field.
        int iD2 = HashUtils.mixString((iD + (str == null ? 0 : str.hashCode())) * 31, 31, this.paramsJson);
        String str2 = this.characterCardJson;
        int iE = HashUtils.mixBoolean((iD2 + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.memoryEnabled);
        int iE2 = HashUtils.mixBoolean(HashUtils.mixBoolean(ComposeUtilsKt.mixInt(this.memorySummaryInterval, iE, 31), 31, this.webSearchEnabled), 31, this.fileContextEnabled);
        String str3 = this.appearanceJson;
        // updatedAt is added last without a further multiply. Because hashCode reads the same
        // fields as equals, equal entities hash alike.
        return Long.hashCode(this.updatedAt) + HashUtils.mixLong(this.createdAt, (iE2 + (str3 != null ? str3.hashCode() : 0)) * 31, 31);
    }

    public final String toString() {
        StringBuilder builderV = HashUtils.startBuilder("AssistantEntity(id=", this.id, ", name=", this.name, ", avatar=");
        StringBuilderUtils.appendPair(builderV, this.avatar, ", tag=", this.tag, ", systemPrompt=");
        StringBuilderUtils.appendPair(builderV, this.systemPrompt, ", defaultModelMode=", this.defaultModelMode, ", defaultModelId=");
        StringBuilderUtils.appendPair(builderV, this.defaultModelId, ", paramsJson=", this.paramsJson, ", characterCardJson=");
        BooleanLabelAppender.appendValueAndFlag(this.characterCardJson, ", memoryEnabled=", ", memorySummaryInterval=", builderV, this.memoryEnabled);
        BooleanLabelAppender.appendNumberAndFlag(builderV, this.memorySummaryInterval, ", webSearchEnabled=", this.webSearchEnabled, ", fileContextEnabled=");
        ComposeUtilsKt.appendFlagAndValue(", appearanceJson=", this.appearanceJson, ", createdAt=", builderV, this.fileContextEnabled);
        // createdAt is appended straight to the builder, and the last helper adds the updatedAt
        // label, its value and the closing parenthesis.
        StringBuilder builderAppend = builderV.append(this.createdAt);
        return ComposeUtilsKt.appendLabeledLong(this.updatedAt, ", updatedAt=", ")", builderAppend);
    }
}
