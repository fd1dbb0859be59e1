package com.ralbetro.mca;

/**
 * The assistant a new chat session is bound to, frozen as it is when the session starts
 * (SupportUtils.upsertSession): id, name, system prompt and switches, captured at the given time, as
 * ImageSupport.snapshotAssistant takes them (an assistant with no prompt of its own gets the app's
 * built-in one, its provenance DEFAULT).
 */
public final class CharacterSnapshots {
    private CharacterSnapshots() {
    }

    public static AssistantConversationSnapshot snapshot(AssistantConfig assistant, long capturedAt) {
        return ImageSupport.snapshotAssistant(assistant, capturedAt);
    }
}
