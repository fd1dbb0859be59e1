package com.ralbetro.mca;

/**
 * Conversions the session and image commands reach under this name (TwoArgFunctionReference).
 * toAssistantSnapshot freezes an assistant for a new session (the branch of TwoArgFunctionReference 7),
 * as createSession does for a new chat: CharacterSnapshots.snapshot.
 */
public final class ModelConverters {
    private ModelConverters() {
    }

    public static AssistantConversationSnapshot toAssistantSnapshot(AssistantConfig assistant, long capturedAt) {
        return CharacterSnapshots.snapshot(assistant, capturedAt);
    }

    /**
     * The cloud config an image retry runs with (TwoArgFunctionReference's retry spec, from the cloud model record's
     * image form): resolved as ChatActionHandler2 kind 10 resolves it for the same kind of retry.
     */
    public static CloudApiConfig toImageModel(CloudApiConfig config) {
        return ChatProfileResolver.resolve(config, false);
    }
}
