package com.ralbetro.mca;

import kotlin.Pair;

/**
 * Queries of the chat state under the names ViewModelActionHandler calls them by. findMessage is
 * ImageBundleSupport.findRequestModelEntry (the session and record of a chat image request, the lookup
 * AssistantImageToolController makes before it publishes a request's record).
 */
public final class ChatStateQueries {
    private ChatStateQueries() {
    }

    /** The session id and the record of the chat image request requestId, or null (findRequestModelEntry). */
    public static Pair findMessage(MainUiState state, String requestId) {
        return ImageBundleSupport.findRequestModelEntry(state, requestId);
    }

    /**
     * Whether the conversation is busy for an assistant edit: an assistant image request of it is still running
     * (ImageBundleSupport.hasActiveAssistantImageRequest, the check that locks a session's commands).
     */
    public static boolean isConversationBusy(Object state, String conversationId) {
        return ImageBundleSupport.hasActiveAssistantImageRequest((MainUiState) state, conversationId);
    }
}
