package app.chat3;

/**
 * Re-runs ChatPanelKt.ChatPanel with the captured arguments when its restart scope is invalidated (the
 * restart lambda ChatPanel hands its end-restart group; captured in ChatPanel's parameter order).
 */
public final class ChatPanelRestart implements app.callbacks.BinaryFunction {
    public final y.p_2 listState;
    public final ChatUiState chatUiState;
    public final float contentBottomOverlayPadding;
    public final de.a_2 onOpenRecommendedModels;
    public final de.a_2 onImportChatModel;
    public final de.a_2 onOpenQuickStart;
    public final de.k_2 onOpenBrowserTask;
    public final de.k_2 onRetryChatImageRequest;
    public final de.k_2 onCancelChatImageGeneration;
    public final de.k_2 onApproveChatImageRequest;
    public final de.k_2 onRejectChatImageRequest;
    public final de.k_2 onContinueAssistantImageTurn;
    public final de.a_2 onOpenModels;
    public final de.k_2 onUseImageAsset;
    public final de.k_2 onDeleteImageAsset;
    public final de.a_2 onRegenerate;
    public final de.k_2 onDeleteMessage;
    public final de.k_2 onTogglePinMessage;
    public final de.a_2 onDeleteLastTurn;
    public final de.k_2 onRemoveImageTurn;
    public final de.n_2 onEditMessage;
    public final de.k_2 onOpenTextEditor;
    public final de.k_2 onBrowserTaskEvent;
    public final c2.a_2 nestedScrollConnection;
    public final de.a_2 onOpenSettings;
    public final k1.q_2 modifier;
    public final int changed;

    public ChatPanelRestart(y.p_2 listState, ChatUiState chatUiState, float contentBottomOverlayPadding, de.a_2 onOpenRecommendedModels, de.a_2 onImportChatModel, de.a_2 onOpenQuickStart, de.k_2 onOpenBrowserTask, de.k_2 onRetryChatImageRequest, de.k_2 onCancelChatImageGeneration, de.k_2 onApproveChatImageRequest, de.k_2 onRejectChatImageRequest, de.k_2 onContinueAssistantImageTurn, de.a_2 onOpenModels, de.k_2 onUseImageAsset, de.k_2 onDeleteImageAsset, de.a_2 onRegenerate, de.k_2 onDeleteMessage, de.k_2 onTogglePinMessage, de.a_2 onDeleteLastTurn, de.k_2 onRemoveImageTurn, de.n_2 onEditMessage, de.k_2 onOpenTextEditor, de.k_2 onBrowserTaskEvent, c2.a_2 nestedScrollConnection, de.a_2 onOpenSettings, k1.q_2 modifier, int changed) {
        this.listState = listState;
        this.chatUiState = chatUiState;
        this.contentBottomOverlayPadding = contentBottomOverlayPadding;
        this.onOpenRecommendedModels = onOpenRecommendedModels;
        this.onImportChatModel = onImportChatModel;
        this.onOpenQuickStart = onOpenQuickStart;
        this.onOpenBrowserTask = onOpenBrowserTask;
        this.onRetryChatImageRequest = onRetryChatImageRequest;
        this.onCancelChatImageGeneration = onCancelChatImageGeneration;
        this.onApproveChatImageRequest = onApproveChatImageRequest;
        this.onRejectChatImageRequest = onRejectChatImageRequest;
        this.onContinueAssistantImageTurn = onContinueAssistantImageTurn;
        this.onOpenModels = onOpenModels;
        this.onUseImageAsset = onUseImageAsset;
        this.onDeleteImageAsset = onDeleteImageAsset;
        this.onRegenerate = onRegenerate;
        this.onDeleteMessage = onDeleteMessage;
        this.onTogglePinMessage = onTogglePinMessage;
        this.onDeleteLastTurn = onDeleteLastTurn;
        this.onRemoveImageTurn = onRemoveImageTurn;
        this.onEditMessage = onEditMessage;
        this.onOpenTextEditor = onOpenTextEditor;
        this.onBrowserTaskEvent = onBrowserTaskEvent;
        this.nestedScrollConnection = nestedScrollConnection;
        this.onOpenSettings = onOpenSettings;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ChatPanelKt.ChatPanel(this.listState, this.chatUiState, this.contentBottomOverlayPadding, this.onOpenRecommendedModels, this.onImportChatModel, this.onOpenQuickStart, this.onOpenBrowserTask, this.onRetryChatImageRequest, this.onCancelChatImageGeneration, this.onApproveChatImageRequest, this.onRejectChatImageRequest, this.onContinueAssistantImageTurn, this.onOpenModels, this.onUseImageAsset, this.onDeleteImageAsset, this.onRegenerate, this.onDeleteMessage, this.onTogglePinMessage, this.onDeleteLastTurn, this.onRemoveImageTurn, this.onEditMessage, this.onOpenTextEditor, this.onBrowserTaskEvent, this.nestedScrollConnection, this.onOpenSettings, this.modifier, (androidx.compose.runtime.m_2) composer, androidx.compose.runtime.s_2.R(this.changed | 1));
        return nd.a0_2.a;
    }
}
