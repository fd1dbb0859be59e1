package app.chat4;

import com.ralbetro.mca.AssistantProfileFields;
import com.ralbetro.mca.ChatAttachmentFields;
import com.ralbetro.mca.ChatModelSelectionFields;
import com.ralbetro.mca.ChatRequestOptions;
import com.ralbetro.mca.ContextCompressionFields;
import com.ralbetro.mca.ConversationSelectionFields;
import com.ralbetro.mca.ImageAssetDeletionFields;
import com.ralbetro.mca.ImageModelSelectionFields;
import com.ralbetro.mca.ImageTranslationFields;
import com.ralbetro.mca.ImageUpscaleFields;
import com.ralbetro.mca.LocalApiImageFields;
import com.ralbetro.mca.LocalImageAdapterFields;
import com.ralbetro.mca.OfflineTranslationFields;
import com.ralbetro.mca.StartupReconciliationFields;
import com.ralbetro.mca.VisionAttachmentFields;
import com.ralbetro.mca.MainUiState;

/**
 * The writers that put one slice of the main UI state back into the state: kind n takes the state
 * and a changed slice as ModelFactory made it, and returns the state with the slice's fields set
 * (every other field kept). Worked out from the callers that pair it with a ModelFactory reader in
 * store.select(reader, writer) (ServiceWiring: kinds 1-3, 5-8, 10, 11, 13; AppComponentFactory.kt,
 * as SliceComparator: 5, 11, 14, 16-19), each writing back the fields its reader picked, as
 * ScreenLambdas does for RunStateMapper's slices. Kinds no caller uses have no writer.
 */
public final class ExecutedResult implements app.callbacks.BinaryFunction {
    public final int kind;

    public ExecutedResult(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            // ModelFactory kind 12's slice: cloudApiConfig, busy, chatSessions, params, selectedCloudChatModelId, selectedChatBackend, statusMessage, tab.
            case 1: {
                MainUiState current = (MainUiState) p0;
                ChatModelSelectionFields fields = (ChatModelSelectionFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, fields.tab, null,
                        fields.chatSessions, null, null, null, null, null, null, null, null, null, null, false, null,
                        null, null, null, false, false, null, null, null, null, false, null, null, null, false, null,
                        null, null, null, null, fields.cloudApiConfig, null, fields.selectedCloudChatModelId, null,
                        null, fields.selectedChatBackend, null, null, null, null, false, null, null, null, null,
                        null, null, null, false, null, null, null, null, null, 0, null, false, null, false, 0, 0L,
                        null, false, false, null, null, null, null, null, null, 0, 0, null, null, null, 0L, 0L, 0L,
                        null, null, null, null, null, null, null, null, null, fields.busy, null, null,
                        fields.statusMessage, fields.params, null, null, null, null, null, null, null, false, null,
                        null, null, null, null, null, null, null, null, false, null, null, null, null, null, null,
                        null, false, false, null, null, null, null, null, null, false, null, null, null, -20481,
                        -606209, -1, -6401, -1);
            }
            // ModelFactory kind 13's slice: input, quotedMessage, pendingChatImageActionDraft, pendingChatImageTranslationDraft, statusMessage.
            case 2: {
                MainUiState current = (MainUiState) p0;
                ChatRequestOptions fields = (ChatRequestOptions) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, fields.pendingChatImageTranslationDraft,
                        fields.pendingChatImageActionDraft, null, false, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, false, null, null, null, null, false, false, null,
                        null, null, null, false, null, null, null, false, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, false, null, null, null, null, null,
                        fields.input, fields.quotedMessage, false, null, null, null, null, null, 0, null, false,
                        null, false, 0, 0L, null, false, false, null, null, null, null, null, null, 0, 0, null, null,
                        null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, false, null, null,
                        fields.statusMessage, null, null, null, null, null, null, null, null, false, null, null,
                        null, null, null, null, null, null, null, false, null, null, null, null, null, null, null,
                        false, false, null, null, null, null, null, null, false, null, null, null, -385, 1073741823,
                        -1, -2049, -1);
            }
            // ModelFactory kind 14's slice: engineLifecycle, localImageTextualInversionLoading, localImageTextualInversionMessage, localImageTextualInversions, nativeStatsJson, offlineTranslationInstalled, offlineTranslationStatus, persistentPrefixCacheBytes, persistentPrefixCacheEntryCount, stats, statusMessage.
            case 3: {
                MainUiState current = (MainUiState) p0;
                StartupReconciliationFields fields = (StartupReconciliationFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, fields.offlineTranslationStatus,
                        fields.offlineTranslationInstalled, null, null, null, false, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, false, null,
                        fields.localImageTextualInversions, null, null, fields.localImageTextualInversionLoading,
                        false, fields.localImageTextualInversionMessage, null, null, null, false, null, null, null,
                        false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, false, null, null, null, null, null, null, null, false, null, null, null, null, null,
                        0, null, false, null, false, fields.persistentPrefixCacheEntryCount,
                        fields.persistentPrefixCacheBytes, null, false, false, null, null, null, null, null, null, 0,
                        0, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, false,
                        null, null, fields.statusMessage, null, fields.stats, null, null, null, null, null, null,
                        false, null, null, null, null, null, null, null, fields.engineLifecycle, null, false, null,
                        null, null, null, null, null, null, false, false, null, null, fields.nativeStatsJson, null,
                        null, null, false, null, null, null, -1207959649, -2, -6145, -268445697, -2049);
            }
            // ModelFactory kind 17's slice: offlineTranslationStatus, imageJobs, statusMessage.
            case 5: {
                MainUiState current = (MainUiState) p0;
                ImageTranslationFields fields = (ImageTranslationFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, fields.offlineTranslationStatus, false, null, null, null, false,
                        null, null, null, null, null, null, null, null, null, fields.imageJobs, null, null, null,
                        null, false, null, null, null, null, false, false, null, null, null, null, false, null, null,
                        null, false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, false, null, null, null, null, null, null, null, false, null, null, null, null,
                        null, 0, null, false, null, false, 0, 0L, null, false, false, null, null, null, null, null,
                        null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null,
                        null, false, null, null, fields.statusMessage, null, null, null, null, null, null, null,
                        null, false, null, null, null, null, null, null, null, null, null, false, null, null, null,
                        null, null, null, null, false, false, null, null, null, null, null, null, false, null, null,
                        null, -1048609, -1, -1, -2049, -1);
            }
            // ModelFactory kind 18's slice: localImageModels, qnnImageVerificationCurrentByModelId, selectedLocalImageModelId, selectedImageBackend, statusMessage.
            case 6: {
                MainUiState current = (MainUiState) p0;
                ImageModelSelectionFields fields = (ImageModelSelectionFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null,
                        null, null, null, null, null, null, fields.localImageModels, null, null, null, false, null,
                        null, null, null, false, false, null, null, null, null, false, null, null, null, false,
                        fields.qnnImageVerificationCurrentByModelId, null, null, fields.selectedLocalImageModelId,
                        fields.selectedImageBackend, null, null, null, null, null, null, null, null, null, null,
                        false, null, null, null, null, null, null, null, false, null, null, null, null, null, 0,
                        null, false, null, false, 0, 0L, null, false, false, null, null, null, null, null, null, 0,
                        0, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, false,
                        null, null, fields.statusMessage, null, null, null, null, null, null, null, null, false,
                        null, null, null, null, null, null, null, null, null, false, null, null, null, null, null,
                        null, null, false, false, null, null, null, null, null, null, false, null, null, null,
                        -2097153, -12801, -1, -2049, -1);
            }
            // ModelFactory kind 19's slice: contextCompressionPending, messages, chatSessions, statusMessage, contextCompressionThresholdPercent, contextSummaryModelSelection.
            case 7: {
                MainUiState current = (MainUiState) p0;
                ContextCompressionFields fields = (ContextCompressionFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null,
                        fields.messages, fields.chatSessions, null, null, null, null, null, null, null, null, null,
                        null, false, null, null, null, null, false, false, null, null, null, null, false, null, null,
                        null, false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, false, null, null, null, null, null, null, null, false, null, null, null, null,
                        null, fields.contextCompressionThresholdPercent, fields.contextSummaryModelSelection,
                        fields.contextCompressionPending, null, false, 0, 0L, null, false, false, null, null, null,
                        null, null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null,
                        null, null, null, false, null, null, fields.statusMessage, null, null, null, null, null,
                        null, null, null, false, null, null, null, null, null, null, null, null, null, false, null,
                        null, null, null, null, null, null, false, false, null, null, null, null, null, null, false,
                        null, null, null, -24577, -1, -449, -2049, -1);
            }
            // ModelFactory kind 20's slice: assistants, selectedAssistantId, params, chatSessions, assistantMemories, worldBooks, reloadRequired, pendingProfile, tuningJobState, tuningPhase, statusMessage.
            case 8: {
                MainUiState current = (MainUiState) p0;
                AssistantProfileFields fields = (AssistantProfileFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null,
                        fields.chatSessions, null, null, null, null, null, null, null, null, null, null, false, null,
                        null, null, null, false, false, null, null, null, null, false, null, null, null, false, null,
                        null, null, null, null, null, null, null, null, null, null, fields.assistants,
                        fields.assistantMemories, fields.selectedAssistantId, null, false, fields.worldBooks, null,
                        null, null, null, null, null, false, null, null, null, null, null, 0, null, false, null,
                        false, 0, 0L, null, false, false, null, null, null, null, null, null, 0, 0, null, null, null,
                        0L, 0L, 0L, null, null, null, null, null, null, null, null, null, false, null, null,
                        fields.statusMessage, fields.params, null, null, null, null, null, null, null, false, null,
                        null, null, null, null, null, null, null, fields.tuningJobState, fields.reloadRequired,
                        fields.pendingProfile, null, null, fields.tuningPhase, null, null, null, false, false, null,
                        null, null, null, null, null, false, null, null, null, -16385, -40894465, -1, 536864767, -5);
            }
            // ModelFactory kind 21's slice: input, images, files, statusMessage.
            case 10: {
                MainUiState current = (MainUiState) p0;
                ChatAttachmentFields fields = (ChatAttachmentFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null,
                        null, null, fields.images, null, fields.files, null, null, null, null, null, false, null,
                        null, null, null, false, false, null, null, null, null, false, null, null, null, false, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                        null, null, null, null, null, fields.input, null, false, null, null, null, null, null, 0,
                        null, false, null, false, 0, 0L, null, false, false, null, null, null, null, null, null, 0,
                        0, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, false,
                        null, null, fields.statusMessage, null, null, null, null, null, null, null, null, false,
                        null, null, null, null, null, null, null, null, null, false, null, null, null, null, null,
                        null, null, false, false, null, null, null, null, null, null, false, null, null, null,
                        -655361, -1073741825, -1, -2049, -1);
            }
            // ModelFactory kind 22's slice: input, offlineTranslationDownloading, offlineTranslationDownloadBytes, offlineTranslationDownloadTotalBytes, offlineTranslationDownloadProgress, offlineTranslationStatus, offlineTranslationInstalled, offlineTranslationInstalling, statusMessage.
            case 11: {
                MainUiState current = (MainUiState) p0;
                OfflineTranslationFields fields = (OfflineTranslationFields) p1;
                return MainUiState.copy$default(current,
                        fields.offlineTranslationInstalling, fields.offlineTranslationDownloading,
                        fields.offlineTranslationDownloadBytes, fields.offlineTranslationDownloadTotalBytes,
                        fields.offlineTranslationDownloadProgress, fields.offlineTranslationStatus,
                        fields.offlineTranslationInstalled, null, null, null, false, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, false, null, null, null, null, false,
                        false, null, null, null, null, false, null, null, null, false, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                        null, fields.input, null, false, null, null, null, null, null, 0, null, false, null, false,
                        0, 0L, null, false, false, null, null, null, null, null, null, 0, 0, null, null, null, 0L,
                        0L, 0L, null, null, null, null, null, null, null, null, null, false, null, null,
                        fields.statusMessage, null, null, null, null, null, null, null, null, false, null, null,
                        null, null, null, null, null, null, null, false, null, null, null, null, null, null, null,
                        false, false, null, null, null, null, null, null, false, null, null, null, -128, -1073741825,
                        -1, -2049, -1);
            }
            // ModelFactory kind 24's slice: messages, input, activeChatSessionId, browserTask, selectedKnowledgeBaseIds, selectedAssistantId, params, selectedChatBackend, selectedCloudChatModelId, cloudApiConfig, promptContextUsage, contextCompressionPending, statusMessage.
            case 13: {
                MainUiState current = (MainUiState) p0;
                ConversationSelectionFields fields = (ConversationSelectionFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null,
                        fields.messages, null, fields.activeChatSessionId, fields.browserTask, null, null, null,
                        null, null, null, null, null, false, null, null, null, null, false, false, null, null, null,
                        null, false, null, null, null, false, null, null, null, null, null, fields.cloudApiConfig,
                        null, fields.selectedCloudChatModelId, null, null, fields.selectedChatBackend, null, null,
                        fields.selectedAssistantId, null, false, null, null, null, null,
                        fields.selectedKnowledgeBaseIds, fields.input, null, false, null, null, null, null,
                        fields.promptContextUsage, 0, null, fields.contextCompressionPending, null, false, 0, 0L,
                        null, false, false, null, null, null, null, null, null, 0, 0, null, null, null, 0L, 0L, 0L,
                        null, null, null, null, null, null, null, null, null, false, null, null,
                        fields.statusMessage, fields.params, null, null, null, null, null, null, null, false, null,
                        null, null, null, null, null, null, null, null, false, null, null, null, null, null, null,
                        null, false, false, null, null, null, null, null, null, false, null, null, null, -106497,
                        -1615413249, -289, -6145, -1);
            }
            // ModelFactory kind 25's slice: images, imageJobs, statusMessage.
            case 14: {
                MainUiState current = (MainUiState) p0;
                ImageAssetDeletionFields fields = (ImageAssetDeletionFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null,
                        null, null, fields.images, null, null, fields.imageJobs, null, null, null, null, false, null,
                        null, null, null, false, false, null, null, null, null, false, null, null, null, false, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                        null, null, null, null, null, null, null, false, null, null, null, null, null, 0, null,
                        false, null, false, 0, 0L, null, false, false, null, null, null, null, null, null, 0, 0,
                        null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, false,
                        null, null, fields.statusMessage, null, null, null, null, null, null, null, null, false,
                        null, null, null, null, null, null, null, null, null, false, null, null, null, null, null,
                        null, null, false, false, null, null, null, null, null, null, false, null, null, null,
                        -1179649, -1, -1, -2049, -1);
            }
            // ModelFactory kind 28's slice: activeLocalImageLoraIds, activeLocalImageTextualInversionIds, localImageLoras.
            case 16: {
                MainUiState current = (MainUiState) p0;
                LocalApiImageFields fields = (LocalApiImageFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null,
                        null, null, null, null, null, null, null, fields.localImageLoras, null,
                        fields.activeLocalImageLoraIds, false, null, null,
                        fields.activeLocalImageTextualInversionIds, null, false, false, null, null, null, null,
                        false, null, null, null, false, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, false, null, null, null, null, null, null, null, false, null,
                        null, null, null, null, 0, null, false, null, false, 0, 0L, null, false, false, null, null,
                        null, null, null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null,
                        null, null, null, null, false, null, null, null, null, null, null, null, null, null, null,
                        null, false, null, null, null, null, null, null, null, null, null, false, null, null, null,
                        null, null, null, null, false, false, null, null, null, null, null, null, false, null, null,
                        null, -289406977, -1, -1, -1, -1);
            }
            // ModelFactory kind 29's slice: activeLocalImageUpscalerId, imageUpscaleJob, images, localImageUpscalerMessage, localImageUpscalers, selectedLocalImageUpscalerId, statusMessage.
            case 17: {
                MainUiState current = (MainUiState) p0;
                ImageUpscaleFields fields = (ImageUpscaleFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null,
                        null, null, fields.images, null, null, null, null, null, null, null, false, null, null, null,
                        null, false, false, null, fields.localImageUpscalers, fields.selectedLocalImageUpscalerId,
                        fields.activeLocalImageUpscalerId, false, null, fields.localImageUpscalerMessage,
                        fields.imageUpscaleJob, false, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, false, null, null, null, null, null, null, null, false, null,
                        null, null, null, null, 0, null, false, null, false, 0, 0L, null, false, false, null, null,
                        null, null, null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null,
                        null, null, null, null, false, null, null, fields.statusMessage, null, null, null, null,
                        null, null, null, null, false, null, null, null, null, null, null, null, null, null, false,
                        null, null, null, null, null, null, null, false, false, null, null, null, null, null, null,
                        false, null, null, null, -131073, -207, -1, -2049, -1);
            }
            // ModelFactory kind 0's slice: localImageLoraImporting, localImageLoraMessage, localImageLoras, deletingLocalImageTextualInversionIds, localImageTextualInversionImporting, localImageTextualInversionMessage, localImageTextualInversions.
            case 18: {
                MainUiState current = (MainUiState) p0;
                LocalImageAdapterFields fields = (LocalImageAdapterFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null,
                        null, null, null, null, null, null, null, fields.localImageLoras, null, null,
                        fields.localImageLoraImporting, fields.localImageLoraMessage,
                        fields.localImageTextualInversions, null, fields.deletingLocalImageTextualInversionIds,
                        false, fields.localImageTextualInversionImporting, fields.localImageTextualInversionMessage,
                        null, null, null, false, null, null, null, false, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, false, null, null, null, null, null, null,
                        null, false, null, null, null, null, null, 0, null, false, null, false, 0, 0L, null, false,
                        false, null, null, null, null, null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null,
                        null, null, null, null, null, null, null, false, null, null, null, null, null, null, null,
                        null, null, null, null, false, null, null, null, null, null, null, null, null, null, false,
                        null, null, null, null, null, null, null, false, false, null, null, null, null, null, null,
                        false, null, null, null, 1371537407, -2, -1, -1, -1);
            }
            // ModelFactory kind 1's slice: input, statusMessage.
            case 19: {
                MainUiState current = (MainUiState) p0;
                VisionAttachmentFields fields = (VisionAttachmentFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                        false, false, null, null, null, null, false, null, null, null, false, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, false, null, null, null,
                        null, null, fields.input, null, false, null, null, null, null, null, 0, null, false, null,
                        false, 0, 0L, null, false, false, null, null, null, null, null, null, 0, 0, null, null, null,
                        0L, 0L, 0L, null, null, null, null, null, null, null, null, null, false, null, null,
                        fields.statusMessage, null, null, null, null, null, null, null, null, false, null, null,
                        null, null, null, null, null, null, null, false, null, null, null, null, null, null, null,
                        false, false, null, null, null, null, null, null, false, null, null, null, -1, -1073741825,
                        -1, -2049, -1);
            }
            // The video media dialog's delete confirmation icon (ComfyRemoteEndpointScreens.CloseIcon, confirmDialog's
            // icon slot: a composable over the composer and its change flags). READING: the delete row's own icon.
            case 28: {
                androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) p0;
                if (composer.U(((Integer) p1) & 1, (((Integer) p1) & 3) != 2)) {
                    s0.d4_2.b(v9.y_2.K, null, k1.n_2.a, 16L, (androidx.compose.runtime.m_2) composer, 48, 4);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("No state writer of kind " + this.kind);
        }
    }
}
