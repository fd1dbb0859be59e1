package com.ralbetro.mca;

import java.util.Collections;

/**
 * The assistant a new chat session is bound to, frozen as it is when the session starts
 * (SupportUtils.upsertSession): id, name, system prompt and switches, captured at the given time. Its
 * prompt counts as derived from an imported character card when the assistant carries one, else as
 * the user's own.
 */
public final class CharacterSnapshots {
    private CharacterSnapshots() {
    }

    public static AssistantConversationSnapshot snapshot(AssistantConfig assistant, long capturedAt) {
        return new AssistantConversationSnapshot(assistant.id, assistant.name, assistant.systemPrompt,
                assistant.memoryEnabled, assistant.webSearchEnabled, assistant.fileContextEnabled, capturedAt,
                Collections.<String>emptyList(),
                assistant.characterJson != null && !assistant.characterJson.trim().isEmpty()
                        ? ModelRequest.IMPORTED_DERIVED : ModelRequest.USER);
    }
}
