package com.ralbetro.mca

import app.chat3.ChatQuotedMessage
import app.imageengine.DownloadState
import app.ui2.DownloadState as DownloadPhase
import app.ui2.DownloadStage

/*
 * ModelNotifier's reducers under the names it gives the state slices' parts. Each slice is a
 * MainUiState projection class (Java, no named copy); the copies below take ModelNotifier's names
 * and build the slice with only those parts changed:
 * - ImageWorkspaceFields: text = input, notice = statusMessage;
 * - StartupReconciliationFields: prefixCacheBytes / prefixCacheEntryCount = the persistent prefix
 *   cache's, textualInversionMessage / textualInversionItems = the local textual inversion
 *   library's message and items (the slice keeps no separate error: a textualInversionError is
 *   shown as the message when given);
 * - CacheSettingsFields: prefixCacheTelemetry; ChatRequestOptions: quotedMessage;
 * - ImageWorkspaceState = ModelCatalogFields (ModelNotifier's import alias), its download parts in
 *   the order ModelCatalogFields keeps them: downloadModelName = downloadFileName, totalBytes =
 *   downloadTotalBytes, bytesPerSecond = downloadSpeedBytesPerSecond, downloadError =
 *   downloadRemainingSeconds, downloadState = downloadStatus, taskState = downloadPhase,
 *   downloadFailure = downloadFailureSource, downloadPhase = downloadIntegrityStatus,
 *   verificationDetail = downloadIntegrityMessage, compatibilityPhase = downloadExecutionStatus,
 *   compatibilityDetail = downloadExecutionMessage; qnnVerifiedModelIds = qairtVerifiedLocalModelIds;
 * - OfflineTranslationFields: offlineTranslationDownloadedBytes / TotalBytes / Progress = the
 *   download bytes, total and progress;
 * - WebSearchFields: webSearchMode = webSearchTurnMode, webSearchForced = webSearchOneShotEnabled;
 *   SettingsOperationState: webSearch.
 */

fun ImageWorkspaceFields.copy(
    text: String = input,
    notice: String? = statusMessage,
): ImageWorkspaceFields =
    ImageWorkspaceFields(
        snapshot, busy, text, localImageModels, localImageTextualInversionMessage, qnnImageVerificationCurrentByModelId,
        selectedImageBackend, selectedLocalImageModelId, notice,
    )

fun StartupReconciliationFields.copy(
    prefixCacheBytes: Long = persistentPrefixCacheBytes,
    prefixCacheEntryCount: Int = persistentPrefixCacheEntryCount,
    textualInversionError: String? = null,
    textualInversionMessage: String? = localImageTextualInversionMessage,
    textualInversionItems: List<*> = localImageTextualInversions,
    textualInversionLoading: Boolean = localImageTextualInversionLoading,
): StartupReconciliationFields =
    StartupReconciliationFields(
        snapshot, engineLifecycle, textualInversionLoading, textualInversionError ?: textualInversionMessage ?: "",
        textualInversionItems, nativeStatsJson, offlineTranslationInstalled, offlineTranslationStatus, prefixCacheBytes,
        prefixCacheEntryCount, stats, statusMessage,
    )

fun CacheSettingsFields.copy(prefixCacheTelemetry: PrefixCacheTelemetryState = this.prefixCacheTelemetry): CacheSettingsFields =
    CacheSettingsFields(
        snapshot, persistentPrefixCacheEnabled, persistentPrefixCacheEntryCount, persistentPrefixCacheBytes,
        prefixCacheTelemetry, statusMessage,
    )

fun ChatRequestOptions.copy(quotedMessage: ChatQuotedMessage? = this.quotedMessage): ChatRequestOptions =
    ChatRequestOptions(snapshot, input, quotedMessage, pendingChatImageActionDraft, pendingChatImageTranslationDraft, statusMessage)

val ModelCatalogFields.qnnVerifiedModelIds: Set<*> get() = qairtVerifiedLocalModelIds

fun ModelCatalogFields.copy(
    statusMessage: String? = this.statusMessage,
    downloadModelName: String? = downloadFileName,
    downloadTaskId: String? = this.downloadTaskId,
    downloadedBytes: Long = this.downloadedBytes,
    totalBytes: Long = downloadTotalBytes,
    bytesPerSecond: Long = downloadSpeedBytesPerSecond,
    downloadError: Long? = downloadRemainingSeconds,
    downloadState: DownloadState? = downloadStatus,
    taskState: DownloadPhase? = this.downloadPhase,
    downloadFailure: DownloadStage? = downloadFailureSource,
    downloadPhase: String? = downloadIntegrityStatus,
    verificationDetail: String? = downloadIntegrityMessage,
    compatibilityPhase: String? = downloadExecutionStatus,
    compatibilityDetail: String? = downloadExecutionMessage,
): ModelCatalogFields =
    ModelCatalogFields(
        snapshot, models, localImageModels, qnnImageVerificationCurrentByModelId, selectedLocalImageModelId,
        selectedImageBackend, qairtVerifiedLocalModelIds, qairtVerifiedRecommendationIds, busy, engineLifecycle,
        statusMessage, downloadModelName, downloadTaskId, downloadedBytes, totalBytes, bytesPerSecond, downloadError,
        downloadState, taskState, downloadFailure, downloadPhase, verificationDetail, compatibilityPhase,
        compatibilityDetail, importTasks,
    )

fun OfflineTranslationFields.copy(
    offlineTranslationDownloadedBytes: Long = offlineTranslationDownloadBytes,
    offlineTranslationTotalBytes: Long = offlineTranslationDownloadTotalBytes,
    offlineTranslationProgress: Float? = offlineTranslationDownloadProgress,
    offlineTranslationStatus: String? = this.offlineTranslationStatus,
): OfflineTranslationFields =
    OfflineTranslationFields(
        snapshot, offlineTranslationInstalling, offlineTranslationDownloading, offlineTranslationDownloadedBytes,
        offlineTranslationTotalBytes, offlineTranslationProgress, offlineTranslationStatus, offlineTranslationInstalled,
        input, statusMessage,
    )

val WebSearchFields.webSearchMode: WebSearchTurnMode get() = webSearchTurnMode

fun WebSearchFields.copy(
    webSearchConfig: WebSearchConfig = this.webSearchConfig,
    webSearchMode: WebSearchTurnMode = webSearchTurnMode,
    webSearchResearchModeOverride: WebSearchResearchMode? = this.webSearchResearchModeOverride,
    webSearchForced: Boolean = webSearchOneShotEnabled,
    webSearchStatusMessage: String? = this.webSearchStatusMessage,
    settingsOperations: SettingsOperationState = this.settingsOperations,
    statusMessage: String? = this.statusMessage,
): WebSearchFields =
    WebSearchFields(
        snapshot, webSearchConfig, webSearchMode, webSearchResearchModeOverride, webSearchForced, webSearchStatusMessage,
        webSearchDiagnostics, settingsOperations, statusMessage,
    )

fun SettingsOperationState.copy(webSearch: WebSearchMode? = this.webSearch): SettingsOperationState =
    SettingsOperationState(cleanup, webSearch)

/** A research mode as the chat's per-turn override names it ("本轮研究模式：..."). */
val WebSearchResearchMode.modeLabel: String
    get() = if (this == WebSearchResearchMode.DEEP) "\u6df1\u5ea6\u7814\u7a76" else "\u6807\u51c6\u7814\u7a76"

val FileAssetRecord.fileName: String get() = name

/** A web search config as the settings status names its state (a configured real provider, the public self-test source). */
fun WebSearchConfig.isConfigured(): Boolean = isUsable() && !isDefaultEndpoint()

fun WebSearchConfig.isSelfTestSource(): Boolean = isDefaultEndpoint()

fun WebSearchConfig.providerLabel(): String = label

fun WebSearchConfig.baseUrl(): String = resolveEndpointUrl()

/** The file a translation package download is on (the progress detail). */
val OfflineTranslationDownloadProgress.fileName: String? get() = detail

/** Whether a model import is running (its tasks are listed). */
val ModelCatalogFields.importInProgress: Boolean get() = !importTasks.isNullOrEmpty()

/** The chat input text of the image workspace slice. */
val ImageWorkspaceFields.text: String get() = input

/** An image attachment as the chat input names it: its display name and its upload tag ("![name](uri)"). */
val ImageAssetRecord.displayName: String get() = name

fun ImageAssetRecord.describe(): String = "![" + name + "](" + uriString + ")"

/** The chat input's image upload tag: the markdown image form (group 1 the name, group 2 the uri). */
object ImageTagPatterns {
    @JvmField
    val imageUploadTagPattern: Regex = ChatInputPatterns.imageMarkdownRegex
}

/** The persistent prefix cache's size in bytes. */
val app.inference.PersistentPrefixCacheSummary.bytes: Long get() = totalBytes

/** Model id renames of an identity reconciliation (old id to new). */
@Suppress("UNCHECKED_CAST")
val app.models.ModelIdentityReconciliation.renamedIds: Map<String?, String> get() = idMapping as Map<String?, String>

/** The model identity slice under ModelNotifier's names: the loaded model, the chat sessions and the assistants that name model ids. */
val ModelIdentityFields.selectedModelId: String? get() = loadedModelId

@Suppress("UNCHECKED_CAST")
val ModelIdentityFields.jobs: List<ChatSessionRecord> get() = chatSessions as List<ChatSessionRecord>

@Suppress("UNCHECKED_CAST")
val ModelIdentityFields.results: List<AssistantConfig> get() = assistants as List<AssistantConfig>

/** The assistant with another default model id (as the state's assistants are: AssistantRecord, its deepest name). */
fun AssistantConfig.copy(modelId: String?): AssistantConfig =
    AssistantRecord(
        id, name, avatar, tag, systemPrompt, defaultModelMode, modelId, optionsJson, characterJson, memoryEnabled,
        memorySummaryInterval, webSearchEnabled, fileContextEnabled, appearanceJson, createdAt, updatedAt,
    )

/** A hub model picked in the model hub fills the repository input with its id (HubInputFields = ModelNotifier's ImageLibraryItem). */
fun HubInputFields.copy(selectedHubModelId: String = repoInput): HubInputFields = HubInputFields(snapshot, selectedHubModelId, hubQuery)

val app.imageengine.ModelScopeHubModel.modelId: String get() = id

/*
 * The textual inversion store's files as ModelNotifier's sweep names them: the manifest is the
 * records file, its temp companion the rollback copy kept while it is replaced; temp files are the
 * records file's ".tmp" writes, partial files the ".part" imports.
 */
val TextualInversionStore.manifestFile: java.io.File get() = recordsFile

val TextualInversionStore.manifestTempFile: java.io.File get() = rollbackFile

val TextualInversionStore.Companion.tempFilePattern: Regex get() = RECORDS_TMP_PATTERN

val TextualInversionStore.Companion.partialFilePattern: Regex get() = TEMP_FILE_PATTERN

/** The active local image model selection (LocalImageModelSelector.resolveActiveModel) under ModelNotifier's names. */
val LocalImageSelection.items: List<*> get() = models

val LocalImageSelection.qnnVerificationByModelId: Map<*, *> get() = qnnVerificationCurrentByModelId

val LocalImageSelection.preferredModelId: String? get() = selectedId

val LocalImageSelection.compatibleBackend: ImageBackend get() = selectedBackend

fun ImageModelSelectionFields.copy(
    localImageModels: List<*> = this.localImageModels,
    localImageQnnVerification: Map<*, *> = qnnImageVerificationCurrentByModelId,
    localImageModelId: String? = selectedLocalImageModelId,
    localImageComputeBackend: ImageBackend = selectedImageBackend,
): ImageModelSelectionFields =
    ImageModelSelectionFields(snapshot, localImageModels, localImageQnnVerification, localImageModelId, localImageComputeBackend, statusMessage)

/** The upscaler catalog after a pick: statusMessage = the catalog's message, localImageUpscaleModels = the selected upscaler's id. */
fun ImageUpscalerCatalogFields.copy(
    statusMessage: String? = localImageUpscalerMessage,
    localImageUpscaleModels: String? = selectedLocalImageUpscalerId,
): ImageUpscalerCatalogFields =
    ImageUpscalerCatalogFields(
        snapshot, localImageUpscalerDeletingId, localImageUpscalerImporting, statusMessage, localImageUpscalers,
        localImageUpscaleModels,
    )

/** The mode's key as requests spell it (ModelActionDispatcher kind 9 reads these keys back). */
val app.diagnostics.InferenceMode.key: String
    get() =
        when (this) {
            app.diagnostics.InferenceMode.Speed -> "speed"
            app.diagnostics.InferenceMode.Balanced -> "balanced"
            app.diagnostics.InferenceMode.Quality -> "quality"
            app.diagnostics.InferenceMode.LongContext -> "long_context"
            app.diagnostics.InferenceMode.PowerSave -> "power_save"
        }

/*
 * A committed pending profile (ModelNotifier kind 19): the request is the result's pending execution
 * profile (it carries profileId and revision; ChatProfileResolver.buildGenerationRequest applies it
 * to the params). In the runtime profile slice: generation = params, profileRevision = revision,
 * profileVerification = verification, failureKind = tuningJobState, profileBusy =
 * autoTuningInProgress, profileStatusDetail = tuningPhase. The slice keeps no profile error, so
 * profileError has nothing to clear.
 */
val ActiveProfileResult.request: app.inference.ExecutionProfile get() = pendingExecutionProfile

val RuntimeProfileFields.generation: app.inference.GenerationParams get() = params

fun RuntimeProfileFields.copy(
    profileError: String? = null,
    generation: app.inference.GenerationParams = params,
    profileId: String? = this.profileId,
    profileRevision: Long? = revision,
    profileRecordState: app.agent3.ProfileRecordState = this.profileRecordState,
    profileVerification: app.agent3.VerificationState = verification,
    engineLifecycle: app.agent3.EngineLifecycle = this.engineLifecycle,
    failureKind: app.agent3.FailureKind = tuningJobState,
    profileBusy: Boolean = autoTuningInProgress,
    pendingProfile: app.agent3.AgentPendingProfile? = this.pendingProfile,
    statusMessage: String? = this.statusMessage,
    profileStatusDetail: String? = tuningPhase,
): RuntimeProfileFields =
    RuntimeProfileFields(
        snapshot, models, loadedModelId, loadedModelName, selectedChatBackend, chatSessions, busy, isGenerating,
        generationPhase, generationTokenProgress, generationPersistProgress, generationStats, modelLoadStage, generation,
        stats, profileBusy, rollbackParams, profileId, profileRevision, profileRecordState, profileVerification,
        engineLifecycle, failureKind, reloadRequired, pendingProfile, rollbackProfile, tuningEtaSeconds,
        profileStatusDetail, tuningCandidateProgress, nativeStatsJson, logs, statusMessage, deviceProfile,
        agentRecommendation, agentLogs, preference, benchmark, benchmarkHistory, lastAutoTuningSummary,
        localStabilitySmokeSummary, diagnosticReport, recommendedRemoteModels, qairtVerifiedLocalModelIds,
        qairtVerifiedRecommendationIds, tab,
    )
