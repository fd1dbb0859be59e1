/*
 * Gathers the app's static helpers for image generation, cloud model configs, assistant snapshots,
 * local runtime configs and textual inversion manifests. Two of them work as a pair:
 * externalizeRowText moves row text larger than MAX_REF_CHARS into a content-named file under
 * textRefRoot and returns a short JSON reference, and resolveRowText turns that reference back
 * into the text. Both only act once textRefRoot is set. A second pair is writeManifest and
 * readManifest. Together with replaceManifest, they use the store's records file and rollback file
 * to commit and load textual inversion records. buildSdxlResult assembles a flat result and a
 * nested nativeEffective copy, and it calls enforceNativeEvidence to require that the two agree
 * before anything is returned.
 */
package com.ralbetro.mca

import app.text.TextLimits
import app.bridge2.ChatScreenHost
import app.work.ModelHub
import app.agent2.DownloadCoordinator
import app.models.ModelConfig
import app.models.BackendType
import app.localapi.ApiError
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URI
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import app.toolpkg.ContextLimits
import app.toolpkg.SessionFingerprints
import app.imageengine.ModelScopeRecommendedModel as ImageModel
import app.inference.RuntimeOverrideSignature as AdapterFingerprint
import app.inference.ExecutionProfile
import app.inference.GenerationParams
import app.inference.ResolvedLoadSignature as LoadFingerprint
import app.inference.LoadedSnapshot
import app.inference.CanonicalParameterSet as ModelOptions
import app.inference.ModelUtils as ProfileFingerprints
import app.inference.RuntimeConfig
import app.inference.SettingsJson
import app.inference.ReasoningMode as ThinkingMode
import com.ralbetro.mca.LoadPhase
import com.ralbetro.mca.CloudModelRecord as CloudModel
import com.ralbetro.mca.ApiProtocol as ApiFormat
import com.ralbetro.mca.WebSearchConfig as WebResearchConfig
import com.ralbetro.mca.WebSearchResearchMode as ResearchMode
import com.ralbetro.mca.LocalImageUltraFixOptions as UltraFixOptions
import com.ralbetro.mca.TextualInversionStore as NativeRunnerHolder
import com.ralbetro.mca.InversionArtifact as EmbeddingRecord
import com.ralbetro.mca.ImageRequestException as InvalidExecutionProfileException
import com.ralbetro.mca.AssistantConversationSnapshot as AssistantSnapshot
import com.ralbetro.mca.ModelRequest as PromptSource
import com.ralbetro.mca.LocalImageCancelledException as ImageGenerationCancelledException
import com.ralbetro.mca.LocalImageGenerationOptions as ImageRequestOptions
import com.ralbetro.mca.ErrorWithCode as ImageBackendFailure
import com.ralbetro.mca.ArgumentMessageException as ImageRequestRejectedException
import com.ralbetro.mca.CodedException as ImageModelLoadException
import com.ralbetro.mca.ErrorInfo as InvalidImageWorkerResponseException
import com.ralbetro.mca.CloudApiStore as RuntimeModeStore
import com.ralbetro.mca.CloudApiStore
import com.ralbetro.mca.CloudApiStore as CloudConfigStore
import com.ralbetro.mca.ChatBackend as RuntimeTarget
import com.ralbetro.mca.NativeEvidence
import com.ralbetro.mca.NativeEvidence as NativeEvidenceGuard

object ImageSupport {
    /**
     * The limit is 192 × 1024 = 196,608 characters. It counts UTF-16 chars, not bytes, and the
     * comparison is strict: a 196,608-char text stays inline, while a 196,609-char text is moved
     * to a file.
     */
    private const val MAX_REF_CHARS = 192 * 1024

    /**
     * What a backup restore runs with (app.bridge2.ChatTaskCoroutine 26, the picked backup file): primary the
     * application (its ContentResolver opens the file), quaternary the view model's message action
     * (ViewModelActionHandler 18, dispatchAction), backing the restore target (the app database through
     * app.taldanex.DatabaseWriter), and the pre-restore snapshot's parts SwitchTask 21 reads: the table reader
     * (RawTableReader over the same database), the snapshot id (the current time) and the app's version name.
     */
    /**
     * snapshotAssistant under the name ViewModelActionHandler 4 rebuilds an edited assistant's conversation snapshot
     * by (keeping the old snapshot's capture time).
     */
    @JvmStatic
    fun buildAssistantSnapshot(assistant: AssistantConfig, capturedAt: Long): AssistantSnapshot = snapshotAssistant(assistant, capturedAt)

    /**
     * Passes the application, the action handler and the restore target to the constructor, then
     * sets the remaining suppliers and the version name as properties on the built object.
     */
    @JvmStatic
    fun restoreDependencies(viewModel: MainViewModel): app.work.AgentQueries {
        val application = viewModel.getApplication<android.app.Application>()
        val target = object : de.a_2<Any?> {
            override fun b(): Any? = app.backup.RestoreTarget(app.taldanex.DatabaseWriter(application))
        }
        val dependencies = app.work.AgentQueries(application, null, null, ViewModelActionHandler(viewModel, 18), target)
        // b() calls System.currentTimeMillis() each time it runs, so the snapshot id is the time
        // at which it is read, not the time restoreDependencies ran.
        dependencies.idSupplier = object : de.a_2<Any?> {
            override fun b(): Any? = System.currentTimeMillis()
        }
        dependencies.backupSupplier = object : de.a_2<Any?> {
            override fun b(): Any? = app.taldanex.RawTableReader(application)
        }
        // Unlike the two suppliers, the version name is read once, when the dependencies are
        // built.
        dependencies.versionName = viewModel.updateManager.appVersion.versionName
        return dependencies
    }

    // Directory that holds oversized row text; while null, text is kept inline.
    @JvmField
    @Volatile
    var textRefRoot: File? = null

    /**
     * Returns false without touching either file when the destination already exists. Otherwise it
     * tries an atomic move. Only AtomicMoveNotSupportedException falls back to File.renameTo,
     * whose Boolean becomes the result; any other exception thrown by Files.move reaches the
     * caller.
     */
    @JvmStatic
    fun moveFileIfAbsent(dp: NativeRunnerHolder, file: File, file1: File): Boolean {
        if (file1.exists()) {
            return false
        }
        return try {
            Files.move(file.toPath(), file1.toPath(), StandardCopyOption.ATOMIC_MOVE)
            true
        } catch (e: AtomicMoveNotSupportedException) {
            file.renameTo(file1)
        }
    }

    /**
     * The next revision is one more than the largest of committed and every persisted revision.
     * Example: committed 3 and persisted [5, 2] fold to 5 and give 6. An empty persisted list
     * gives committed + 1.
     */
    @JvmStatic
    fun nextProfileRevision(
        committed: Long,
        persisted: List<Long>,
    ): Long {
        require(committed >= 0L) { "Committed profile revision must be non-negative." }
        val latest =
            persisted.fold(committed) { current, revision ->
                require(revision >= 0L) { "Persisted profile revision must be non-negative." }
                maxOf(current, revision)
            }
        // Refuses to go past Long.MAX_VALUE, so latest + 1 can never wrap around to
        // Long.MIN_VALUE.
        check(latest < Long.MAX_VALUE) { "Execution profile revision space is exhausted." }
        return latest + 1L
    }

    /**
     * Trims every text field and fills blank ones before ChatProfileResolver.normalizeImageConfig
     * sees the config. A blank provider name takes the API format's label, and a blank display
     * name takes the trimmed chat model, else a fixed literal. Trailing slashes are cut from
     * baseUrl ("a/v1//" becomes "a/v1"), both ends are cut from the endpoint path ("/images/gen/"
     * becomes "images/gen"), and a blank size becomes "1024x1024". resolveCloudConfig, configFrom
     * and saveImageConfig all go through this function.
     */
    @JvmStatic
    fun buildImageRequest(bc: CloudApiConfig): CloudApiConfig {
        val modelName = bc.chatModel
        return ChatProfileResolver.normalizeImageConfig(
            bc.copy(
                providerName = bc.providerName.trim().ifBlank { bc.apiFormat.label },
                displayName = bc.displayName.trim().ifBlank { modelName.trim().ifBlank { "自定义推理引擎" } },
                baseUrl = bc.baseUrl.trim().trimEnd('/'),
                chatModel = modelName.trim(),
                imageModel = bc.imageModel.trim(),
                imageSize = bc.imageSize.trim().ifBlank { "1024x1024" },
                imageEndpointPath = bc.imageEndpointPath.trim().trim('/'),
            ),
            true,
        )
    }

    // Moves text above the inline limit into a file under textRefRoot and returns a reference to it.
    @JvmStatic
    fun externalizeRowText(key: String, text: String?): String? {
        // A null text stays null, so callers can pass nullable columns straight through.
        if (text == null) {
            return null
        }
        // Text that is already a reference is skipped, so running this on a value from an earlier
        // call never nests one reference inside another.
        if (text.length > MAX_REF_CHARS && !isTextRef(text)) {
            val root = textRefRoot
            // With no root set, the text is returned inline unchanged; nothing is written.
            if (root != null) {
                // The hash covers the UTF-8 bytes of the text. The same key and text therefore
                // always map to the same file name, and writing the same row twice reuses one
                // file.
                val digest = MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
                // "%02x" writes two lowercase hex digits per byte, giving 64 characters for a
                // SHA-256 digest. Only the first 32 (128 bits) go into the name.
                val hash = digest.joinToString("") { "%02x".format(it) }
                // Every character other than a letter, a digit, '-' or '_' becomes '_', and the
                // result is cut to 40 characters. Example: key "chat:42/msg" becomes
                // "chat_42_msg"; a key made only of such characters becomes underscores, not
                // blank.
                val safeKey =
                    key
                        .map { if (!it.isLetterOrDigit() && it != '-' && it != '_') '_' else it }
                        .joinToString("")
                        .take(40)
                // Only an empty key (blank after sanitizing) falls back to "row". The name looks
                // like "chat_42_msg-<32 hex>.json".
                val fileName = "${safeKey.ifBlank { "row" }}-${hash.take(32)}.json"
                // Any failure in this block, such as mkdirs not taking effect or a write error,
                // makes the call return the original text, so the row falls back to inline storage
                // instead of losing data.
                return runCatching {
                    root.mkdirs()
                    val file = File(root, fileName)
                    // The check uses the UTF-8 byte length, because file.length() counts bytes. A
                    // text of non-ASCII characters has more bytes than chars.
                    val byteCount = text.toByteArray(Charsets.UTF_8).size.toLong()
                    // An existing file with the same byte length is treated as already written and
                    // is not rewritten. Content is not compared.
                    if (!file.isFile || file.length() != byteCount) {
                        // Writes to a ".tmp" sibling first, so the final name normally only ever
                        // appears holding the complete text.
                        val temp = File(root, "$fileName.tmp")
                        temp.writeText(text, Charsets.UTF_8)
                        // File.renameTo can fail, for example when the target exists on some
                        // platforms. In that case the text is written directly to the final file
                        // and the temp file is removed.
                        if (!temp.renameTo(file)) {
                            file.writeText(text, Charsets.UTF_8)
                            temp.delete()
                        }
                    }
                    "{\"\$mcaTextRef\":\"row_text/$fileName\"}"
                }.getOrDefault(text)
            }
        }
        return text
    }

    /**
     * Reads a field that must already be a JSON number. A missing field or a string such as "5"
     * fails with IllegalStateException, because opt then returns null or a String.
     */
    @JvmStatic
    fun numeric(
        value: JSONObject,
        name: String,
    ): Long {
        val number =
            value.opt(name) as? Number ?: throw IllegalStateException(
                "Native QNN preview evidence field $name must be numeric.",
            )
        val integer = number.toLong()
        // abs(x) <= Double.MAX_VALUE is false for NaN and for infinities, so those are rejected.
        // The equality rejects fractions: 3.0 gives 3 and passes, while 3.5 gives toLong() 3, and
        // 3.0 ≠ 3.5 fails with IllegalArgumentException.
        require(
            abs(number.toDouble()) <= Double.MAX_VALUE &&
                number.toDouble() == integer.toDouble(),
        ) {
            "Native QNN preview evidence field $name must be an exact integer."
        }
        return integer
    }

    /**
     * Reverses externalizeRowText. Values that are not references come back as they are. A
     * reference that cannot be read gives null, not the reference text, so callers never show the
     * JSON marker as content.
     */
    @JvmStatic
    fun resolveRowText(value: String?): String? {
        if (value == null) {
            return null
        }
        if (!isTextRef(value)) {
            return value
        }
        // Without a root, a stored reference cannot be located, and the result is null.
        val root = textRefRoot ?: return null
        // Unparseable JSON, or a missing or blank "$mcaTextRef" value, leads to null.
        val reference =
            runCatching { JSONObject(value).optString("\$mcaTextRef") }.getOrNull()
                ?.takeUnless { it.isBlank() } ?: return null
        // Any ".." anywhere in the reference rejects it before the file name is taken.
        if (reference.contains("..")) {
            return null
        }
        // Only the last path segment is used. Example: "row_text/a-1f.json" reads root/a-1f.json,
        // and any directory given in the reference is ignored.
        val fileName = reference.substringAfterLast('/')
        if (fileName.isBlank()) {
            return null
        }
        val file = File(root, fileName)
        // A missing file, a directory or a read error all give null.
        return runCatching { if (file.isFile) file.readText(Charsets.UTF_8) else null }.getOrNull()
    }

    // Resolves a companion file path given either absolutely or relative to the model location.
    @JvmStatic
    fun resolveSidecarPath(modelPath: String, path: String?): String? {
        // A null or blank path gives null. Any other input comes back as some string: either the
        // path of a found file or the trimmed input itself.
        val trimmed = path?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        val candidate =
            runCatching {
                if (trimmed.startsWith("file:", ignoreCase = true)) File(URI(trimmed)) else File(trimmed)
            }.getOrNull() ?: return trimmed
        val modelFile = File(modelPath)
        // An absolute path is tried alone. A relative one is tried inside the model directory
        // first, when modelPath is a directory, and then beside the model in its parent. Example:
        // modelPath "/m/bundle" (a directory) with "proj.bin" tries "/m/bundle/proj.bin", then
        // "/m/proj.bin".
        val candidates =
            if (candidate.isAbsolute) {
                listOf(candidate)
            } else {
                buildList {
                    if (modelFile.isDirectory) {
                        add(File(modelFile, trimmed))
                    }
                    modelFile.parentFile?.let { add(File(it, trimmed)) }
                }
            }
        // The first candidate that is an existing regular file wins and is returned as an absolute
        // path. If none exists, the trimmed input is returned as given, so callers must not assume
        // the result exists.
        return candidates.asSequence().map { it.absoluteFile }.firstOrNull { it.isFile }?.absolutePath ?: trimmed
    }

    /**
     * Does nothing while a generation is running. Otherwise it cancels pending work before
     * switching. It looks the id up only among cloud models of IMAGE kind, so a chat model with
     * the same id is not selected.
     */
    @JvmStatic
    fun selectImageModel(adapter: FragmentAdapter, modelId: String) {
        val controller = adapter.bindings.imageGeneration as ImageGenerationController
        if (controller.isGenerating()) {
            return
        }
        controller.cancelPendingWork()
        val hub = controller.hub
        val messenger = hub.messenger as UiMessenger
        val model = hub.state().cloudModels.firstOrNull { it.id == modelId && it.kind == ModelKind.IMAGE }
        if (model == null) {
            messenger.showError("未找到图像生成模型")
            return
        }
        (hub.selection as CloudApiStore).select(model.id)
        ChatDefaults.setRuntimeTarget(hub.runtimeMode as RuntimeModeStore, RuntimeTarget.CLOUD)
        messenger.dispatch(ModelEvent(model, 1))
    }

    /**
     * Posts the progress notice synchronously before launching. The notice is shown even if the
     * task fails or is cancelled at once, and the returned Job lets the caller cancel the task.
     */
    @JvmStatic
    fun launchWithNotice(
        host: ChatScreenHost,
        scope: CoroutineScope,
        channel: ProgressChannel,
        title: String?,
        message: String?,
        task: suspend () -> Unit,
    ): Job {
        (host.messenger as UiMessenger).post(ProgressNotice(channel, title, message, 2))
        return scope.launch { task() }
    }

    /**
     * Builds a snapshot from clipped copies of the assistant's fields. The system prompt is cut to
     * 12000 characters, the id to 128 and the name to 96.
     */
    @JvmStatic
    fun snapshotAssistant(assistant: AssistantConfig, createdAt: Long): AssistantSnapshot {
        var systemPrompt = TextLimits.clip(12000, assistant.systemPrompt)
        // A blank prompt, after clipping, is replaced by the fixed built-in prompt. That
        // replacement is made only after ContextLimits.requireSupported(8192) has accepted the
        // context size.
        if (systemPrompt.isBlank()) {
            ContextLimits.requireSupported(8192)
            systemPrompt =
                "你是青禾助手（QHA），一名运行在本机的离线助手。默认使用中文回答，回答要清晰、直接、自然。" +
                "用户要求代码时，必须使用 Markdown 代码块并标注语言，代码块内保留正确换行和缩进。"
        }
        // A blank id becomes "default" and a blank name becomes "Assistant", so a snapshot never
        // carries an empty identity.
        val id = TextLimits.clip(128, assistant.id).ifBlank { "default" }
        val name = TextLimits.clip(96, assistant.name).ifBlank { "Assistant" }
        // A negative capture time is stored as 0. The list argument is always empty here, and the
        // prompt source is derived from the assistant's promptOrigin.
        return AssistantSnapshot(
            id,
            name,
            systemPrompt,
            assistant.memoryEnabled,
            assistant.webSearchEnabled,
            assistant.toolsEnabled,
            if (createdAt < 0L) 0L else createdAt,
            emptyList(),
            ProfileCodec.promptSourceOf(assistant.promptOrigin),
        )
    }

    /**
     * Stamps the snapshot with the current wall-clock time. toProfile uses this function.
     */
    @JvmStatic
    fun snapshotAssistantNow(assistant: AssistantConfig): AssistantSnapshot =
        snapshotAssistant(assistant, System.currentTimeMillis())

    /**
     * Converts a failure into an ApiError for the local API. An ApiError passes through unchanged,
     * and any type not listed gives null, so the caller decides how to report unknown errors.
     */
    @JvmStatic
    fun toImageApiError(error: Throwable): ApiError? {
        if (error is ApiError) {
            return error
        }
        // The branches are tried top to bottom, so an exception matching more than one type takes
        // the first one's status. Cancellation maps to 409, a disconnected worker to 503, an
        // invalid profile to 422 and a bad worker response to 502. The other branches take their
        // code through ApiError.fromCode.
        return when (error) {
            is ImageRequestRejectedException -> ApiError.fromCode(error.label, error.message ?: "")
            is ImageGenerationCancelledException ->
                ApiError(
                    "image_generation_cancelled",
                    409,
                    (error.message ?: "").ifBlank { "Local image generation was cancelled." },
                )
            is ImageWorkerDisconnectedException ->
                ApiError(
                    "image_worker_unavailable",
                    503,
                    "The local image worker exited or disconnected before completion. Release other loaded models or memory-heavy apps, verify that the selected model bundle is complete and readable, then retry; if it persists, re-import the complete model bundle.",
                )
            is ImageBackendFailure -> ApiError.fromCode(error.code, error.message ?: "")
            is ImageModelLoadException -> ApiError.fromCode(error.code, error.message ?: "")
            is InvalidExecutionProfileException ->
                ApiError(
                    profileErrorCode(error),
                    422,
                    (error.message ?: "").ifBlank { "The selected image model has an invalid execution profile." },
                )
            is InvalidImageWorkerResponseException ->
                ApiError(
                    "invalid_image_worker_response",
                    502,
                    (error.message ?: "").ifBlank { "The local image worker returned an invalid response." },
                )
            else -> null
        }
    }

    /**
     * org.json's put removes a key whose value is null. A null status therefore gives
     * {"message":"..."} with no "status" key. buildToolResult returns this text.
     */
    @JvmStatic
    fun statusJson(status: String?, message: String): String =
        JSONObject().put("status", status).put("message", message).toString()

    /**
     * The new record is placed first and any record with the same id is dropped. A stable sort by
     * kind then keeps the new record ahead of the older records of its own kind. Example:
     * upserting image model B' into [A(chat), B(image)] drops B and leaves B' as the only image
     * entry.
     */
    @JvmStatic
    fun upsertCloudModel(models: List<CloudModel>, model: CloudModel): List<CloudModel> =
        (listOf(model) + models.filter { it.id != model.id }).sortedWith(compareBy<CloudModel> { it.kind })

    /**
     * Works in place on result and on the nativeEffective object nested inside it. It first runs
     * NativeEvidenceGuard.check, then requires a text-to-image request with no input, mask or
     * control image, because only such a request can be checked against these fields.
     */
    @JvmStatic
    fun sanitizeTextToImageEvidence(options: ImageRequestOptions, result: JSONObject) {
        val batchCount = options.batchCount
        NativeEvidenceGuard.check(result)
        require(
            options.taskMode == LoadPhase.TEXT_TO_IMAGE &&
                options.inputImage == null &&
                options.maskImage == null &&
                options.controlImage == null,
        ) { "QNN text-to-image path sanitization requires a request without image inputs." }
        // A result with no nativeEffective object is refused through ImageRuntimeChecks.fail.
        val effective =
            result.optJSONObject("nativeEffective") ?: ImageRuntimeChecks.fail(
                "invalid_native_input_evidence",
                "QNN text-to-image did not report nativeEffective input evidence.",
            )
        // Both the flat fields and nativeEffective must report the same task and batch count as
        // the request. The -1 default makes a missing batchCount a mismatch.
        require(result.optString("taskMode") == "text_to_image" && effective.optString("taskMode") == "text_to_image") {
            "QNN text-to-image taskMode evidence differs from the request."
        }
        require(result.optInt("batchCount", -1) == batchCount && effective.optInt("batchCount", -1) == batchCount) {
            "QNN text-to-image batchCount evidence differs from the request."
        }
        // For each of the three image inputs, both sides must report an execution count of 0. A
        // missing count reads as -1 and fails.
        for (input in listOf("inputImage", "maskImage", "controlImage")) {
            val countKey = "${input}ExecutionCount"
            val pathKey = "${input}Path"
            require(result.optInt(countKey, -1) == 0 && effective.optInt(countKey, -1) == 0) {
                "QNN text-to-image reported an unexpected $countKey."
            }
            // An unused image input must be reported as a present but blank path on both sides.
            if (result.has(pathKey) &&
                !result.isNull(pathKey) &&
                effective.has(pathKey) &&
                !effective.isNull(pathKey) &&
                result.getString(pathKey).isBlank() &&
                effective.getString(pathKey).isBlank()
            ) {
                // Removes the blank path from both the flat result and nativeEffective. After a
                // successful call neither contains inputImagePath, maskImagePath or
                // controlImagePath.
                result.remove(pathKey)
                effective.remove(pathKey)
                continue
            }
            // A path that is missing, null or non-blank on either side fails the whole check, with
            // no partial cleanup beyond the inputs already passed.
            throw IllegalArgumentException("QNN text-to-image reported invalid $pathKey evidence.")
        }
    }

    /**
     * Turns raw settings-form values into a config. The endpoint and key are trimmed, and
     * maxSources is clamped to 1..8, so 0 becomes 1 and 20 becomes 8. Only the first three backup
     * providers are kept. The three mode strings are parsed by their own lookup functions.
     */
    @JvmStatic
    fun webResearchConfig(
        enabled: Boolean,
        provider: String,
        endpoint: String,
        apiKey: String,
        maxSources: Int,
        includeSnippets: Boolean,
        triggerMode: String,
        researchMode: String,
        backupProviders: List<WebSearchBackupProviderConfig>,
    ): WebResearchConfig =
        WebResearchConfig(
            enabled,
            SearchProvider.fromValue(provider),
            endpoint.trim(),
            apiKey.trim(),
            maxSources.coerceIn(1, 8),
            includeSnippets,
            EnumParsers.findSmartMode(triggerMode),
            ResearchMode.fromValue(researchMode),
            backupProviders.take(3),
        )

    /**
     * Returns a new list in the same order; the input list is not modified. A conversation without
     * an assistantId, or whose assistant no longer exists, finds no assistant.
     */
    @JvmStatic
    fun restoreAssistantSnapshots(
        conversations: ArrayList<Conversation>,
        assistants: List<AssistantProfile>,
    ): ArrayList<Conversation> {
        val updated = ArrayList<Conversation>(conversations.size)
        for (original in conversations) {
            var conversation = original
            val assistantId = conversation.assistantId
            val assistant = if (assistantId != null) assistants.firstOrNull { it.id == assistantId } else null
            val snapshot = conversation.assistantSnapshot
            // A conversation that already has a snapshot keeps it, and may only have its stock
            // prompt moved forward. The conditions are: it is still attached, its assistant exists
            // and matches the snapshot's id, no earlier prompt hashes are recorded, the prompt did
            // not come from the user, and the prompt is a stock one.
            if (snapshot != null) {
                val prompt = snapshot.systemPrompt
                if (!conversation.assistantDetached &&
                    assistant != null &&
                    snapshot.assistantId == assistant.id &&
                    snapshot.priorSystemPromptHashes.isEmpty() &&
                    snapshot.systemPromptProvenance != PromptSource.USER &&
                    ChatDefaults.isStockSystemPrompt(prompt)
                ) {
                    // Runs the live assistant's migration on the snapshot's prompt instead of the
                    // assistant's own prompt, with default generation parameters.
                    val migrated =
                        PromptMigration.migrate(assistant.copy(systemPrompt = prompt), GenerationParams()).systemPrompt
                    // Takes the migrated prompt only when migration changed it and the result
                    // equals the assistant's current prompt exactly. Otherwise the snapshot is
                    // left as stored.
                    if (migrated != prompt && migrated == assistant.systemPrompt) {
                        conversation =
                            conversation.copy(assistantSnapshot = snapshot.copy(systemPrompt = migrated))
                    }
                }
            } else if (assistant == null) {
                // A conversation with neither a snapshot nor an existing assistant is marked
                // detached, so later binding by assistant skips it.
                conversation = conversation.copy(assistantDetached = true)
            } else {
                // A conversation without a snapshot gets one from its assistant, stamped with the
                // conversation's own creation time (0 if negative) instead of the current time.
                val createdAt = if (conversation.createdAt < 0L) 0L else conversation.createdAt
                conversation = conversation.copy(assistantSnapshot = snapshotAssistant(assistant, createdAt))
            }
            updated.add(conversation)
        }
        return updated
    }

    /**
     * Reports the image worker's state as JSON text.
     */
    @JvmStatic
    fun workerStatusJson(connection: ImageWorkerConnection): String {
        // Uses the journal of the last failure when there is one. Otherwise it reads the newest
        // journal under the store's lock and caches it in lastJournal. When nothing newer is found
        // it falls back to the cached one. Any exception leaves the journal out.
        val journal =
            connection.lastFailure?.journal ?: runCatching {
                val store = connection.journalStore
                synchronized(store.lock) {
                    val latest = store.readLatest()
                    if (latest != null) {
                        store.lastJournal = latest
                        latest
                    } else {
                        store.lastJournal
                    }
                }
            }.getOrNull()
        // "loaded" is always false in this report. runnerReady requires the connection to be
        // neither closed nor marked as having lost its session.
        val status =
            JSONObject()
                .put("backend", connection.backend.id)
                .put("loaded", false)
                .put("runnerReady", !connection.closed && !connection.sessionLost)
                .put("workerSessionLost", connection.sessionLost)
        val message = connection.lastFailure?.message
        // A blank failure message is treated as no message, and no lastError key is written.
        if (message != null && !message.isBlank()) {
            status.put("lastError", message)
        }
        // Without a journal, the three worker-stage keys are absent, not null.
        if (journal != null) {
            status.put("workerStageJournal", journal.toJson())
            status.put("workerLastStage", journal.lastStage)
            status.put("workerLastPssKb", journal.lastPssKb)
        }
        return status.toString()
    }

    /**
     * optString returns "" for a missing key, so a missing and a blank field both throw
     * IllegalStateException naming the field.
     */
    @JvmStatic
    fun requireJournalField(journal: JSONObject, name: String): String =
        journal.optString(name).takeUnless { it.isBlank() }
            ?: throw IllegalStateException("Missing image journal field: $name")

    /**
     * Unlike runCatching, this rethrows CancellationException, which kotlinx.coroutines uses for
     * cancellation, so a cancelled coroutine stays cancelled. Errors that are not Exceptions also
     * propagate.
     */
    @JvmStatic
    suspend fun <T> runSuspendCatching(block: suspend () -> T): Result<T> =
        try {
            Result.success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    /**
     * Assembles the result in two layers. backendEvidence becomes the nativeEffective object, and
     * a re-parsed copy of it gains the flat fields. enforceNativeEvidence then checks the two
     * layers against each other before the result is returned.
     */
    @JvmStatic
    fun buildSdxlResult(
        usesEncoder: Boolean,
        ultraFix: UltraFixOptions?,
        baseEvidence: JSONObject,
        artifact: JSONObject,
        artifactSha256: String,
        unetArch: Int,
        vaeArch: Int,
        detailStageMask: Long,
        phaseProof: JSONObject,
        encoderMetadata: SdxlEncoderLatentMetadata?,
        encoderArtifact: JSONObject?,
        mode: LoadPhase,
        ultraFixEvidence: JSONObject?,
        outputSha256: String,
        output: File,
        sampler: SdxlNativePhaseProof,
        vae: SdxlNativePhaseProof,
        encoder: SdxlNativePhaseProof?,
        samplerResult: SdxlImagePhaseResult,
        vaeResult: SdxlImagePhaseResult,
        latent: SdxlLatentMetadata,
        encoderResult: SdxlImagePhaseResult?,
        preview: SdxlProjectionPreviewAudit,
        mediaType: String,
        start: Any?,
        stageTrace: List<*>,
        samplerArtifact: JSONObject,
    ): JSONObject {
        val encoderEvidence = encoder
        val previewEvidence = preview
        // An ultraFix request selects the tiled mode even when usesEncoder is false. These three
        // strings are the only values enforceNativeEvidence accepts.
        val runtimeSessionMode =
            when {
                ultraFix != null -> "isolated_tiled_encoder_then_single_worker_inversion_refinement_then_tiled_vae"
                usesEncoder -> "isolated_encoder_then_unet_then_vae"
                else -> "isolated_unet_then_vae"
            }
        // Serializing and re-parsing baseEvidence makes a separate object, so the puts below never
        // change the caller's baseEvidence.
        val backendEvidence =
            JSONObject(baseEvidence.toString())
                .put("vaeScalingLocation", artifact.getString("vaeScalingLocation"))
                .put("vaeScalingFactor", artifact.getDouble("vaeScalingFactor"))
                .put("pixelRange", artifact.getString("pixelRange"))
                .put("conditioningArtifactSha256", artifactSha256)
                .put("runtimeSessionMode", runtimeSessionMode)
                .put("transportHtpArch", unetArch)
                .put("unetTransportHtpArch", unetArch)
                .put("vaeTransportHtpArch", vaeArch)
                .put("nativeDetailStageMaskHex", NativeRecords.stageMaskHex(detailStageMask))
                .put("sdxlPhaseProof", phaseProof)
        encoderMetadata?.let {
            backendEvidence
                .put("encoderContextSha256", it.encoderContextSha256)
                .put("encoderTransportHtpArch", it.htpArchVersion)
        }
        // For inpaint, each of the 15 listed keys is required: JSONObject.get throws if one is
        // missing. requireNotNull makes inpaint without encoder metadata and an encoder artifact
        // fail.
        if (mode == LoadPhase.INPAINT) {
            listOf(
                "inputImageTensorPath",
                "inputImageTensorSha256",
                "inputImageTensorBytes",
                "maskImageFullTensorPath",
                "maskImageFullTensorSha256",
                "maskImageFullTensorBytes",
                "maskImageFullTensorShape",
                "maskImageFullTensorDtype",
                "maskImageFullTensorLayout",
                "maskImageFullTensorRange",
                "maskImageFullTensorPreprocess",
                "inpaintFinalMode",
                "inpaintPixelBlendLevels",
                "inpaintPixelBlendChecksum",
                "inpaintPixelBlendApplied",
            ).forEach { key ->
                backendEvidence.put(key, artifact.get(key))
            }
            backendEvidence
                .put("inpaintMaskConsumed", true)
                .put("inpaintUnmaskedPreservationApplied", true)
                .put("encoderContextSha256", requireNotNull(encoderMetadata).encoderContextSha256)
                .put("encoderGraphName", requireNotNull(encoderArtifact).getString("encoderGraphName"))
                .put("encoderExecutionCount", 1)
                .put("encoderContextLoadCount", 1)
                .put("inpaintSourceEncoderExecutionCount", 1)
        }
        if (ultraFixEvidence != null && ultraFix != null) {
            // Math.addExact throws ArithmeticException on Int overflow instead of wrapping.
            // Example: 20 inversion executions plus 10 positive refinement executions give 30
            // positive; with 10 negative the total is 40.
            val positiveCount =
                Math.addExact(
                    samplerArtifact.getInt("ultraFixInversionGraphExecutionCount"),
                    samplerArtifact.getInt("ultraFixRefinementPositiveGraphExecutionCount"),
                )
            val negativeCount =
                samplerArtifact.getInt("ultraFixRefinementNegativeGraphExecutionCount")
            val totalCount = Math.addExact(positiveCount, negativeCount)
            backendEvidence
                .put("ultraFix", JSONObject(ultraFixEvidence.toString()))
                .put("strengthMechanism", "ddim_inversion")
                .put("outputSha256", outputSha256)
                .put("outputSizeBytes", output.length())
                .put("outputAtomicCommit", true)
                .put("positiveDiffusionModelComputeCount", positiveCount)
                .put("negativeDiffusionModelComputeCount", negativeCount)
                .put("auxiliaryDiffusionModelComputeCount", 0)
                .put("samplingPassCount", 1)
                .put("totalUnetExecutionCount", totalCount)
        }
        // The copy is made before nativeEffective is attached, so nativeEffective does not contain
        // itself. Keys put after this point, such as outputPath and the worker pids, exist only in
        // the flat layer.
        return JSONObject(backendEvidence.toString())
            .put("nativeEffective", backendEvidence)
            .put("ok", true)
            .put("backend", "qnn_htp")
            .put("npuActive", true)
            .put("qnnGraphExecution", true)
            .put("nativeExecution", true)
            .put(
                "executionStage",
                if (ultraFix != null) {
                    "sdxl_three_phase_ultrafix_passed"
                } else {
                    // The stage is chosen by the LoadPhase declaration order: ordinal 1 gives
                    // img2img, 2 gives inpaint, and every other value gives the two-phase name.
                    // Reordering LoadPhase changes the reported stage.
                    when (mode.ordinal) {
                        1 -> "sdxl_three_phase_img2img_passed"
                        2 -> "sdxl_three_phase_inpaint_passed"
                        else -> "sdxl_two_phase_passed"
                    }
                },
            )
            .put("runtimeSessionMode", runtimeSessionMode)
            .put("transportHtpArch", unetArch)
            .put("unetTransportHtpArch", unetArch)
            .put("unetWorkerPid", samplerResult.workerPid)
            .put("unetRuntimeProfile", samplerResult.runtimeProfile)
            .put("unetGraph", samplerArtifact.getString("unetGraphName"))
            .put("unetProcessDeathConfirmed", true)
            .put("unetNativeGenerationSequence", sampler.nativeGenerationSequence)
            .put("unetNativeStageMask", sampler.nativeStageMask)
            .put("unetNativeDetailStageMaskHex", NativeRecords.stageMaskHex(sampler.nativeDetailStageMask))
            .put("vaeWorkerPid", vaeResult.workerPid)
            .put("vaeRuntimeProfile", vaeResult.runtimeProfile)
            .put("vaeGraph", artifact.getString("vaeGraphName"))
            .put("vaeTransportHtpArch", vaeArch)
            .put("vaeProcessDeathConfirmed", true)
            .put("vaeNativeGenerationSequence", vae.nativeGenerationSequence)
            .put("vaeNativeStageMask", vae.nativeStageMask)
            .put("vaeNativeDetailStageMaskHex", NativeRecords.stageMaskHex(vae.nativeDetailStageMask))
            .put("nativeGenerationSequence", sampler.nativeGenerationSequence)
            .put("nativeStartedAtMonotonicMs", (start as Number).toLong())
            .put(
                "nativeStageMask",
                sampler.nativeStageMask or vae.nativeStageMask or (encoder?.nativeStageMask ?: 0L),
            )
            .put("nativeDetailStageMaskHex", NativeRecords.stageMaskHex(detailStageMask))
            .put("vaeScalingLocation", artifact.getString("vaeScalingLocation"))
            .put("vaeScalingFactor", artifact.getDouble("vaeScalingFactor"))
            .put("pixelRange", artifact.getString("pixelRange"))
            .put("effectiveVaeHostScale", artifact.getDouble("effectiveVaeHostScale"))
            .put("vaeExecutionCount", artifact.getInt("vaeExecutionCount"))
            .put("finalVaeExecutionCount", 1)
            .put("finalVaeGraphExecutionCount", artifact.getInt("vaeExecutionCount"))
            .put("previewRequested", previewEvidence.requested)
            .put("previewMode", if (previewEvidence.requested) "projection" else "none")
            .put("previewInterval", preview.interval)
            .put("previewVaeExecutionAttemptCount", 0)
            .put("previewVaeExecutionCount", 0)
            .put("previewVaeExecutionMsTotal", 0)
            .put("previewPublicationCount", previewEvidence.publicationCount)
            .put("previewLastStep", previewEvidence.lastStep)
            .put("previewLastRevision", previewEvidence.lastRevision)
            .put("previewFailureCode", previewEvidence.failureCode)
            .put("projectionPreviewAttemptCount", preview.attemptCount)
            .put("projectionPreviewPublicationCount", previewEvidence.publicationCount)
            .put("projectionPreviewProjectionMsTotal", preview.projectionMsTotal)
            .put("projectionPreviewLastStep", previewEvidence.lastStep)
            .put("projectionPreviewLastRevision", previewEvidence.lastRevision)
            .put("projectionPreviewFailureCode", previewEvidence.failureCode)
            .put("previewDegraded", previewEvidence.failureCode.isNotEmpty())
            .put("outputPath", output.canonicalPath)
            .put("mimeType", mediaType)
            .put("outputBytes", output.length())
            .put("outputSha256", outputSha256)
            .put("outputAtomicCommit", artifact.getBoolean("outputAtomicCommit"))
            .put("latentSha256", latent.sha256)
            .put("stageTrace", JSONArray(stageTrace))
            .also { result ->
                if (ultraFixEvidence != null && ultraFix != null) {
                    // Recomputes the same ultraFix counts with the same overflow checks and writes
                    // them under the flat "actual…" names. The sampling step count comes from the
                    // request's refinementSteps, not from the artifact.
                    val positiveCount =
                        Math.addExact(
                            samplerArtifact.getInt("ultraFixInversionGraphExecutionCount"),
                            samplerArtifact.getInt("ultraFixRefinementPositiveGraphExecutionCount"),
                        )
                    val negativeCount =
                        samplerArtifact.getInt("ultraFixRefinementNegativeGraphExecutionCount")
                    val totalCount = Math.addExact(positiveCount, negativeCount)
                    result
                        .put("ultraFix", JSONObject(ultraFixEvidence.toString()))
                        .put("strengthMechanism", "ddim_inversion")
                        .put("sampleMethod", ultraFixEvidence.getString("sampleMethod"))
                        .put("nativeScheduler", ultraFixEvidence.getString("nativeScheduler"))
                        .put("actualDiffusionModelComputeCount", totalCount)
                        .put("actualPositiveDiffusionModelComputeCount", positiveCount)
                        .put("actualNegativeDiffusionModelComputeCount", negativeCount)
                        .put("actualAuxiliaryDiffusionModelComputeCount", 0)
                        .put("actualSamplingStepCount", ultraFix.refinementSteps)
                        .put("actualSamplingPassCount", 1)
                        .put("totalUnetExecutionCount", totalCount)
                        .put("outputSizeBytes", output.length())
                        .put("outputAtomicCommit", true)
                }
                // Encoder fields are added only when all four encoder inputs are present. Listed
                // artifact keys that are absent or null are skipped instead of failing. An
                // encoderContextSha256 from the artifact overwrites the value put just above, and
                // enforceNativeEvidence then compares it with nativeEffective.
                if (encoderResult != null && encoderArtifact != null && encoderMetadata != null && encoderEvidence != null) {
                    result
                        .put("encoderWorkerPid", encoderResult.workerPid)
                        .put("encoderRuntimeProfile", encoderResult.runtimeProfile)
                        .put("encoderGraph", encoderArtifact.getString("encoderGraphName"))
                        .put("encoderTransportHtpArch", encoderMetadata.htpArchVersion)
                        .put("encoderProcessDeathConfirmed", true)
                        .put("encoderNativeGenerationSequence", encoderEvidence.nativeGenerationSequence)
                        .put("encoderNativeStageMask", encoderEvidence.nativeStageMask)
                        .put("encoderNativeDetailStageMaskHex", NativeRecords.stageMaskHex(encoderEvidence.nativeDetailStageMask))
                        .put("encoderContextSha256", encoderMetadata.encoderContextSha256)
                        .put("encoderLatentSha256", encoderMetadata.sha256)
                    listOf(
                        "encoderContextLoadCount",
                        "encoderExecutionCount",
                        "encoderGraphName",
                        "encoderContextSha256",
                        "encoderContextLoadMs",
                        "encoderExecuteMs",
                        "encoderInputName",
                        "encoderMeanOutputName",
                        "encoderStdOutputName",
                        "encoderInputDtype",
                        "encoderMeanDtype",
                        "encoderStdDtype",
                        "encoderInputShape",
                        "encoderMeanShape",
                        "encoderStdShape",
                        "posteriorSampling",
                        "posteriorSampleCount",
                        "encoderLatentScalingFactor",
                        "inputImagePath",
                        "inputImageSha256",
                        "inputImageSizeBytes",
                        "inputImageSourceReadByNative",
                        "inputImageSourceValidation",
                        "inputImageTensorPath",
                        "inputImageTensorSha256",
                        "inputImageTensorBytes",
                        "inputImageTensorShape",
                        "inputImageTensorDtype",
                        "inputImageTensorLayout",
                        "inputImageTensorRange",
                        "inputImagePreprocess",
                    ).forEach { key ->
                        if (encoderArtifact.has(key) &&
                            !encoderArtifact.isNull(key)
                        ) {
                            result.put(key, encoderArtifact.get(key))
                        }
                    }
                }
                // Sampler keys are copied only when present and non-null, so older artifacts
                // without them still produce a result.
                listOf(
                    "timesteps",
                    "sigmas",
                    "initNoiseSigma",
                    "scaleModelInput",
                    "unetContextLoadCount",
                    "unetSamplingLoopCount",
                    "unetSamplingStepCount",
                    "unetGraphExecutionCount",
                    "unetContextReusedAcrossSteps",
                    "unetContextLoadMs",
                    "unetExecuteMsTotal",
                ).forEach { key ->
                    if (samplerArtifact.has(key) &&
                        !samplerArtifact.isNull(key)
                    ) {
                        result.put(key, samplerArtifact.get(key))
                    }
                }
                // VAE and pixel-range keys are optional in the same way as the sampler keys.
                listOf(
                    "vaeContextLoadMs",
                    "vaeExecuteMs",
                    "vaeTileCount",
                    "vaeTiled",
                    "vaeContextLoadCount",
                    "vaeSourceLatentShape",
                    "vaeInputLatentShape",
                    "vaeOutputTileShape",
                    "vaeFinalOutputShape",
                    "vaeDecodeSpatialScale",
                    "pixelChecksum",
                    "pixelRangeConversion",
                    "pixelRangeValueCount",
                    "pixelRangeClampedValueCount",
                    "pixelRangeObservedMin",
                    "pixelRangeObservedMax",
                ).forEach { key ->
                    if (artifact.has(key) &&
                        !artifact.isNull(key)
                    ) {
                        result.put(key, artifact.get(key))
                    }
                }
                // "runtimeEvidence" is preferred over "runtime". Either one is stored under
                // "runtimeEvidence", so readers need to look at only one name.
                val runtime =
                    artifact.optJSONObject("runtimeEvidence") ?: artifact.optJSONObject("runtime")
                if (runtime != null) {
                    result.put("runtimeEvidence", runtime)
                }
                // Runs inside also, after every flat key is in place. Any inconsistency throws
                // here, and the caller never receives the object.
                enforceNativeEvidence(result)
            }
    }

    /**
     * Requires the flat fields and nativeEffective to tell the same story. Each failed rule throws
     * with a message that names it: checkNotNull gives IllegalStateException, require gives
     * IllegalArgumentException.
     */
    private fun enforceNativeEvidence(payload: JSONObject) {
        val effective =
            checkNotNull(payload.optJSONObject("nativeEffective")) {
                "SDXL result is missing nativeEffective."
            }
        // The local-execution evidence that NativeEvidence extracts must be equal in the flat and
        // nested layers.
        require(NativeEvidence.localExecutionEvidence(payload) == NativeEvidence.localExecutionEvidence(effective)) {
            "SDXL flat execution fields conflict with nativeEffective."
        }
        // The sha256 helper lowercases, so hex digests that differ only in letter case compare as
        // equal. The flat value must also match SHA256_HEX_PATTERN.
        val flatConditioningSha = payload.sha256("conditioningArtifactSha256")
        val effectiveConditioningSha = effective.sha256("conditioningArtifactSha256")
        require(
            SdxlExecutionJson.SHA256_HEX_PATTERN.matches(flatConditioningSha) &&
                flatConditioningSha == effectiveConditioningSha,
        ) { "SDXL flat conditioning artifact proof conflicts with nativeEffective." }
        // The pixel range must be the same enum value in both layers and must not be
        // RUNTIME_NATIVE.
        val pixelRange = SdxlExecutionJson.getRequiredEnum(payload, "pixelRange", PixelRange.entries)
        require(
            pixelRange == SdxlExecutionJson.getRequiredEnum(effective, "pixelRange", PixelRange.entries) &&
                pixelRange != PixelRange.RUNTIME_NATIVE,
        ) { "SDXL flat pixelRange conflicts with nativeEffective." }
        val flatPhaseProof =
            checkNotNull(payload.optJSONObject("sdxlPhaseProof")) {
                "SDXL result is missing flat phase proof."
            }
        val effectivePhaseProof =
            checkNotNull(effective.optJSONObject("sdxlPhaseProof")) {
                "SDXL nativeEffective is missing phase proof."
            }
        // The two phase proofs are compared by their serialized text, not key by key.
        require(flatPhaseProof.toString() == effectivePhaseProof.toString()) {
            "SDXL flat phase proof conflicts with nativeEffective."
        }
        // The session mode must be equal in both layers and be one of the three names
        // buildSdxlResult can produce.
        val runtimeSessionMode = SdxlExecutionJson.getRequiredString(payload, "runtimeSessionMode")
        require(
            runtimeSessionMode == SdxlExecutionJson.getRequiredString(effective, "runtimeSessionMode") &&
                runtimeSessionMode in
                setOf(
                    "isolated_unet_then_vae",
                    "isolated_encoder_then_unet_then_vae",
                    "isolated_tiled_encoder_then_single_worker_inversion_refinement_then_tiled_vae",
                ),
        ) { "SDXL isolated runtime-session mode is invalid or inconsistent." }
        // The UNet and VAE transport arch values must be positive. transportHtpArch must equal the
        // UNet arch, and nativeEffective and the phase proof must repeat the same numbers.
        val unetArch = payload.runtimePhaseInt("unetTransportHtpArch")
        val vaeArch = payload.runtimePhaseInt("vaeTransportHtpArch")
        require(
            unetArch > 0 &&
                vaeArch > 0 &&
                payload.runtimePhaseInt("transportHtpArch") == unetArch &&
                effective.runtimePhaseInt("transportHtpArch") == unetArch &&
                effective.runtimePhaseInt("unetTransportHtpArch") == unetArch &&
                effective.runtimePhaseInt("vaeTransportHtpArch") == vaeArch &&
                flatPhaseProof.runtimePhaseInt("unetTransportHtpArch") == unetArch &&
                flatPhaseProof.runtimePhaseInt("vaeTransportHtpArch") == vaeArch,
        ) { "SDXL per-phase physical transport proof conflicts with nativeEffective." }
        // Both runtime-profile digests in the phase proof must be SHA-256 hex strings.
        require(
            SdxlExecutionJson.SHA256_HEX_PATTERN.matches(flatPhaseProof.sha256("unetRuntimeProfileSha256")) &&
                SdxlExecutionJson.SHA256_HEX_PATTERN.matches(flatPhaseProof.sha256("vaeRuntimeProfileSha256")),
        ) {
            "SDXL exact UNet/VAE runtime-profile fingerprints are missing or invalid."
        }
        // Only the two modes that run an encoder also require encoder proof. Its arch must agree
        // in three places, and its context digest must agree in four places: flat, nativeEffective
        // and both phase proofs.
        if (runtimeSessionMode in
            setOf(
                "isolated_encoder_then_unet_then_vae",
                "isolated_tiled_encoder_then_single_worker_inversion_refinement_then_tiled_vae",
            )
        ) {
            val encoderArch = payload.runtimePhaseInt("encoderTransportHtpArch")
            val encoderContextSha = payload.sha256("encoderContextSha256")
            val effectiveEncoderContextSha = effective.sha256("encoderContextSha256")
            require(
                encoderArch > 0 &&
                    effective.runtimePhaseInt("encoderTransportHtpArch") == encoderArch &&
                    flatPhaseProof.runtimePhaseInt("encoderTransportHtpArch") == encoderArch &&
                    SdxlExecutionJson.SHA256_HEX_PATTERN.matches(encoderContextSha) &&
                    encoderContextSha == effectiveEncoderContextSha &&
                    flatPhaseProof.sha256("encoderContextSha256") == encoderContextSha &&
                    effectivePhaseProof.sha256("encoderContextSha256") == encoderContextSha &&
                    SdxlExecutionJson.SHA256_HEX_PATTERN.matches(flatPhaseProof.sha256("encoderRuntimeProfileSha256")),
            ) {
                "SDXL VAE encoder transport or context proof conflicts with nativeEffective."
            }
        }
    }

    /**
     * The version name comes from the package manager. A lookup failure or a null versionName
     * gives "". The lambdas call the adapter on each use, so the hub always reads current settings
     * instead of a copy.
     */
    @JvmStatic
    fun createModelHub(adapter: FragmentAdapter): ModelHub {
        val application = adapter.application()
        val versionName =
            runCatching {
                adapter.application().packageManager
                    .getPackageInfo(adapter.application().packageName, 0).versionName ?: ""
            }.getOrDefault("")
        return ModelHub(
            application,
            { adapter.currentSettings() },
            versionName,
            { message: String -> adapter.showMessage(message) },
            { adapter.refreshCloudModels() },
            { adapter.refreshImageModels() },
        )
    }

    /**
     * Binds a model to one conversation, and only when an id is given.
     */
    @JvmStatic
    fun bindConversationModel(
        conversationId: String?,
        assistantId: String?,
        conversations: List<Conversation>,
        modelId: String?,
        modelName: String?,
    ): List<Conversation> {
        if (conversationId != null) {
            var changed = false
            val updated =
                conversations.map { conversation ->
                    if (conversation.id == conversationId) {
                        // The snapshot's assistant id takes precedence over the conversation's
                        // assistantId. Example: a conversation with a null assistantId but
                        // snapshot id "a", called with "a", matches and adopts "a" as its
                        // assistantId. With no snapshot and a null assistantId, a call with "a"
                        // leaves it unchanged.
                        val boundAssistantId = conversation.assistantSnapshot?.id ?: conversation.assistantId
                        // Detached conversations are never rebound. A null assistantId from the
                        // caller matches any attached conversation.
                        if (!conversation.assistantDetached && (assistantId == null || boundAssistantId == assistantId)) {
                            val rebound =
                                conversation.copy(
                                    assistantId = conversation.assistantId ?: assistantId,
                                    assistantSnapshot = conversation.assistantSnapshot,
                                    modelId = modelId,
                                    modelName = modelName,
                                )
                            // A copy equal to the original does not count as a change, so
                            // rebinding to the same model leaves changed false.
                            if (rebound != conversation) {
                                changed = true
                            }
                            rebound
                        } else {
                            conversation
                        }
                    } else {
                        conversation
                    }
                }
            // When nothing changed, the original list instance is returned, so callers can detect
            // a no-op by identity.
            if (changed) {
                return updated
            }
        }
        return conversations
    }

    /**
     * Starts from the profile's merged context, thread and sampling options, then overrides the
     * sampling settings for short, repeatable output. maxTokens is held to 32..96: 16 becomes 32,
     * 500 becomes 96, and 64 stays 64.
     */
    @JvmStatic
    fun compactGenerationSettings(profile: ExecutionProfile): GenerationParams {
        val settings =
            SettingsJson.readGenerationSettings(
                profile.contextOptions.plus(profile.threadOptions).plus(profile.samplingOptions).toJson(),
                GenerationParams(),
            )
        // Temperature 0, topK 1, neutral penalties, no system prompt and thinking off make every
        // run take the single most likely token at each step.
        return settings.copy(
            maxTokens = minOf(settings.maxTokens.coerceAtLeast(32), 96),
            temperature = 0.0f,
            topK = 1,
            topP = 1.0f,
            minP = 0.0f,
            repeatPenalty = 1.0f,
            presencePenalty = 0.0f,
            frequencyPenalty = 0.0f,
            systemPrompt = "",
            thinkingMode = ThinkingMode.OFF,
            deterministic = true,
        )
    }

    /**
     * Flattens text for a one-line preview, capped at 120 characters.
     */
    @JvmStatic
    fun singleLinePreview(text: String?): String? {
        if (text != null) {
            val flattened = text.replace('\n', ' ').replace('\r', ' ')
            // Collapses runs of two or more whitespace characters. Example: "a\n\n b" becomes "a
            // b", then "a b". A lone tab is a run of one and is kept.
            val collapsed = Regex("\\s{2,}").replace(flattened, " ")
            val preview = collapsed.trim().take(120)
            // Null, empty or all-whitespace text gives null, never "".
            if (!preview.isBlank()) {
                return preview
            }
        }
        return null
    }

    /**
     * Commits the records as the new manifest. A cancellation or failure before the move leaves
     * the old manifest untouched.
     */
    @JvmStatic
    fun writeManifest(
        store: NativeRunnerHolder,
        records: ArrayList<EmbeddingRecord>,
        checkCancelled: () -> Unit,
        afterCommit: () -> Unit,
    ) {
        store.validateLayout()
        // 4096 records and, below, 4,194,304 bytes match the bounds readManifest enforces, so
        // anything written here can be read back.
        require(records.size <= 4096) { "Too many textual inversion records." }
        require(records.map { it.id }.toSet().size == records.size) {
            "Textual inversion record ids must be unique."
        }
        // Triggers are unique regardless of case, using Locale.ROOT so the result does not depend
        // on the device language. "Cat" and "cat" conflict.
        require(records.map { it.trigger.lowercase(Locale.ROOT) }.toSet().size == records.size) {
            "Textual inversion triggers must be unique."
        }
        ImageRuntimeChecks.validateRecordFiles(store, records, 0L)
        // The temp file sits in the private root, so the move below stays within one directory.
        // The random UUID keeps concurrent writers from sharing a temp name.
        val temp = privateFile(store, ".records.json.${UUID.randomUUID()}.tmp")
        try {
            val array = JSONArray()
            for (record in records) {
                // Cancellation is checked once per record, so a long list can be abandoned
                // partway.
                checkCancelled()
                array.put(record.toJson(true))
            }
            val bytes =
                JSONObject().put("version", 2).put("records", array).toString().toByteArray(Charsets.UTF_8)
            require(bytes.size <= 4194304) { "Textual inversion manifest exceeds its size bound." }
            FileOutputStream(temp).use { stream ->
                BufferedOutputStream(stream).use { buffered ->
                    buffered.write(bytes)
                    // Flushes the buffer before the sync, so every byte has reached the file
                    // descriptor by the time it is forced to storage ahead of the rename.
                    buffered.flush()
                    stream.fd.sync()
                }
            }
            // This is the last cancellation point. After the move, the write counts as committed.
            checkCancelled()
            try {
                Files.move(
                    temp.toPath(),
                    store.recordsFile.toPath(),
                    StandardCopyOption.ATOMIC_MOVE,
                    StandardCopyOption.REPLACE_EXISTING,
                )
            } catch (e: AtomicMoveNotSupportedException) {
                // When the filesystem cannot move atomically, replaceManifest swaps the files
                // while keeping the old manifest as the rollback file.
                replaceManifest(store, temp)
            }
            // afterCommit runs while the rollback file may still exist. If it throws, the rollback
            // file is not deleted.
            afterCommit()
            store.rollbackFile.delete()
        } finally {
            // Always removes the temp file. After a successful move it no longer exists, and the
            // delete does nothing.
            temp.delete()
        }
    }

    /**
     * Resolves a name inside the store's root and rejects, with IllegalArgumentException, any name
     * whose canonical parent is not exactly the root. "../x" and "sub/x" both fail. The comparison
     * is with root as stored, so root must already be canonical or every name fails.
     */
    @JvmStatic
    fun privateFile(store: NativeRunnerHolder, name: String): File {
        val root = store.textualInversionRoot
        val canonicalFile = File(root, name).canonicalFile
        require(canonicalFile.parentFile == root) { "Textual inversion path escaped its private root." }
        return canonicalFile
    }

    @JvmStatic
    fun requestDataLoadIfAllowed(
        adapter: FragmentAdapter,
        model: ImageModel,
        loadAfterDone: Boolean,
        source: String?,
    ) {
        // Takes the notice channel and launcher from the download coordinator. A model that may
        // not be downloaded only gets a notice.
        val downloads = adapter.bindings.modelDownloads as DownloadCoordinator
        val notices = downloads.notices as ToastChannel
        val launcher = downloads.launcher as DownloadLauncher
        // A non-downloadable model without its own reason uses a fixed default notice.
        val guardReason =
            when {
                model.downloadable -> null
                else -> model.downloadBlockReason ?: "该模型暂不提供下载。"
            }
        if (guardReason != null) {
            notices.show(guardReason)
            return
        }
        // The fingerprint is taken from model.toString(), so any change in the model's text form
        // changes the request's fingerprint. loadAfterDone is passed through unchanged.
        launcher.invoke(
            ModelDownloadRequest(model.id, ProfileFingerprints.fingerprintOf(model.toString()), source),
            loadAfterDone,
        )
    }

    // Non-atomic fallback: keeps the previous manifest as a backup until the new one is in place.
    @JvmStatic
    fun replaceManifest(store: NativeRunnerHolder, temp: File) {
        // Any stale backup is removed first, so the backup present afterwards is always the
        // manifest this call replaced.
        val backup = store.rollbackFile
        backup.delete()
        val manifest = store.recordsFile
        if (manifest.exists()) {
            // The current manifest becomes the backup. A crash after this line leaves only the
            // rollback file, which is the state readManifest refuses to read without exclusive
            // recovery.
            Files.move(manifest.toPath(), backup.toPath(), StandardCopyOption.REPLACE_EXISTING)
        }
        try {
            Files.move(temp.toPath(), manifest.toPath(), StandardCopyOption.REPLACE_EXISTING)
        } catch (e: Exception) {
            // If moving the new file in fails and no manifest is in place, the backup is moved
            // back before the error is rethrown.
            if (!manifest.exists() && backup.exists()) {
                Files.move(backup.toPath(), manifest.toPath(), StandardCopyOption.REPLACE_EXISTING)
            }
            throw e
        }
    }

    @JvmStatic
    suspend fun loadImageModels(adapter: FragmentAdapter): Result<Unit> {
        // Delegates to the image generation controller, which the adapter's bindings must hold.
        val controller = adapter.bindings.imageGeneration as ImageGenerationController
        return controller.loadModels()
    }

    /**
     * Succeeds when the model list can be fetched with the stored cloud config. The list itself is
     * discarded. The config is used as stored, without buildImageRequest's cleanup.
     */
    @JvmStatic
    suspend fun testCloudConfig(hub: ModelHub): Result<Unit> =
        ModelListApi.fetchModels(hub.state().cloudConfig).map { }

    @JvmStatic
    suspend fun releaseImageModels(adapter: FragmentAdapter): Result<Unit> {
        // Delegates release to the same controller that loadImageModels uses.
        val controller = adapter.bindings.imageGeneration as ImageGenerationController
        return controller.releaseModels()
    }

    /**
     * Saves the cleaned config, so trimming and defaults are applied before anything reaches the
     * store.
     */
    @JvmStatic
    suspend fun saveImageConfig(hub: ModelHub): Result<Unit> =
        (hub.configStore as CloudConfigStore).save(buildImageRequest(hub.state().cloudConfig))

    /**
     * Only format version 1 is read. Missing or negative hits or misses read as -1 and give null,
     * so a partial record is ignored instead of shown as zeros.
     */
    @JvmStatic
    fun readPromptCacheStats(json: JSONObject): PromptCacheStats? {
        if (json.optInt("formatVersion", -1) == 1) {
            val hits = json.optLong("hits", -1L)
            val misses = json.optLong("misses", -1L)
            if (hits >= 0L && misses >= 0L) {
                val reasons = LinkedHashMap<String, Int>()
                val missReasons = json.optJSONObject("missReasons")
                if (missReasons != null) {
                    for (key in missReasons.keys()) {
                        // Counts of zero or below, or non-numeric ones, are skipped. Keys that
                        // normalize to the same reason are summed: counts 2 and 3 under two such
                        // keys give 5.
                        val count = missReasons.optInt(key, 0)
                        if (count > 0) {
                            val reason = ModelConfigSupport.normalizeMissReason(key)
                            reasons[reason] = (reasons[reason] ?: 0) + count
                        }
                    }
                }
                // Negative reused tokens are clamped to 0, and a missing update time becomes 0.
                // toMap keeps the insertion order of the reasons.
                return PromptCacheStats(
                    hits,
                    misses,
                    json.optLong("reusedTokens", 0L).coerceAtLeast(0L),
                    reasons.toMap(),
                    json.optLong("updatedAtEpochMs", 0L),
                )
            }
        }
        return null
    }

    /**
     * Parameters after ';' are dropped and case is ignored, so "IMAGE/JPEG; q=0.9" gives "jpg".
     * Any unlisted type, including "image/gif", gives "png".
     */
    @JvmStatic
    fun imageExtension(mimeType: String): String =
        when (mimeType.lowercase(Locale.ROOT).substringBefore(";").trim()) {
            "image/heic" -> "heic"
            "image/heif" -> "heif"
            "image/jpeg", "image/jpg" -> "jpg"
            "image/webp" -> "webp"
            else -> "png"
        }

    @JvmStatic
    fun hasTextRefRoot(): Boolean = textRefRoot != null

    /**
     * Checks only the prefix and the closing brace, without parsing. Any stored text with that
     * shape is treated as a reference by externalizeRowText and resolveRowText.
     */
    @JvmStatic
    fun isTextRef(value: String?): Boolean =
        value != null && value.startsWith("{\"\$mcaTextRef\"") && value.endsWith("}")

    /**
     * Loads the manifest, checking cancellation first and once per record.
     */
    @JvmStatic
    fun readManifest(store: NativeRunnerHolder, checkCancelled: () -> Unit): List<EmbeddingRecord> {
        checkCancelled()
        val manifest = store.recordsFile
        if (!manifest.isFile) {
            // A missing manifest with a rollback file present means a replacement stopped midway,
            // and reading then fails. With neither file, the store is empty.
            if (store.rollbackFile.isFile) {
                throw EmbeddingStoreException(
                    "Textual inversion manifest recovery requires an exclusive store operation.",
                )
            }
            return emptyList()
        }
        val length = manifest.length()
        // Rejects an empty file and anything above 4,194,304 bytes before reading it.
        if (1L > length || length >= 4194305L) {
            throw EmbeddingStoreException("Textual inversion manifest is outside its bound.")
        }
        val records =
            try {
                val text = manifest.readText(Charsets.UTF_8)
                // Accepts a bare JSON array as well as a {"version":2,"records":[...]} object. Any
                // other version number is rejected.
                val array =
                    if (text.trimStart().startsWith("[")) {
                        JSONArray(text)
                    } else {
                        val root = JSONObject(text)
                        val version = root.getInt("version")
                        if (version != 2) {
                            throw EmbeddingStoreException("Unsupported textual inversion manifest version: $version.")
                        }
                        root.getJSONArray("records")
                    }
                if (array.length() > 4096) {
                    throw EmbeddingStoreException("Textual inversion manifest has too many records.")
                }
                buildList<EmbeddingRecord> {
                    for (index in 0 until array.length()) {
                        checkCancelled()
                        val record = NativeRecords.readEmbeddingRecord(array.getJSONObject(index))
                        ImageRuntimeChecks.validateRecord(store, record, checkCancelled, false)
                        add(record)
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: EmbeddingStoreException) {
                throw e
            } catch (e: Exception) {
                throw EmbeddingStoreException("Textual inversion manifest is corrupt.", e)
            }
        if (records.map { it.id }.toSet().size == records.size &&
            records.map { it.trigger.lowercase(Locale.ROOT) }.toSet().size == records.size
        ) {
            ImageRuntimeChecks.validateRecordFiles(store, records, 0L)
            // Removing through the keys view drops cache entries whose id is no longer in the
            // manifest.
            store.entries.keys.retainAll(records.map { it.id }.toSet())
            // The sort is by the trigger as written, so uppercase triggers come before lowercase
            // ones.
            return records.sortedBy { it.trigger }
        }
        throw EmbeddingStoreException("Textual inversion manifest contains duplicate ids or triggers.")
    }

    /**
     * Requires the profile to belong to the model. A sidecar projector path is resolved only for
     * the LLAMA_CPP backend.
     */
    @JvmStatic
    fun runtimeConfigFor(model: ModelConfig, profile: ExecutionProfile): RuntimeConfig {
        val threadOptions = profile.threadOptions
        val contextOptions = profile.contextOptions
        require(profile.modelId == model.id) { "Execution profile belongs to another model." }
        val merged = contextOptions.plus(threadOptions).plus(profile.samplingOptions).toJson()
        val projectorPath =
            if (model.backend == BackendType.LLAMA_CPP) {
                resolveSidecarPath(model.path, model.projectorPath)
            } else {
                null
            }
        ContextLimits.requireSupported(8192)
        // At least one thread is kept free: 8 processors give 7, and 1 or 2 processors give 1.
        val defaultThreads = Runtime.getRuntime().availableProcessors().coerceAtLeast(2) - 1
        // The base config takes n_ctx and n_threads from the profile when they are numbers.
        // Otherwise it uses 8192 and the default thread count.
        val config =
            RuntimeConfig(
                contextSize = (contextOptions.valueOf("n_ctx") as? Number)?.toInt() ?: 8192,
                threads = (threadOptions.valueOf("n_threads") as? Number)?.toInt() ?: defaultThreads,
                projectorPath = projectorPath,
            )
        // The merged options are read over the base config. The projector path is applied again
        // afterwards, so no option can replace the resolved path.
        return SettingsJson.readRuntimeConfig(merged.toString(), config).copy(projectorPath = projectorPath)
    }

    /**
     * A null or blank expected id never matches. A null current id matches any expected id, and a
     * blank current id matches none. Examples: (null, "a") is true, ("a", "a") is true, and ("",
     * "a") is false.
     */
    @JvmStatic
    fun matchesModelId(current: String?, expected: String?): Boolean {
        if (expected != null && !expected.isBlank()) {
            return current == null || !current.isBlank() && current == expected
        }
        return false
    }

    /**
     * Treats the request's issues as a list of validation issues. One
     * ULTRAFIX_EXECUTION_UNSUPPORTED issue is enough to select that code over the generic one.
     */
    @JvmStatic
    fun profileErrorCode(error: InvalidExecutionProfileException): String =
        if ((error.request.issues as List<ImageProfileValidationIssue>).any { it.code == "ULTRAFIX_EXECUTION_UNSUPPORTED" }) {
            "ultrafix_execution_unsupported"
        } else {
            "invalid_image_execution_profile"
        }

    /**
     * Rebuilds the loaded and session fingerprints from the profile. It uses sanitized context
     * options, the "active-loaded" key and an adapter-free signature, then compares them with the
     * snapshot.
     */
    @JvmStatic
    fun matchesLoadedSnapshot(profile: ExecutionProfile, snapshot: LoadedSnapshot): Boolean {
        val adapters = snapshot.adapters
        val identity = profile.identity
        val loadOptions = ProfileFingerprints.sanitizeValues(identity, profile.contextOptions)
        val loadedFingerprint = ProfileFingerprints.buildCacheKey("active-loaded", identity, loadOptions)
        val loaded = LoadFingerprint(identity.key, loadOptions, loadedFingerprint)
        val noAdapters = AdapterFingerprint(identity.key, ModelOptions.EMPTY, "NONE", true)
        val sampler = profile.sampler
        val session = SessionFingerprints.compose(identity, loaded, sampler, noAdapters)
        // All of these must hold: weights, tokenizer, loaded options, sampler and session digests
        // equal, and adapters of kind "NONE" and verified. A null loaded or session entry in the
        // snapshot never matches.
        if (snapshot.weights.digest == profile.weights.digest && snapshot.tokenizer.digest == profile.tokenizer.digest) {
            if (snapshot.loaded?.digest == loadedFingerprint &&
                snapshot.sampler.digest == sampler.digest &&
                adapters.kind == "NONE" &&
                adapters.verified
            ) {
                if (snapshot.session?.digest == session.digest) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Finds the first record with the same kind, API format, base URL and model name. Base URLs
     * are compared without surrounding whitespace or trailing slashes, so "h/v1/" equals "h/v1".
     * The model name must match exactly.
     */
    @JvmStatic
    fun findCloudModel(
        models: List<CloudModel>,
        kind: ModelKind,
        format: ApiFormat,
        baseUrl: String,
        modelName: String,
        imageApiFormat: ImageApiFormat?,
        imageEndpointPath: String,
    ): CloudModel? =
        models.firstOrNull { model ->
            model.kind == kind &&
                model.apiFormat == format &&
                (
                    kind != ModelKind.IMAGE ||
                        (
                            model.imageApiFormat == (imageApiFormat ?: model.imageApiFormat) &&
                                model.imageEndpointPath.trim().trim('/') == imageEndpointPath.trim().trim('/')
                        )
                ) &&
                model.baseUrl.trim().trimEnd('/') == baseUrl.trim().trimEnd('/') &&
                model.modelName == modelName
        }

    /**
     * Copies every option key into a map, then sets n_threads_batch, replacing any value already
     * there.
     */
    @JvmStatic
    fun withBatchThreads(threads: Int, options: ModelOptions): ModelOptions {
        val json = options.toJson()
        val values =
            buildMap<String, Any?> {
                for (key in json.keys()) {
                    put(key, json.opt(key))
                }
                put("n_threads_batch", threads)
            }
        return SettingsJson.optionsOf(values)
    }

    // The functions above under the names their Java and Kotlin callers use.

    /** An image tool call's result text: statusJson of the outcome and its message (ViewModelActionHandler). */
    @JvmStatic
    fun buildToolResult(status: String?, message: String): String = statusJson(status, message)

    /** upsertCloudModel as ViewModelActionDispatcher calls it. */
    @JvmStatic
    fun upsertModel(models: List<CloudModel>, model: CloudModel): List<CloudModel> = upsertCloudModel(models, model)

    /** findCloudModel as ViewModelActionDispatcher calls it. */
    @JvmStatic
    fun findMatchingEndpoint(
        models: List<CloudModel>,
        kind: ModelKind,
        format: ApiFormat,
        baseUrl: String,
        modelName: String,
        imageApiFormat: ImageApiFormat?,
        imageEndpointPath: String,
    ): CloudModel? = findCloudModel(models, kind, format, baseUrl, modelName, imageApiFormat, imageEndpointPath)

    /** webResearchConfig as ViewModelActionHandler calls it with a settings form's fields. */
    @JvmStatic
    fun buildProviderConfig(
        enabled: Boolean,
        provider: String,
        endpoint: String,
        apiKey: String,
        maxSources: Int,
        includeSnippets: Boolean,
        triggerMode: String,
        researchMode: String,
        backupProviders: List<WebSearchBackupProviderConfig>,
    ): WebResearchConfig =
        webResearchConfig(enabled, provider, endpoint, apiKey, maxSources, includeSnippets, triggerMode, researchMode, backupProviders)

    /**
     * A cloud config made ready for use: buildImageRequest's cleanup (AgentTaskController resolves the
     * selected cloud config with it, as StateUpdateLambda calls buildImageRequest on the same config).
     */
    @JvmStatic
    fun resolveCloudConfig(config: CloudApiConfig): CloudApiConfig = buildImageRequest(config)

    /** The config a cloud model record gives, cleaned up as resolveCloudConfig does (MainViewModelActionReference). */
    @JvmStatic
    fun configFrom(config: CloudApiConfig): CloudApiConfig = buildImageRequest(config)

    /** The active character as a conversation profile: its snapshot now (AgentTaskController). */
    @JvmStatic
    fun toProfile(assistant: AssistantConfig): AssistantSnapshot = snapshotAssistantNow(assistant)

    /** The image library's records, each id once, newest first (GenerationResults.normalizeLeases; ImageActionHandler). */
    @JvmStatic
    fun sortImages(images: List<ImageAssetRecord>): List<ImageAssetRecord> = normalizeLeases(images)

    /**
     * A recommended model picked on the model page (ModelFileUpdate kind 5): its files are fetched as the
     * view model's own recommended-model action does it (MainViewModelActionReference 27: the download
     * refusal notice, else the file listing on the runtime's scope). [pageFlag] is the page's Boolean state
     * at the click and [source] is passed as null; no body tells what they select, so neither is read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun applyModel(viewModel: MainViewModel, model: ImageModel, pageFlag: Boolean?, source: String?) {
        MainViewModelActionReference(viewModel, 27).c(model)
    }

    // Re-entry point of ReleaseModelContinuation's saved frame. The first commit holds no body and no
    // first call of awaitImageRequest, so a frame can only reach it if it was never started.
    @JvmStatic
    fun awaitImageRequest(request: Any?, frame: Any?): Any? =
        throw IllegalStateException("awaitImageRequest was resumed without having been started")
}

/**
 * Lowercases the required string so that hex digests compare without regard to case.
 */
private fun JSONObject.sha256(name: String): String =
    SdxlExecutionJson.getRequiredString(this, name).lowercase(Locale.ROOT)

private fun JSONObject.runtimePhaseInt(name: String): Int =
    SdxlExecutionJson.getRequiredInt(this, name)
