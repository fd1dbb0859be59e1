/*
 * Holds one immutable snapshot of the main screen's state in a single final class. That state
 * spans chat sessions and generation progress, local and cloud image tools, model downloads and
 * hub search, tuning and profile status, web search and the local API switches. The constructor
 * stores each argument in its field, then computes a set of alias and derived fields from them,
 * such as the model a chat request targets, the cloud chat model ids, the active session's
 * background and the browser task views. copy$default builds a changed snapshot from five
 * bitmasks, where a set bit keeps the original's value. equals, hashCode and toString cover the
 * constructor arguments only, never the derived fields.
 */
package com.ralbetro.mca;

import app.chat3.BrowserTask;
import app.chat3.ChatImageActionDraftUi;
import app.chat3.ChatImageTranslationDraft;
import app.chat3.ChatQuotedMessage;
import app.agent3.AgentCandidateProgress;
import app.agent3.AgentPendingProfile;
import app.agent3.AgentRollbackProfile;
import app.agent3.EngineLifecycle;
import app.agent3.FailureKind;
import app.agent3.ProfileRecordState;
import app.agent3.VerificationState;
import app.benchmark.BenchmarkResult;
import app.diagnostics.UserPreference;
import app.imageengine.DownloadState;
import app.inference.GenerationParams;
import app.inference.GenerationPhase;
import app.inference.PersistProgress;
import app.inference.PromptContextUsage;
import app.inference.RuntimeStats;
import app.inference.TokenProgress;
import app.npu.qnn.DeviceProfile;
import app.ui2.DownloadStage;
import model.AgentRecommendation;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A new state is made by building a new instance, either directly or through copy$default, because
 * every field is final. The lists, sets and maps are stored as the references the caller passed,
 * not wrapped. A snapshot therefore stays fixed only as long as nobody mutates those collections.
 * enabledCloudModelIds is the only collection this class builds itself.
 */
public final class MainUiState implements app.sync.StateSnapshot, MainUiStateMutator {
    /**
     * In copy$default, mask0 bits 0 to 6 (values 1 to 64) keep the original's value for these
     * seven offline translation fields, in declaration order from installing through installed.
     */
    public final boolean offlineTranslationInstalling;
    public final boolean offlineTranslationDownloading;
    /**
     * equals compares the byte counters with ==, and hashCode folds them in with Long.hashCode.
     */
    public final long offlineTranslationDownloadBytes;
    public final long offlineTranslationDownloadTotalBytes;
    /**
     * This value is boxed, so it may be null. equals and hashCode reach it through Objects, where
     * null is a normal value that hashes to 0.
     */
    public final Float offlineTranslationDownloadProgress;
    /**
     * hashCode calls hashCode() on this string directly, so it must be non-null whenever a
     * snapshot is hashed. equals reaches it through Objects.equals.
     */
    public final String offlineTranslationStatus;
    public final boolean offlineTranslationInstalled;
    /**
     * Both drafts may be null, because equals and hashCode reach them through Objects. In
     * copy$default, mask0 bits 7 and 8 (128 and 256) keep the original's drafts.
     */
    public final ChatImageTranslationDraft pendingChatImageTranslationDraft;
    public final ChatImageActionDraftUi pendingChatImageActionDraft;
    /**
     * In copy$default, mask0 bits 9 and 10 (512 and 1024) keep the import preview and the
     * committing flag.
     */
    public final ContentImportPreview contentImportPreview;
    public final boolean contentImportCommitting;
    /**
     * May be null, since it is hashed with Objects.hashCode. mask0 bit 11 (2048) keeps it in a
     * copy.
     */
    public final String modelLoadStage;
    /**
     * equals compares it with ==, so two states match here only when both hold the same instance.
     * hashCode calls it directly, so it must be non-null. mask0 bit 12 (4096).
     */
    public final LoadState tab;
    /**
     * equals delegates to the list's own equals, so two distinct lists with equal elements in the
     * same order still count as equal. hashCode calls it directly, so it must be non-null. mask0
     * bit 13 (8192).
     */
    public final List messages;
    /**
     * The constructor searches this list for the active session's appearance override and also
     * exposes it as sessions. That search skips any element that is not a ChatSessionRecord. mask0
     * bit 14 (16384).
     */
    public final List chatSessions;
    /** chatSessions under the name CoroutineWorker2 iterates it by. */
    public final List sessions;
    /**
     * May be null. The constructor matches it against each session id with Objects.equals, so a
     * null id picks the first session whose id is also null. It also feeds activeSessionId and
     * activeSession. mask0 bit 15 (32768).
     */
    public final String activeChatSessionId;
    /**
     * This is the source of browserTasks, browserSession and backgroundTasks, and it may be null.
     * A dismissed task still appears in backgroundTasks, while the other two treat it as absent.
     * mask0 bit 16 (65536).
     */
    public final BrowserTask browserTask;
    /**
     * images, imageLibraryBackup, files and imageJobs take mask0 bits 17 to 20 (131072 to
     * 1048576). All four are hashed directly, so each must be non-null when hashCode runs.
     */
    public final List images;
    public final ImageLibraryBackupState imageLibraryBackup;
    public final List files;
    /**
     * The constructor republishes this list as imageTasks. A copy that keeps the original's
     * imageJobs therefore keeps the original's imageTasks too.
     */
    public final List imageJobs;
    /**
     * localImageModels, localImageLoras, chatImageLoraSelections and activeLocalImageLoraIds take
     * mask0 bits 21 to 24. Of the four, only chatImageLoraSelections is hashed through Objects and
     * may be null.
     */
    public final List localImageModels;
    public final List localImageLoras;
    public final List chatImageLoraSelections;
    /**
     * Set.equals compares these sets by content, so iteration order has no effect on equality or
     * on the set's hash.
     */
    public final Set activeLocalImageLoraIds;
    /**
     * The LoRA importing flag and its message take mask0 bits 25 and 26. The message is hashed
     * directly and must be non-null.
     */
    public final boolean localImageLoraImporting;
    public final String localImageLoraMessage;
    /**
     * The textual inversion list and its two id sets take mask0 bits 27 to 29. The loading flag
     * takes bit 30.
     */
    public final List localImageTextualInversions;
    public final Set activeLocalImageTextualInversionIds;
    public final Set deletingLocalImageTextualInversionIds;
    public final boolean localImageTextualInversionLoading;
    /**
     * This is mask0's highest bit, tested as Integer.MIN_VALUE, the int whose only set bit is bit
     * 31.
     */
    public final boolean localImageTextualInversionImporting;
    /**
     * The first argument covered by mask1 (bit 0, value 1). It is hashed directly, so it must be
     * non-null.
     */
    public final String localImageTextualInversionMessage;
    /**
     * The upscaler list, selected id and active id take mask1 bits 1 to 3. Both ids may be null
     * because they are hashed through Objects.
     */
    public final List localImageUpscalers;
    public final String selectedLocalImageUpscalerId;
    /**
     * The constructor copies this into activeUpscaleModelId. A copy that replaces it (mask1 bit 3
     * clear) therefore moves both names together.
     */
    public final String activeLocalImageUpscalerId;
    /** activeLocalImageUpscalerId under the name ModelFileUpdate checks a deletion against. */
    public final String activeUpscaleModelId;
    /**
     * The importing flag, deleting id and message take mask1 bits 4 to 6. Of the three, only the
     * message is hashed directly.
     */
    public final boolean localImageUpscalerImporting;
    public final String localImageUpscalerDeletingId;
    public final String localImageUpscalerMessage;
    /**
     * May be null. mask1 bit 7 (128) keeps it. deferGenerationImageGrantRelease follows at bit 8.
     */
    public final ImageUpscaleJobRecord imageUpscaleJob;
    public final boolean deferGenerationImageGrantRelease;
    /**
     * Map.equals compares this map by content. It is hashed directly, so it must be non-null.
     * mask1 bit 9 (512).
     */
    public final Map qnnImageVerificationCurrentByModelId;
    /**
     * The two verified-id sets take mask1 bits 10 and 11 (1024 and 2048). Both are hashed
     * directly.
     */
    public final Set qairtVerifiedLocalModelIds;
    public final Set qairtVerifiedRecommendationIds;
    /**
     * May be null. mask1 bit 12 (4096).
     */
    public final String selectedLocalImageModelId;
    /**
     * equals compares it with ==, and hashCode calls it directly. mask1 bit 13 (8192).
     */
    public final ImageBackend selectedImageBackend;
    /**
     * Hashed directly, so it must be non-null. mask1 bit 14 (16384).
     */
    public final CloudApiConfig cloudApiConfig;
    /**
     * The constructor scans this list to build enabledCloudModelIds and casts every element to
     * CloudModelRecord. Any other element type throws ClassCastException there, and a null element
     * throws NullPointerException when its kind is read. mask1 bit 15 (32768).
     */
    public final List cloudModels;
    /**
     * This becomes selectedModelId only while selectedChatBackend is ChatBackend.CLOUD. With any
     * other backend, or none, the derived fields ignore it. mask1 bit 16 (65536).
     */
    public final String selectedCloudChatModelId;
    /**
     * The cloud image model id and the editing id take mask1 bits 17 and 18. Both may be null.
     */
    public final String selectedCloudImageModelId;
    public final String editingCloudModelId;
    /**
     * Drives selectedModelId and is mapped by name onto backend. The constructor tolerates null:
     * backend becomes null and selectedModelId falls back to loadedModelId. hashCode, however,
     * calls it directly. mask1 bit 19 (524288).
     */
    public final ChatBackend selectedChatBackend;
    /**
     * The assistants, their memories and the selected id take mask1 bits 20 to 22. The selected id
     * also becomes activeAssistantId and activeCharacterId.
     */
    public final List assistants;
    public final List assistantMemories;
    public final String selectedAssistantId;
    /**
     * chatBackground falls back to this value whenever the active session has no appearance
     * override. mask1 bit 23 (8388608).
     */
    public final Attachment2 globalChatAppearance;
    /**
     * mask1 bit 24 (16777216).
     */
    public final boolean chatBackgroundImporting;
    /**
     * The constructor republishes this list as screenState. mask1 bit 25 (33554432).
     */
    public final List worldBooks;
    /**
     * The knowledge base list, its document count map, the importing ids and the selected ids take
     * mask1 bits 26 to 29. The importing ids and selected ids are also published under the aliases
     * assigned in the constructor.
     */
    public final List knowledgeBases;
    public final Map knowledgeDocumentCounts;
    public final Set knowledgeBaseImportingIds;
    public final Set selectedKnowledgeBaseIds;
    /** selectedKnowledgeBaseIds under the name TwoArgFunctionReference's knowledge-base toggle (case 10) reads. */
    public final Set enabledKnowledgeBaseIds;
    /**
     * The chat model a request targets, as CoroutineWorker2's context plan step (labels 3 / 4) hands it to the request
     * builder: the selected cloud chat model for the CLOUD backend, else the loaded local model.
     */
    public final String selectedModelId;
    /**
     * The ids of the tools switched on, as the same step hands them on next to the tools-on flag. The state holds no
     * per-tool selection (only that flag, chatLocalToolsEnabled / the assistant's toolsEnabled), so the set is empty.
     */
    public final Set enabledToolIds;
    /**
     * Generation params staged for the next model load, as StateUpdateLambda kind 0 (the recommendation update) reads
     * them before falling back to params. No slot of the state stages params, so nothing is staged: null.
     */
    public final GenerationParams pendingParams;
    /**
     * The loaded chat target under the names androidx.compose.foundation.lazy.layout.l1_2 kind 11 compares a run's
     * state by (the run's state has not moved while all five still equal): activeTarget = loadedModelId,
     * activeSession = activeChatSessionId, activeOptions = params, activeMode = selectedChatBackend,
     * activeFlag = isGenerating.
     */
    public final String activeTarget;
    public final String activeSession;
    public final GenerationParams activeOptions;
    public final ChatBackend activeMode;
    public final boolean activeFlag;
    /**
     * The models a turn's generation params are resolved for (app.importer.AgentSuspendTask kind 1's parameter
     * resolver): enabledModelId = the chat model a turn runs on without an explicit selection (selectedModelId),
     * installedLocalModelId = the loaded local model, enabledCloudModelIds = the ids of the cloud chat models the
     * state lists.
     */
    public final String enabledModelId;
    public final String installedLocalModelId;
    public final Set enabledCloudModelIds;
    /**
     * knowledgeBaseImportingIds and selectedAssistantId under the names app.importer.ImageActionHandler's knowledge
     * base import reads (a base already importing is refused; the import is filed under OwnerKey(active session,
     * active character, sequence), the character being the selected assistant as OwnerKey's builders take it).
     */
    public final Set importingKnowledgeBaseIds;
    /** selectedModelId under the name ViewModelActionHandler's assistant save keys the model profile by. */
    public final String modelSelection;
    /**
     * Taken from selectedAssistantId in the constructor, so it changes only when that argument
     * changes.
     */
    public final String activeCharacterId;
    /**
     * The main scaffold's appearance inputs (MainScaffoldContent -> chat.ChatAppearance), derived from what the state
     * holds. chatBackground: the active session's background, its appearanceOverride when it has one, else the global
     * chat appearance (the scaffold maps it without a null check). browserTasks: the state's one browser task as a
     * list (empty when none or dismissed; status = its phase name; no message or change time is kept: null / 0).
     * The theme settings (accentColor, useDynamicColor, darkTheme, highContrast, fontScale) and compactMode have no
     * slot in the state or any settings store of the tree: the defaults (no accent, dynamic colour on, light, normal
     * contrast, no font scale, not compact). browserSession: the overlay's session, the state's browser task (none when
     * dismissed).
     */
    public final Attachment2 chatBackground;
    public final boolean compactMode;
    public final List browserTasks;
    public final String accentColor;
    public final boolean useDynamicColor;
    public final boolean darkTheme;
    public final boolean highContrast;
    public final Float fontScale;
    public final chat.BrowserSessionState browserSession;
    /**
     * The background tasks of the chat owners (TwoArgFunctionReference 11 finds one by owner and task id before
     * clearing it): the state's one browser task, the only task that carries both ids (BackgroundTask.of).
     */
    public final List backgroundTasks;
    /**
     * A single empty session object, created once when the class loads. Every snapshot whose
     * browser task is missing or dismissed holds this identical instance.
     */
    private static final chat.BrowserSessionState NO_BROWSER_SESSION = new chat.BrowserSessionState();
    /*
     * The names ChatActionHandler reads the state by (its image retry / cancel, summary model, session
     * delete and rename handlers, which the decompiled code typed as a ChatRequest slice; the Kotlin readers
     * of the same stores take it as MainUiState, ImageBundleSupport.findRequestModelEntry):
     * activeSessionId = activeChatSessionId, sessions = chatSessions (already held), generating = isGenerating,
     * generationParams = params, backend = selectedChatBackend (as the InferenceBackend of the same name), activeAssistantId = selectedAssistantId,
     * imageTasks = imageJobs.
     */
    public final String activeSessionId;
    public final boolean generating;
    public final GenerationParams generationParams;
    public final InferenceBackend backend;
    public final String activeAssistantId;
    public final List imageTasks;
    /**
     * worldBooks under the name KindedSupplier kind 6 reads (the book source of ImageActionHandler's
     * world-book import, which compares the picked books with these).
     */
    public final List screenState;
    /**
     * mask1 bit 30 (1073741824). hashCode calls it directly, so the draft text must be non-null,
     * even when empty.
     */
    public final String input;
    /**
     * mask1 bit 31, tested as Integer.MIN_VALUE. May be null.
     */
    public final ChatQuotedMessage quotedMessage;
    /**
     * The first argument of mask2 (bit 0). The constructor republishes it as generating and
     * activeFlag.
     */
    public final boolean isGenerating;
    /**
     * The phase, token progress, persist progress, generation stats and prompt context usage take
     * mask2 bits 1 to 5. All may be null, since they are hashed through Objects.
     */
    public final GenerationPhase generationPhase;
    public final TokenProgress generationTokenProgress;
    public final PersistProgress generationPersistProgress;
    public final RuntimeStats generationStats;
    public final PromptContextUsage promptContextUsage;
    /**
     * Stored as given, with no range check in this class. mask2 bit 6 (64).
     */
    public final int contextCompressionThresholdPercent;
    /**
     * The summary model selection and the pending flag take mask2 bits 7 and 8. The selection is
     * hashed directly.
     */
    public final String contextSummaryModelSelection;
    public final boolean contextCompressionPending;
    /**
     * The constructor reads its cleanup slot to compute localDataCleanupRunning. mask2 bit 9
     * (512).
     */
    public final SettingsOperationState settingsOperations;
    /** Whether a local data operation runs (its settings cleanup slot is taken; ChatActionHandler 3 reads it). */
    public final boolean localDataCleanupRunning;
    /**
     * The prefix cache flag, entry count, byte total and telemetry take mask2 bits 10 to 13. The
     * telemetry object is hashed directly.
     */
    public final boolean persistentPrefixCacheEnabled;
    public final int persistentPrefixCacheEntryCount;
    public final long persistentPrefixCacheBytes;
    public final PrefixCacheTelemetryState prefixCacheTelemetry;
    /**
     * The two feature flags take mask2 bits 14 and 15 (16384 and 32768).
     */
    public final boolean chatLocalToolsEnabled;
    public final boolean richBlocksEnabled;
    /**
     * The model list and the presets take mask2 bits 16 and 17. Both are hashed directly.
     */
    public final List models;
    public final List generationPresets;
    /**
     * Fixed once a snapshot is built. copy$default has no parameter for it and always reuses the
     * original's value, so mask2 bit 18 (262144) is never tested. Changing it takes a direct
     * constructor call.
     */
    public final boolean mnnRuntimeAvailable;
    /**
     * The remote file, recommendation and hub lists, then the hub query, page, total and repo
     * input, take mask2 bits 19 to 25.
     */
    public final List remoteFiles;
    public final List recommendedRemoteModels;
    public final List hubModels;
    public final String hubQuery;
    public final int hubPage;
    public final int hubTotalCount;
    public final String repoInput;
    /**
     * The download file name, task id, byte counters, speed and remaining seconds take mask2 bits
     * 26 to 31. The last of these uses Integer.MIN_VALUE.
     */
    public final String downloadFileName;
    public final String downloadTaskId;
    public final long downloadedBytes;
    public final long downloadTotalBytes;
    public final long downloadSpeedBytesPerSecond;
    /**
     * Boxed, so null is allowed. equals and hashCode go through Objects.
     */
    public final Long downloadRemainingSeconds;
    /**
     * This field is app.imageengine.DownloadState, while downloadPhase is app.ui2.DownloadState:
     * two types sharing a simple name. The second is written fully qualified because the import
     * already takes the short name. mask3 bits 0 and 1.
     */
    public final DownloadState downloadStatus;
    public final app.ui2.DownloadState downloadPhase;
    /**
     * The failure source and the four integrity and execution strings take mask3 bits 2 to 6. Of
     * these, only the two status strings are hashed directly.
     */
    public final DownloadStage downloadFailureSource;
    public final String downloadIntegrityStatus;
    public final String downloadIntegrityMessage;
    public final String downloadExecutionStatus;
    public final String downloadExecutionMessage;
    /**
     * The import tasks, busy flag, loaded model id and name, and status message take mask3 bits 7
     * to 11.
     */
    public final List importTasks;
    public final boolean busy;
    /**
     * The constructor uses this as the fallback for selectedModelId and copies it into
     * activeTarget and installedLocalModelId.
     */
    public final String loadedModelId;
    public final String loadedModelName;
    public final String statusMessage;
    /**
     * The constructor republishes this as generationParams and activeOptions. hashCode calls it
     * directly. mask3 bit 12 (4096).
     */
    public final GenerationParams params;
    /**
     * stats, logs and agentLogs take mask3 bits 13 to 15. All three are hashed directly.
     */
    public final RuntimeStats stats;
    public final List logs;
    public final List agentLogs;
    /**
     * The device profile, recommendation, benchmark and its history take mask3 bits 16 to 19.
     */
    public final DeviceProfile deviceProfile;
    public final AgentRecommendation agentRecommendation;
    public final BenchmarkResult benchmark;
    public final List benchmarkHistory;
    /**
     * The tuning flag and the two summary strings take mask3 bits 20 to 22.
     */
    public final boolean autoTuningInProgress;
    public final String lastAutoTuningSummary;
    public final String localStabilitySmokeSummary;
    /**
     * rollbackParams, profileId and revision take mask3 bits 23 to 25. revision is boxed and may
     * be null.
     */
    public final GenerationParams rollbackParams;
    public final String profileId;
    public final Long revision;
    /**
     * equals compares these four values with ==, and hashCode calls each directly. They take mask3
     * bits 26 to 29.
     */
    public final ProfileRecordState profileRecordState;
    public final VerificationState verification;
    public final EngineLifecycle engineLifecycle;
    public final FailureKind tuningJobState;
    /**
     * reloadRequired and pendingProfile take mask3 bits 30 and 31.
     */
    public final boolean reloadRequired;
    public final AgentPendingProfile pendingProfile;
    /**
     * The first argument of mask4 (bit 0). The ETA, phase, candidate progress, report and
     * preference follow at bits 1 to 5.
     */
    public final AgentRollbackProfile rollbackProfile;
    public final Long tuningEtaSeconds;
    public final String tuningPhase;
    public final AgentCandidateProgress tuningCandidateProgress;
    public final String diagnosticReport;
    public final UserPreference preference;
    /**
     * The two switches take mask4 bits 6 and 7 (64 and 128).
     */
    public final boolean apiEnabled;
    public final boolean restEnabled;
    /**
     * Fixed once a snapshot is built, like mnnRuntimeAvailable. copy$default has no parameter for
     * it and reuses the original's value, so mask4 bit 8 (256) is never tested.
     */
    public final String apiKey;
    /**
     * The two addresses and the native stats text take mask4 bits 9 to 11. All three are hashed
     * directly.
     */
    public final String localApiAddress;
    public final String openApiAddress;
    public final String nativeStatsJson;
    /**
     * The web search config, turn mode, research override, one-shot flag, status message and
     * diagnostics take mask4 bits 12 to 17. appUpdate takes bit 18, the highest bit used.
     */
    public final WebSearchConfig webSearchConfig;
    public final WebSearchTurnMode webSearchTurnMode;
    public final WebSearchResearchMode webSearchResearchModeOverride;
    public final boolean webSearchOneShotEnabled;
    public final String webSearchStatusMessage;
    public final List webSearchDiagnostics;
    public final AppUpdateState appUpdate;

    /**
     * The constructor first stores each argument, then fills the alias and derived fields by
     * reading the fields already set. Java's definite-assignment check rejects a read of a blank
     * final field through this before it is assigned. Each derived line must therefore stay below
     * the assignments it reads.
     */
    public MainUiState(
        boolean offlineTranslationInstalling,
        boolean offlineTranslationDownloading,
        long offlineTranslationDownloadBytes,
        long offlineTranslationDownloadTotalBytes,
        Float offlineTranslationDownloadProgress,
        String offlineTranslationStatus,
        boolean offlineTranslationInstalled,
        ChatImageTranslationDraft pendingChatImageTranslationDraft,
        ChatImageActionDraftUi pendingChatImageActionDraft,
        ContentImportPreview contentImportPreview,
        boolean contentImportCommitting,
        String modelLoadStage,
        LoadState tab,
        List messages,
        List chatSessions,
        String activeChatSessionId,
        BrowserTask browserTask,
        List images,
        ImageLibraryBackupState imageLibraryBackup,
        List files,
        List imageJobs,
        List localImageModels,
        List localImageLoras,
        List chatImageLoraSelections,
        Set activeLocalImageLoraIds,
        boolean localImageLoraImporting,
        String localImageLoraMessage,
        List localImageTextualInversions,
        Set activeLocalImageTextualInversionIds,
        Set deletingLocalImageTextualInversionIds,
        boolean localImageTextualInversionLoading,
        boolean localImageTextualInversionImporting,
        String localImageTextualInversionMessage,
        List localImageUpscalers,
        String selectedLocalImageUpscalerId,
        String activeLocalImageUpscalerId,
        boolean localImageUpscalerImporting,
        String localImageUpscalerDeletingId,
        String localImageUpscalerMessage,
        ImageUpscaleJobRecord imageUpscaleJob,
        boolean deferGenerationImageGrantRelease,
        Map qnnImageVerificationCurrentByModelId,
        Set qairtVerifiedLocalModelIds,
        Set qairtVerifiedRecommendationIds,
        String selectedLocalImageModelId,
        ImageBackend selectedImageBackend,
        CloudApiConfig cloudApiConfig,
        List cloudModels,
        String selectedCloudChatModelId,
        String selectedCloudImageModelId,
        String editingCloudModelId,
        ChatBackend selectedChatBackend,
        List assistants,
        List assistantMemories,
        String selectedAssistantId,
        Attachment2 globalChatAppearance,
        boolean chatBackgroundImporting,
        List worldBooks,
        List knowledgeBases,
        Map knowledgeDocumentCounts,
        Set knowledgeBaseImportingIds,
        Set selectedKnowledgeBaseIds,
        String input,
        ChatQuotedMessage quotedMessage,
        boolean isGenerating,
        GenerationPhase generationPhase,
        TokenProgress generationTokenProgress,
        PersistProgress generationPersistProgress,
        RuntimeStats generationStats,
        PromptContextUsage promptContextUsage,
        int contextCompressionThresholdPercent,
        String contextSummaryModelSelection,
        boolean contextCompressionPending,
        SettingsOperationState settingsOperations,
        boolean persistentPrefixCacheEnabled,
        int persistentPrefixCacheEntryCount,
        long persistentPrefixCacheBytes,
        PrefixCacheTelemetryState prefixCacheTelemetry,
        boolean chatLocalToolsEnabled,
        boolean richBlocksEnabled,
        List models,
        List generationPresets,
        boolean mnnRuntimeAvailable,
        List remoteFiles,
        List recommendedRemoteModels,
        List hubModels,
        String hubQuery,
        int hubPage,
        int hubTotalCount,
        String repoInput,
        String downloadFileName,
        String downloadTaskId,
        long downloadedBytes,
        long downloadTotalBytes,
        long downloadSpeedBytesPerSecond,
        Long downloadRemainingSeconds,
        DownloadState downloadStatus,
        app.ui2.DownloadState downloadPhase,
        DownloadStage downloadFailureSource,
        String downloadIntegrityStatus,
        String downloadIntegrityMessage,
        String downloadExecutionStatus,
        String downloadExecutionMessage,
        List importTasks,
        boolean busy,
        String loadedModelId,
        String loadedModelName,
        String statusMessage,
        GenerationParams params,
        RuntimeStats stats,
        List logs,
        List agentLogs,
        DeviceProfile deviceProfile,
        AgentRecommendation agentRecommendation,
        BenchmarkResult benchmark,
        List benchmarkHistory,
        boolean autoTuningInProgress,
        String lastAutoTuningSummary,
        String localStabilitySmokeSummary,
        GenerationParams rollbackParams,
        String profileId,
        Long revision,
        ProfileRecordState profileRecordState,
        VerificationState verification,
        EngineLifecycle engineLifecycle,
        FailureKind tuningJobState,
        boolean reloadRequired,
        AgentPendingProfile pendingProfile,
        AgentRollbackProfile rollbackProfile,
        Long tuningEtaSeconds,
        String tuningPhase,
        AgentCandidateProgress tuningCandidateProgress,
        String diagnosticReport,
        UserPreference preference,
        boolean apiEnabled,
        boolean restEnabled,
        String apiKey,
        String localApiAddress,
        String openApiAddress,
        String nativeStatsJson,
        WebSearchConfig webSearchConfig,
        WebSearchTurnMode webSearchTurnMode,
        WebSearchResearchMode webSearchResearchModeOverride,
        boolean webSearchOneShotEnabled,
        String webSearchStatusMessage,
        List webSearchDiagnostics,
        AppUpdateState appUpdate
    ) {
        // The arguments are assigned in parameter order, with some aliases placed right after
        // their source field.
        this.offlineTranslationInstalling = offlineTranslationInstalling;
        this.offlineTranslationDownloading = offlineTranslationDownloading;
        this.offlineTranslationDownloadBytes = offlineTranslationDownloadBytes;
        this.offlineTranslationDownloadTotalBytes = offlineTranslationDownloadTotalBytes;
        this.offlineTranslationDownloadProgress = offlineTranslationDownloadProgress;
        this.offlineTranslationStatus = offlineTranslationStatus;
        this.offlineTranslationInstalled = offlineTranslationInstalled;
        this.pendingChatImageTranslationDraft = pendingChatImageTranslationDraft;
        this.pendingChatImageActionDraft = pendingChatImageActionDraft;
        this.contentImportPreview = contentImportPreview;
        this.contentImportCommitting = contentImportCommitting;
        this.modelLoadStage = modelLoadStage;
        this.tab = tab;
        this.messages = messages;
        this.chatSessions = chatSessions;
        // This is the same list object under a second name, not a copy. A change made through
        // either name is seen through the other.
        this.sessions = this.chatSessions;
        this.activeChatSessionId = activeChatSessionId;
        this.browserTask = browserTask;
        this.images = images;
        this.imageLibraryBackup = imageLibraryBackup;
        this.files = files;
        this.imageJobs = imageJobs;
        this.localImageModels = localImageModels;
        this.localImageLoras = localImageLoras;
        this.chatImageLoraSelections = chatImageLoraSelections;
        this.activeLocalImageLoraIds = activeLocalImageLoraIds;
        this.localImageLoraImporting = localImageLoraImporting;
        this.localImageLoraMessage = localImageLoraMessage;
        this.localImageTextualInversions = localImageTextualInversions;
        this.activeLocalImageTextualInversionIds = activeLocalImageTextualInversionIds;
        this.deletingLocalImageTextualInversionIds = deletingLocalImageTextualInversionIds;
        this.localImageTextualInversionLoading = localImageTextualInversionLoading;
        this.localImageTextualInversionImporting = localImageTextualInversionImporting;
        this.localImageTextualInversionMessage = localImageTextualInversionMessage;
        this.localImageUpscalers = localImageUpscalers;
        this.selectedLocalImageUpscalerId = selectedLocalImageUpscalerId;
        this.activeLocalImageUpscalerId = activeLocalImageUpscalerId;
        // This alias must follow the assignment above it. Placed earlier, the read of the blank
        // final field would not compile.
        this.activeUpscaleModelId = this.activeLocalImageUpscalerId;
        this.localImageUpscalerImporting = localImageUpscalerImporting;
        this.localImageUpscalerDeletingId = localImageUpscalerDeletingId;
        this.localImageUpscalerMessage = localImageUpscalerMessage;
        this.imageUpscaleJob = imageUpscaleJob;
        this.deferGenerationImageGrantRelease = deferGenerationImageGrantRelease;
        this.qnnImageVerificationCurrentByModelId = qnnImageVerificationCurrentByModelId;
        this.qairtVerifiedLocalModelIds = qairtVerifiedLocalModelIds;
        this.qairtVerifiedRecommendationIds = qairtVerifiedRecommendationIds;
        this.selectedLocalImageModelId = selectedLocalImageModelId;
        this.selectedImageBackend = selectedImageBackend;
        this.cloudApiConfig = cloudApiConfig;
        this.cloudModels = cloudModels;
        this.selectedCloudChatModelId = selectedCloudChatModelId;
        this.selectedCloudImageModelId = selectedCloudImageModelId;
        this.editingCloudModelId = editingCloudModelId;
        this.selectedChatBackend = selectedChatBackend;
        this.assistants = assistants;
        this.assistantMemories = assistantMemories;
        this.selectedAssistantId = selectedAssistantId;
        this.globalChatAppearance = globalChatAppearance;
        this.chatBackgroundImporting = chatBackgroundImporting;
        this.worldBooks = worldBooks;
        this.knowledgeBases = knowledgeBases;
        this.knowledgeDocumentCounts = knowledgeDocumentCounts;
        this.knowledgeBaseImportingIds = knowledgeBaseImportingIds;
        this.selectedKnowledgeBaseIds = selectedKnowledgeBaseIds;
        // enabledKnowledgeBaseIds and screenState share the set and the list of their sources.
        this.enabledKnowledgeBaseIds = this.selectedKnowledgeBaseIds;
        this.screenState = this.worldBooks;
        this.input = input;
        this.quotedMessage = quotedMessage;
        this.isGenerating = isGenerating;
        this.generationPhase = generationPhase;
        this.generationTokenProgress = generationTokenProgress;
        this.generationPersistProgress = generationPersistProgress;
        this.generationStats = generationStats;
        this.promptContextUsage = promptContextUsage;
        this.contextCompressionThresholdPercent = contextCompressionThresholdPercent;
        this.contextSummaryModelSelection = contextSummaryModelSelection;
        this.contextCompressionPending = contextCompressionPending;
        this.settingsOperations = settingsOperations;
        // The flag is true only when both settingsOperations and its cleanup slot are set.
        // Example: null settings gives false, settings with an empty cleanup slot gives false, and
        // settings with a cleanup entry gives true.
        this.localDataCleanupRunning = settingsOperations != null && settingsOperations.cleanup != null;
        this.persistentPrefixCacheEnabled = persistentPrefixCacheEnabled;
        this.persistentPrefixCacheEntryCount = persistentPrefixCacheEntryCount;
        this.persistentPrefixCacheBytes = persistentPrefixCacheBytes;
        this.prefixCacheTelemetry = prefixCacheTelemetry;
        this.chatLocalToolsEnabled = chatLocalToolsEnabled;
        this.richBlocksEnabled = richBlocksEnabled;
        this.models = models;
        this.generationPresets = generationPresets;
        this.mnnRuntimeAvailable = mnnRuntimeAvailable;
        this.remoteFiles = remoteFiles;
        this.recommendedRemoteModels = recommendedRemoteModels;
        this.hubModels = hubModels;
        this.hubQuery = hubQuery;
        this.hubPage = hubPage;
        this.hubTotalCount = hubTotalCount;
        this.repoInput = repoInput;
        this.downloadFileName = downloadFileName;
        this.downloadTaskId = downloadTaskId;
        this.downloadedBytes = downloadedBytes;
        this.downloadTotalBytes = downloadTotalBytes;
        this.downloadSpeedBytesPerSecond = downloadSpeedBytesPerSecond;
        this.downloadRemainingSeconds = downloadRemainingSeconds;
        this.downloadStatus = downloadStatus;
        this.downloadPhase = downloadPhase;
        this.downloadFailureSource = downloadFailureSource;
        this.downloadIntegrityStatus = downloadIntegrityStatus;
        this.downloadIntegrityMessage = downloadIntegrityMessage;
        this.downloadExecutionStatus = downloadExecutionStatus;
        this.downloadExecutionMessage = downloadExecutionMessage;
        this.importTasks = importTasks;
        this.busy = busy;
        this.loadedModelId = loadedModelId;
        this.loadedModelName = loadedModelName;
        this.statusMessage = statusMessage;
        this.params = params;
        // These aliases copy fields assigned earlier: the session id, the generating flag, the
        // params, the assistant id and the image jobs.
        this.activeSessionId = this.activeChatSessionId;
        this.generating = this.isGenerating;
        this.generationParams = this.params;
        // The backend is translated by constant name. ChatBackend.X becomes InferenceBackend.X,
        // and a null backend stays null. If ChatBackend ever has a name that InferenceBackend
        // lacks, valueOf throws IllegalArgumentException and the snapshot cannot be built.
        this.backend = this.selectedChatBackend == null ? null : InferenceBackend.valueOf(this.selectedChatBackend.name());
        this.activeAssistantId = this.selectedAssistantId;
        this.imageTasks = this.imageJobs;
        this.stats = stats;
        this.logs = logs;
        this.agentLogs = agentLogs;
        this.deviceProfile = deviceProfile;
        this.agentRecommendation = agentRecommendation;
        this.benchmark = benchmark;
        this.benchmarkHistory = benchmarkHistory;
        this.autoTuningInProgress = autoTuningInProgress;
        this.lastAutoTuningSummary = lastAutoTuningSummary;
        this.localStabilitySmokeSummary = localStabilitySmokeSummary;
        this.rollbackParams = rollbackParams;
        this.profileId = profileId;
        this.revision = revision;
        this.profileRecordState = profileRecordState;
        this.verification = verification;
        this.engineLifecycle = engineLifecycle;
        this.tuningJobState = tuningJobState;
        this.reloadRequired = reloadRequired;
        this.pendingProfile = pendingProfile;
        this.rollbackProfile = rollbackProfile;
        this.tuningEtaSeconds = tuningEtaSeconds;
        this.tuningPhase = tuningPhase;
        this.tuningCandidateProgress = tuningCandidateProgress;
        this.diagnosticReport = diagnosticReport;
        this.preference = preference;
        this.apiEnabled = apiEnabled;
        this.restEnabled = restEnabled;
        this.apiKey = apiKey;
        this.localApiAddress = localApiAddress;
        this.openApiAddress = openApiAddress;
        this.nativeStatsJson = nativeStatsJson;
        this.webSearchConfig = webSearchConfig;
        this.webSearchTurnMode = webSearchTurnMode;
        this.webSearchResearchModeOverride = webSearchResearchModeOverride;
        this.webSearchOneShotEnabled = webSearchOneShotEnabled;
        this.webSearchStatusMessage = webSearchStatusMessage;
        this.webSearchDiagnostics = webSearchDiagnostics;
        this.appUpdate = appUpdate;
        // Example: with backend CLOUD, cloud id c1 and loaded model m1, the result is c1. With any
        // other backend, or null, it is m1. This line must run after loadedModelId and
        // selectedCloudChatModelId are assigned.
        this.selectedModelId = this.selectedChatBackend == ChatBackend.CLOUD ? this.selectedCloudChatModelId : this.loadedModelId;
        // This is a shared empty set that cannot be changed, the same for every snapshot.
        this.enabledToolIds = java.util.Collections.emptySet();
        this.pendingParams = null;
        // These five are copied from fields already set, so each comparison of them mirrors the
        // underlying fields.
        this.activeTarget = this.loadedModelId;
        this.activeSession = this.activeChatSessionId;
        this.activeOptions = this.params;
        this.activeMode = this.selectedChatBackend;
        this.activeFlag = this.isGenerating;
        // This must come after the selectedModelId line it reads.
        this.enabledModelId = this.selectedModelId;
        this.installedLocalModelId = this.loadedModelId;
        // A LinkedHashSet keeps the ids in cloudModels order and drops repeats. Example: models a
        // (CHAT), b (not CHAT), a (CHAT) give the set {a}.
        java.util.LinkedHashSet cloudChatIds = new java.util.LinkedHashSet();
        // A null cloudModels list leaves the set empty instead of failing.
        if (this.cloudModels != null) {
            for (Object item : this.cloudModels) {
                // This cast has no instanceof guard, so every element must be a CloudModelRecord.
                CloudModelRecord model = (CloudModelRecord) item;
                // Only kind CHAT counts. Models of any other kind are left out of the set.
                if (model.kind == DecodeContext.CHAT) {
                    cloudChatIds.add(model.id);
                }
            }
        }
        // The wrapper blocks changes through this field. cloudChatIds is not reachable elsewhere
        // once the constructor ends.
        this.enabledCloudModelIds = java.util.Collections.unmodifiableSet(cloudChatIds);
        this.importingKnowledgeBaseIds = this.knowledgeBaseImportingIds;
        this.modelSelection = this.selectedModelId;
        this.activeCharacterId = this.selectedAssistantId;
        // This starts empty, so a missing list, no matching session or a session without an
        // override all fall through to the global appearance.
        Attachment2 sessionBackground = null;
        // A null session list skips the search and the global appearance is used.
        if (this.chatSessions != null) {
            for (Object item : this.chatSessions) {
                // The instanceof check skips null elements and other types. Objects.equals lets a
                // null active id match a session whose id is null.
                if (item instanceof ChatSessionRecord && java.util.Objects.equals(((ChatSessionRecord) item).id, this.activeChatSessionId)) {
                    // The first matching session decides the result, so a later duplicate id is
                    // never consulted. Its override may itself be null.
                    sessionBackground = ((ChatSessionRecord) item).appearanceOverride;
                    break;
                }
            }
        }
        // Example: sessions s1 (no override) and s2 (override A). Active s2 gives A. Active s1, or
        // an id matching no session, gives globalChatAppearance.
        this.chatBackground = sessionBackground != null ? sessionBackground : this.globalChatAppearance;
        // compactMode and the theme fields below are constants that no constructor argument
        // influences.
        this.compactMode = false;
        // The browser task is read once into a local, and the three views below are all built from
        // it.
        BrowserTask task = this.browserTask;
        // The list is empty when the task is missing or dismissed. Otherwise it holds one record
        // with the task's id, title and url, and the phase's name(), or null without a phase. The
        // message is null and the change time is 0.
        this.browserTasks = task == null || task.dismissed ? java.util.Collections.emptyList()
                : java.util.Collections.singletonList(new BrowserTaskRecord(task.id, task.title, task.url,
                        task.phase != null ? task.phase.name() : null, null, 0L));
        // These constants are set the same way in every snapshot and are not part of equals or
        // hashCode.
        this.accentColor = null;
        this.useDynamicColor = true;
        this.darkTheme = false;
        this.highContrast = false;
        this.fontScale = null;
        // A live task is stored as the session itself, so BrowserTask must be assignable to
        // chat.BrowserSessionState. Otherwise the shared empty session is used.
        this.browserSession = task == null || task.dismissed ? NO_BROWSER_SESSION : task;
        // Only null is filtered here, so a dismissed task still yields one background task, unlike
        // browserTasks and browserSession.
        this.backgroundTasks = task == null ? java.util.Collections.emptyList()
                : java.util.Collections.singletonList(BackgroundTask.of(task));
    }

    /**
     * Builds a copy; each set bit in the masks takes the original's value for the matching argument.
     * mnnRuntimeAvailable and apiKey are always taken from the original.
     */
    public static MainUiState copy$default(
        MainUiState original,
        boolean offlineTranslationInstalling,
        boolean offlineTranslationDownloading,
        long offlineTranslationDownloadBytes,
        long offlineTranslationDownloadTotalBytes,
        Float offlineTranslationDownloadProgress,
        String offlineTranslationStatus,
        boolean offlineTranslationInstalled,
        ChatImageTranslationDraft pendingChatImageTranslationDraft,
        ChatImageActionDraftUi pendingChatImageActionDraft,
        ContentImportPreview contentImportPreview,
        boolean contentImportCommitting,
        String modelLoadStage,
        LoadState tab,
        List messages,
        List chatSessions,
        String activeChatSessionId,
        BrowserTask browserTask,
        List images,
        ImageLibraryBackupState imageLibraryBackup,
        List files,
        List imageJobs,
        List localImageModels,
        List localImageLoras,
        List chatImageLoraSelections,
        Set activeLocalImageLoraIds,
        boolean localImageLoraImporting,
        String localImageLoraMessage,
        List localImageTextualInversions,
        Set activeLocalImageTextualInversionIds,
        Set deletingLocalImageTextualInversionIds,
        boolean localImageTextualInversionLoading,
        boolean localImageTextualInversionImporting,
        String localImageTextualInversionMessage,
        List localImageUpscalers,
        String selectedLocalImageUpscalerId,
        String activeLocalImageUpscalerId,
        boolean localImageUpscalerImporting,
        String localImageUpscalerDeletingId,
        String localImageUpscalerMessage,
        ImageUpscaleJobRecord imageUpscaleJob,
        boolean deferGenerationImageGrantRelease,
        Map qnnImageVerificationCurrentByModelId,
        Set qairtVerifiedLocalModelIds,
        Set qairtVerifiedRecommendationIds,
        String selectedLocalImageModelId,
        ImageBackend selectedImageBackend,
        CloudApiConfig cloudApiConfig,
        List cloudModels,
        String selectedCloudChatModelId,
        String selectedCloudImageModelId,
        String editingCloudModelId,
        ChatBackend selectedChatBackend,
        List assistants,
        List assistantMemories,
        String selectedAssistantId,
        Attachment2 globalChatAppearance,
        boolean chatBackgroundImporting,
        List worldBooks,
        List knowledgeBases,
        Map knowledgeDocumentCounts,
        Set knowledgeBaseImportingIds,
        Set selectedKnowledgeBaseIds,
        String input,
        ChatQuotedMessage quotedMessage,
        boolean isGenerating,
        GenerationPhase generationPhase,
        TokenProgress generationTokenProgress,
        PersistProgress generationPersistProgress,
        RuntimeStats generationStats,
        PromptContextUsage promptContextUsage,
        int contextCompressionThresholdPercent,
        String contextSummaryModelSelection,
        boolean contextCompressionPending,
        SettingsOperationState settingsOperations,
        boolean persistentPrefixCacheEnabled,
        int persistentPrefixCacheEntryCount,
        long persistentPrefixCacheBytes,
        PrefixCacheTelemetryState prefixCacheTelemetry,
        boolean chatLocalToolsEnabled,
        boolean richBlocksEnabled,
        List models,
        List generationPresets,
        List remoteFiles,
        List recommendedRemoteModels,
        List hubModels,
        String hubQuery,
        int hubPage,
        int hubTotalCount,
        String repoInput,
        String downloadFileName,
        String downloadTaskId,
        long downloadedBytes,
        long downloadTotalBytes,
        long downloadSpeedBytesPerSecond,
        Long downloadRemainingSeconds,
        DownloadState downloadStatus,
        app.ui2.DownloadState downloadPhase,
        DownloadStage downloadFailureSource,
        String downloadIntegrityStatus,
        String downloadIntegrityMessage,
        String downloadExecutionStatus,
        String downloadExecutionMessage,
        List importTasks,
        boolean busy,
        String loadedModelId,
        String loadedModelName,
        String statusMessage,
        GenerationParams params,
        RuntimeStats stats,
        List logs,
        List agentLogs,
        DeviceProfile deviceProfile,
        AgentRecommendation agentRecommendation,
        BenchmarkResult benchmark,
        List benchmarkHistory,
        boolean autoTuningInProgress,
        String lastAutoTuningSummary,
        String localStabilitySmokeSummary,
        GenerationParams rollbackParams,
        String profileId,
        Long revision,
        ProfileRecordState profileRecordState,
        VerificationState verification,
        EngineLifecycle engineLifecycle,
        FailureKind tuningJobState,
        boolean reloadRequired,
        AgentPendingProfile pendingProfile,
        AgentRollbackProfile rollbackProfile,
        Long tuningEtaSeconds,
        String tuningPhase,
        AgentCandidateProgress tuningCandidateProgress,
        String diagnosticReport,
        UserPreference preference,
        boolean apiEnabled,
        boolean restEnabled,
        String localApiAddress,
        String openApiAddress,
        String nativeStatsJson,
        WebSearchConfig webSearchConfig,
        WebSearchTurnMode webSearchTurnMode,
        WebSearchResearchMode webSearchResearchModeOverride,
        boolean webSearchOneShotEnabled,
        String webSearchStatusMessage,
        List webSearchDiagnostics,
        AppUpdateState appUpdate,
        int mask0,
        int mask1,
        int mask2,
        int mask3,
        int mask4
    ) {
        // This local is only ever the original, so every kept value below is read from it.
        MainUiState updated;

        // Each test below works the same way: a set bit replaces the argument with the original's
        // field, and a clear bit keeps the caller's argument. Example: to change only
        // isGenerating, pass mask2 = -2, which has every bit set but bit 0, and -1 in the other
        // four masks.
        updated = original;
        // mask0 bit b maps to argument b, counting from zero in constructor order. With all five
        // masks at 0, every argument is used as passed, except the two fields fixed at
        // construction.
        if ((mask0 & 1) != 0) {
            offlineTranslationInstalling = updated.offlineTranslationInstalling;
        }
        if ((mask0 & 2) != 0) {
            offlineTranslationDownloading = updated.offlineTranslationDownloading;
        }
        if ((mask0 & 4) != 0) {
            offlineTranslationDownloadBytes = updated.offlineTranslationDownloadBytes;
        }
        if ((mask0 & 8) != 0) {
            offlineTranslationDownloadTotalBytes = updated.offlineTranslationDownloadTotalBytes;
        }
        if ((mask0 & 16) != 0) {
            offlineTranslationDownloadProgress = updated.offlineTranslationDownloadProgress;
        }
        if ((mask0 & 32) != 0) {
            offlineTranslationStatus = updated.offlineTranslationStatus;
        }
        if ((mask0 & 64) != 0) {
            offlineTranslationInstalled = updated.offlineTranslationInstalled;
        }
        if ((mask0 & 128) != 0) {
            pendingChatImageTranslationDraft = updated.pendingChatImageTranslationDraft;
        }
        if ((mask0 & 256) != 0) {
            pendingChatImageActionDraft = updated.pendingChatImageActionDraft;
        }
        if ((mask0 & 512) != 0) {
            contentImportPreview = updated.contentImportPreview;
        }
        if ((mask0 & 1024) != 0) {
            contentImportCommitting = updated.contentImportCommitting;
        }
        if ((mask0 & 2048) != 0) {
            modelLoadStage = updated.modelLoadStage;
        }
        if ((mask0 & 4096) != 0) {
            tab = updated.tab;
        }
        if ((mask0 & 8192) != 0) {
            messages = updated.messages;
        }
        if ((mask0 & 16384) != 0) {
            chatSessions = updated.chatSessions;
        }
        if ((mask0 & 32768) != 0) {
            activeChatSessionId = updated.activeChatSessionId;
        }
        if ((mask0 & 65536) != 0) {
            browserTask = updated.browserTask;
        }
        if ((mask0 & 131072) != 0) {
            images = updated.images;
        }
        if ((mask0 & 262144) != 0) {
            imageLibraryBackup = updated.imageLibraryBackup;
        }
        if ((mask0 & 524288) != 0) {
            files = updated.files;
        }
        if ((mask0 & 1048576) != 0) {
            imageJobs = updated.imageJobs;
        }
        if ((mask0 & 2097152) != 0) {
            localImageModels = updated.localImageModels;
        }
        if ((mask0 & 4194304) != 0) {
            localImageLoras = updated.localImageLoras;
        }
        if ((mask0 & 8388608) != 0) {
            chatImageLoraSelections = updated.chatImageLoraSelections;
        }
        if ((mask0 & 16777216) != 0) {
            activeLocalImageLoraIds = updated.activeLocalImageLoraIds;
        }
        if ((mask0 & 33554432) != 0) {
            localImageLoraImporting = updated.localImageLoraImporting;
        }
        if ((mask0 & 67108864) != 0) {
            localImageLoraMessage = updated.localImageLoraMessage;
        }
        if ((mask0 & 134217728) != 0) {
            localImageTextualInversions = updated.localImageTextualInversions;
        }
        if ((mask0 & 268435456) != 0) {
            activeLocalImageTextualInversionIds = updated.activeLocalImageTextualInversionIds;
        }
        if ((mask0 & 536870912) != 0) {
            deletingLocalImageTextualInversionIds = updated.deletingLocalImageTextualInversionIds;
        }
        if ((mask0 & 1073741824) != 0) {
            localImageTextualInversionLoading = updated.localImageTextualInversionLoading;
        }
        // Integer.MIN_VALUE has only bit 31 set. It is the 32nd and last test of mask0.
        if ((mask0 & Integer.MIN_VALUE) != 0) {
            localImageTextualInversionImporting = updated.localImageTextualInversionImporting;
        }

        // mask1 starts at the 33rd constructor argument. In general, mask k bit b covers argument
        // 32k+b.
        if ((mask1 & 1) != 0) {
            localImageTextualInversionMessage = updated.localImageTextualInversionMessage;
        }
        if ((mask1 & 2) != 0) {
            localImageUpscalers = updated.localImageUpscalers;
        }
        if ((mask1 & 4) != 0) {
            selectedLocalImageUpscalerId = updated.selectedLocalImageUpscalerId;
        }
        if ((mask1 & 8) != 0) {
            activeLocalImageUpscalerId = updated.activeLocalImageUpscalerId;
        }
        if ((mask1 & 16) != 0) {
            localImageUpscalerImporting = updated.localImageUpscalerImporting;
        }
        if ((mask1 & 32) != 0) {
            localImageUpscalerDeletingId = updated.localImageUpscalerDeletingId;
        }
        if ((mask1 & 64) != 0) {
            localImageUpscalerMessage = updated.localImageUpscalerMessage;
        }
        if ((mask1 & 128) != 0) {
            imageUpscaleJob = updated.imageUpscaleJob;
        }
        if ((mask1 & 256) != 0) {
            deferGenerationImageGrantRelease = updated.deferGenerationImageGrantRelease;
        }
        if ((mask1 & 512) != 0) {
            qnnImageVerificationCurrentByModelId = updated.qnnImageVerificationCurrentByModelId;
        }
        if ((mask1 & 1024) != 0) {
            qairtVerifiedLocalModelIds = updated.qairtVerifiedLocalModelIds;
        }
        if ((mask1 & 2048) != 0) {
            qairtVerifiedRecommendationIds = updated.qairtVerifiedRecommendationIds;
        }
        if ((mask1 & 4096) != 0) {
            selectedLocalImageModelId = updated.selectedLocalImageModelId;
        }
        if ((mask1 & 8192) != 0) {
            selectedImageBackend = updated.selectedImageBackend;
        }
        if ((mask1 & 16384) != 0) {
            cloudApiConfig = updated.cloudApiConfig;
        }
        if ((mask1 & 32768) != 0) {
            cloudModels = updated.cloudModels;
        }
        if ((mask1 & 65536) != 0) {
            selectedCloudChatModelId = updated.selectedCloudChatModelId;
        }
        if ((mask1 & 131072) != 0) {
            selectedCloudImageModelId = updated.selectedCloudImageModelId;
        }
        if ((mask1 & 262144) != 0) {
            editingCloudModelId = updated.editingCloudModelId;
        }
        if ((mask1 & 524288) != 0) {
            selectedChatBackend = updated.selectedChatBackend;
        }
        if ((mask1 & 1048576) != 0) {
            assistants = updated.assistants;
        }
        if ((mask1 & 2097152) != 0) {
            assistantMemories = updated.assistantMemories;
        }
        if ((mask1 & 4194304) != 0) {
            selectedAssistantId = updated.selectedAssistantId;
        }
        if ((mask1 & 8388608) != 0) {
            globalChatAppearance = updated.globalChatAppearance;
        }
        if ((mask1 & 16777216) != 0) {
            chatBackgroundImporting = updated.chatBackgroundImporting;
        }
        if ((mask1 & 33554432) != 0) {
            worldBooks = updated.worldBooks;
        }
        if ((mask1 & 67108864) != 0) {
            knowledgeBases = updated.knowledgeBases;
        }
        if ((mask1 & 134217728) != 0) {
            knowledgeDocumentCounts = updated.knowledgeDocumentCounts;
        }
        if ((mask1 & 268435456) != 0) {
            knowledgeBaseImportingIds = updated.knowledgeBaseImportingIds;
        }
        if ((mask1 & 536870912) != 0) {
            selectedKnowledgeBaseIds = updated.selectedKnowledgeBaseIds;
        }
        if ((mask1 & 1073741824) != 0) {
            input = updated.input;
        }
        // Bit 31 of mask1 ends at quotedMessage, the 64th argument.
        if ((mask1 & Integer.MIN_VALUE) != 0) {
            quotedMessage = updated.quotedMessage;
        }

        // mask2 starts at isGenerating, the 65th argument.
        if ((mask2 & 1) != 0) {
            isGenerating = updated.isGenerating;
        }
        if ((mask2 & 2) != 0) {
            generationPhase = updated.generationPhase;
        }
        if ((mask2 & 4) != 0) {
            generationTokenProgress = updated.generationTokenProgress;
        }
        if ((mask2 & 8) != 0) {
            generationPersistProgress = updated.generationPersistProgress;
        }
        if ((mask2 & 16) != 0) {
            generationStats = updated.generationStats;
        }
        if ((mask2 & 32) != 0) {
            promptContextUsage = updated.promptContextUsage;
        }
        if ((mask2 & 64) != 0) {
            contextCompressionThresholdPercent = updated.contextCompressionThresholdPercent;
        }
        if ((mask2 & 128) != 0) {
            contextSummaryModelSelection = updated.contextSummaryModelSelection;
        }
        if ((mask2 & 256) != 0) {
            contextCompressionPending = updated.contextCompressionPending;
        }
        if ((mask2 & 512) != 0) {
            settingsOperations = updated.settingsOperations;
        }
        if ((mask2 & 1024) != 0) {
            persistentPrefixCacheEnabled = updated.persistentPrefixCacheEnabled;
        }
        if ((mask2 & 2048) != 0) {
            persistentPrefixCacheEntryCount = updated.persistentPrefixCacheEntryCount;
        }
        if ((mask2 & 4096) != 0) {
            persistentPrefixCacheBytes = updated.persistentPrefixCacheBytes;
        }
        if ((mask2 & 8192) != 0) {
            prefixCacheTelemetry = updated.prefixCacheTelemetry;
        }
        if ((mask2 & 16384) != 0) {
            chatLocalToolsEnabled = updated.chatLocalToolsEnabled;
        }
        if ((mask2 & 32768) != 0) {
            richBlocksEnabled = updated.richBlocksEnabled;
        }
        if ((mask2 & 65536) != 0) {
            models = updated.models;
        }
        if ((mask2 & 131072) != 0) {
            generationPresets = updated.generationPresets;
        }
        // The jump from 131072 to 524288 skips bit 18. That is mnnRuntimeAvailable's position,
        // which is always taken from the original below.
        if ((mask2 & 524288) != 0) {
            remoteFiles = updated.remoteFiles;
        }
        if ((mask2 & 1048576) != 0) {
            recommendedRemoteModels = updated.recommendedRemoteModels;
        }
        if ((mask2 & 2097152) != 0) {
            hubModels = updated.hubModels;
        }
        if ((mask2 & 4194304) != 0) {
            hubQuery = updated.hubQuery;
        }
        if ((mask2 & 8388608) != 0) {
            hubPage = updated.hubPage;
        }
        if ((mask2 & 16777216) != 0) {
            hubTotalCount = updated.hubTotalCount;
        }
        if ((mask2 & 33554432) != 0) {
            repoInput = updated.repoInput;
        }
        if ((mask2 & 67108864) != 0) {
            downloadFileName = updated.downloadFileName;
        }
        if ((mask2 & 134217728) != 0) {
            downloadTaskId = updated.downloadTaskId;
        }
        if ((mask2 & 268435456) != 0) {
            downloadedBytes = updated.downloadedBytes;
        }
        if ((mask2 & 536870912) != 0) {
            downloadTotalBytes = updated.downloadTotalBytes;
        }
        if ((mask2 & 1073741824) != 0) {
            downloadSpeedBytesPerSecond = updated.downloadSpeedBytesPerSecond;
        }
        // The last test of mask2 covers the 96th argument.
        if ((mask2 & Integer.MIN_VALUE) != 0) {
            downloadRemainingSeconds = updated.downloadRemainingSeconds;
        }

        // mask3 starts at downloadStatus, the 97th argument.
        if ((mask3 & 1) != 0) {
            downloadStatus = updated.downloadStatus;
        }
        if ((mask3 & 2) != 0) {
            downloadPhase = updated.downloadPhase;
        }
        if ((mask3 & 4) != 0) {
            downloadFailureSource = updated.downloadFailureSource;
        }
        if ((mask3 & 8) != 0) {
            downloadIntegrityStatus = updated.downloadIntegrityStatus;
        }
        if ((mask3 & 16) != 0) {
            downloadIntegrityMessage = updated.downloadIntegrityMessage;
        }
        if ((mask3 & 32) != 0) {
            downloadExecutionStatus = updated.downloadExecutionStatus;
        }
        if ((mask3 & 64) != 0) {
            downloadExecutionMessage = updated.downloadExecutionMessage;
        }
        if ((mask3 & 128) != 0) {
            importTasks = updated.importTasks;
        }
        if ((mask3 & 256) != 0) {
            busy = updated.busy;
        }
        if ((mask3 & 512) != 0) {
            loadedModelId = updated.loadedModelId;
        }
        if ((mask3 & 1024) != 0) {
            loadedModelName = updated.loadedModelName;
        }
        if ((mask3 & 2048) != 0) {
            statusMessage = updated.statusMessage;
        }
        if ((mask3 & 4096) != 0) {
            params = updated.params;
        }
        if ((mask3 & 8192) != 0) {
            stats = updated.stats;
        }
        if ((mask3 & 16384) != 0) {
            logs = updated.logs;
        }
        if ((mask3 & 32768) != 0) {
            agentLogs = updated.agentLogs;
        }
        if ((mask3 & 65536) != 0) {
            deviceProfile = updated.deviceProfile;
        }
        if ((mask3 & 131072) != 0) {
            agentRecommendation = updated.agentRecommendation;
        }
        if ((mask3 & 262144) != 0) {
            benchmark = updated.benchmark;
        }
        if ((mask3 & 524288) != 0) {
            benchmarkHistory = updated.benchmarkHistory;
        }
        if ((mask3 & 1048576) != 0) {
            autoTuningInProgress = updated.autoTuningInProgress;
        }
        if ((mask3 & 2097152) != 0) {
            lastAutoTuningSummary = updated.lastAutoTuningSummary;
        }
        if ((mask3 & 4194304) != 0) {
            localStabilitySmokeSummary = updated.localStabilitySmokeSummary;
        }
        if ((mask3 & 8388608) != 0) {
            rollbackParams = updated.rollbackParams;
        }
        if ((mask3 & 16777216) != 0) {
            profileId = updated.profileId;
        }
        if ((mask3 & 33554432) != 0) {
            revision = updated.revision;
        }
        if ((mask3 & 67108864) != 0) {
            profileRecordState = updated.profileRecordState;
        }
        if ((mask3 & 134217728) != 0) {
            verification = updated.verification;
        }
        if ((mask3 & 268435456) != 0) {
            engineLifecycle = updated.engineLifecycle;
        }
        if ((mask3 & 536870912) != 0) {
            tuningJobState = updated.tuningJobState;
        }
        if ((mask3 & 1073741824) != 0) {
            reloadRequired = updated.reloadRequired;
        }
        // pendingProfile is bit 31 of mask3, the 128th argument.
        if ((mask3 & Integer.MIN_VALUE) != 0) {
            pendingProfile = updated.pendingProfile;
        }

        // mask4 starts at rollbackProfile. Only bits 0 to 18 have meaning, and the higher bits are
        // ignored.
        if ((mask4 & 1) != 0) {
            rollbackProfile = updated.rollbackProfile;
        }
        if ((mask4 & 2) != 0) {
            tuningEtaSeconds = updated.tuningEtaSeconds;
        }
        if ((mask4 & 4) != 0) {
            tuningPhase = updated.tuningPhase;
        }
        if ((mask4 & 8) != 0) {
            tuningCandidateProgress = updated.tuningCandidateProgress;
        }
        if ((mask4 & 16) != 0) {
            diagnosticReport = updated.diagnosticReport;
        }
        if ((mask4 & 32) != 0) {
            preference = updated.preference;
        }
        if ((mask4 & 64) != 0) {
            apiEnabled = updated.apiEnabled;
        }
        if ((mask4 & 128) != 0) {
            restEnabled = updated.restEnabled;
        }
        // The jump from 128 to 512 skips bit 8, apiKey's position, which is always taken from the
        // original below.
        if ((mask4 & 512) != 0) {
            localApiAddress = updated.localApiAddress;
        }
        if ((mask4 & 1024) != 0) {
            openApiAddress = updated.openApiAddress;
        }
        if ((mask4 & 2048) != 0) {
            nativeStatsJson = updated.nativeStatsJson;
        }
        if ((mask4 & 4096) != 0) {
            webSearchConfig = updated.webSearchConfig;
        }
        if ((mask4 & 8192) != 0) {
            webSearchTurnMode = updated.webSearchTurnMode;
        }
        if ((mask4 & 16384) != 0) {
            webSearchResearchModeOverride = updated.webSearchResearchModeOverride;
        }
        if ((mask4 & 32768) != 0) {
            webSearchOneShotEnabled = updated.webSearchOneShotEnabled;
        }
        if ((mask4 & 65536) != 0) {
            webSearchStatusMessage = updated.webSearchStatusMessage;
        }
        if ((mask4 & 131072) != 0) {
            webSearchDiagnostics = updated.webSearchDiagnostics;
        }
        // appUpdate is the highest bit tested, value 262144 in mask4.
        if ((mask4 & 262144) != 0) {
            appUpdate = updated.appUpdate;
        }

        // The copy goes through the full constructor, so every derived field is recomputed from
        // the merged arguments. With all masks at -1, the result equals the original under equals.
        return new MainUiState(
            offlineTranslationInstalling,
            offlineTranslationDownloading,
            offlineTranslationDownloadBytes,
            offlineTranslationDownloadTotalBytes,
            offlineTranslationDownloadProgress,
            offlineTranslationStatus,
            offlineTranslationInstalled,
            pendingChatImageTranslationDraft,
            pendingChatImageActionDraft,
            contentImportPreview,
            contentImportCommitting,
            modelLoadStage,
            tab,
            messages,
            chatSessions,
            activeChatSessionId,
            browserTask,
            images,
            imageLibraryBackup,
            files,
            imageJobs,
            localImageModels,
            localImageLoras,
            chatImageLoraSelections,
            activeLocalImageLoraIds,
            localImageLoraImporting,
            localImageLoraMessage,
            localImageTextualInversions,
            activeLocalImageTextualInversionIds,
            deletingLocalImageTextualInversionIds,
            localImageTextualInversionLoading,
            localImageTextualInversionImporting,
            localImageTextualInversionMessage,
            localImageUpscalers,
            selectedLocalImageUpscalerId,
            activeLocalImageUpscalerId,
            localImageUpscalerImporting,
            localImageUpscalerDeletingId,
            localImageUpscalerMessage,
            imageUpscaleJob,
            deferGenerationImageGrantRelease,
            qnnImageVerificationCurrentByModelId,
            qairtVerifiedLocalModelIds,
            qairtVerifiedRecommendationIds,
            selectedLocalImageModelId,
            selectedImageBackend,
            cloudApiConfig,
            cloudModels,
            selectedCloudChatModelId,
            selectedCloudImageModelId,
            editingCloudModelId,
            selectedChatBackend,
            assistants,
            assistantMemories,
            selectedAssistantId,
            globalChatAppearance,
            chatBackgroundImporting,
            worldBooks,
            knowledgeBases,
            knowledgeDocumentCounts,
            knowledgeBaseImportingIds,
            selectedKnowledgeBaseIds,
            input,
            quotedMessage,
            isGenerating,
            generationPhase,
            generationTokenProgress,
            generationPersistProgress,
            generationStats,
            promptContextUsage,
            contextCompressionThresholdPercent,
            contextSummaryModelSelection,
            contextCompressionPending,
            settingsOperations,
            persistentPrefixCacheEnabled,
            persistentPrefixCacheEntryCount,
            persistentPrefixCacheBytes,
            prefixCacheTelemetry,
            chatLocalToolsEnabled,
            richBlocksEnabled,
            models,
            generationPresets,
            updated.mnnRuntimeAvailable,
            remoteFiles,
            recommendedRemoteModels,
            hubModels,
            hubQuery,
            hubPage,
            hubTotalCount,
            repoInput,
            downloadFileName,
            downloadTaskId,
            downloadedBytes,
            downloadTotalBytes,
            downloadSpeedBytesPerSecond,
            downloadRemainingSeconds,
            downloadStatus,
            downloadPhase,
            downloadFailureSource,
            downloadIntegrityStatus,
            downloadIntegrityMessage,
            downloadExecutionStatus,
            downloadExecutionMessage,
            importTasks,
            busy,
            loadedModelId,
            loadedModelName,
            statusMessage,
            params,
            stats,
            logs,
            agentLogs,
            deviceProfile,
            agentRecommendation,
            benchmark,
            benchmarkHistory,
            autoTuningInProgress,
            lastAutoTuningSummary,
            localStabilitySmokeSummary,
            rollbackParams,
            profileId,
            revision,
            profileRecordState,
            verification,
            engineLifecycle,
            tuningJobState,
            reloadRequired,
            pendingProfile,
            rollbackProfile,
            tuningEtaSeconds,
            tuningPhase,
            tuningCandidateProgress,
            diagnosticReport,
            preference,
            apiEnabled,
            restEnabled,
            updated.apiKey,
            localApiAddress,
            openApiAddress,
            nativeStatsJson,
            webSearchConfig,
            webSearchTurnMode,
            webSearchResearchModeOverride,
            webSearchOneShotEnabled,
            webSearchStatusMessage,
            webSearchDiagnostics,
            appUpdate
        );
    }

    /**
     * Accessors such as this one return the field as stored, without copying or null substitution.
     */
    public final boolean getRestEnabled() {
        return restEnabled;
    }

    public final boolean getRichBlocksEnabled() {
        return richBlocksEnabled;
    }

    public final ChatBackend getSelectedChatBackend() {
        return selectedChatBackend;
    }

    public final ImageBackend getSelectedImageBackend() {
        return selectedImageBackend;
    }

    public final String getSelectedLocalImageUpscalerId() {
        return selectedLocalImageUpscalerId;
    }

    public final RuntimeStats getStats() {
        return stats;
    }

    public final WebSearchConfig getWebSearchConfig() {
        return webSearchConfig;
    }

    public final String getWebSearchStatusMessage() {
        return webSearchStatusMessage;
    }

    /**
     * The accessor is named isGenerating() rather than given a get prefix. It shares its name with
     * the field, which Java allows because fields and methods are looked up separately.
     */
    public final boolean isGenerating() {
        return isGenerating;
    }

    public final boolean getApiEnabled() {
        return apiEnabled;
    }

    public final boolean getChatLocalToolsEnabled() {
        return chatLocalToolsEnabled;
    }

    /**
     * Returns the same list object the snapshot holds, which is also the one exposed as sessions.
     */
    public final List getChatSessions() {
        return chatSessions;
    }

    public final boolean getContextCompressionPending() {
        return contextCompressionPending;
    }

    /**
     * Compares the constructor arguments only. The derived fields are left out, since the
     * constructor computes them from the compared arguments.
     */
    @Override
    public final boolean equals(Object other) {
        // Same instance: equal with no field comparisons at all.
        if (this == other) {
            return true;
        }
        // The class is final, so this check admits no subclass. null fails it too, which returns
        // false.
        if (!(other instanceof MainUiState)) {
            return false;
        }
        MainUiState that = (MainUiState) other;
        // Primitives and some object fields are compared with ==. The object fields compared that
        // way match only when both hold the same instance. The remaining fields use
        // Objects.equals, where null equals only null. The && chain stops at the first field that
        // differs.
        return offlineTranslationInstalling == that.offlineTranslationInstalling
            && offlineTranslationDownloading == that.offlineTranslationDownloading
            && offlineTranslationDownloadBytes == that.offlineTranslationDownloadBytes
            && offlineTranslationDownloadTotalBytes == that.offlineTranslationDownloadTotalBytes
            && Objects.equals(offlineTranslationDownloadProgress, that.offlineTranslationDownloadProgress)
            && Objects.equals(offlineTranslationStatus, that.offlineTranslationStatus)
            && offlineTranslationInstalled == that.offlineTranslationInstalled
            && Objects.equals(pendingChatImageTranslationDraft, that.pendingChatImageTranslationDraft)
            && Objects.equals(pendingChatImageActionDraft, that.pendingChatImageActionDraft)
            && Objects.equals(contentImportPreview, that.contentImportPreview)
            && contentImportCommitting == that.contentImportCommitting
            && Objects.equals(modelLoadStage, that.modelLoadStage)
            && tab == that.tab
            && Objects.equals(messages, that.messages)
            && Objects.equals(chatSessions, that.chatSessions)
            && Objects.equals(activeChatSessionId, that.activeChatSessionId)
            && Objects.equals(browserTask, that.browserTask)
            && Objects.equals(images, that.images)
            && Objects.equals(imageLibraryBackup, that.imageLibraryBackup)
            && Objects.equals(files, that.files)
            && Objects.equals(imageJobs, that.imageJobs)
            && Objects.equals(localImageModels, that.localImageModels)
            && Objects.equals(localImageLoras, that.localImageLoras)
            && Objects.equals(chatImageLoraSelections, that.chatImageLoraSelections)
            && Objects.equals(activeLocalImageLoraIds, that.activeLocalImageLoraIds)
            && localImageLoraImporting == that.localImageLoraImporting
            && Objects.equals(localImageLoraMessage, that.localImageLoraMessage)
            && Objects.equals(localImageTextualInversions, that.localImageTextualInversions)
            && Objects.equals(activeLocalImageTextualInversionIds, that.activeLocalImageTextualInversionIds)
            && Objects.equals(deletingLocalImageTextualInversionIds, that.deletingLocalImageTextualInversionIds)
            && localImageTextualInversionLoading == that.localImageTextualInversionLoading
            && localImageTextualInversionImporting == that.localImageTextualInversionImporting
            && Objects.equals(localImageTextualInversionMessage, that.localImageTextualInversionMessage)
            && Objects.equals(localImageUpscalers, that.localImageUpscalers)
            && Objects.equals(selectedLocalImageUpscalerId, that.selectedLocalImageUpscalerId)
            && Objects.equals(activeLocalImageUpscalerId, that.activeLocalImageUpscalerId)
            && localImageUpscalerImporting == that.localImageUpscalerImporting
            && Objects.equals(localImageUpscalerDeletingId, that.localImageUpscalerDeletingId)
            && Objects.equals(localImageUpscalerMessage, that.localImageUpscalerMessage)
            && Objects.equals(imageUpscaleJob, that.imageUpscaleJob)
            && deferGenerationImageGrantRelease == that.deferGenerationImageGrantRelease
            && Objects.equals(qnnImageVerificationCurrentByModelId, that.qnnImageVerificationCurrentByModelId)
            && Objects.equals(qairtVerifiedLocalModelIds, that.qairtVerifiedLocalModelIds)
            && Objects.equals(qairtVerifiedRecommendationIds, that.qairtVerifiedRecommendationIds)
            && Objects.equals(selectedLocalImageModelId, that.selectedLocalImageModelId)
            && selectedImageBackend == that.selectedImageBackend
            && Objects.equals(cloudApiConfig, that.cloudApiConfig)
            && Objects.equals(cloudModels, that.cloudModels)
            && Objects.equals(selectedCloudChatModelId, that.selectedCloudChatModelId)
            && Objects.equals(selectedCloudImageModelId, that.selectedCloudImageModelId)
            && Objects.equals(editingCloudModelId, that.editingCloudModelId)
            && selectedChatBackend == that.selectedChatBackend
            && Objects.equals(assistants, that.assistants)
            && Objects.equals(assistantMemories, that.assistantMemories)
            && Objects.equals(selectedAssistantId, that.selectedAssistantId)
            && Objects.equals(globalChatAppearance, that.globalChatAppearance)
            && chatBackgroundImporting == that.chatBackgroundImporting
            && Objects.equals(worldBooks, that.worldBooks)
            && Objects.equals(knowledgeBases, that.knowledgeBases)
            && Objects.equals(knowledgeDocumentCounts, that.knowledgeDocumentCounts)
            && Objects.equals(knowledgeBaseImportingIds, that.knowledgeBaseImportingIds)
            && Objects.equals(selectedKnowledgeBaseIds, that.selectedKnowledgeBaseIds)
            && Objects.equals(input, that.input)
            && Objects.equals(quotedMessage, that.quotedMessage)
            && isGenerating == that.isGenerating
            && generationPhase == that.generationPhase
            && Objects.equals(generationTokenProgress, that.generationTokenProgress)
            && Objects.equals(generationPersistProgress, that.generationPersistProgress)
            && Objects.equals(generationStats, that.generationStats)
            && Objects.equals(promptContextUsage, that.promptContextUsage)
            && contextCompressionThresholdPercent == that.contextCompressionThresholdPercent
            && Objects.equals(contextSummaryModelSelection, that.contextSummaryModelSelection)
            && contextCompressionPending == that.contextCompressionPending
            && Objects.equals(settingsOperations, that.settingsOperations)
            && persistentPrefixCacheEnabled == that.persistentPrefixCacheEnabled
            && persistentPrefixCacheEntryCount == that.persistentPrefixCacheEntryCount
            && persistentPrefixCacheBytes == that.persistentPrefixCacheBytes
            && Objects.equals(prefixCacheTelemetry, that.prefixCacheTelemetry)
            && chatLocalToolsEnabled == that.chatLocalToolsEnabled
            && richBlocksEnabled == that.richBlocksEnabled
            && Objects.equals(models, that.models)
            && Objects.equals(generationPresets, that.generationPresets)
            && mnnRuntimeAvailable == that.mnnRuntimeAvailable
            && Objects.equals(remoteFiles, that.remoteFiles)
            && Objects.equals(recommendedRemoteModels, that.recommendedRemoteModels)
            && Objects.equals(hubModels, that.hubModels)
            && Objects.equals(hubQuery, that.hubQuery)
            && hubPage == that.hubPage
            && hubTotalCount == that.hubTotalCount
            && Objects.equals(repoInput, that.repoInput)
            && Objects.equals(downloadFileName, that.downloadFileName)
            && Objects.equals(downloadTaskId, that.downloadTaskId)
            && downloadedBytes == that.downloadedBytes
            && downloadTotalBytes == that.downloadTotalBytes
            && downloadSpeedBytesPerSecond == that.downloadSpeedBytesPerSecond
            && Objects.equals(downloadRemainingSeconds, that.downloadRemainingSeconds)
            && downloadStatus == that.downloadStatus
            && downloadPhase == that.downloadPhase
            && downloadFailureSource == that.downloadFailureSource
            && Objects.equals(downloadIntegrityStatus, that.downloadIntegrityStatus)
            && Objects.equals(downloadIntegrityMessage, that.downloadIntegrityMessage)
            && Objects.equals(downloadExecutionStatus, that.downloadExecutionStatus)
            && Objects.equals(downloadExecutionMessage, that.downloadExecutionMessage)
            && Objects.equals(importTasks, that.importTasks)
            && busy == that.busy
            && Objects.equals(loadedModelId, that.loadedModelId)
            && Objects.equals(loadedModelName, that.loadedModelName)
            && Objects.equals(statusMessage, that.statusMessage)
            && Objects.equals(params, that.params)
            && Objects.equals(stats, that.stats)
            && Objects.equals(logs, that.logs)
            && Objects.equals(agentLogs, that.agentLogs)
            && Objects.equals(deviceProfile, that.deviceProfile)
            && Objects.equals(agentRecommendation, that.agentRecommendation)
            && Objects.equals(benchmark, that.benchmark)
            && Objects.equals(benchmarkHistory, that.benchmarkHistory)
            && autoTuningInProgress == that.autoTuningInProgress
            && Objects.equals(lastAutoTuningSummary, that.lastAutoTuningSummary)
            && Objects.equals(localStabilitySmokeSummary, that.localStabilitySmokeSummary)
            && Objects.equals(rollbackParams, that.rollbackParams)
            && Objects.equals(profileId, that.profileId)
            && Objects.equals(revision, that.revision)
            && profileRecordState == that.profileRecordState
            && verification == that.verification
            && engineLifecycle == that.engineLifecycle
            && tuningJobState == that.tuningJobState
            && reloadRequired == that.reloadRequired
            && Objects.equals(pendingProfile, that.pendingProfile)
            && Objects.equals(rollbackProfile, that.rollbackProfile)
            && Objects.equals(tuningEtaSeconds, that.tuningEtaSeconds)
            && Objects.equals(tuningPhase, that.tuningPhase)
            && Objects.equals(tuningCandidateProgress, that.tuningCandidateProgress)
            && Objects.equals(diagnosticReport, that.diagnosticReport)
            && Objects.equals(preference, that.preference)
            && apiEnabled == that.apiEnabled
            && restEnabled == that.restEnabled
            && Objects.equals(apiKey, that.apiKey)
            && Objects.equals(localApiAddress, that.localApiAddress)
            && Objects.equals(openApiAddress, that.openApiAddress)
            && Objects.equals(nativeStatsJson, that.nativeStatsJson)
            && Objects.equals(webSearchConfig, that.webSearchConfig)
            && webSearchTurnMode == that.webSearchTurnMode
            && webSearchResearchModeOverride == that.webSearchResearchModeOverride
            && webSearchOneShotEnabled == that.webSearchOneShotEnabled
            && Objects.equals(webSearchStatusMessage, that.webSearchStatusMessage)
            && Objects.equals(webSearchDiagnostics, that.webSearchDiagnostics)
            && Objects.equals(appUpdate, that.appUpdate);
    }

    public final int getContextCompressionThresholdPercent() {
        return contextCompressionThresholdPercent;
    }

    public final String getContextSummaryModelSelection() {
        return contextSummaryModelSelection;
    }

    public final boolean getDeferGenerationImageGrantRelease() {
        return deferGenerationImageGrantRelease;
    }

    /**
     * Combines the same fields as equals, in the same order, so equal snapshots get equal hashes.
     */
    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, and int overflow wraps
        // without error. Example: true then false gives 1231 * 31 + 1237 = 39398. Fields passed to
        // Objects.hashCode may be null and add 0. Fields whose hashCode() is called directly must
        // be non-null, or the call throws NullPointerException.
        int result = Boolean.hashCode(offlineTranslationInstalling);
        result = 31 * result + Boolean.hashCode(offlineTranslationDownloading);
        result = 31 * result + Long.hashCode(offlineTranslationDownloadBytes);
        result = 31 * result + Long.hashCode(offlineTranslationDownloadTotalBytes);
        result = 31 * result + Objects.hashCode(offlineTranslationDownloadProgress);
        result = 31 * result + offlineTranslationStatus.hashCode();
        result = 31 * result + Boolean.hashCode(offlineTranslationInstalled);
        result = 31 * result + Objects.hashCode(pendingChatImageTranslationDraft);
        result = 31 * result + Objects.hashCode(pendingChatImageActionDraft);
        result = 31 * result + Objects.hashCode(contentImportPreview);
        result = 31 * result + Boolean.hashCode(contentImportCommitting);
        result = 31 * result + Objects.hashCode(modelLoadStage);
        result = 31 * result + tab.hashCode();
        result = 31 * result + messages.hashCode();
        result = 31 * result + chatSessions.hashCode();
        result = 31 * result + Objects.hashCode(activeChatSessionId);
        result = 31 * result + Objects.hashCode(browserTask);
        result = 31 * result + images.hashCode();
        result = 31 * result + imageLibraryBackup.hashCode();
        result = 31 * result + files.hashCode();
        result = 31 * result + imageJobs.hashCode();
        result = 31 * result + localImageModels.hashCode();
        result = 31 * result + localImageLoras.hashCode();
        result = 31 * result + Objects.hashCode(chatImageLoraSelections);
        result = 31 * result + activeLocalImageLoraIds.hashCode();
        result = 31 * result + Boolean.hashCode(localImageLoraImporting);
        result = 31 * result + localImageLoraMessage.hashCode();
        result = 31 * result + localImageTextualInversions.hashCode();
        result = 31 * result + activeLocalImageTextualInversionIds.hashCode();
        result = 31 * result + deletingLocalImageTextualInversionIds.hashCode();
        result = 31 * result + Boolean.hashCode(localImageTextualInversionLoading);
        result = 31 * result + Boolean.hashCode(localImageTextualInversionImporting);
        result = 31 * result + localImageTextualInversionMessage.hashCode();
        result = 31 * result + localImageUpscalers.hashCode();
        result = 31 * result + Objects.hashCode(selectedLocalImageUpscalerId);
        result = 31 * result + Objects.hashCode(activeLocalImageUpscalerId);
        result = 31 * result + Boolean.hashCode(localImageUpscalerImporting);
        result = 31 * result + Objects.hashCode(localImageUpscalerDeletingId);
        result = 31 * result + localImageUpscalerMessage.hashCode();
        result = 31 * result + Objects.hashCode(imageUpscaleJob);
        result = 31 * result + Boolean.hashCode(deferGenerationImageGrantRelease);
        result = 31 * result + qnnImageVerificationCurrentByModelId.hashCode();
        result = 31 * result + qairtVerifiedLocalModelIds.hashCode();
        result = 31 * result + qairtVerifiedRecommendationIds.hashCode();
        result = 31 * result + Objects.hashCode(selectedLocalImageModelId);
        result = 31 * result + selectedImageBackend.hashCode();
        result = 31 * result + cloudApiConfig.hashCode();
        result = 31 * result + cloudModels.hashCode();
        result = 31 * result + Objects.hashCode(selectedCloudChatModelId);
        result = 31 * result + Objects.hashCode(selectedCloudImageModelId);
        result = 31 * result + Objects.hashCode(editingCloudModelId);
        result = 31 * result + selectedChatBackend.hashCode();
        result = 31 * result + assistants.hashCode();
        result = 31 * result + assistantMemories.hashCode();
        result = 31 * result + selectedAssistantId.hashCode();
        result = 31 * result + globalChatAppearance.hashCode();
        result = 31 * result + Boolean.hashCode(chatBackgroundImporting);
        result = 31 * result + worldBooks.hashCode();
        result = 31 * result + knowledgeBases.hashCode();
        result = 31 * result + knowledgeDocumentCounts.hashCode();
        result = 31 * result + knowledgeBaseImportingIds.hashCode();
        result = 31 * result + selectedKnowledgeBaseIds.hashCode();
        result = 31 * result + input.hashCode();
        result = 31 * result + Objects.hashCode(quotedMessage);
        result = 31 * result + Boolean.hashCode(isGenerating);
        result = 31 * result + Objects.hashCode(generationPhase);
        result = 31 * result + Objects.hashCode(generationTokenProgress);
        result = 31 * result + Objects.hashCode(generationPersistProgress);
        result = 31 * result + Objects.hashCode(generationStats);
        result = 31 * result + Objects.hashCode(promptContextUsage);
        result = 31 * result + Integer.hashCode(contextCompressionThresholdPercent);
        result = 31 * result + contextSummaryModelSelection.hashCode();
        result = 31 * result + Boolean.hashCode(contextCompressionPending);
        result = 31 * result + settingsOperations.hashCode();
        result = 31 * result + Boolean.hashCode(persistentPrefixCacheEnabled);
        result = 31 * result + Integer.hashCode(persistentPrefixCacheEntryCount);
        result = 31 * result + Long.hashCode(persistentPrefixCacheBytes);
        result = 31 * result + prefixCacheTelemetry.hashCode();
        result = 31 * result + Boolean.hashCode(chatLocalToolsEnabled);
        result = 31 * result + Boolean.hashCode(richBlocksEnabled);
        result = 31 * result + models.hashCode();
        result = 31 * result + generationPresets.hashCode();
        result = 31 * result + Boolean.hashCode(mnnRuntimeAvailable);
        result = 31 * result + remoteFiles.hashCode();
        result = 31 * result + recommendedRemoteModels.hashCode();
        result = 31 * result + hubModels.hashCode();
        result = 31 * result + hubQuery.hashCode();
        result = 31 * result + Integer.hashCode(hubPage);
        result = 31 * result + Integer.hashCode(hubTotalCount);
        result = 31 * result + repoInput.hashCode();
        result = 31 * result + Objects.hashCode(downloadFileName);
        result = 31 * result + Objects.hashCode(downloadTaskId);
        result = 31 * result + Long.hashCode(downloadedBytes);
        result = 31 * result + Long.hashCode(downloadTotalBytes);
        result = 31 * result + Long.hashCode(downloadSpeedBytesPerSecond);
        result = 31 * result + Objects.hashCode(downloadRemainingSeconds);
        result = 31 * result + Objects.hashCode(downloadStatus);
        result = 31 * result + Objects.hashCode(downloadPhase);
        result = 31 * result + Objects.hashCode(downloadFailureSource);
        result = 31 * result + downloadIntegrityStatus.hashCode();
        result = 31 * result + Objects.hashCode(downloadIntegrityMessage);
        result = 31 * result + downloadExecutionStatus.hashCode();
        result = 31 * result + Objects.hashCode(downloadExecutionMessage);
        result = 31 * result + importTasks.hashCode();
        result = 31 * result + Boolean.hashCode(busy);
        result = 31 * result + Objects.hashCode(loadedModelId);
        result = 31 * result + Objects.hashCode(loadedModelName);
        result = 31 * result + Objects.hashCode(statusMessage);
        result = 31 * result + params.hashCode();
        result = 31 * result + stats.hashCode();
        result = 31 * result + logs.hashCode();
        result = 31 * result + agentLogs.hashCode();
        result = 31 * result + Objects.hashCode(deviceProfile);
        result = 31 * result + Objects.hashCode(agentRecommendation);
        result = 31 * result + Objects.hashCode(benchmark);
        result = 31 * result + benchmarkHistory.hashCode();
        result = 31 * result + Boolean.hashCode(autoTuningInProgress);
        result = 31 * result + Objects.hashCode(lastAutoTuningSummary);
        result = 31 * result + Objects.hashCode(localStabilitySmokeSummary);
        result = 31 * result + Objects.hashCode(rollbackParams);
        result = 31 * result + Objects.hashCode(profileId);
        result = 31 * result + Objects.hashCode(revision);
        result = 31 * result + profileRecordState.hashCode();
        result = 31 * result + verification.hashCode();
        result = 31 * result + engineLifecycle.hashCode();
        result = 31 * result + tuningJobState.hashCode();
        result = 31 * result + Boolean.hashCode(reloadRequired);
        result = 31 * result + Objects.hashCode(pendingProfile);
        result = 31 * result + Objects.hashCode(rollbackProfile);
        result = 31 * result + Objects.hashCode(tuningEtaSeconds);
        result = 31 * result + Objects.hashCode(tuningPhase);
        result = 31 * result + tuningCandidateProgress.hashCode();
        result = 31 * result + diagnosticReport.hashCode();
        result = 31 * result + preference.hashCode();
        result = 31 * result + Boolean.hashCode(apiEnabled);
        result = 31 * result + Boolean.hashCode(restEnabled);
        result = 31 * result + apiKey.hashCode();
        result = 31 * result + localApiAddress.hashCode();
        result = 31 * result + openApiAddress.hashCode();
        result = 31 * result + nativeStatsJson.hashCode();
        result = 31 * result + webSearchConfig.hashCode();
        result = 31 * result + webSearchTurnMode.hashCode();
        result = 31 * result + Objects.hashCode(webSearchResearchModeOverride);
        result = 31 * result + Boolean.hashCode(webSearchOneShotEnabled);
        result = 31 * result + Objects.hashCode(webSearchStatusMessage);
        result = 31 * result + webSearchDiagnostics.hashCode();
        result = 31 * result + appUpdate.hashCode();
        // Because of the multiply-and-add chain, the result depends on field order. Reordering
        // these lines changes every hash, although equal states still agree.
        return result;
    }

    /**
     * Returns the set reference the snapshot holds.
     */
    public final Set getDeletingLocalImageTextualInversionIds() {
        return deletingLocalImageTextualInversionIds;
    }

    public final PersistProgress getGenerationPersistProgress() {
        return generationPersistProgress;
    }

    public final GenerationPhase getGenerationPhase() {
        return generationPhase;
    }

    public final RuntimeStats getGenerationStats() {
        return generationStats;
    }

    public final TokenProgress getGenerationTokenProgress() {
        return generationTokenProgress;
    }

    public final ImageUpscaleJobRecord getImageUpscaleJob() {
        return imageUpscaleJob;
    }

    public final String getInput() {
        return input;
    }

    public final String getLoadedModelName() {
        return loadedModelName;
    }

    public final String getLocalImageLoraMessage() {
        return localImageLoraMessage;
    }

    public final boolean getLocalImageTextualInversionImporting() {
        return localImageTextualInversionImporting;
    }

    public final boolean getLocalImageTextualInversionLoading() {
        return localImageTextualInversionLoading;
    }

    public final String getLocalImageTextualInversionMessage() {
        return localImageTextualInversionMessage;
    }

    /**
     * Lists the constructor arguments in constructor order as name=value pairs. The derived fields
     * are left out, and null values print as null.
     */
    @Override
    public final String toString() {
        // String concatenation calls each value's toString, so nested lists and records print
        // their own text inside the result.
        return "MainUiState(offlineTranslationInstalling=" + offlineTranslationInstalling
            + ", offlineTranslationDownloading=" + offlineTranslationDownloading
            + ", offlineTranslationDownloadBytes=" + offlineTranslationDownloadBytes
            + ", offlineTranslationDownloadTotalBytes=" + offlineTranslationDownloadTotalBytes
            + ", offlineTranslationDownloadProgress=" + offlineTranslationDownloadProgress
            + ", offlineTranslationStatus=" + offlineTranslationStatus
            + ", offlineTranslationInstalled=" + offlineTranslationInstalled
            + ", pendingChatImageTranslationDraft=" + pendingChatImageTranslationDraft
            + ", pendingChatImageActionDraft=" + pendingChatImageActionDraft
            + ", contentImportPreview=" + contentImportPreview
            + ", contentImportCommitting=" + contentImportCommitting
            + ", modelLoadStage=" + modelLoadStage
            + ", tab=" + tab
            + ", messages=" + messages
            + ", chatSessions=" + chatSessions
            + ", activeChatSessionId=" + activeChatSessionId
            + ", browserTask=" + browserTask
            + ", images=" + images
            + ", imageLibraryBackup=" + imageLibraryBackup
            + ", files=" + files
            + ", imageJobs=" + imageJobs
            + ", localImageModels=" + localImageModels
            + ", localImageLoras=" + localImageLoras
            + ", chatImageLoraSelections=" + chatImageLoraSelections
            + ", activeLocalImageLoraIds=" + activeLocalImageLoraIds
            + ", localImageLoraImporting=" + localImageLoraImporting
            + ", localImageLoraMessage=" + localImageLoraMessage
            + ", localImageTextualInversions=" + localImageTextualInversions
            + ", activeLocalImageTextualInversionIds=" + activeLocalImageTextualInversionIds
            + ", deletingLocalImageTextualInversionIds=" + deletingLocalImageTextualInversionIds
            + ", localImageTextualInversionLoading=" + localImageTextualInversionLoading
            + ", localImageTextualInversionImporting=" + localImageTextualInversionImporting
            + ", localImageTextualInversionMessage=" + localImageTextualInversionMessage
            + ", localImageUpscalers=" + localImageUpscalers
            + ", selectedLocalImageUpscalerId=" + selectedLocalImageUpscalerId
            + ", activeLocalImageUpscalerId=" + activeLocalImageUpscalerId
            + ", localImageUpscalerImporting=" + localImageUpscalerImporting
            + ", localImageUpscalerDeletingId=" + localImageUpscalerDeletingId
            + ", localImageUpscalerMessage=" + localImageUpscalerMessage
            + ", imageUpscaleJob=" + imageUpscaleJob
            + ", deferGenerationImageGrantRelease=" + deferGenerationImageGrantRelease
            + ", qnnImageVerificationCurrentByModelId=" + qnnImageVerificationCurrentByModelId
            + ", qairtVerifiedLocalModelIds=" + qairtVerifiedLocalModelIds
            + ", qairtVerifiedRecommendationIds=" + qairtVerifiedRecommendationIds
            + ", selectedLocalImageModelId=" + selectedLocalImageModelId
            + ", selectedImageBackend=" + selectedImageBackend
            + ", cloudApiConfig=" + cloudApiConfig
            + ", cloudModels=" + cloudModels
            + ", selectedCloudChatModelId=" + selectedCloudChatModelId
            + ", selectedCloudImageModelId=" + selectedCloudImageModelId
            + ", editingCloudModelId=" + editingCloudModelId
            + ", selectedChatBackend=" + selectedChatBackend
            + ", assistants=" + assistants
            + ", assistantMemories=" + assistantMemories
            + ", selectedAssistantId=" + selectedAssistantId
            + ", globalChatAppearance=" + globalChatAppearance
            + ", chatBackgroundImporting=" + chatBackgroundImporting
            + ", worldBooks=" + worldBooks
            + ", knowledgeBases=" + knowledgeBases
            + ", knowledgeDocumentCounts=" + knowledgeDocumentCounts
            + ", knowledgeBaseImportingIds=" + knowledgeBaseImportingIds
            + ", selectedKnowledgeBaseIds=" + selectedKnowledgeBaseIds
            + ", input=" + input
            + ", quotedMessage=" + quotedMessage
            + ", isGenerating=" + isGenerating
            + ", generationPhase=" + generationPhase
            + ", generationTokenProgress=" + generationTokenProgress
            + ", generationPersistProgress=" + generationPersistProgress
            + ", generationStats=" + generationStats
            + ", promptContextUsage=" + promptContextUsage
            + ", contextCompressionThresholdPercent=" + contextCompressionThresholdPercent
            + ", contextSummaryModelSelection=" + contextSummaryModelSelection
            + ", contextCompressionPending=" + contextCompressionPending
            + ", settingsOperations=" + settingsOperations
            + ", persistentPrefixCacheEnabled=" + persistentPrefixCacheEnabled
            + ", persistentPrefixCacheEntryCount=" + persistentPrefixCacheEntryCount
            + ", persistentPrefixCacheBytes=" + persistentPrefixCacheBytes
            + ", prefixCacheTelemetry=" + prefixCacheTelemetry
            + ", chatLocalToolsEnabled=" + chatLocalToolsEnabled
            + ", richBlocksEnabled=" + richBlocksEnabled
            + ", models=" + models
            + ", generationPresets=" + generationPresets
            + ", mnnRuntimeAvailable=" + mnnRuntimeAvailable
            + ", remoteFiles=" + remoteFiles
            + ", recommendedRemoteModels=" + recommendedRemoteModels
            + ", hubModels=" + hubModels
            + ", hubQuery=" + hubQuery
            + ", hubPage=" + hubPage
            + ", hubTotalCount=" + hubTotalCount
            + ", repoInput=" + repoInput
            + ", downloadFileName=" + downloadFileName
            + ", downloadTaskId=" + downloadTaskId
            + ", downloadedBytes=" + downloadedBytes
            + ", downloadTotalBytes=" + downloadTotalBytes
            + ", downloadSpeedBytesPerSecond=" + downloadSpeedBytesPerSecond
            + ", downloadRemainingSeconds=" + downloadRemainingSeconds
            + ", downloadStatus=" + downloadStatus
            + ", downloadPhase=" + downloadPhase
            + ", downloadFailureSource=" + downloadFailureSource
            + ", downloadIntegrityStatus=" + downloadIntegrityStatus
            + ", downloadIntegrityMessage=" + downloadIntegrityMessage
            + ", downloadExecutionStatus=" + downloadExecutionStatus
            + ", downloadExecutionMessage=" + downloadExecutionMessage
            + ", importTasks=" + importTasks
            + ", busy=" + busy
            + ", loadedModelId=" + loadedModelId
            + ", loadedModelName=" + loadedModelName
            + ", statusMessage=" + statusMessage
            + ", params=" + params
            + ", stats=" + stats
            + ", logs=" + logs
            + ", agentLogs=" + agentLogs
            + ", deviceProfile=" + deviceProfile
            + ", agentRecommendation=" + agentRecommendation
            + ", benchmark=" + benchmark
            + ", benchmarkHistory=" + benchmarkHistory
            + ", autoTuningInProgress=" + autoTuningInProgress
            + ", lastAutoTuningSummary=" + lastAutoTuningSummary
            + ", localStabilitySmokeSummary=" + localStabilitySmokeSummary
            + ", rollbackParams=" + rollbackParams
            + ", profileId=" + profileId
            + ", revision=" + revision
            + ", profileRecordState=" + profileRecordState
            + ", verification=" + verification
            + ", engineLifecycle=" + engineLifecycle
            + ", tuningJobState=" + tuningJobState
            + ", reloadRequired=" + reloadRequired
            + ", pendingProfile=" + pendingProfile
            + ", rollbackProfile=" + rollbackProfile
            + ", tuningEtaSeconds=" + tuningEtaSeconds
            + ", tuningPhase=" + tuningPhase
            + ", tuningCandidateProgress=" + tuningCandidateProgress
            + ", diagnosticReport=" + diagnosticReport
            + ", preference=" + preference
            + ", apiEnabled=" + apiEnabled
            + ", restEnabled=" + restEnabled
            + ", apiKey=" + apiKey
            + ", localApiAddress=" + localApiAddress
            + ", openApiAddress=" + openApiAddress
            + ", nativeStatsJson=" + nativeStatsJson
            + ", webSearchConfig=" + webSearchConfig
            + ", webSearchTurnMode=" + webSearchTurnMode
            + ", webSearchResearchModeOverride=" + webSearchResearchModeOverride
            + ", webSearchOneShotEnabled=" + webSearchOneShotEnabled
            + ", webSearchStatusMessage=" + webSearchStatusMessage
            + ", webSearchDiagnostics=" + webSearchDiagnostics
            + ", appUpdate=" + appUpdate
            + ")";
    }

    /**
     * Like the other accessors, this returns the stored field unchanged.
     */
    public final boolean getLocalImageUpscalerImporting() {
        return localImageUpscalerImporting;
    }

    public final String getLocalImageUpscalerMessage() {
        return localImageUpscalerMessage;
    }

    /**
     * Returns the same object that generationParams and activeOptions hold.
     */
    public final GenerationParams getParams() {
        return params;
    }

    /**
     * Returns the flag stored at construction. A change goes through copy$default with mask2 bit
     * 10 clear.
     */
    public final boolean getPersistentPrefixCacheEnabled() {
        return persistentPrefixCacheEnabled;
    }

    public final UserPreference getPreference() {
        return preference;
    }

    /**
     * May return null, since this field is never checked on construction.
     */
    public final PromptContextUsage getPromptContextUsage() {
        return promptContextUsage;
    }
}
