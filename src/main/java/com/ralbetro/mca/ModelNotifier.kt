/*
 * Implements one callback type whose behaviour is chosen by the integer kind fixed at
 * construction, with target also fixed and obj supplied on each call. Most kinds act as state
 * reducers: they cast obj to an immutable state record and return a copy with a few fields
 * rewritten from target, sometimes leaving the instance unchanged when a guard fails. A few kinds
 * do work instead: building file metadata, sweeping stale files, reading a manifest from a zip
 * stream, launching a coroutine, drawing, or assigning a field in place. Any kind outside 0 to 28
 * falls to the last branch, which restores a saved MutableState.
 */
package com.ralbetro.mca

import agent.packaging.AgentPackageException
import agent.packaging.ExportErrorCode
import android.graphics.drawable.Drawable
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.lifecycle.viewModelScope
import app.imageengine.DownloadState as CatalogDownloadState
import app.imageengine.ModelScopeHubModel
import app.chat3.ChatQuotedMessage
import app.diagnostics.InferenceMode
import app.diagnostics.UserPreference
import frontend.PdfFrontendClient
import app.ui2.DownloadState as EngineDownloadState
import app.inference.PersistentPrefixCacheSummary
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.models.ModelConfig
import app.models.ModelIdentityReconciliation
import org.json.JSONObject
import app.agent3.EngineLifecycle
import com.ralbetro.mca.FailureKind
import app.agent3.ProfileRecordState
import app.agent3.VerificationState as ProfileVerification
import app.agent2.RuntimeService
import com.ralbetro.mca.ModelCatalogFields as ImageWorkspaceState
import com.ralbetro.mca.LocalImageLoraRecord as LocalImageSelectionItem
import app.recovery.FileUtils as RuntimeFileSupport
import com.ralbetro.mca.HubInputFields as ImageLibraryItem
import com.ralbetro.mca.ImageAssetRecord as ImageAttachment
import com.ralbetro.mca.WebSearchResearchMode as RoutingMode
import com.ralbetro.mca.WebSearchTurnMode
import com.ralbetro.mca.WebSearchMode as SettingsOperation

/** Shared callback; [kind] selects which of the callbacks runs against [target]. */
class ModelNotifier(@JvmField val target: Any?, @JvmField val kind: Int) : app.callbacks.UnaryFunction {

    /**
     * Fixes kind 19, so the instance applies result as a committed runtime profile; marker is
     * neither stored nor read.
     */
    constructor(marker: Any?, result: ActiveProfileResult) : this(result, 19)

    /**
     * Each branch casts target and obj to its own expected types without checks, so pairing a kind
     * with the wrong objects fails with ClassCastException. Branches that only cause side effects
     * return Unit.
     */
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val service = target as RuntimeService
                val requestJson = obj as String
                // Malformed JSON gives null here instead of throwing, which leads to a default
                // UserPreference below.
                val request = runCatching { JSONObject(requestJson) }.getOrNull()
                val preference = if (request != null) {
                    // A mode matches when its entry name equals the requested text ignoring case,
                    // or its key equals it exactly; when nothing matches, Balanced is used.
                    val mode = InferenceMode.entries.firstOrNull {
                        it.name.equals(request.optString("mode"), true) || it.key == request.optString("mode")
                    } ?: InferenceMode.Balanced
                    // allowExperimentalBackend is false unless the request sets it.
                    UserPreference(mode, request.optBoolean("allowExperimentalBackend", false))
                } else {
                    UserPreference()
                }
                // The report is returned already serialised as a JSON string, not as an object.
                return service.reportBuilder(preference).toJson().toString()
            }

            1 -> {
                val fileAssetRecord = target as FileAssetRecord
                val imageWorkspaceFields = obj as ImageWorkspaceFields
                val text = imageWorkspaceFields.text
                // The prompt text is joined with a blank line only when existing text has
                // non-whitespace content: empty text becomes just the prompt text, while "hi"
                // becomes "hi", a blank line, then the prompt text.
                return imageWorkspaceFields.copy(
                    text = text + (if (text.isBlank()) "" else "\n\n") + fileAssetRecord.toPromptText(),
                    notice = "已插入文件：" + fileAssetRecord.fileName
                )
            }

            2 -> {
                val attachment = target as ImageAttachment
                val displayName = attachment.displayName
                val imageWorkspaceFields = obj as ImageWorkspaceFields
                val text = imageWorkspaceFields.text
                // group 2 of an upload tag holds the image uri
                for (match in ImageTagPatterns.imageUploadTagPattern.findAll(text, 0)) {
                    val uri = match.groupValues.getOrNull(2)
                    // Both sides are trimmed before comparing, so surrounding whitespace does not
                    // make a different image; the first match returns with only a notice and the
                    // text untouched, which keeps an image from being inserted twice.
                    if (uri?.trim() == attachment.uriString.trim()) {
                        return imageWorkspaceFields.copy(
                            notice = "这张图片已在当前消息中：$displayName"
                        )
                    }
                }
                // The same blank-line joining rule as kind 1 applies when the image is new.
                return imageWorkspaceFields.copy(
                    text = text + (if (text.isBlank()) "" else "\n\n") + attachment.describe(),
                    notice = "已插入图片：$displayName"
                )
            }

            3 -> {
                val localImageSelectionItem = target as LocalImageSelectionItem
                val imageUpscalerCatalogFields = obj as ImageUpscalerCatalogFields
                // The chosen item's id goes into localImageUpscaleModels and its name into the
                // status message.
                return imageUpscalerCatalogFields.copy(
                    statusMessage = "已选择放大模型：" + localImageSelectionItem.name,
                    localImageUpscaleModels = localImageSelectionItem.id
                )
            }

            // Unlike the reducers, this kind mutates the WorkerState in place and returns Unit.
            4 -> {
                (target as WorkerState).binding = obj as ImageModelBinding
                return Unit
            }

            5 -> {
                val activityResult = target as ActivityResult
                val mainViewModel = obj as MainViewModel
                val resultCode = activityResult.resultCode
                val intent = activityResult.data
                // Handling runs on Dispatchers.IO inside the view model's scope, so invoke returns
                // before it finishes and the work is cancelled along with that scope; only the
                // result code and intent are captured.
                mainViewModel.viewModelScope.launch(Dispatchers.IO) {
                    mainViewModel.handleActivityResult(resultCode, intent)
                }
                return Unit
            }

            6 -> {
                val persistentPrefixCacheSummary = target as PersistentPrefixCacheSummary
                // Byte size and entry count are copied together so the two cache figures stay in
                // step.
                return (obj as StartupReconciliationFields).copy(
                    prefixCacheBytes = persistentPrefixCacheSummary.bytes,
                    prefixCacheEntryCount = persistentPrefixCacheSummary.entryCount
                )
            }

            7 -> {
                val initialTextualInversionLibraryState = target as InitialTextualInversionLibraryState
                val startupReconciliationFields = obj as StartupReconciliationFields
                // The library result is applied only while it is still loading, and ends the loading; otherwise the
                // same instance is returned unchanged.
                return if (startupReconciliationFields.localImageTextualInversionLoading) {
                    // Any earlier error is cleared when the library result lands.
                    startupReconciliationFields.copy(
                        textualInversionError = null,
                        textualInversionMessage = initialTextualInversionLibraryState.message,
                        textualInversionItems = initialTextualInversionLibraryState.items,
                        textualInversionLoading = false,
                    )
                } else {
                    startupReconciliationFields
                }
            }

            8 -> {
                val localImageSelection = target as LocalImageSelection
                val imageModelSelectionFields = obj as ImageModelSelectionFields
                // All four selection fields come from one LocalImageSelection, so the model list,
                // verification map, preferred id and backend are replaced together.
                return imageModelSelectionFields.copy(
                    localImageModels = localImageSelection.items,
                    localImageQnnVerification = localImageSelection.qnnVerificationByModelId,
                    localImageModelId = localImageSelection.preferredModelId,
                    localImageComputeBackend = localImageSelection.compatibleBackend
                )
            }

            9 -> {
                val prefixCacheTelemetryState = target as PrefixCacheTelemetryState
                // The whole telemetry value is replaced; nothing from the previous one is merged.
                return (obj as CacheSettingsFields).copy(
                    prefixCacheTelemetry = prefixCacheTelemetryState
                )
            }

            10 -> {
                val chatQuotedMessage = target as ChatQuotedMessage
                val chatRequestOptions = obj as ChatRequestOptions
                // Only the quoted message changes; every other request option is kept.
                return chatRequestOptions.copy(quotedMessage = chatQuotedMessage)
            }

            11 -> {
                val imageWorkspaceState = target as ImageWorkspaceState
                val modelConfig = obj as ModelConfig
                // Yields a Boolean telling whether the model's id is in the workspace's verified
                // set.
                return imageWorkspaceState.qnnVerifiedModelIds.contains(modelConfig.modelId)
            }

            12 -> {
                val downloadRequest = target as DownloadRequest
                val imageWorkspaceState = obj as ImageWorkspaceState
                val taskId = downloadRequest.taskId()
                // The display name falls back to the job id when there is no config or no display
                // name.
                val modelName = downloadRequest.config?.displayName ?: downloadRequest.jobId
                // Queuing resets all byte counters to zero, clears error and failure, marks both
                // download state enums QUEUED and sets the phases to their starting values, so no
                // progress from an earlier task survives.
                return imageWorkspaceState.copy(
                    statusMessage = "下载任务已保存，网络可用时会继续；可暂停并保留进度。",
                    downloadModelName = modelName,
                    downloadTaskId = taskId,
                    downloadedBytes = 0L,
                    totalBytes = 0L,
                    bytesPerSecond = 0L,
                    downloadError = null,
                    downloadState = CatalogDownloadState.QUEUED,
                    taskState = EngineDownloadState.QUEUED,
                    downloadFailure = null,
                    downloadPhase = "RUNNING",
                    verificationDetail = "等待文件下载完成后校验。",
                    compatibilityPhase = "PENDING",
                    compatibilityDetail = "等待安装阶段读取本机兼容性。"
                )
            }

            13 -> {
                val modelSource = target as ModelSource
                val imageWorkspaceState = obj as ImageWorkspaceState
                // Only the status message changes, and it depends on whether the source keeps
                // persistable access.
                return imageWorkspaceState.copy(
                    statusMessage = if (modelSource.persistableAccess) {
                        "导入任务已保存，可在本地模型页查看进度或暂停；已完成组件可恢复。"
                    } else {
                        "导入已开始。此文件提供方不支持保留访问权限，重启后可能需要重新选择源文件。"
                    }
                )
            }

            14 -> {
                val identityReconciliation = target as ModelIdentityReconciliation
                val modelIdentityFields = obj as ModelIdentityFields
                val renamedIds = identityReconciliation.renamedIds
                val selectedModelId = modelIdentityFields.selectedModelId
                // Ids absent from the map keep their value, and lookup is one step: with renames a
                // to b and b to c, a selected "a" becomes "b", not "c".
                val modelId = renamedIds[selectedModelId] ?: selectedModelId
                val jobs = modelIdentityFields.jobs.map {
                    it.copy(modelId = renamedIds[it.modelId] ?: it.modelId)
                }
                val results = modelIdentityFields.results.map {
                    it.copy(modelId = renamedIds[it.modelId] ?: it.modelId)
                }
                // Built positionally: snapshot is kept from the old fields while the model list is
                // taken from the reconciliation.
                return ModelIdentityFields(
                    modelIdentityFields.snapshot,
                    identityReconciliation.models,
                    modelId,
                    jobs,
                    results
                )
            }

            15 -> {
                val modelScopeHubModel = target as ModelScopeHubModel
                val imageLibraryItem = obj as ImageLibraryItem
                return imageLibraryItem.copy(selectedHubModelId = modelScopeHubModel.modelId)
            }

            16 -> {
                val stageProgress = target as StageProgress
                val imageWorkspaceState = obj as ImageWorkspaceState
                // Progress arriving after the import has ended returns the same instance, so a
                // late message cannot overwrite the final status.
                return if (imageWorkspaceState.importInProgress) {
                    imageWorkspaceState.copy(statusMessage = stageProgress.message)
                } else {
                    imageWorkspaceState
                }
            }

            17 -> {
                val offlineTranslationDownloadProgress = target as OfflineTranslationDownloadProgress
                val offlineTranslationFields = obj as OfflineTranslationFields
                val downloadedBytes = offlineTranslationDownloadProgress.downloadedBytes
                val totalBytes = offlineTranslationDownloadProgress.totalBytes
                // Dividing by at least 1 avoids division by zero when the total is unknown; 50 of
                // 200 bytes gives 0.25, and 3 bytes with a zero total gives 3.0, clamped to 1.0.
                val progress = (downloadedBytes.toDouble() / (if (totalBytes >= 1L) totalBytes else 1L))
                    .toFloat()
                    .coerceIn(0.0f, 1.0f)
                val fileName = offlineTranslationDownloadProgress.fileName
                // the licence files and the model file show byte progress, any other file shows its name
                val status = if (fileName != null &&
                    fileName != "LICENSE" &&
                    fileName != "LICENSE.txt" &&
                    fileName != "Hy-MT2-1.8B-Q4_K_M.gguf"
                ) {
                    fileName
                } else {
                    "正在下载并校验 Hy-MT2：${offlineTranslationDownloadProgress.downloadedBytes / 1000000L} / ${offlineTranslationDownloadProgress.totalBytes / 1000000L} MB"
                }
                return offlineTranslationFields.copy(
                    offlineTranslationDownloadedBytes = downloadedBytes,
                    offlineTranslationTotalBytes = totalBytes,
                    offlineTranslationProgress = progress,
                    offlineTranslationStatus = status
                )
            }

            18 -> {
                val root = target as Path
                val file = obj as File
                // The file path is made absolute and normalised before relativize, which needs
                // root to be absolute as well; a file outside root yields a path with ".."
                // segments. Separators become '/' on every platform.
                val relativePath = root.relativize(file.toPath().toAbsolutePath().normalize())
                    .toString()
                    .replace(File.separatorChar, '/')
                val length = file.length()
                val lastModified = file.lastModified()
                // A hashing failure leaves sha256 null while length, time and path are still
                // returned.
                val sha256 = runCatching { RuntimeFileSupport.sha256File(file) }.getOrNull()
                return BundleFileMetadata(length, lastModified, relativePath, sha256)
            }

            19 -> {
                val activeProfileResult = target as ActiveProfileResult
                val runtimeProfileFields = obj as RuntimeProfileFields
                // The generation settings are rebuilt from the current ones plus the active
                // profile request.
                val generation = ChatProfileResolver.buildGenerationRequest(
                    runtimeProfileFields.generation,
                    activeProfileResult.request
                )
                val profileId = activeProfileResult.request.profileId
                val revision = activeProfileResult.request.revision
                // Commit moves every profile status field to its success value and clears the busy
                // flag, the pending profile and the error in one copy.
                return runtimeProfileFields.copy(
                    profileError = null,
                    generation = generation,
                    profileId = profileId,
                    profileRevision = revision,
                    profileRecordState = ProfileRecordState.COMMITTED,
                    profileVerification = ProfileVerification.VERIFIED,
                    engineLifecycle = EngineLifecycle.READY,
                    failureKind = FailureKind.SUCCEEDED,
                    profileBusy = false,
                    pendingProfile = null,
                    statusMessage = "pending 已提交",
                    profileStatusDetail = "pending profile 已通过正确性与签名核对并提交。"
                )
            }

            20 -> {
                val textualInversionStore = target as TextualInversionStore
                @Suppress("UNCHECKED_CAST")
                val checkCancelled = obj as () -> Unit
                // The manifest is read before any deletion, and the file names it lists are the
                // ones kept.
                val entries = ImageSupport.readManifest(textualInversionStore, checkCancelled)
                val textualInversionRoot = textualInversionStore.textualInversionRoot
                val keptNames = entries.map { it.fileName }.toSet()
                // The cutoff is one day (86,400,000 ms) before now, floored at zero.
                var cutoff = System.currentTimeMillis() - 86400000L
                if (cutoff < 0L) {
                    cutoff = 0L
                }
                // A null listing skips the sweep but still returns the manifest entries.
                val listFiles = textualInversionRoot.listFiles()
                if (listFiles != null) {
                    for (file in listFiles) {
                        // Calling the check before each file lets cancellation stop the sweep
                        // between deletions.
                        checkCancelled()
                        // The manifest, its temp copy and the lock file are never deleted.
                        if (file != textualInversionStore.manifestFile &&
                            file != textualInversionStore.manifestTempFile &&
                            file != textualInversionStore.lockFile
                        ) {
                            if (file.name.startsWith(".")) {
                                // hidden leftovers go only when they match a temp pattern, are older than a day
                                // and really live in the root directory
                                try {
                                    val isTempName = TextualInversionStore.tempFilePattern.matches(file.name) ||
                                        TextualInversionStore.partialFilePattern.matches(file.name)
                                    val lastModified = file.lastModified()
                                    // A hidden file is kept if it is not a temp or partial name,
                                    // is not a regular file, is a symbolic link, or resolves to
                                    // another parent; the parent test compares File paths, so it
                                    // only matches when textualInversionRoot is given in canonical
                                    // form.
                                    if (!isTempName || !file.isFile || Files.isSymbolicLink(file.toPath()) ||
                                        file.canonicalFile.parentFile != textualInversionRoot
                                    ) {
                                        continue
                                    }
                                    // A canonical name differing from the listed name, an unknown
                                    // modification time of zero, or a time after the cutoff keeps
                                    // the file; a temp file written two hours ago survives.
                                    if (file.canonicalFile.name != file.name || lastModified <= 0L || lastModified > cutoff) {
                                        continue
                                    }
                                } catch (e: Exception) {
                                    // Any error while inspecting a file skips it rather than
                                    // ending the sweep.
                                    continue
                                }
                                file.delete()
                            } else if (!keptNames.contains(file.name) && file.isFile &&
                                !Files.isSymbolicLink(file.toPath())
                            ) {
                                // Visible files absent from the manifest are deleted whatever
                                // their age, as long as they are regular files and not symbolic
                                // links.
                                file.delete()
                            }
                        }
                    }
                }
                // The entries returned are the manifest as read, not a fresh listing of what
                // remains on disk.
                return entries
            }

            21 -> {
                val imageRecord = target as ImageRecord
                // Only the second element of the pair is used; the first is ignored.
                val candidate = (obj as Pair<*, *>).second as CandidateCanaryResult
                return CanaryReport.format(imageRecord.llmLogger as PdfFrontendClient, candidate)
            }

            22 -> {
                val routingMode = target as RoutingMode
                val modeLabel = routingMode.modeLabel
                val webSearchFields = obj as WebSearchFields
                // The override is stored only when it differs, by identity, from the configured
                // research mode; picking the configured mode again clears it to null. Both status
                // messages get the same label.
                return webSearchFields.copy(
                    webSearchResearchModeOverride =
                        if (routingMode === webSearchFields.webSearchConfig.researchMode) null else routingMode,
                    webSearchStatusMessage = "本轮研究模式：$modeLabel",
                    statusMessage = "本轮研究模式：$modeLabel"
                )
            }

            23 -> {
                val webSearchConfig = target as WebSearchConfig
                val webSearchFields = obj as WebSearchFields
                val enabled = webSearchConfig.enabled
                // Turning search off forces FOLLOW and drops any override, and search counts as
                // forced only when it is enabled and the turn mode is ON.
                val webSearchMode = if (enabled) webSearchFields.webSearchMode else WebSearchTurnMode.FOLLOW
                val currentOverride = webSearchFields.webSearchResearchModeOverride
                val researchModeOverride = if (currentOverride != null && enabled) currentOverride else null
                val webSearchForced = webSearchMode == WebSearchTurnMode.ON && enabled
                // The saved message is chosen in order: a configured source first, then a
                // self-test source, then enabled without a full configuration, then disabled. A
                // blank provider label falls back to the base URL.
                val statusMessage = if (webSearchConfig.isConfigured()) {
                    val providerLabel = webSearchConfig.providerLabel()
                    "联网检索已保存：" + (if (providerLabel.isBlank()) webSearchConfig.baseUrl() else providerLabel)
                } else if (webSearchConfig.isSelfTestSource()) {
                    "已保存协议自检源：可在设置页测试，聊天页关键词搜索请配置真实搜索源"
                } else if (enabled) {
                    "联网检索已启用：可直读网页链接；关键词搜索还需要补齐地址或 Key"
                } else {
                    "联网检索已关闭"
                }

                // The search-specific status is cleared so that only the general status message
                // describes the save.
                return webSearchFields.copy(
                    webSearchConfig = webSearchConfig,
                    webSearchMode = webSearchMode,
                    webSearchResearchModeOverride = researchModeOverride,
                    webSearchForced = webSearchForced,
                    webSearchStatusMessage = null,
                    statusMessage = statusMessage
                )
            }

            24 -> {
                val settingsOperation = target as SettingsOperation
                val webSearchFields = obj as WebSearchFields
                val settingsOperations = webSearchFields.settingsOperations
                // The pending operation is cleared only when it is the same instance as target, so
                // a newer operation that replaced it stays in place.
                return if (settingsOperations.webSearch === settingsOperation) {
                    webSearchFields.copy(settingsOperations = settingsOperations.copy(webSearch = null))
                } else {
                    webSearchFields
                }
            }

            25 -> {
                val worldBook = target as WorldBook
                val worldBookEntry = obj as WorldBookEntry
                // Pairs the book with one of its entries as a new candidate; neither object is
                // changed.
                return WorldBookCandidate(worldBook, worldBookEntry)
            }

            // Like kind 4, a plain assignment onto target that returns Unit.
            26 -> {
                (target as e6.q_2).h = obj as o6.a_2
                return Unit
            }

            27 -> {
                // This kind ignores target and reads only from the stream it is handed.
                val zipInputStream = obj as ZipInputStream
                while (true) {
                    // Entries are scanned in order until the first one named exactly
                    // manifest.json; each other entry is closed and skipped.
                    val entry = zipInputStream.nextEntry ?: break
                    if (entry.name == "manifest.json") {
                        // The buffer starts at 16 KiB, the smaller of the two sizes, and grows as
                        // data is written.
                        val out = ByteArrayOutputStream(minOf(1024 * 1024, 16 * 1024))
                        var copied = 0
                        val buffer = ByteArray(64 * 1024)
                        while (true) {
                            val read = zipInputStream.read(buffer)
                            if (read < 0) break
                            copied += read
                            // The limit is 1 MiB (1,048,576 bytes): an entry of exactly that size
                            // passes, one byte more throws. The check comes before the write, so
                            // no more than the limit is ever buffered.
                            if (copied > 1024 * 1024) {
                                throw AgentPackageException(ExportErrorCode.ENTRY_TOO_LARGE, "entry exceeds the bounded size")
                            }
                            out.write(buffer, 0, read)
                        }
                        // The stream is left positioned inside the manifest entry and is not
                        // closed here.
                        return out.toByteArray()
                    }
                    zipInputStream.closeEntry()
                }
                // Reaching the end of the archive without a manifest entry is an error, not an
                // empty result.
                throw AgentPackageException(ExportErrorCode.MISSING_MANIFEST, "manifest.json is missing")
            }

            28 -> {
                val drawable = target as Drawable
                val drawScope = obj as DrawScope
                val canvas = drawScope.drawContext.canvas
                // Bounds are set on the drawable itself from the draw size truncated to whole
                // pixels, so a width of 100.7 becomes 100.
                drawable.setBounds(0, 0, drawScope.size.width.toInt(), drawScope.size.height.toInt())
                drawable.draw(canvas.nativeCanvas)
                return Unit
            }

            else -> {
                // Every kind not listed above ends here, including negative values and anything
                // above 28.
                @Suppress("UNCHECKED_CAST")
                val saver = target as Saver<Any?, Any>
                val mutableState = obj as MutableState<*>
                // A state that is not snapshot-backed fails with IllegalArgumentException before
                // anything is restored.
                require(mutableState is SnapshotMutableState<*>)
                // A null saved value stays null and restore is not called for it.
                val restored = if (mutableState.value != null) saver.restore(mutableState.value!!) else null
                @Suppress("UNCHECKED_CAST")
                return mutableStateOf(restored, mutableState.policy as SnapshotMutationPolicy<Any?>)
            }
        }
    }
}
