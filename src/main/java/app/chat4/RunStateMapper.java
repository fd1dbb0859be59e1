/*
 * Maps one input to one output, and the integer kind fixed at construction chooses the branch on
 * every invoke call. Kind 0 turns a picker result into a selection and hands it to the pending
 * deferred held in CaptureGuard. Kind 1 builds a text key from a patch file, and kind 2 flattens a
 * gateway model into one pipe-joined line. Kinds 3 through 28, and every other value, cast the
 * input to a MainUiState and wrap the snapshot together with a fixed group of its fields in a
 * per-screen field object.
 */
package app.chat4;

import app.callbacks.UnaryFunction;
import app.capability.NoSelection;
import app.capability.SelectedTree;
import app.recovery.PatchFile;
import app.ui.compose.ServerJob;
import collections.ListFactory;
import com.ralbetro.mca.ChatImageState;
import com.ralbetro.mca.ResettableState;
import com.ralbetro.mca.CacheSettingsFields;
import com.ralbetro.mca.ChatAppearanceFields;
import com.ralbetro.mca.ChatImageRequestFields;
import com.ralbetro.mca.CloudModelConfigFields;
import com.ralbetro.mca.ContentImportFields;
import com.ralbetro.mca.ContextTrace;
import com.ralbetro.mca.ConversationPersistenceFields;
import com.ralbetro.mca.ConversationSessionFields;
import com.ralbetro.mca.ConversationSettlementFields;
import com.ralbetro.mca.ConversationWorkflowFields;
import com.ralbetro.mca.DiagnosticsFields;
import com.ralbetro.mca.GenerationPresetFields;
import com.ralbetro.mca.GenerationStopFields;
import com.ralbetro.mca.HubInputFields;
import com.ralbetro.mca.ImageGenerationFields;
import com.ralbetro.mca.ImageLibraryBackupFields;
import com.ralbetro.mca.ImageLibraryCommitFields;
import com.ralbetro.mca.KnowledgeLibraryFields;
import com.ralbetro.mca.LocalApiSettingsFields;
import com.ralbetro.mca.MainUiState;
import com.ralbetro.mca.ModelHubFields;
import com.ralbetro.mca.ModelCatalogFields;
import com.ralbetro.mca.RuntimeProfileFields;
import com.ralbetro.mca.SendChatImageFields;
import com.ralbetro.mca.WebSearchFields;
import app.core.Done;
import dsh.model.GatewayModel;
import iterables.IterableText;
import lang.Checks;
import mh.Mutex2;
import strings.Strings;

/**
 * Maps one input by kind: a picker result, a patch entry key, a gateway model key,
 * or a {@link MainUiState} snapshot into the field set of one screen.
 */
public class RunStateMapper implements UnaryFunction {

    /**
     * Fixed branch selector, so each instance always expects one input type; values outside 0 to
     * 28, negatives included, fall through to the default branch and build ImageGenerationFields.
     */
    private final int kind;

    public RunStateMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj to the type its kind expects, so passing a different input type
        // fails with a ClassCastException before any work is done.
        switch (kind) {
        case 0: {
            PickResult it = (PickResult) obj;
            Checks.notNull("result", it);
            Mutex2 lock = CaptureGuard.lock;
            Object selection;
            // A Picked result becomes a SelectedTree carrying its tree URI and flags, and the
            // ApplyUpdateContinuation singleton, matched by equals, becomes NoSelection; any other
            // PickResult throws, so the branch yields either a concrete selection or an exception.
            if (it instanceof Picked) {
                Picked pick = (Picked) it;
                selection = new SelectedTree(pick.treeUri, pick.flags);
            } else if (it.equals(ApplyUpdateContinuation.INSTANCE)) {
                selection = NoSelection.INSTANCE;
            } else {
                throw new androidx.media3.exoplayer.q0(false);
            }
            // The pending deferred is read from the shared CaptureGuard field; when it is null the
            // selection is dropped, and completing an already completed deferred keeps its first
            // value, so only the first result reaches the waiter.
            kotlinx.coroutines.CompletableDeferred serverJob = CaptureGuard.pendingLink;
            if (serverJob != null) {
                serverJob.complete(selection);
            }
            // Returns Done in every non-throwing case, whether or not a waiter was completed.
            return Done.INSTANCE;
        }
        case 1: {
            PatchFile it = (PatchFile) obj;
            Checks.notNull("it", it);
            // Joins the path and the new hash with a colon: relativePath lib/a.so with newSha256
            // ab12 gives lib/a.so:ab12, so the same path with a changed hash yields a different
            // key.
            return Strings.concat(it.relativePath, ":", it.newSha256);
        }
        case 2: {
            GatewayModel it = (GatewayModel) obj;
            Checks.notNull("model", it);
            String str = it.id;
            String str2 = it.displayName;
            Integer num = it.contextWindow;
            // A missing context window becomes an empty string rather than being skipped, which
            // keeps every line at seven fields; contextWindow 8192 gives 8192, and null gives an
            // empty field.
            String valueOf = num != null ? String.valueOf(num.intValue()) : null;
            if (valueOf == null) valueOf = "";
            Integer num2 = it.maxOutputTokens;
            String valueOf2 = num2 != null ? String.valueOf(num2.intValue()) : null;
            String str3 = valueOf2 == null ? "" : valueOf2;
            // The fifth field is the constant text true for every model.
            String valueOf3 = String.valueOf(true);
            String valueOf4 = String.valueOf(it.nativeToolCalling);
            String str4 = it.toolProtocolLabel;
            // For id m1, name M, context 8192, no output limit, nativeToolCalling false and no
            // protocol label, the line is m1|M|8192||true|false| with the empty fields holding
            // their positions.
            return IterableText.joinToString(ListFactory.listOf(new String[]{str, str2, valueOf, str3, valueOf3, valueOf4, str4 == null ? "" : str4}), "|", null, null, null, 62);
        }
        // From here on each branch passes the whole snapshot first and then its chosen fields in
        // the constructor's positional order, so swapping two arguments of the same type would
        // still compile but put values in the wrong slots.
        case 3: 
        {
            MainUiState it = (MainUiState) obj;
            Checks.notNull("it", it);
            // Kinds 3, 11, 13, 23 and 25 are the only slices without statusMessage; this hub slice
            // pairs the repository input with hubQuery, which kind 19 also carries.
            return new HubInputFields(it, it.repoInput, it.hubQuery);
        }
        case 4: 
        {
            MainUiState it = (MainUiState) obj;
            Checks.notNull("it", it);
            // Shares messages, input, activeChatSessionId and chatSessions with kinds 5 and 26,
            // and selectedKnowledgeBaseIds with kinds 6 and 17.
            return new ConversationSessionFields(it, it.messages, it.input, it.activeChatSessionId, it.selectedAssistantId, it.chatSessions, it.browserTask, it.contextCompressionPending, it.selectedKnowledgeBaseIds, it.promptContextUsage, it.statusMessage);
        }
        case 5: 
        {
            MainUiState it = (MainUiState) obj;
            Checks.notNull("it", it);
            return new SendChatImageFields(it, it.activeChatSessionId, it.chatSessions, it.input, it.messages, it.statusMessage);
        }
        case 6: 
        {
            MainUiState it = (MainUiState) obj;
            Checks.notNull("it", it);
            // Carries the generation phase and both progress values but, unlike kinds 8, 18, 26
            // and 27, not generationStats.
            return new ConversationPersistenceFields(it, it.chatSessions, it.messages, it.activeChatSessionId, it.selectedKnowledgeBaseIds, it.promptContextUsage, it.isGenerating, it.generationPhase, it.generationTokenProgress, it.generationPersistProgress, it.statusMessage);
        }
        case 7: 
        {
            MainUiState it = (MainUiState) obj;
            Checks.notNull("it", it);
            return new ImageLibraryBackupFields(it, it.imageLibraryBackup, it.images, it.statusMessage);
        }
        case 8: 
        {
            MainUiState it = (MainUiState) obj;
            Checks.notNull("it", it);
            // browserTask is also carried by kinds 4 and 13.
            return new GenerationStopFields(it, it.browserTask, it.messages, it.chatSessions, it.isGenerating, it.engineLifecycle, it.statusMessage, it.generationPhase, it.generationTokenProgress, it.generationPersistProgress, it.generationStats);
        }
        case 9: 
        {
            MainUiState it = (MainUiState) obj;
            Checks.notNull("it", it);
            // engineLifecycle is shared with kinds 8, 18 and 21.
            return new LocalApiSettingsFields(it, it.apiEnabled, it.restEnabled, it.localApiAddress, it.openApiAddress, it.engineLifecycle, it.statusMessage);
        }
        case 10: 
        {
            MainUiState it = (MainUiState) obj;
            Checks.notNull("it", it);
            // nativeStatsJson, logs, agentLogs, benchmarkHistory and diagnosticReport here are all
            // also inside the kind 18 runtime slice.
            return new DiagnosticsFields(it, it.nativeStatsJson, it.diagnosticReport, it.statusMessage, it.logs, it.agentLogs, it.benchmarkHistory);
        }
        case 11: 
        {
            MainUiState it = (MainUiState) obj;
            Checks.notNull("it", it);
            return new ChatImageRequestFields(it, it.messages, it.chatSessions);
        }
        case 12: 
        {
            MainUiState it = (MainUiState) obj;
            Checks.notNull("it", it);
            // images also travel in kind 7, and imageJobs in the default branch.
            return new ImageLibraryCommitFields(it, it.images, it.imageJobs, it.messages, it.chatSessions, it.statusMessage);
        }
        case 13: 
        {
            MainUiState it = (MainUiState) obj;
            Checks.notNull("it", it);
            // The browser task slice (com.ralbetro.mca.ImportResult, which app.bridge2.StateTransform 18 / 19 edit):
            // ChatActionHandler2 17 selects it with runtime.DefaultRunStateMapper 0 as its writer.
            return new com.ralbetro.mca.ImportResult(it, it.browserTask);
        }
        case 14: 
        {
            MainUiState it = (MainUiState) obj;
            Checks.notNull("it", it);
            return new ChatAppearanceFields(it, it.chatBackgroundImporting, it.statusMessage, it.globalChatAppearance, it.assistants, it.chatSessions);
        }
        case 15: 
        {
            MainUiState it = (MainUiState) obj;
            Checks.notNull("it", it);
            return new CacheSettingsFields(it, it.persistentPrefixCacheEnabled, it.persistentPrefixCacheEntryCount, it.persistentPrefixCacheBytes, it.prefixCacheTelemetry, it.statusMessage);
        }
        case 16: 
        {
            MainUiState it = (MainUiState) obj;
            Checks.notNull("it", it);
            return new ContextTrace(it, it.chatLocalToolsEnabled, it.richBlocksEnabled, it.statusMessage);
        }
        case 17: 
        {
            MainUiState it = (MainUiState) obj;
            Checks.notNull("it", it);
            return new KnowledgeLibraryFields(it, it.worldBooks, it.knowledgeBases, it.knowledgeDocumentCounts, it.knowledgeBaseImportingIds, it.selectedKnowledgeBaseIds, it.statusMessage);
        }
        case 18: 
        {
            MainUiState it = (MainUiState) obj;
            Checks.notNull("it", it);
            // The widest slice and the only one that includes tab; it repeats most runtime, tuning
            // and generation fields, so every one of them is read from the same snapshot at once.
            return new RuntimeProfileFields(it, it.models, it.loadedModelId, it.loadedModelName, it.selectedChatBackend, it.chatSessions, it.busy, it.isGenerating, it.generationPhase, it.generationTokenProgress, it.generationPersistProgress, it.generationStats, it.modelLoadStage, it.params, it.stats, it.autoTuningInProgress, it.rollbackParams, it.profileId, it.revision, it.profileRecordState, it.verification, it.engineLifecycle, it.tuningJobState, it.reloadRequired, it.pendingProfile, it.rollbackProfile, it.tuningEtaSeconds, it.tuningPhase, it.tuningCandidateProgress, it.nativeStatsJson, it.logs, it.statusMessage, it.deviceProfile, it.agentRecommendation, it.agentLogs, it.preference, it.benchmark, it.benchmarkHistory, it.lastAutoTuningSummary, it.localStabilitySmokeSummary, it.diagnosticReport, it.recommendedRemoteModels, it.qairtVerifiedLocalModelIds, it.qairtVerifiedRecommendationIds, it.tab);
        }
        case 19: 
        {
            MainUiState it = (MainUiState) obj;
            Checks.notNull("it", it);
            // busy is also carried by kinds 18, 21 and 28.
            return new ModelHubFields(it, it.busy, it.hubModels, it.hubPage, it.hubTotalCount, it.remoteFiles, it.hubQuery, it.statusMessage);
        }
        case 20: 
        {
            MainUiState it = (MainUiState) obj;
            Checks.notNull("it", it);
            // webSearchStatusMessage and webSearchDiagnostics are shared with kind 22, which holds
            // the rest of the web search settings.
            return new ConversationSettlementFields(it, it.activeChatSessionId, it.webSearchStatusMessage, it.statusMessage, it.messages, it.chatSessions, it.webSearchDiagnostics);
        }
        case 21: 
        {
            MainUiState it = (MainUiState) obj;
            Checks.notNull("it", it);
            // The slice is ModelCatalogFields (same 24 parts beside the snapshot, read by position): MainUiState's
            // model catalog and download fields; the download phase is app.ui2.DownloadState in both.
            return new ModelCatalogFields(it, it.models, it.localImageModels, it.qnnImageVerificationCurrentByModelId, it.selectedLocalImageModelId, it.selectedImageBackend, it.qairtVerifiedLocalModelIds, it.qairtVerifiedRecommendationIds, it.busy, it.engineLifecycle, it.statusMessage, it.downloadFileName, it.downloadTaskId, it.downloadedBytes, it.downloadTotalBytes, it.downloadSpeedBytesPerSecond, it.downloadRemainingSeconds, it.downloadStatus, it.downloadPhase, it.downloadFailureSource, it.downloadIntegrityStatus, it.downloadIntegrityMessage, it.downloadExecutionStatus, it.downloadExecutionMessage, it.importTasks);
        }
        case 22: 
        {
            MainUiState it = (MainUiState) obj;
            Checks.notNull("it", it);
            return new WebSearchFields(it, it.webSearchConfig, it.webSearchTurnMode, it.webSearchResearchModeOverride, it.webSearchOneShotEnabled, it.webSearchStatusMessage, it.webSearchDiagnostics, it.settingsOperations, it.statusMessage);
        }
        case 23: 
        {
            MainUiState it = (MainUiState) obj;
            Checks.notNull("it", it);
            // The chat's image LoRA selections slice (ResettableState): both readers of kind 23,
            // ViewModelActionHandler's LoRA update (LocalImageDrawLambda 2) and ChatActionHandler3's
            // reset (McaStepFunction 5), work on it.
            return new ResettableState(it, it.chatImageLoraSelections);
        }
        case 24: 
        {
            MainUiState it = (MainUiState) obj;
            Checks.notNull("it", it);
            // params appears here and in kinds 18 and 28.
            return new GenerationPresetFields(it, it.generationPresets, it.params, it.statusMessage);
        }
        case 25: 
        {
            MainUiState it = (MainUiState) obj;
            Checks.notNull("it", it);
            return new ContentImportFields(it, it.contentImportPreview, it.contentImportCommitting);
        }
        case 26: 
        {
            MainUiState it = (MainUiState) obj;
            Checks.notNull("it", it);
            // Only this slice reads pendingChatImageActionDraft; kind 28 carries the other draft,
            // pendingChatImageTranslationDraft.
            return new ConversationWorkflowFields(it, it.messages, it.activeChatSessionId, it.chatSessions, it.promptContextUsage, it.statusMessage, it.input, it.isGenerating, it.pendingChatImageActionDraft, it.generationPhase, it.generationTokenProgress, it.generationPersistProgress, it.generationStats);
        }
        case 27: 
        {
            MainUiState it = (MainUiState) obj;
            Checks.notNull("it", it);
            // Kind 27 is kind 26 without activeChatSessionId, promptContextUsage and the action
            // draft.
            return new ChatImageState(it, it.input, it.messages, it.chatSessions, it.isGenerating, it.statusMessage, it.generationPhase, it.generationTokenProgress, it.generationPersistProgress, it.generationStats);
        }
        case 28: 
        {
            MainUiState it = (MainUiState) obj;
            Checks.notNull("it", it);
            // selectedImageBackend is shared with kind 21, and selectedChatBackend with kind 18.
            return new CloudModelConfigFields(it, it.cloudApiConfig, it.cloudModels, it.editingCloudModelId, it.selectedChatBackend, it.selectedCloudChatModelId, it.selectedCloudImageModelId, it.selectedImageBackend, it.chatSessions, it.params, it.busy, it.pendingChatImageTranslationDraft, it.statusMessage);
        }
        // Reached by kind 29 and by every other unlisted value, so an unlisted kind yields this
        // slice rather than an error.
        default: 
        {
            MainUiState it = (MainUiState) obj;
            Checks.notNull("it", it);
            return new ImageGenerationFields(it, it.imageJobs, it.activeLocalImageLoraIds, it.activeLocalImageTextualInversionIds, it.deferGenerationImageGrantRelease, it.localImageLoras, it.localImageTextualInversionMessage, it.statusMessage);
        }
    }
    }
}
