package com.ralbetro.mca;

/**
 * The owner TwoArgFunctionReference names for its stageContentImportPreview, sendPreparedMessage
 * and persistKnowledgeBaseBindings references, ops 21 and 24 (a class literal: the references'
 * bodies are its own branches).
 */
public final class ChatActions {
    private ChatActions() {
    }

    /**
     * The provider id a new session records for the chat backend (TwoArgFunctionReference 7's branch,
     * as startNewChat's createSession takes it): MainViewModelSupport.defaultProviderId.
     */
    public static String contextKey(ChatBackend backend) {
        return MainViewModelSupportKt.defaultProviderId(backend);
    }
}
