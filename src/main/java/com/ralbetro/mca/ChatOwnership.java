package com.ralbetro.mca;

/**
 * Whether the active chat session's assistant is known (TwoArgFunctionReference 8 refuses an edit when
 * it is not, with the notice the send gives): MainViewModelSupport.canChat, as the send asks it
 * (AgentTaskController.sendUserInput, ChatSendSupport.isCharacterResolved): a session whose history
 * mixes assistants is kept for reading only.
 */
public final class ChatOwnership {
    private ChatOwnership() {
    }

    public static boolean isAssistantResolved(MainUiState state) {
        return MainViewModelSupportKt.canChat(state);
    }
}
