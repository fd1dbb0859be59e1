/*
 * Projects a MainUiState into one of thirty field-group objects, with the group chosen by the kind
 * fixed at construction. Every branch passes the whole state first and then a chosen subset of its
 * fields, read at call time, so each result reflects the state it was given. Kinds 0 to 28 map to
 * distinct groups, and every other value, including negatives, falls through to
 * ImageUpscaleFields. Many groups share fields such as statusMessage, messages and chatSessions,
 * so changing one of those fields in MainUiState touches many branches.
 */
package app.chat4;

import com.ralbetro.mca.AppUpdateFields;
import com.ralbetro.mca.AssetReconciliationFields;
import com.ralbetro.mca.AssistantProfileFields;
import com.ralbetro.mca.ChatAttachmentFields;
import com.ralbetro.mca.ChatModelSelectionFields;
import com.ralbetro.mca.ChatRequestOptions;
import com.ralbetro.mca.ChatStreamFields;
import com.ralbetro.mca.ContextCompressionFields;
import com.ralbetro.mca.FieldsMessage;
import com.ralbetro.mca.ConversationSelectionFields;
import com.ralbetro.mca.ConversationTraceFields;
import com.ralbetro.mca.GenerationExecutionFields;
import com.ralbetro.mca.GenerationLifecycleFields;
import com.ralbetro.mca.ImageAssetDeletionFields;
import com.ralbetro.mca.ImageModelSelectionFields;
import com.ralbetro.mca.ImageTranslationFields;
import com.ralbetro.mca.ImageUpscaleFields;
import com.ralbetro.mca.ImageUpscalerCatalogFields;
import com.ralbetro.mca.ImageWorkspaceFields;
import com.ralbetro.mca.LocalApiImageFields;
import com.ralbetro.mca.LocalImageAdapterFields;
import com.ralbetro.mca.MainUiState;
import com.ralbetro.mca.ModelIdentityFields;
import com.ralbetro.mca.NavigationFields;
import com.ralbetro.mca.OfflineTranslationFields;
import com.ralbetro.mca.SettingsOperationFields;
import com.ralbetro.mca.SettingsParameterFields;
import com.ralbetro.mca.StartupReconciliationFields;
import com.ralbetro.mca.StatusFields;
import com.ralbetro.mca.UiOperationFeedbackFields;
import com.ralbetro.mca.VisionAttachmentFields;

import app.callbacks.UnaryFunction;
import ee.l_2;

public final class ModelFactory implements UnaryFunction {
    public final int kind;

    public ModelFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object c(Object obj) {
        // Constructor arguments are positional. If two fields of the same type were swapped in any
        // call below, the code would still compile but would silently build a different result.
        switch (this.kind) {
            // Kind 0 gathers the LoRA and textual inversion import state, including deleting ids,
            // flags and messages.
            case 0:
                MainUiState mainUiState = (MainUiState) obj;
                l_2.i("it", mainUiState);
                return new LocalImageAdapterFields(mainUiState, mainUiState.localImageLoraImporting, mainUiState.localImageLoraMessage, mainUiState.localImageLoras, mainUiState.deletingLocalImageTextualInversionIds, mainUiState.localImageTextualInversionImporting, mainUiState.localImageTextualInversionMessage, mainUiState.localImageTextualInversions);
            // Kind 1 passes only the state itself, with no separate fields, unlike every other
            // kind.
            case 1:
                MainUiState mainUiState2 = (MainUiState) obj;
                l_2.i("it", mainUiState2);
                return new VisionAttachmentFields(mainUiState2);
            // Kind 2 opens with the same eight fields as kind 3, in the same order. It then adds
            // messages, sessions, context usage, logs, params, compression and the web search
            // fields.
            case 2:
                MainUiState mainUiState3 = (MainUiState) obj;
                l_2.i("it", mainUiState3);
                return new GenerationExecutionFields(mainUiState3, mainUiState3.isGenerating, mainUiState3.generationPhase, mainUiState3.generationTokenProgress, mainUiState3.generationPersistProgress, mainUiState3.generationStats, mainUiState3.engineLifecycle, mainUiState3.stats, mainUiState3.statusMessage, mainUiState3.messages, mainUiState3.chatSessions, mainUiState3.promptContextUsage, mainUiState3.logs, mainUiState3.params, mainUiState3.contextCompressionPending, mainUiState3.webSearchTurnMode, mainUiState3.webSearchResearchModeOverride, mainUiState3.webSearchOneShotEnabled, mainUiState3.webSearchDiagnostics, mainUiState3.webSearchStatusMessage, mainUiState3.browserTask);
            // Kind 3 is the smaller generation group: running flag, phase, token and persist
            // progress, generation stats, engine lifecycle, stats and status.
            case 3:
                MainUiState mainUiState4 = (MainUiState) obj;
                l_2.i("it", mainUiState4);
                return new GenerationLifecycleFields(mainUiState4, mainUiState4.isGenerating, mainUiState4.generationPhase, mainUiState4.generationTokenProgress, mainUiState4.generationPersistProgress, mainUiState4.generationStats, mainUiState4.engineLifecycle, mainUiState4.stats, mainUiState4.statusMessage);
            // Kind 4 carries only settingsOperations alongside the state.
            case 4:
                MainUiState mainUiState5 = (MainUiState) obj;
                l_2.i("it", mainUiState5);
                return new SettingsOperationFields(mainUiState5, mainUiState5.settingsOperations);
            // Kind 5 pairs messages with chatSessions, two fields that many other groups also
            // read.
            case 5:
                MainUiState mainUiState6 = (MainUiState) obj;
                l_2.i("it", mainUiState6);
                return new ConversationTraceFields(mainUiState6, mainUiState6.messages, mainUiState6.chatSessions);
            // Kind 6 carries only the current tab.
            case 6:
                MainUiState mainUiState7 = (MainUiState) obj;
                l_2.i("it", mainUiState7);
                return new NavigationFields(mainUiState7, mainUiState7.tab);
            // Kind 7 links models and loadedModelId with chatSessions and assistants.
            case 7:
                MainUiState mainUiState8 = (MainUiState) obj;
                l_2.i("it", mainUiState8);
                return new ModelIdentityFields(mainUiState8, mainUiState8.models, mainUiState8.loadedModelId, mainUiState8.chatSessions, mainUiState8.assistants);
            // Kind 8 covers the upscaler catalog: deleting id, importing flag, message, upscaler
            // list and selected id.
            case 8:
                MainUiState mainUiState9 = (MainUiState) obj;
                l_2.i("it", mainUiState9);
                return new ImageUpscalerCatalogFields(mainUiState9, mainUiState9.localImageUpscalerDeletingId, mainUiState9.localImageUpscalerImporting, mainUiState9.localImageUpscalerMessage, mainUiState9.localImageUpscalers, mainUiState9.selectedLocalImageUpscalerId);
            // Kind 9 pairs params and assistants with reloadRequired and statusMessage.
            case 9:
                MainUiState mainUiState10 = (MainUiState) obj;
                l_2.i("it", mainUiState10);
                return new SettingsParameterFields(mainUiState10, mainUiState10.params, mainUiState10.assistants, mainUiState10.reloadRequired, mainUiState10.statusMessage);
            // Kind 10 gathers busy, input, local image models, the textual inversion message, the
            // QNN verification map, selectedImageBackend, then selectedLocalImageModelId and status.
            case 10:
                MainUiState mainUiState11 = (MainUiState) obj;
                l_2.i("it", mainUiState11);
                return new ImageWorkspaceFields(mainUiState11, mainUiState11.busy, mainUiState11.input, mainUiState11.localImageModels, mainUiState11.localImageTextualInversionMessage, mainUiState11.qnnImageVerificationCurrentByModelId, mainUiState11.selectedImageBackend, mainUiState11.selectedLocalImageModelId, mainUiState11.statusMessage);
            // Kind 11 carries only appUpdate.
            case 11:
                MainUiState mainUiState12 = (MainUiState) obj;
                l_2.i("it", mainUiState12);
                return new AppUpdateFields(mainUiState12, mainUiState12.appUpdate);
            // Kind 12 combines cloud API config, cloud model id and chat backend with params,
            // sessions, busy, status and tab.
            case 12:
                MainUiState mainUiState13 = (MainUiState) obj;
                l_2.i("it", mainUiState13);
                return new ChatModelSelectionFields(mainUiState13, mainUiState13.cloudApiConfig, mainUiState13.selectedCloudChatModelId, mainUiState13.selectedChatBackend, mainUiState13.params, mainUiState13.chatSessions, mainUiState13.busy, mainUiState13.statusMessage, mainUiState13.tab);
            // Kind 13 takes the draft input, the quoted message and both pending chat image
            // drafts.
            case 13:
                MainUiState mainUiState14 = (MainUiState) obj;
                l_2.i("it", mainUiState14);
                return new ChatRequestOptions(mainUiState14, mainUiState14.input, mainUiState14.quotedMessage, mainUiState14.pendingChatImageActionDraft, mainUiState14.pendingChatImageTranslationDraft, mainUiState14.statusMessage);
            // Kind 14 collects engine lifecycle, textual inversion loading state, native stats
            // JSON, offline translation state, and the persistent prefix cache byte and entry
            // counts.
            case 14:
                MainUiState mainUiState15 = (MainUiState) obj;
                l_2.i("it", mainUiState15);
                return new StartupReconciliationFields(mainUiState15, mainUiState15.engineLifecycle, mainUiState15.localImageTextualInversionLoading, mainUiState15.localImageTextualInversionMessage, mainUiState15.localImageTextualInversions, mainUiState15.nativeStatsJson, mainUiState15.offlineTranslationInstalled, mainUiState15.offlineTranslationStatus, mainUiState15.persistentPrefixCacheBytes, mainUiState15.persistentPrefixCacheEntryCount, mainUiState15.stats, mainUiState15.statusMessage);
            // Kind 15 adds activeChatSessionId and promptContextUsage to messages, sessions and
            // the generation progress fields.
            case 15:
                MainUiState mainUiState16 = (MainUiState) obj;
                l_2.i("it", mainUiState16);
                return new FieldsMessage(mainUiState16, mainUiState16.messages, mainUiState16.activeChatSessionId, mainUiState16.chatSessions, mainUiState16.isGenerating, mainUiState16.generationPhase, mainUiState16.generationTokenProgress, mainUiState16.generationStats, mainUiState16.promptContextUsage, mainUiState16.statusMessage);
            // Kind 16 passes activeChatSessionId before messages, the reverse of kind 15's order.
            case 16:
                MainUiState mainUiState17 = (MainUiState) obj;
                l_2.i("it", mainUiState17);
                return new ChatStreamFields(mainUiState17, mainUiState17.activeChatSessionId, mainUiState17.messages, mainUiState17.chatSessions);
            // Kind 17 joins offlineTranslationStatus with imageJobs.
            case 17:
                MainUiState mainUiState18 = (MainUiState) obj;
                l_2.i("it", mainUiState18);
                return new ImageTranslationFields(mainUiState18, mainUiState18.offlineTranslationStatus, mainUiState18.imageJobs, mainUiState18.statusMessage);
            // Kind 18 reads the image model, verification and selection fields that kind 10 uses,
            // but lists selectedLocalImageModelId before selectedImageBackend, the reverse of kind
            // 10.
            case 18:
                MainUiState mainUiState19 = (MainUiState) obj;
                l_2.i("it", mainUiState19);
                return new ImageModelSelectionFields(mainUiState19, mainUiState19.localImageModels, mainUiState19.qnnImageVerificationCurrentByModelId, mainUiState19.selectedLocalImageModelId, mainUiState19.selectedImageBackend, mainUiState19.statusMessage);
            // Kind 19 adds the compression threshold percent and the summary model selection to
            // the pending flag, messages and sessions.
            case 19:
                MainUiState mainUiState20 = (MainUiState) obj;
                l_2.i("it", mainUiState20);
                return new ContextCompressionFields(mainUiState20, mainUiState20.contextCompressionPending, mainUiState20.messages, mainUiState20.chatSessions, mainUiState20.statusMessage, mainUiState20.contextCompressionThresholdPercent, mainUiState20.contextSummaryModelSelection);
            // Kind 20 gathers assistant selection, params, sessions, memories, world books,
            // reloadRequired, pending profile, and tuning job state and phase.
            case 20:
                MainUiState mainUiState21 = (MainUiState) obj;
                l_2.i("it", mainUiState21);
                return new AssistantProfileFields(mainUiState21, mainUiState21.assistants, mainUiState21.selectedAssistantId, mainUiState21.params, mainUiState21.chatSessions, mainUiState21.assistantMemories, mainUiState21.worldBooks, mainUiState21.reloadRequired, mainUiState21.pendingProfile, mainUiState21.tuningJobState, mainUiState21.tuningPhase, mainUiState21.statusMessage);
            // Kind 21 takes input together with the attached images and files.
            case 21:
                MainUiState mainUiState22 = (MainUiState) obj;
                l_2.i("it", mainUiState22);
                return new ChatAttachmentFields(mainUiState22, mainUiState22.input, mainUiState22.images, mainUiState22.files, mainUiState22.statusMessage);
            // Kind 22 carries the offline translation installing and downloading flags, both byte
            // counts, the progress value, status and installed flag, plus input.
            case 22:
                MainUiState mainUiState23 = (MainUiState) obj;
                l_2.i("it", mainUiState23);
                return new OfflineTranslationFields(mainUiState23, mainUiState23.offlineTranslationInstalling, mainUiState23.offlineTranslationDownloading, mainUiState23.offlineTranslationDownloadBytes, mainUiState23.offlineTranslationDownloadTotalBytes, mainUiState23.offlineTranslationDownloadProgress, mainUiState23.offlineTranslationStatus, mainUiState23.offlineTranslationInstalled, mainUiState23.input, mainUiState23.statusMessage);
            // Kind 23 takes statusMessage before busy.
            case 23:
                MainUiState mainUiState24 = (MainUiState) obj;
                l_2.i("it", mainUiState24);
                return new UiOperationFeedbackFields(mainUiState24, mainUiState24.statusMessage, mainUiState24.busy);
            // Kind 24 is the widest chat selection set, running from messages, input and session
            // through knowledge base ids and assistant to backend, cloud settings and context
            // usage.
            case 24:
                MainUiState mainUiState25 = (MainUiState) obj;
                l_2.i("it", mainUiState25);
                return new ConversationSelectionFields(mainUiState25, mainUiState25.messages, mainUiState25.input, mainUiState25.activeChatSessionId, mainUiState25.browserTask, mainUiState25.selectedKnowledgeBaseIds, mainUiState25.selectedAssistantId, mainUiState25.params, mainUiState25.selectedChatBackend, mainUiState25.selectedCloudChatModelId, mainUiState25.cloudApiConfig, mainUiState25.promptContextUsage, mainUiState25.contextCompressionPending, mainUiState25.statusMessage);
            // Kind 25 takes statusMessage, then images and imageJobs.
            case 25:
                MainUiState mainUiState26 = (MainUiState) obj;
                l_2.i("it", mainUiState26);
                return new ImageAssetDeletionFields(mainUiState26, mainUiState26.statusMessage, mainUiState26.images, mainUiState26.imageJobs);
            // Kind 26 adds knowledgeDocumentCounts to sessions, files, images and messages.
            case 26:
                MainUiState mainUiState27 = (MainUiState) obj;
                l_2.i("it", mainUiState27);
                return new AssetReconciliationFields(mainUiState27, mainUiState27.chatSessions, mainUiState27.files, mainUiState27.images, mainUiState27.knowledgeDocumentCounts, mainUiState27.messages, mainUiState27.statusMessage);
            // Kind 27 carries only statusMessage.
            case 27:
                MainUiState mainUiState28 = (MainUiState) obj;
                l_2.i("it", mainUiState28);
                return new StatusFields(mainUiState28, mainUiState28.statusMessage);
            // Kind 28 takes the active LoRA and textual inversion ids together with the LoRA list.
            case 28:
                MainUiState mainUiState29 = (MainUiState) obj;
                l_2.i("it", mainUiState29);
                return new LocalApiImageFields(mainUiState29, mainUiState29.activeLocalImageLoraIds, mainUiState29.activeLocalImageTextualInversionIds, mainUiState29.localImageLoras);
            // Every kind other than 0 to 28 lands here. It builds the upscale group from the
            // active and selected upscaler ids, the upscale job, images, the upscaler list and
            // message, and status.
            default:
                MainUiState mainUiState30 = (MainUiState) obj;
                l_2.i("it", mainUiState30);
                return new ImageUpscaleFields(mainUiState30, mainUiState30.activeLocalImageUpscalerId, mainUiState30.imageUpscaleJob, mainUiState30.images, mainUiState30.localImageUpscalerMessage, mainUiState30.localImageUpscalers, mainUiState30.selectedLocalImageUpscalerId, mainUiState30.statusMessage);
        }
    }
}
