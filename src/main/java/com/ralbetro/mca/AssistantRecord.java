package com.ralbetro.mca;

/**
 * The assistant under the name the first commit's own reference signatures give it
 * (TwoArgFunctionReference op 20: newChatForAssistant(AssistantRecord, boolean)); the deepest of
 * its names, so AssistantConfig.of makes one and every caller's cast holds. AssistantConfig holds
 * the fields.
 */
public final class AssistantRecord extends AssistantProfile {
    public AssistantRecord(String id, String name, String avatar, String tag, String systemPrompt, String defaultModelMode, String defaultModelId, String optionsJson, String characterJson, boolean memoryEnabled, int memorySummaryInterval, boolean webSearchEnabled, boolean fileContextEnabled, String appearanceJson, long createdAt, long updatedAt) {
        super(id, name, avatar, tag, systemPrompt, defaultModelMode, defaultModelId, optionsJson, characterJson, memoryEnabled, memorySummaryInterval, webSearchEnabled, fileContextEnabled, appearanceJson, createdAt, updatedAt);
    }
}
