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

    /**
     * Readies an edit and resend (TwoArgFunctionReference 8): the messages from the edited one on are
     * replaced, so the loaded model's conversation context no longer matches the chat and is marked
     * invalid, as a regeneration readies itself (MainViewModelSession.prepareRegeneration).
     */
    public static void prepareForEdit(MainViewModel viewModel) {
        MainViewModelSessionKt.prepareRegeneration(viewModel);
    }
}
