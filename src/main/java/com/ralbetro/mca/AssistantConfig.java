package com.ralbetro.mca;

import java.util.Objects;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One assistant as the app state lists it: the sixteen fields of its AssistantEntity row, in that
 * order. The callers name some fields differently (prompt is systemPrompt, modelId defaultModelId,
 * backendKind defaultModelMode, options and optionsJson paramsJson, characterJson and label the
 * character card, displayName name, topK the memory summary interval, and toolsEnabled,
 * thinkingEnabled and characterCardImported the file context switch); those names carry the same
 * values. The assistant also goes by AssistantDefaults and AssistantProfile, which extend this
 * class; every assistant is made as an AssistantProfile, so each name's casts hold. Worked out from
 * AssistantEntity, CharacterCard.applyTo (copy with its default mask), StateProjection (the
 * assistant list items and toJson), AgentRunService, ChatRegexProcessor and MainScaffoldContent.
 */
public class AssistantConfig {
    public final String id;
    public final String name;
    public final String avatar;
    public final String tag;
    public final String systemPrompt;
    public final String defaultModelMode;
    public final String defaultModelId;
    public final String optionsJson;
    public final String characterJson;
    public final boolean memoryEnabled;
    public final int memorySummaryInterval;
    public final boolean webSearchEnabled;
    public final boolean fileContextEnabled;
    public final String appearanceJson;
    public final long createdAt;
    public final long updatedAt;

    public final String prompt;
    public final String modelId;
    public final String backendKind;
    public final String options;
    public final String displayName;
    public final String label;
    public final int topK;
    public final boolean toolsEnabled;
    public final boolean thinkingEnabled;
    public final boolean characterCardImported;

    public AssistantConfig(String id, String name, String avatar, String tag, String systemPrompt, String defaultModelMode, String defaultModelId, String optionsJson, String characterJson, boolean memoryEnabled, int memorySummaryInterval, boolean webSearchEnabled, boolean fileContextEnabled, String appearanceJson, long createdAt, long updatedAt) {
        ee.l_2.i("id", id);
        ee.l_2.i("name", name);
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.tag = tag;
        this.systemPrompt = systemPrompt;
        this.defaultModelMode = defaultModelMode;
        this.defaultModelId = defaultModelId;
        this.optionsJson = optionsJson;
        this.characterJson = characterJson;
        this.memoryEnabled = memoryEnabled;
        this.memorySummaryInterval = memorySummaryInterval;
        this.webSearchEnabled = webSearchEnabled;
        this.fileContextEnabled = fileContextEnabled;
        this.appearanceJson = appearanceJson;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.prompt = systemPrompt;
        this.modelId = defaultModelId;
        this.backendKind = defaultModelMode;
        this.options = optionsJson;
        this.displayName = name;
        this.label = characterJson;
        this.topK = memorySummaryInterval;
        this.toolsEnabled = fileContextEnabled;
        this.thinkingEnabled = fileContextEnabled;
        this.characterCardImported = fileContextEnabled;
    }

    /** An assistant made from its fields, as the deepest of its names. */
    public static AssistantProfile of(String id, String name, String avatar, String tag, String systemPrompt, String defaultModelMode, String defaultModelId, String optionsJson, String characterJson, boolean memoryEnabled, int memorySummaryInterval, boolean webSearchEnabled, boolean fileContextEnabled, String appearanceJson, long createdAt, long updatedAt) {
        return new AssistantRecord(id, name, avatar, tag, systemPrompt, defaultModelMode, defaultModelId, optionsJson, characterJson, memoryEnabled, memorySummaryInterval, webSearchEnabled, fileContextEnabled, appearanceJson, createdAt, updatedAt);
    }

    /** The assistant of a stored row. */
    public static AssistantProfile fromEntity(AssistantEntity entity) {
        return of(entity.id, entity.name, entity.avatar, entity.tag, entity.systemPrompt, entity.defaultModelMode, entity.defaultModelId, entity.paramsJson, entity.characterCardJson, entity.memoryEnabled, entity.memorySummaryInterval, entity.webSearchEnabled, entity.fileContextEnabled, entity.appearanceJson, entity.createdAt, entity.updatedAt);
    }

    /** Kotlin's data-class copy: bit n of mask set keeps field n + 1 of the source. */
    public static AssistantConfig copy(AssistantConfig source, String id, String name, String avatar, String tag, String systemPrompt, String defaultModelMode, String defaultModelId, String optionsJson, String characterJson, boolean memoryEnabled, int memorySummaryInterval, boolean webSearchEnabled, boolean fileContextEnabled, String appearanceJson, long createdAt, long updatedAt, int mask) {
        return of(
                (mask & 1) != 0 ? source.id : id,
                (mask & 2) != 0 ? source.name : name,
                (mask & 4) != 0 ? source.avatar : avatar,
                (mask & 8) != 0 ? source.tag : tag,
                (mask & 16) != 0 ? source.systemPrompt : systemPrompt,
                (mask & 32) != 0 ? source.defaultModelMode : defaultModelMode,
                (mask & 64) != 0 ? source.defaultModelId : defaultModelId,
                (mask & 128) != 0 ? source.optionsJson : optionsJson,
                (mask & 256) != 0 ? source.characterJson : characterJson,
                (mask & 512) != 0 ? source.memoryEnabled : memoryEnabled,
                (mask & 1024) != 0 ? source.memorySummaryInterval : memorySummaryInterval,
                (mask & 2048) != 0 ? source.webSearchEnabled : webSearchEnabled,
                (mask & 4096) != 0 ? source.fileContextEnabled : fileContextEnabled,
                (mask & 8192) != 0 ? source.appearanceJson : appearanceJson,
                (mask & 16384) != 0 ? source.createdAt : createdAt,
                (mask & 32768) != 0 ? source.updatedAt : updatedAt);
    }

    /** The row this assistant is stored as. */
    public final AssistantEntity toEntity() {
        return new AssistantEntity(this.id, this.name, this.avatar, this.tag, this.systemPrompt, this.defaultModelMode, this.defaultModelId, this.optionsJson, this.characterJson, this.memoryEnabled, this.memorySummaryInterval, this.webSearchEnabled, this.fileContextEnabled, this.appearanceJson, this.createdAt, this.updatedAt);
    }

    /** The whole assistant as JSON, one key per field; null strings are left out. */
    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("id", this.id);
            json.put("name", this.name);
            json.putOpt("avatar", this.avatar);
            json.putOpt("tag", this.tag);
            json.putOpt("systemPrompt", this.systemPrompt);
            json.putOpt("defaultModelMode", this.defaultModelMode);
            json.putOpt("defaultModelId", this.defaultModelId);
            json.putOpt("paramsJson", this.optionsJson);
            json.putOpt("characterCardJson", this.characterJson);
            json.put("memoryEnabled", this.memoryEnabled);
            json.put("memorySummaryInterval", this.memorySummaryInterval);
            json.put("webSearchEnabled", this.webSearchEnabled);
            json.put("fileContextEnabled", this.fileContextEnabled);
            json.putOpt("appearanceJson", this.appearanceJson);
            json.put("createdAt", this.createdAt);
            json.put("updatedAt", this.updatedAt);
            return json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssistantConfig)) {
            return false;
        }
        AssistantConfig that = (AssistantConfig) other;
        return Objects.equals(this.id, that.id) && Objects.equals(this.name, that.name) && Objects.equals(this.avatar, that.avatar) && Objects.equals(this.tag, that.tag) && Objects.equals(this.systemPrompt, that.systemPrompt) && Objects.equals(this.defaultModelMode, that.defaultModelMode) && Objects.equals(this.defaultModelId, that.defaultModelId) && Objects.equals(this.optionsJson, that.optionsJson) && Objects.equals(this.characterJson, that.characterJson) && this.memoryEnabled == that.memoryEnabled && this.memorySummaryInterval == that.memorySummaryInterval && this.webSearchEnabled == that.webSearchEnabled && this.fileContextEnabled == that.fileContextEnabled && Objects.equals(this.appearanceJson, that.appearanceJson) && this.createdAt == that.createdAt && this.updatedAt == that.updatedAt;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.name, this.avatar, this.tag, this.systemPrompt, this.defaultModelMode, this.defaultModelId, this.optionsJson, this.characterJson, this.memoryEnabled, this.memorySummaryInterval, this.webSearchEnabled, this.fileContextEnabled, this.appearanceJson, this.createdAt, this.updatedAt);
    }

    @Override
    public final String toString() {
        return "Assistant(id=" + this.id + ", name=" + this.name + ", avatar=" + this.avatar + ", tag=" + this.tag + ", systemPrompt=" + this.systemPrompt + ", defaultModelMode=" + this.defaultModelMode + ", defaultModelId=" + this.defaultModelId + ", paramsJson=" + this.optionsJson + ", characterCardJson=" + this.characterJson + ", memoryEnabled=" + this.memoryEnabled + ", memorySummaryInterval=" + this.memorySummaryInterval + ", webSearchEnabled=" + this.webSearchEnabled + ", fileContextEnabled=" + this.fileContextEnabled + ", appearanceJson=" + this.appearanceJson + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }
}
