package app.chat3;

import app.inference.ReasoningMode;

/**
 * Re-runs ChatInputBar.InputBarContent with the captured arguments when its restart scope is invalidated (the restart
 * lambda InputBarContent hands its end-restart group; captured in the parameter order). PresetPanelContent holds the
 * same captures under the narrower app.callbacks types, which the bar's de.* function values need not be.
 */
public final class ChatInputBarRestart implements app.callbacks.BinaryFunction {
    public final de.a_2 onOpenModels;
    public final String input;
    public final boolean modelReady;
    public final String modelName;
    public final boolean modelSupportsImages;
    public final boolean assistantImageToolAvailable;
    public final String assistantImageToolUnavailableReason;
    public final boolean assistantImageToolEnabled;
    public final boolean assistantImageToolAutoApproved;
    public final boolean showStatus;
    public final String statusMessage;
    public final de.k_2 onInputChange;
    public final de.a_2 onDismissStatusMessage;
    public final de.a_2 onSend;
    public final boolean isGenerating;
    public final de.a_2 onSendImagePrompt;
    public final de.k_2 onSetAssistantImageToolAutoApproval;
    public final de.a_2 onStop;
    public final de.a_2 onOpenCamera;
    public final de.a_2 onOpenPhoto;
    public final de.a_2 onOpenFile;
    public final de.a_2 onOpenFileLibrary;
    public final ReasoningMode reasoningMode;
    public final de.k_2 onReasoningModeChange;
    public final boolean webSearchAvailable;
    public final boolean webSearchEnabled;
    public final boolean webSearchForTurn;
    public final String webSearchStatus;
    public final String webSearchLabel;
    public final String webSearchResearchMode;
    public final String webSearchResearchModeLabel;
    public final boolean webSearchConfigured;
    public final String webSearchProviderLabel;
    public final String visionCapabilityLabel;
    public final String visionCapabilityDetail;
    public final boolean visionSupported;
    public final de.a_2 onToggleWebSearchForTurn;
    public final de.k_2 onSelectWebSearchResearchMode;
    public final de.a_2 onOpenWebSearchSettings;
    public final ChatQuotedMessage quotedMessage;
    public final de.a_2 onClearQuote;
    public final de.k_2 onBarSizeChanged;
    public final k1.q_2 modifier;
    public final int changed;

    public ChatInputBarRestart(de.a_2 onOpenModels, String input, boolean modelReady, String modelName, boolean modelSupportsImages, boolean assistantImageToolAvailable, String assistantImageToolUnavailableReason, boolean assistantImageToolEnabled, boolean assistantImageToolAutoApproved, boolean showStatus, String statusMessage, de.k_2 onInputChange, de.a_2 onDismissStatusMessage, de.a_2 onSend, boolean isGenerating, de.a_2 onSendImagePrompt, de.k_2 onSetAssistantImageToolAutoApproval, de.a_2 onStop, de.a_2 onOpenCamera, de.a_2 onOpenPhoto, de.a_2 onOpenFile, de.a_2 onOpenFileLibrary, ReasoningMode reasoningMode, de.k_2 onReasoningModeChange, boolean webSearchAvailable, boolean webSearchEnabled, boolean webSearchForTurn, String webSearchStatus, String webSearchLabel, String webSearchResearchMode, String webSearchResearchModeLabel, boolean webSearchConfigured, String webSearchProviderLabel, String visionCapabilityLabel, String visionCapabilityDetail, boolean visionSupported, de.a_2 onToggleWebSearchForTurn, de.k_2 onSelectWebSearchResearchMode, de.a_2 onOpenWebSearchSettings, ChatQuotedMessage quotedMessage, de.a_2 onClearQuote, de.k_2 onBarSizeChanged, k1.q_2 modifier, int changed) {
        this.onOpenModels = onOpenModels;
        this.input = input;
        this.modelReady = modelReady;
        this.modelName = modelName;
        this.modelSupportsImages = modelSupportsImages;
        this.assistantImageToolAvailable = assistantImageToolAvailable;
        this.assistantImageToolUnavailableReason = assistantImageToolUnavailableReason;
        this.assistantImageToolEnabled = assistantImageToolEnabled;
        this.assistantImageToolAutoApproved = assistantImageToolAutoApproved;
        this.showStatus = showStatus;
        this.statusMessage = statusMessage;
        this.onInputChange = onInputChange;
        this.onDismissStatusMessage = onDismissStatusMessage;
        this.onSend = onSend;
        this.isGenerating = isGenerating;
        this.onSendImagePrompt = onSendImagePrompt;
        this.onSetAssistantImageToolAutoApproval = onSetAssistantImageToolAutoApproval;
        this.onStop = onStop;
        this.onOpenCamera = onOpenCamera;
        this.onOpenPhoto = onOpenPhoto;
        this.onOpenFile = onOpenFile;
        this.onOpenFileLibrary = onOpenFileLibrary;
        this.reasoningMode = reasoningMode;
        this.onReasoningModeChange = onReasoningModeChange;
        this.webSearchAvailable = webSearchAvailable;
        this.webSearchEnabled = webSearchEnabled;
        this.webSearchForTurn = webSearchForTurn;
        this.webSearchStatus = webSearchStatus;
        this.webSearchLabel = webSearchLabel;
        this.webSearchResearchMode = webSearchResearchMode;
        this.webSearchResearchModeLabel = webSearchResearchModeLabel;
        this.webSearchConfigured = webSearchConfigured;
        this.webSearchProviderLabel = webSearchProviderLabel;
        this.visionCapabilityLabel = visionCapabilityLabel;
        this.visionCapabilityDetail = visionCapabilityDetail;
        this.visionSupported = visionSupported;
        this.onToggleWebSearchForTurn = onToggleWebSearchForTurn;
        this.onSelectWebSearchResearchMode = onSelectWebSearchResearchMode;
        this.onOpenWebSearchSettings = onOpenWebSearchSettings;
        this.quotedMessage = quotedMessage;
        this.onClearQuote = onClearQuote;
        this.onBarSizeChanged = onBarSizeChanged;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ChatInputBar.InputBarContent(this.onOpenModels, this.input, this.modelReady, this.modelName, this.modelSupportsImages, this.assistantImageToolAvailable, this.assistantImageToolUnavailableReason, this.assistantImageToolEnabled, this.assistantImageToolAutoApproved, this.showStatus, this.statusMessage, this.onInputChange, this.onDismissStatusMessage, this.onSend, this.isGenerating, this.onSendImagePrompt, this.onSetAssistantImageToolAutoApproval, this.onStop, this.onOpenCamera, this.onOpenPhoto, this.onOpenFile, this.onOpenFileLibrary, this.reasoningMode, this.onReasoningModeChange, this.webSearchAvailable, this.webSearchEnabled, this.webSearchForTurn, this.webSearchStatus, this.webSearchLabel, this.webSearchResearchMode, this.webSearchResearchModeLabel, this.webSearchConfigured, this.webSearchProviderLabel, this.visionCapabilityLabel, this.visionCapabilityDetail, this.visionSupported, this.onToggleWebSearchForTurn, this.onSelectWebSearchResearchMode, this.onOpenWebSearchSettings, this.quotedMessage, this.onClearQuote, this.onBarSizeChanged, this.modifier, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.s_2.R(this.changed | 1));
        return nd.a0_2.a;
    }
}
