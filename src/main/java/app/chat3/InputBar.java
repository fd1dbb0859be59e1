package app.chat3;

import androidx.compose.runtime.Composer;
import app.inference.ReasoningMode;

/**
 * The chat input bar under the name ChatScreenContent calls it by: inputBar is ChatInputBar.InputBarContent with the
 * same 43 arguments in the same order (the screen reads them from ChatUiState in that order: input, the image tool's
 * availability, the status message, reasoning mode, the web-search and vision fields, the quoted message).
 */
public final class InputBar {
    private InputBar() {
    }

    public static void inputBar(de.a_2 onOpenModels, String input, boolean modelReady, String modelName, boolean modelSupportsImages, boolean assistantImageToolAvailable, String assistantImageToolUnavailableReason, boolean assistantImageToolEnabled, boolean assistantImageToolAutoApproved, boolean showStatus, String statusMessage, de.k_2 onInputChange, de.a_2 onDismissStatusMessage, de.a_2 onSend, boolean isGenerating, de.a_2 onSendImagePrompt, de.k_2 onSetAssistantImageToolAutoApproval, de.a_2 onStop, de.a_2 onOpenCamera, de.a_2 onOpenPhoto, de.a_2 onOpenFile, de.a_2 onOpenFileLibrary, ReasoningMode reasoningMode, de.k_2 onReasoningModeChange, boolean webSearchAvailable, boolean webSearchEnabled, boolean webSearchForTurn, String webSearchStatus, String webSearchLabel, String webSearchResearchMode, String webSearchResearchModeLabel, boolean webSearchConfigured, String webSearchProviderLabel, String visionCapabilityLabel, String visionCapabilityDetail, boolean visionSupported, de.a_2 onToggleWebSearchForTurn, de.k_2 onSelectWebSearchResearchMode, de.a_2 onOpenWebSearchSettings, ChatQuotedMessage quotedMessage, de.a_2 onClearQuote, de.k_2 onBarSizeChanged, k1.q_2 modifier, androidx.compose.runtime.m_2 composer, int changed) {
        ChatInputBar.InputBarContent(onOpenModels, input, modelReady, modelName, modelSupportsImages, assistantImageToolAvailable, assistantImageToolUnavailableReason, assistantImageToolEnabled, assistantImageToolAutoApproved, showStatus, statusMessage, onInputChange, onDismissStatusMessage, onSend, isGenerating, onSendImagePrompt, onSetAssistantImageToolAutoApproval, onStop, onOpenCamera, onOpenPhoto, onOpenFile, onOpenFileLibrary, reasoningMode, onReasoningModeChange, webSearchAvailable, webSearchEnabled, webSearchForTurn, webSearchStatus, webSearchLabel, webSearchResearchMode, webSearchResearchModeLabel, webSearchConfigured, webSearchProviderLabel, visionCapabilityLabel, visionCapabilityDetail, visionSupported, onToggleWebSearchForTurn, onSelectWebSearchResearchMode, onOpenWebSearchSettings, quotedMessage, onClearQuote, onBarSizeChanged, modifier, (Composer) composer, changed);
    }
}
