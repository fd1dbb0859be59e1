package com.ralbetro.mca.assistant;

import app.inference.GenerationParams;
import app.inference.GenerationParamsJson;
import com.ralbetro.mca.AssistantConfig;
import java.util.UUID;

/**
 * The assistant record under the name ViewModelActionHandler's assistant save gives it (its import line points here:
 * in its own package com.ralbetro.mca.Assistant is a first-commit lambda class). The record is AssistantConfig's
 * sixteen fields; AssistantDefaults extends this class, so every assistant the state lists (AssistantConfig.of
 * makes AssistantRecords) is one. importSource is characterJson, the imported character card the save keeps.
 */
public class Assistant extends AssistantConfig {
    public final String importSource;

    public Assistant(String id, String name, String avatar, String tag, String systemPrompt, String defaultModelMode, String defaultModelId,
            String optionsJson, String characterJson, boolean memoryEnabled, int memorySummaryInterval, boolean webSearchEnabled,
            boolean fileContextEnabled, String appearanceJson, long createdAt, long updatedAt) {
        super(id, name, avatar, tag, systemPrompt, defaultModelMode, defaultModelId, optionsJson, characterJson, memoryEnabled,
                memorySummaryInterval, webSearchEnabled, fileContextEnabled, appearanceJson, createdAt, updatedAt);
        this.importSource = characterJson;
    }

    /**
     * The seed of a new assistant (the save's defaults form: mask, creation time, name): a fresh id, created now, no
     * appearance. The save's copy takes every other field from the editor, keeping only id, appearance and creation
     * time from this seed.
     */
    public Assistant(int defaultsMask, long createdAt, String name, Object unusedDefault1, Object unusedDefault2) {
        this(UUID.randomUUID().toString(), name, "", "", "", "", null, null, null, false, 0, false, false, null, createdAt, createdAt);
    }

    /**
     * The save's copy (mask bit n set keeps field n + 1 of base, as AssistantConfig.copy): the editor's values in the
     * record's order - params (kept as its params JSON, GenerationParamsJson.encode), import source (characterJson),
     * memory switch and interval, tools (fileContextEnabled, which AssistantConfig also reads as toolsEnabled) and web
     * search, appearance, creation and update time. The result is an AssistantRecord, as every assistant is.
     */
    public static Assistant copy(Assistant base, String id, String name, String avatar, String tag, String systemPrompt,
            String defaultModelMode, String defaultModelId, Object params, String importSource, boolean memoryEnabled,
            int memorySummaryInterval, boolean toolsEnabled, boolean webSearchEnabled, String appearanceJson, long createdAt, long updatedAt,
            int mask) {
        String optionsJson = paramsJson(params);
        return (Assistant) AssistantConfig.copy(base, id, name, avatar, tag, systemPrompt, defaultModelMode, defaultModelId, optionsJson,
                importSource, memoryEnabled, memorySummaryInterval,
                // Here the 12th value (bit 2048) is the tools switch and the 13th (bit 4096) web search, the other way
                // round from AssistantConfig's field order, so both are resolved here and passed as given.
                (mask & 4096) != 0 ? base.webSearchEnabled : webSearchEnabled,
                (mask & 2048) != 0 ? base.fileContextEnabled : toolsEnabled, appearanceJson, createdAt, updatedAt, mask & ~(2048 | 4096));
    }

    /**
     * The params JSON an assistant keeps: GenerationParamsJson.encode of the params, with the user's override fields
     * under "override_fields" (GenerationOptionVisibility.parseOverrideFields reads them back) when the save gave them.
     */
    private static String paramsJson(Object params) {
        if (params == null) {
            return null;
        }
        if (!(params instanceof com.ralbetro.mca.AuthoredParams)) {
            return GenerationParamsJson.encode((GenerationParams) params);
        }
        com.ralbetro.mca.AuthoredParams authored = (com.ralbetro.mca.AuthoredParams) params;
        String json = GenerationParamsJson.encode(authored.params);
        if (authored.overrideFields == null) {
            return json;
        }
        try {
            org.json.JSONObject object = new org.json.JSONObject(json);
            object.put("override_fields", new org.json.JSONArray(authored.overrideFields));
            return object.toString();
        } catch (org.json.JSONException e) {
            return json;
        }
    }
}
