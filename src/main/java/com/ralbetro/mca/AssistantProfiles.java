package com.ralbetro.mca;

/**
 * Assistant profiles under the name ChatActionHandler's context summary search calls them by: the profile of an
 * assistant when no session profile is active is its snapshot frozen now (CharacterSnapshots.snapshot, as the chat
 * send's ChatSendSupport.toProfile builds it).
 */
public final class AssistantProfiles {
    private AssistantProfiles() {
    }

    public static AssistantConversationSnapshot profileOf(AssistantConfig assistant) {
        return CharacterSnapshots.snapshot(assistant, System.currentTimeMillis());
    }
}
