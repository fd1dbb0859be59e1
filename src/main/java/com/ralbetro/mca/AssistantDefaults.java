package com.ralbetro.mca;

/** The assistant under the name its callers give it here; AssistantConfig holds the fields (see there). */
public class AssistantDefaults extends com.ralbetro.mca.assistant.Assistant {
    public AssistantDefaults(String id, String name, String avatar, String tag, String systemPrompt, String defaultModelMode, String defaultModelId, String optionsJson, String characterJson, boolean memoryEnabled, int memorySummaryInterval, boolean webSearchEnabled, boolean fileContextEnabled, String appearanceJson, long createdAt, long updatedAt) {
        super(id, name, avatar, tag, systemPrompt, defaultModelMode, defaultModelId, optionsJson, characterJson, memoryEnabled, memorySummaryInterval, webSearchEnabled, fileContextEnabled, appearanceJson, createdAt, updatedAt);
    }
}
