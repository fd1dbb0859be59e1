package app.chat3;

/**
 * The chat message list under the name ChatScreenContent calls it by: messages is ChatPanelKt.ChatPanel with the same
 * 26 arguments in the same order and types (list state, ChatUiState, bottom overlay padding, the 20 message and image
 * callbacks, the nested-scroll connection, onOpenSettings, modifier).
 */
public final class MessageList {
    private MessageList() {
    }

    public static void messages(y.p_2 listState, ChatUiState chatUiState, float contentBottomOverlayPadding, de.a_2 onOpenRecommendedModels, de.a_2 onImportChatModel, de.a_2 onOpenQuickStart, de.k_2 onOpenBrowserTask, de.k_2 onRetryChatImageRequest, de.k_2 onCancelChatImageGeneration, de.k_2 onApproveChatImageRequest, de.k_2 onRejectChatImageRequest, de.k_2 onContinueAssistantImageTurn, de.a_2 onOpenModels, de.k_2 onUseImageAsset, de.k_2 onDeleteImageAsset, de.a_2 onRegenerate, de.k_2 onDeleteMessage, de.k_2 onTogglePinMessage, de.a_2 onDeleteLastTurn, de.k_2 onRemoveImageTurn, de.n_2 onEditMessage, de.k_2 onOpenTextEditor, de.k_2 onBrowserTaskEvent, c2.a_2 nestedScrollConnection, de.a_2 onOpenSettings, k1.q_2 modifier, androidx.compose.runtime.m_2 composer, int changed) {
        ChatPanelKt.ChatPanel(listState, chatUiState, contentBottomOverlayPadding, onOpenRecommendedModels, onImportChatModel, onOpenQuickStart, onOpenBrowserTask, onRetryChatImageRequest, onCancelChatImageGeneration, onApproveChatImageRequest, onRejectChatImageRequest, onContinueAssistantImageTurn, onOpenModels, onUseImageAsset, onDeleteImageAsset, onRegenerate, onDeleteMessage, onTogglePinMessage, onDeleteLastTurn, onRemoveImageTurn, onEditMessage, onOpenTextEditor, onBrowserTaskEvent, nestedScrollConnection, onOpenSettings, modifier, composer, changed);
    }
}
