package com.ralbetro.mca;

/**
 * New sessions under the name ChatActionHandler's session delete builds the replacement by: a new,
 * empty session bound to the assistant, with the given provider key and model (MainViewModelSupport.
 * createSession, as startNewChat makes one).
 */
public final class SessionFactory {
    private SessionFactory() {
    }

    public static ChatSessionRecord newSession(AssistantDefaults assistant, String providerKey, String modelId) {
        return MainViewModelSupportKt.createSession(assistant, providerKey, modelId);
    }
}
