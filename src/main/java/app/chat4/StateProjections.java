package app.chat4;

import com.ralbetro.mca.ChatImageState;
import com.ralbetro.mca.CloudModelConfigFields;
import com.ralbetro.mca.ContentImportFields;
import com.ralbetro.mca.ConversationSettlementFields;
import com.ralbetro.mca.ConversationWorkflowFields;
import com.ralbetro.mca.GenerationExecutionFields;
import com.ralbetro.mca.ImageGenerationFields;
import com.ralbetro.mca.ImageUpscalerCatalogFields;
import com.ralbetro.mca.ImageWorkspaceFields;
import com.ralbetro.mca.KnowledgeLibraryFields;
import com.ralbetro.mca.LocalImageAdapterFields;
import com.ralbetro.mca.ModelIdentityFields;
import com.ralbetro.mca.NavigationFields;
import com.ralbetro.mca.RuntimeProfileFields;
import com.ralbetro.mca.SettingsOperationFields;
import com.ralbetro.mca.WebSearchFields;
import com.ralbetro.mca.MainUiState;

/**
 * The writers ServiceWiring pairs with RunStateMapper and ModelFactory slices in
 * store.select(reader, writer): kind n takes the state and a changed slice and returns the state
 * with the slice's fields set, every other field kept (as ExecutedResult and ScreenLambdas do).
 * Pairs, from ServiceWiring: RunStateMapper 17, 18, 19, 21, 25, 27, 28, 29 -> kinds 5, 7, 8, 10, 13,
 * 15, 16, 18; ModelFactory 0, 2, 6, 7, 8, 4, 10 -> kinds 19, 21, 24, 25, 26, 28, 29; from AppContainer (which
 * names the writer ImportResult): RunStateMapper 20, 22, 26 -> kinds 9, 11, 14. Kinds 8
 * (ModelHubFields) and 10 (ModelCatalogFields, the slice the first commit calls ModelManagerFields)
 * write the model hub and model catalog slices; the kinds no caller uses have no writer.
 */
public class StateProjections implements app.callbacks.BinaryFunction {
    public final int kind;

    public StateProjections(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            // The slice KnowledgeLibraryFields: worldBooks, knowledgeBases, knowledgeDocumentCounts, knowledgeBaseImportingIds, selectedKnowledgeBaseIds, statusMessage.
            case 5: {
                MainUiState current = (MainUiState) p0;
                KnowledgeLibraryFields fields = (KnowledgeLibraryFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                        false, false, null, null, null, null, false, null, null, null, false, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, false, fields.worldBooks,
                        fields.knowledgeBases, fields.knowledgeDocumentCounts, fields.knowledgeBaseImportingIds,
                        fields.selectedKnowledgeBaseIds, null, null, false, null, null, null, null, null, 0, null,
                        false, null, false, 0, 0L, null, false, false, null, null, null, null, null, null, 0, 0,
                        null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, false,
                        null, null, fields.statusMessage, null, null, null, null, null, null, null, null, false,
                        null, null, null, null, null, null, null, null, null, false, null, null, null, null, null,
                        null, null, false, false, null, null, null, null, null, null, false, null, null, null, -1,
                        -1040187393, -1, -2049, -1);
            }
            // The slice RuntimeProfileFields: models, loadedModelId, loadedModelName, selectedChatBackend, chatSessions, busy, isGenerating, generationPhase, generationTokenProgress, generationPersistProgress, generationStats, modelLoadStage, params, stats, autoTuningInProgress, rollbackParams, profileId, revision, profileRecordState, verification, engineLifecycle, tuningJobState, reloadRequired, pendingProfile, rollbackProfile, tuningEtaSeconds, tuningPhase, tuningCandidateProgress, nativeStatsJson, logs, statusMessage, deviceProfile, agentRecommendation, agentLogs, preference, benchmark, benchmarkHistory, lastAutoTuningSummary, localStabilitySmokeSummary, diagnosticReport, recommendedRemoteModels, qairtVerifiedLocalModelIds, qairtVerifiedRecommendationIds, tab.
            case 7: {
                MainUiState current = (MainUiState) p0;
                RuntimeProfileFields fields = (RuntimeProfileFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, fields.modelLoadStage,
                        fields.tab, null, fields.chatSessions, null, null, null, null, null, null, null, null, null,
                        null, false, null, null, null, null, false, false, null, null, null, null, false, null, null,
                        null, false, null, fields.qairtVerifiedLocalModelIds, fields.qairtVerifiedRecommendationIds,
                        null, null, null, null, null, null, null, fields.selectedChatBackend, null, null, null, null,
                        false, null, null, null, null, null, null, null, fields.isGenerating, fields.generationPhase,
                        fields.generationTokenProgress, fields.generationPersistProgress, fields.generationStats,
                        null, 0, null, false, null, false, 0, 0L, null, false, false, fields.models, null, null,
                        fields.recommendedRemoteModels, null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null,
                        null, null, null, null, null, null, null, fields.busy, fields.loadedModelId,
                        fields.loadedModelName, fields.statusMessage, fields.params, fields.stats, fields.logs,
                        fields.agentLogs, fields.deviceProfile, fields.agentRecommendation, fields.benchmark,
                        fields.benchmarkHistory, fields.autoTuningInProgress, fields.lastAutoTuningSummary,
                        fields.localStabilitySmokeSummary, fields.rollbackParams, fields.profileId, fields.revision,
                        fields.profileRecordState, fields.verification, fields.engineLifecycle,
                        fields.tuningJobState, fields.reloadRequired, fields.pendingProfile, fields.rollbackProfile,
                        fields.tuningEtaSeconds, fields.tuningPhase, fields.tuningCandidateProgress,
                        fields.diagnosticReport, fields.preference, false, false, null, null, fields.nativeStatsJson,
                        null, null, null, false, null, null, null, -22529, -527361, -1114144, 255, -2112);
            }
            // The slice ConversationSettlementFields: activeChatSessionId, webSearchStatusMessage, statusMessage, messages, chatSessions, webSearchDiagnostics.
            // The slice ModelHubFields (RunStateMapper 19, the model hub): busy, hubModels, hubPage, hubTotalCount,
            // remoteFiles, hubQuery, statusMessage; a cleared mask bit takes the slice's value.
            case 8: {
                MainUiState current = (MainUiState) p0;
                com.ralbetro.mca.ModelHubFields fields = (com.ralbetro.mca.ModelHubFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, false, null, null, null, null, false, false, null, null,
                        null, null, false, null, null, null, false, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, false, null, null, null, null, null, null, null, false, null, null, null,
                        null, null, 0, null, false, null, false, 0, 0L, null, false, false, null, null, fields.remoteFiles, null,
                        fields.hubModels, fields.hubQuery, fields.hubPage, fields.hubTotalCount, null, null, null, 0L, 0L, 0L,
                        null, null, null, null, null, null, null, null, null, fields.busy, null, null, fields.statusMessage,
                        null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null,
                        null, false, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null,
                        false, null, null, null, -1, -1, -31981569, -2305, -1);
            }
            // The slice ModelCatalogFields (RunStateMapper 21, createBridgeInvoker's): the model catalog and download
            // fields by their names; the slice's download phase goes back as the state's DownloadState of that name.
            case 10: {
                MainUiState current = (MainUiState) p0;
                com.ralbetro.mca.ModelCatalogFields fields = (com.ralbetro.mca.ModelCatalogFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null, null, null,
                        null, null, null, null, fields.localImageModels, null, null, null, false, null, null, null, null, false,
                        false, null, null, null, null, false, null, null, null, false,
                        fields.qnnImageVerificationCurrentByModelId, fields.qairtVerifiedLocalModelIds,
                        fields.qairtVerifiedRecommendationIds, fields.selectedLocalImageModelId, fields.selectedImageBackend,
                        null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null,
                        null, false, null, null, null, null, null, 0, null, false, null, false, 0, 0L, null, false, false,
                        fields.models, null, null, null, null, null, 0, 0, null, fields.downloadFileName, fields.downloadTaskId,
                        fields.downloadedBytes, fields.downloadTotalBytes, fields.downloadSpeedBytesPerSecond,
                        fields.downloadRemainingSeconds, fields.downloadStatus,
                        fields.downloadPhase,
                        fields.downloadFailureSource, fields.downloadIntegrityStatus, fields.downloadIntegrityMessage,
                        fields.downloadExecutionStatus, fields.downloadExecutionMessage, fields.importTasks, fields.busy, null,
                        null, fields.statusMessage, null, null, null, null, null, null, null, null, false, null, null, null,
                        null, null, null, null, fields.engineLifecycle, null, false, null, null, null, null, null, null, null,
                        false, false, null, null, null, null, null, null, false, null, null, null, -2097153, -15873, 67043327,
                        -268438016, -1);
            }
            case 9: {
                MainUiState current = (MainUiState) p0;
                ConversationSettlementFields fields = (ConversationSettlementFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, fields.messages,
                        fields.chatSessions, fields.activeChatSessionId, null, null, null, null, null, null, null, null,
                        null, false, null, null, null, null, false, false, null, null, null, null, false, null, null, null,
                        false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        false, null, null, null, null, null, null, null, false, null, null, null, null, null, 0, null,
                        false, null, false, 0, 0L, null, false, false, null, null, null, null, null, null, 0, 0, null,
                        null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, false, null, null,
                        fields.statusMessage, null, null, null, null, null, null, null, null, false, null, null, null,
                        null, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false,
                        null, null, null, null, null, null, false, fields.webSearchStatusMessage,
                        fields.webSearchDiagnostics, null, -57345, -1, -1, -2049, -196609);
            }
            // The slice WebSearchFields: webSearchConfig, webSearchTurnMode, webSearchResearchModeOverride, webSearchOneShotEnabled, webSearchStatusMessage, webSearchDiagnostics, settingsOperations, statusMessage.
            case 11: {
                MainUiState current = (MainUiState) p0;
                WebSearchFields fields = (WebSearchFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, false,
                        null, null, null, null, false, null, null, null, false, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null,
                        false, null, null, null, null, null, 0, null, false, fields.settingsOperations, false, 0, 0L, null,
                        false, false, null, null, null, null, null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null,
                        null, null, null, null, null, null, null, false, null, null, fields.statusMessage, null, null,
                        null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null,
                        false, null, null, null, null, null, null, null, false, false, null, null, null,
                        fields.webSearchConfig, fields.webSearchTurnMode, fields.webSearchResearchModeOverride,
                        fields.webSearchOneShotEnabled, fields.webSearchStatusMessage, fields.webSearchDiagnostics, null,
                        -1, -1, -513, -2049, -258049);
            }
            // The slice ContentImportFields: contentImportCommitting, contentImportPreview.
            case 13: {
                MainUiState current = (MainUiState) p0;
                ContentImportFields fields = (ContentImportFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, fields.contentImportPreview,
                        fields.contentImportCommitting, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, false, null, null, null, null, false, false, null, null, null, null,
                        false, null, null, null, false, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, false, null, null, null, null, null, null, null, false, null,
                        null, null, null, null, 0, null, false, null, false, 0, 0L, null, false, false, null, null,
                        null, null, null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null,
                        null, null, null, null, false, null, null, null, null, null, null, null, null, null, null,
                        null, false, null, null, null, null, null, null, null, null, null, false, null, null, null,
                        null, null, null, null, false, false, null, null, null, null, null, null, false, null, null,
                        null, -1537, -1, -1, -1, -1);
            }
            // The slice ConversationWorkflowFields: messages, activeChatSessionId, chatSessions, promptContextUsage, statusMessage, input, isGenerating, pendingChatImageActionDraft, generationPhase, generationTokenProgress, generationPersistProgress, generationStats.
            case 14: {
                MainUiState current = (MainUiState) p0;
                ConversationWorkflowFields fields = (ConversationWorkflowFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, fields.pendingChatImageActionDraft, null, false,
                        null, null, fields.messages, fields.chatSessions, fields.activeChatSessionId, null, null, null,
                        null, null, null, null, null, null, false, null, null, null, null, false, false, null, null, null,
                        null, false, null, null, null, false, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, false, null, null, null, null, null, fields.input, null,
                        fields.isGenerating, fields.generationPhase, fields.generationTokenProgress,
                        fields.generationPersistProgress, fields.generationStats, fields.promptContextUsage, 0, null,
                        false, null, false, 0, 0L, null, false, false, null, null, null, null, null, null, 0, 0, null,
                        null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, false, null, null,
                        fields.statusMessage, null, null, null, null, null, null, null, null, false, null, null, null,
                        null, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false,
                        null, null, null, null, null, null, false, null, null, null, -57601, -1073741825, -64, -2049, -1);
            }
            // The slice ChatImageState: input, messages, chatSessions, isGenerating, statusMessage, generationPhase, generationTokenProgress, generationPersistProgress, generationStats.
            case 15: {
                MainUiState current = (MainUiState) p0;
                ChatImageState fields = (ChatImageState) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null,
                        fields.messages, fields.chatSessions, null, null, null, null, null, null, null, null, null,
                        null, false, null, null, null, null, false, false, null, null, null, null, false, null, null,
                        null, false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, false, null, null, null, null, null, fields.input, null, fields.isGenerating,
                        fields.generationPhase, fields.generationTokenProgress, fields.generationPersistProgress,
                        fields.generationStats, null, 0, null, false, null, false, 0, 0L, null, false, false, null,
                        null, null, null, null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null,
                        null, null, null, null, null, false, null, null, fields.statusMessage, null, null, null,
                        null, null, null, null, null, false, null, null, null, null, null, null, null, null, null,
                        false, null, null, null, null, null, null, null, false, false, null, null, null, null, null,
                        null, false, null, null, null, -24577, -1073741825, -32, -2049, -1);
            }
            // The slice CloudModelConfigFields: cloudApiConfig, cloudModels, busy, editingCloudModelId, params, pendingChatImageTranslationDraft, selectedChatBackend, selectedCloudChatModelId, selectedCloudImageModelId, selectedImageBackend, statusMessage, chatSessions.
            case 16: {
                MainUiState current = (MainUiState) p0;
                CloudModelConfigFields fields = (CloudModelConfigFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, fields.pendingChatImageTranslationDraft, null, null,
                        false, null, null, null, fields.chatSessions, null, null, null, null, null, null, null, null,
                        null, null, false, null, null, null, null, false, false, null, null, null, null, false, null,
                        null, null, false, null, null, null, null, fields.selectedImageBackend,
                        fields.cloudApiConfig, fields.cloudModels, fields.selectedCloudChatModelId,
                        fields.selectedCloudImageModelId, fields.editingCloudModelId, fields.selectedChatBackend,
                        null, null, null, null, false, null, null, null, null, null, null, null, false, null, null,
                        null, null, null, 0, null, false, null, false, 0, 0L, null, false, false, null, null, null,
                        null, null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null,
                        null, null, null, fields.busy, null, null, fields.statusMessage, fields.params, null, null,
                        null, null, null, null, null, false, null, null, null, null, null, null, null, null, null,
                        false, null, null, null, null, null, null, null, false, false, null, null, null, null, null,
                        null, false, null, null, null, -16513, -1040385, -1, -6401, -1);
            }
            // The slice ImageGenerationFields: imageJobs, activeLocalImageLoraIds, activeLocalImageTextualInversionIds, deferGenerationImageGrantRelease, localImageLoras, localImageTextualInversionMessage, statusMessage.
            case 18: {
                MainUiState current = (MainUiState) p0;
                ImageGenerationFields fields = (ImageGenerationFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null,
                        null, null, null, null, null, fields.imageJobs, null, fields.localImageLoras, null,
                        fields.activeLocalImageLoraIds, false, null, null,
                        fields.activeLocalImageTextualInversionIds, null, false, false,
                        fields.localImageTextualInversionMessage, null, null, null, false, null, null, null,
                        fields.deferGenerationImageGrantRelease, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, false, null, null, null, null, null, null, null,
                        false, null, null, null, null, null, 0, null, false, null, false, 0, 0L, null, false, false,
                        null, null, null, null, null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null,
                        null, null, null, null, null, null, false, null, null, fields.statusMessage, null, null,
                        null, null, null, null, null, null, false, null, null, null, null, null, null, null, null,
                        null, false, null, null, null, null, null, null, null, false, false, null, null, null, null,
                        null, null, false, null, null, null, -290455553, -258, -1, -2049, -1);
            }
            // The slice LocalImageAdapterFields: localImageLoraImporting, localImageLoraMessage, localImageLoras, deletingLocalImageTextualInversionIds, localImageTextualInversionImporting, localImageTextualInversionMessage, localImageTextualInversions.
            case 19: {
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
            // The slice GenerationExecutionFields: isGenerating, generationPhase, generationTokenProgress, generationPersistProgress, generationStats, engineLifecycle, stats, statusMessage, messages, chatSessions, promptContextUsage, logs, params, contextCompressionPending, webSearchTurnMode, webSearchResearchModeOverride, webSearchOneShotEnabled, webSearchDiagnostics, webSearchStatusMessage, browserTask.
            case 21: {
                MainUiState current = (MainUiState) p0;
                GenerationExecutionFields fields = (GenerationExecutionFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null,
                        fields.messages, fields.chatSessions, null, fields.browserTask, null, null, null, null, null,
                        null, null, null, false, null, null, null, null, false, false, null, null, null, null, false,
                        null, null, null, false, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, false, null, null, null, null, null, null, null, fields.isGenerating,
                        fields.generationPhase, fields.generationTokenProgress, fields.generationPersistProgress,
                        fields.generationStats, fields.promptContextUsage, 0, null, fields.contextCompressionPending,
                        null, false, 0, 0L, null, false, false, null, null, null, null, null, null, 0, 0, null, null,
                        null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, false, null, null,
                        fields.statusMessage, fields.params, fields.stats, fields.logs, null, null, null, null, null,
                        false, null, null, null, null, null, null, null, fields.engineLifecycle, null, false, null,
                        null, null, null, null, null, null, false, false, null, null, null, null,
                        fields.webSearchTurnMode, fields.webSearchResearchModeOverride,
                        fields.webSearchOneShotEnabled, fields.webSearchStatusMessage, fields.webSearchDiagnostics,
                        null, -90113, -1, -320, -268466177, -253953);
            }
            // The slice ConversationTraceFields (ModelFactory 5, PageContentLambda's run-notice store): messages, chatSessions.
            case 23: {
                MainUiState current = (MainUiState) p0;
                com.ralbetro.mca.ConversationTraceFields fields = (com.ralbetro.mca.ConversationTraceFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null,
                        fields.messages, fields.chatSessions, null, null, null, null, null, null, null, null, null,
                        null, false, null, null, null, null, false, false, null, null, null, null, false, null, null,
                        null, false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, false, null, null, null, null, null, null, null, false,
                        null, null, null,
                        null, null, 0, null, false, null, false, 0, 0L, null, false, false, null,
                        null, null, null, null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null,
                        null, null, null, null, null, false, null, null, null, null, null, null,
                        null, null, null, null, null, false, null, null, null, null, null, null, null, null, null,
                        false, null, null, null, null, null, null, null, false, false, null, null, null, null, null,
                        null, false, null, null, null, -24577, -1, -1, -1, -1);
            }
            // The slice NavigationFields: tab.
            case 24: {
                MainUiState current = (MainUiState) p0;
                NavigationFields fields = (NavigationFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, fields.tab, null,
                        null, null, null, null, null, null, null, null, null, null, null, false, null, null, null,
                        null, false, false, null, null, null, null, false, null, null, null, false, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, false, null, null,
                        null, null, null, null, null, false, null, null, null, null, null, 0, null, false, null,
                        false, 0, 0L, null, false, false, null, null, null, null, null, null, 0, 0, null, null, null,
                        0L, 0L, 0L, null, null, null, null, null, null, null, null, null, false, null, null, null,
                        null, null, null, null, null, null, null, null, false, null, null, null, null, null, null,
                        null, null, null, false, null, null, null, null, null, null, null, false, false, null, null,
                        null, null, null, null, false, null, null, null, -4097, -1, -1, -1, -1);
            }
            // The slice ModelIdentityFields: models, loadedModelId, chatSessions, assistants.
            case 25: {
                MainUiState current = (MainUiState) p0;
                ModelIdentityFields fields = (ModelIdentityFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null,
                        fields.chatSessions, null, null, null, null, null, null, null, null, null, null, false, null,
                        null, null, null, false, false, null, null, null, null, false, null, null, null, false, null,
                        null, null, null, null, null, null, null, null, null, null, fields.assistants, null, null,
                        null, false, null, null, null, null, null, null, null, false, null, null, null, null, null,
                        0, null, false, null, false, 0, 0L, null, false, false, fields.models, null, null, null,
                        null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null,
                        null, null, false, fields.loadedModelId, null, null, null, null, null, null, null, null,
                        null, null, false, null, null, null, null, null, null, null, null, null, false, null, null,
                        null, null, null, null, null, false, false, null, null, null, null, null, null, false, null,
                        null, null, -16385, -1048577, -65537, -513, -1);
            }
            // The slice ImageUpscalerCatalogFields: localImageUpscalerDeletingId, localImageUpscalerImporting, localImageUpscalerMessage, localImageUpscalers, selectedLocalImageUpscalerId.
            case 26: {
                MainUiState current = (MainUiState) p0;
                ImageUpscalerCatalogFields fields = (ImageUpscalerCatalogFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                        false, false, null, fields.localImageUpscalers, fields.selectedLocalImageUpscalerId, null,
                        fields.localImageUpscalerImporting, fields.localImageUpscalerDeletingId,
                        fields.localImageUpscalerMessage, null, false, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, false, null, null, null, null, null, null,
                        null, false, null, null, null, null, null, 0, null, false, null, false, 0, 0L, null, false,
                        false, null, null, null, null, null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null,
                        null, null, null, null, null, null, null, false, null, null, null, null, null, null, null,
                        null, null, null, null, false, null, null, null, null, null, null, null, null, null, false,
                        null, null, null, null, null, null, null, false, false, null, null, null, null, null, null,
                        false, null, null, null, -1, -119, -1, -1, -1);
            }
            // The slice SettingsOperationFields: settingsOperations.
            case 28: {
                MainUiState current = (MainUiState) p0;
                SettingsOperationFields fields = (SettingsOperationFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                        false, false, null, null, null, null, false, null, null, null, false, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, false, null, null, null,
                        null, null, null, null, false, null, null, null, null, null, 0, null, false,
                        fields.settingsOperations, false, 0, 0L, null, false, false, null, null, null, null, null,
                        null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null,
                        null, false, null, null, null, null, null, null, null, null, null, null, null, false, null,
                        null, null, null, null, null, null, null, null, false, null, null, null, null, null, null,
                        null, false, false, null, null, null, null, null, null, false, null, null, null, -1, -1,
                        -513, -1, -1);
            }
            // The slice ImageWorkspaceFields: busy, input, localImageModels, localImageTextualInversionMessage, qnnImageVerificationCurrentByModelId, selectedImageBackend, selectedLocalImageModelId, statusMessage.
            case 29: {
                MainUiState current = (MainUiState) p0;
                ImageWorkspaceFields fields = (ImageWorkspaceFields) p1;
                return MainUiState.copy$default(current,
                        false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null,
                        null, null, null, null, null, null, fields.localImageModels, null, null, null, false, null,
                        null, null, null, false, false, fields.localImageTextualInversionMessage, null, null, null,
                        false, null, null, null, false, fields.qnnImageVerificationCurrentByModelId, null, null,
                        fields.selectedLocalImageModelId, fields.selectedImageBackend, null, null, null, null, null,
                        null, null, null, null, null, false, null, null, null, null, null, fields.input, null, false,
                        null, null, null, null, null, 0, null, false, null, false, 0, 0L, null, false, false, null,
                        null, null, null, null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null,
                        null, null, null, null, null, fields.busy, null, null, fields.statusMessage, null, null,
                        null, null, null, null, null, null, false, null, null, null, null, null, null, null, null,
                        null, false, null, null, null, null, null, null, null, false, false, null, null, null, null,
                        null, null, false, null, null, null, -2097153, -1073754626, -1, -2305, -1);
            }
            default:
                throw new IllegalStateException("No state writer of kind " + this.kind);
        }
    }
}
