/*
 * Supports on-device image generation in a chat app. It finds local image model bundles under the
 * model roots, judges each folder by its manifest and file layout, and stores the catalog in
 * shared preferences. It checks generation options first against a runtime and then against a
 * resolved profile. It turns CLIP prompts into int32 token files with JSON evidence, and keeps
 * image execution journals under an in-process lock and a file lock. It drives the local image
 * worker's IPC with watchdog timeouts, writes ledger results back into chat sessions, and turns an
 * assistant's image tool call into a pending request that waits for approval. Worker calls follow
 * one order: finishWorkerRequest sets cancelRequested and completes outputReady, then workerReady,
 * which is what awaitWorkerCleanup waits for.
 */
@file:JvmName("ImageBundleSupport")

package com.ralbetro.mca

import android.os.DeadObjectException
import android.os.RemoteException
import android.os.SystemClock
import benchmark.BenchmarkLease
import app.diagnostics.MeasurementEnvelope as BenchmarkMeasurement
import benchmark.BenchmarkOutcome
import benchmark.BenchmarkProfile
import app.diagnostics.PerformanceSample as BenchmarkSample
import benchmark.BenchmarkSettings
import app.diagnostics.CandidateHardGate as CorrectnessVerdict
import app.diagnostics.MeasurementPoint as ResourceSnapshot
import app.diagnostics.ExpectedOutputChecker.isExpectedOutput as isCorrectProbeOutput
import app.models.ModelConfig
import app.models.ModelIndex
import chat.Authorization
import app.inference.ChatMessage2 as ChatMessage
import app.inference.ChatRequest
import app.inference.MessageRole as ChatRole
import app.inference.ExecutionProfile
import app.inference.GenerationParams
import app.inference.CommitOutcome as ImageRequestOrigin
import app.inference.GeneratedImageRequest as ImageRequestRecord
import app.inference.GenerationStatus as ImageRequestStatus
import app.inference.RuntimeStats as InferenceStats
import app.inference.ModelRuntimeIdentity
import com.ralbetro.mca.RequestOptions
import app.inference.RuntimeManager
import app.inference.ChatSourceReference as SearchSource
import app.inference.ChatToolCall as ToolCall
import chat.ToolPolicy
import app.inference.ChatWebSearchTrace as ToolTrace
import app.inference.copy
import com.ralbetro.core.nativebridge.NativeMnnDiffusionBridge
import app.npu.qnn.DeviceProfile as DeviceResourceSnapshot
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel
import java.nio.file.StandardOpenOption
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.UUID
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.callbacks.ValueSupplier
import policy.resourcePolicyFor
import probe.ProbePort
import refresh.RefreshCallback
import refresh.RefreshCoordinator
import com.ralbetro.mca.EngineType as ImageRuntime
import com.ralbetro.mca.LocalImageModelUtils.diffusionModelExtensions as imageWeightExtensions
import com.ralbetro.mca.LocalImageModelUtils.isDiffusionModelFile as isDiffusionModelFileName
import com.ralbetro.mca.LocalImageModelUtils.detectModelType as detectImageRuntime
import com.ralbetro.mca.PromptTranslationManager.walkBundle
import com.ralbetro.mca.ImageBundleResolver.resolveBundle as readBundleManifest
import com.ralbetro.mca.ProfileResolution as BundleManifestResult
import com.ralbetro.mca.ResolutionSuccess as ValidBundleManifest
import com.ralbetro.mca.ProfileResolutions as MissingBundleManifest
import com.ralbetro.mca.AssistantImageToolModelBinding as ImageModelSelection
import com.ralbetro.mca.PreparedPrompt as PromptSuccess
import com.ralbetro.mca.FailedState as PromptFailure
import com.ralbetro.mca.MainUiState as ChatStoreState
import com.ralbetro.mca.ChatSessionRecord as ChatSession
import com.ralbetro.mca.McaServiceHub as ServiceHubPrefs
import com.ralbetro.mca.LeaseJournalStore as ImageJournalStore
import com.ralbetro.mca.LeaseEntry as ImageJournal
import com.ralbetro.mca.LeaseState as ImageJournalState
import com.ralbetro.mca.SdxlExecutionJson.sha256Hex
import com.ralbetro.mca.ImageTextEncoderLanguageEvidence as NativeMultilingualEvidence
import com.ralbetro.mca.EncoderRole as EvidenceAssetKind
import app.chat3.GenerationMode
import com.ralbetro.mca.PendingAssistantImageToolTurn as PendingToolRequest
import com.ralbetro.mca.AuthorizationGate as ApprovalPolicy
import com.ralbetro.mca.ApprovalMode
import com.ralbetro.mca.CloudApiConfig as CloudModelConfig
import com.ralbetro.mca.ModelLoadController.selectedCloudConfig as currentCloudModel
import com.ralbetro.mca.ConversationMessageFields as ChatScreenState
import com.ralbetro.mca.ProfilePointersEntity as RollbackPointer
import com.ralbetro.mca.CandidateProfile as RuntimeProfileRecord
import com.ralbetro.mca.LocalImageWorkerWatchdogPolicy as WorkerTimeout
import com.ralbetro.mca.ChatDelegate.contentFor as imageRequestContent
import com.ralbetro.mca.ImageGenerationSupportKt.normalizeSessions as normalizeChatSessions
import app.diagnostics.copy
import app.agent3.EngineLifecycle as RuntimeLifecycle
import com.ralbetro.mca.NormalizedPoint as HistoryLora
import com.ralbetro.mca.NativePromptEncodingEvidence as PromptWeightingEvidence
import com.ralbetro.mca.BundleStatus as BundleState
import com.ralbetro.mca.QnnImageBundleIdentity as BundleStatus
import com.ralbetro.mca.ModelSpec
import com.ralbetro.mca.ModelVariant as ImageArchitecture
import com.ralbetro.mca.LocalImagePreviewMode as PreviewSource
import com.ralbetro.mca.ArtifactValidationKt.hasQnnHtpShapes as supportsVariationGraph
import com.ralbetro.mca.BridgeErrorExtractor.usesQnnInpaint as supportsMaskedGraph
import com.ralbetro.mca.SupportUtils.validateImageRequest as validateGenerationOptions
import com.ralbetro.mca.UiStore
import com.ralbetro.mca.SdxlImagePhase as PreviewStage
import com.ralbetro.mca.SdxlProjectionPreviewAudit as ProjectionPreviewEvidence
import com.ralbetro.mca.ProfileJsonKt.requireBoolean as requiredBoolean
import com.ralbetro.mca.ProfileJsonKt.requireInt as requiredInt
import com.ralbetro.mca.ProfileJsonKt.requireLong as requiredLong
import com.ralbetro.mca.ProfileJsonKt.requireString as requiredString
import android.content.Context
import android.content.SharedPreferences

/**
 * Matches a whole trailing path segment, so "genie_config.json" matches "bundle/genie_config.json"
 * but not "bundle/mygenie_config.json". The match is case-sensitive, so callers pass lower-cased
 * paths.
 */
fun hasPathEntry(
    name: String,
    names: ArrayList<String>,
): Boolean = names.any { path -> path.endsWith("/$name") || path == name }

/**
 * The extension is lower-cased with Locale.ROOT, so "UNET.SAFETENSORS" and "unet.safetensors" give
 * the same answer whatever the device locale.
 */
private val File.generationFileRelevant: Boolean
    get() = extension.lowercase(Locale.ROOT) in imageWeightExtensions

/**
 * Keeps the input order and always returns a new list, which is empty for empty input; only the
 * extension is checked, never the file's contents.
 */
fun filterByExtension(list: List<File>): ArrayList<File> {
    val result = ArrayList<File>()
    for (file in list) {
        if (file.generationFileRelevant) {
            result.add(file)
        }
    }
    return result
}

/**
 * Accepts file as the weights of the folder bundleRoot, testing cheapest first: an image_models
 * path segment, a valid manifest, a MEDIATEK_NEURON manifest with a weight file, then layout
 * heuristics. A file whose name is recognised as a diffusion model skips the heuristics and is
 * accepted.
 */
fun isPlausibleImageBundle(
    bundleRoot: File,
    file: File,
): Boolean {
    // If the folder cannot be canonicalised, the raw path is used, so the checks below still run
    // instead of failing.
    val canonical = runCatching { bundleRoot.canonicalFile }.getOrDefault(bundleRoot)
    // Any segment equal to "image_models" in any case is enough, with no file checks at all; for
    // example ".../Image_Models/sd15" is accepted.
    if (canonical.invariantSeparatorsPath.split('/').any { part -> part.equals("image_models", ignoreCase = true) }) return true
    // An exception from the manifest resolver counts the same as a result that is not
    // ValidBundleManifest: this shortcut does not apply.
    if (findManifestFile(canonical) != null &&
        runCatching { readBundleManifest(canonical) }.getOrNull() is ValidBundleManifest
    ) return true
    // An invalid manifest is still read as raw JSON here, so a bundle can be accepted on its
    // runtime field alone.
    val manifest = findManifestFile(canonical)
    if (manifest != null) {
        // A manifest that cannot be read or parsed gives false, never an exception.
        val neuronBundle = runCatching {
            JSONObject(manifest.readText(Charsets.UTF_8)).optString("runtime").equals("MEDIATEK_NEURON", ignoreCase = true)
        }.getOrDefault(false)
        // A Neuron bundle is accepted only when the checked file itself has a weight extension.
        if (neuronBundle && file.generationFileRelevant) return true
    }
    if (!isDiffusionModelFileName(file.name)) {
        // A folder whose name maps to a known SdxlPhase (not CUSTOM) accepts any weight file that
        // is not part of a split model layout.
        if (SdxlPhase.fromFileName(canonical.name) != SdxlPhase.CUSTOM &&
            file.generationFileRelevant && !isSplitModelLayout(canonical, file)
        ) return true
        // A walk that fails counts as an empty bundle, which then fails the weight and text-asset
        // tests below.
        val entries = runCatching { walkBundle(canonical).filter { entry -> entry.isFile }.toList() }.getOrDefault(emptyList())
        // A diffusion-named file anywhere in the bundle is enough, even when the checked file is
        // not that file.
        if (entries.any { entry -> isDiffusionModelFileName(entry.name) }) return true
        // The second test matches autoencoder names: exactly "ae.safetensors" or "ae.gguf", or
        // names ending in "_ae" or "-ae" before those extensions. For example "flux-ae.gguf"
        // matches and "vae.safetensors" does not.
        val hasImageWeights =
            filterByExtension(entries).any { entry -> entry.name.lowercase(Locale.ROOT).contains("") } ||
                filterByExtension(entries).any { entry ->
                    entry.name.lowercase(Locale.ROOT).let { name ->
                        name == "" ||
                            name == "ae.safetensors" ||
                            name == "ae.gguf" ||
                            name.endsWith("_ae.safetensors") ||
                            name.endsWith("-ae.safetensors") ||
                            name.endsWith("_ae.gguf") ||
                            name.endsWith("-ae.gguf")
                    }
                }
        // Text assets are tokenizer, vocab or merges files (.json, .txt, .mtok), or
        // weight-extension files whose names carry an encoder marker such as "clip" or "qwen". The
        // three LLM and config json names are left out of the second group.
        val hasTextAssets = entries.any { entry ->
            entry.name.lowercase(Locale.ROOT).let { name ->
                val extension = entry.extension.lowercase(Locale.ROOT)
                (extension in setOf("json", "txt", "mtok") && listOf("tokenizer", "vocab", "merges").any { marker -> name.contains(marker) }) ||
                    (extension in imageWeightExtensions && name !in setOf("llm_config.json", "te_llm_config.json", "config.json") &&
                        listOf("text_encoder", "text-encoder", "text_encoders", "", "", "clip", "qwen", "").any { marker -> name.contains(marker) })
            }
        }
        // The name is lower-cased once so the marker search below ignores case.
        val fileName = file.name.lowercase(Locale.ROOT)
        // The candidate must look like weights, not like an encoder or tokenizer; for example
        // "clip_l.safetensors" fails because it contains "clip".
        val looksLikeWeights = isDiffusionModelFileName(file.name) ||
            listOf("", "text_encoder", "text-encoder", "tokenizer", "clip").none { marker -> fileName.contains(marker) }
        // Counts the entries whose path can be made relative to the canonical root; kotlin's
        // relativeTo throws for a path on another root.
        val insideRoot = entries.count { entry -> runCatching { entry.relativeTo(canonical) }.isSuccess }
        // Without a recognised diffusion file, all four conditions must hold; any one that fails
        // rejects the bundle.
        if (insideRoot != entries.size || !hasImageWeights || !hasTextAssets || !looksLikeWeights) {
            return false
        }
    }
    // Reached by diffusion-named files, by the earlier shortcuts' fall-through and by bundles that
    // pass every heuristic.
    return true
}

/**
 * abs(NaN) <= MAX_VALUE is false, and so is abs(Infinity) <= MAX_VALUE, so a NaN or infinite input
 * is never equal, not even to itself.
 */
fun nearlyEqual(
    a: Double,
    b: Double,
): Boolean {
    // The tolerance is relative (1e-6 of the larger magnitude) with a floor of 1.0. For example
    // 1000000.0 and 1000000.9 are equal (tolerance 1.0), and 0.0 and 0.0000005 are equal
    // (tolerance 1e-6).
    val equal =
        abs(a) <= Double.MAX_VALUE &&
            abs(b) <= Double.MAX_VALUE &&
            abs(a - b) <= Math.max(1.0, maxOf(abs(a), abs(b))) * 1.0E-6
    return equal
}

/**
 * Writes the merged catalog and the selection in one editor. A null suppressed, backend or
 * recovery argument leaves the stored value untouched. The default selectedId is read from the
 * same preferences when the call is made.
 */
fun persistLocalImageModels(
    prefs: ServiceHubPrefs,
    models: List<LocalImageModelRecord>,
    suppressed: Set<String>? = null,
    selectedId: String? = selectedLocalImageModelId(prefs),
    backend: ImageBackend? = null,
    recovery: String? = null,
) {
    // Merging with selectedId lets the selected model's entry take part before the list is sorted
    // and written.
    val merged = mergeLocalImageModels(selectedId, models)
    // Models are written sorted by display name, so the stored JSON order does not depend on the
    // order of the input.
    val array = JSONArray().apply { merged.sortedBy { model -> model.displayName }.forEach { model -> put(model.toJson()) } }
    // An alias is mapped to the canonical id of the model it matches. An id that no merged model
    // matches is written unchanged, and a null selection is written as an empty string.
    val canonicalSelectedId = merged.firstOrNull { model -> model.matchesIdOrAlias(selectedId) }?.id ?: selectedId
    // prefs.secondary is taken to be the SharedPreferences instance; the cast throws
    // ClassCastException if it is not.
    val editor = (prefs.secondary as SharedPreferences).edit()
        .putString("local_image_models_json", array.toString())
        .putString("selected_local_image_model_id", canonicalSelectedId ?: "")
    if (suppressed != null) {
        editor.putStringSet("suppressed_local_image_model_paths", suppressed)
    }
    if (recovery != null) {
        editor.putString("catalog_recovery_raw", recovery)
    }
    if (backend != null) {
        editor.putString("selected_image_backend", backend.name)
    }
    // commit() writes synchronously, so the catalog is on disk when the function returns; a false
    // result throws IllegalStateException through check.
    check(editor.commit()) {
        ""
    }
}

/**
 * Reclaims terminal image journals. For each one, the outputs it recorded are planned for cleanup
 * under generatedRoots, and the journal file is deleted only when no output failed or had to be
 * kept.
 */
@Throws(IOException::class, NoSuchAlgorithmException::class)
fun cleanupImageJournals(
    journalStore: ImageJournalStore,
    generatedRoots: List<File>,
    isReclaimable: (ImageJournal) -> Boolean,
) {
    val directory = journalStore.journalDir
    // mkdirs leaves the journal directory in place for later writers; if listing still fails,
    // orEmpty below turns null into no files.
    directory.mkdirs()
    var report = ImageCleanupReport()
    // Journal files are visited in name order, so repeated runs handle them in the same order.
    for (file in directory.listFiles { entry -> entry.isFile && entry.extension == "json" }.orEmpty().sortedBy { it.name }) {
        // A journal that cannot be read is skipped, not deleted, so it stays for inspection or a
        // later pass.
        val journal = runCatching { readImageJournal(journalStore, file) }.getOrNull() ?: continue
        val state = journal.state
        // A null or non-terminal state means the request may still be running, so its journal is
        // left alone.
        if (state == null || state !in ImageJournalState.TERMINAL_STATES) {
            continue
        }
        // The file must be the exact path its own requestId maps to; a copy stored under another
        // name is skipped.
        if (journalStore.journalFileFor(journal.requestId).canonicalFile != file.canonicalFile) {
            continue
        }
        if (!isReclaimable(journal)) {
            continue
        }
        // With no generated roots there is nothing to plan, so an empty report lets the journal be
        // deleted at once.
        val filesReport =
            if (generatedRoots.isEmpty()) ImageCleanupReport()
            else planJournalOutputCleanup(journalStore, journal, generatedRoots, false)
        val journalReport =
            if (filesReport.failed.isEmpty() && filesReport.retained.isEmpty()) {
                // A delete that fails or throws is recorded as retained, not as an error.
                val deleted = runCatching { file.delete() }.getOrDefault(false)
                if (deleted) ImageCleanupReport(deleted = listOf(file.canonicalPath))
                else ImageCleanupReport(retained = listOf(file.canonicalPath))
            } else {
                ImageCleanupReport()
            }
        report = report.merge(filesReport).merge(journalReport)
    }
}

/**
 * Gathers everything the local image request builder needs: selected model, resource plan, runtime
 * profile and calibration, vision capability, tools, index entries, stats and execution profile.
 * It builds the requests inside eventBus's scope and hands the result to onRequests.
 */
suspend fun dispatchImageRequest(
    eventBus: EventBus,
    admission: Admission,
    runtimeManager: RuntimeManager,
    modelIndex: ModelIndex,
    modelConfig: ModelConfig,
    benchmarkLease: BenchmarkLease,
    planner: ValueSupplier<*>,
    deviceSnapshot: DeviceResourceSnapshot,
    profileRepository: ModelRuntimeProfileRepository,
    identity: ModelRuntimeIdentity,
    notifier: Notifier,
    statusReporter: StatusReporter,
    memoryAdmission: LocalModelMemoryAdmission,
    text: String,
    onRequests: (List<*>) -> Unit,
) {
    // The model is selected and the lease attached before anything is read, so
    // modelIndex.entries() below is read after the selection.
    modelIndex.select(modelConfig.id)
    admission.benchmarkLease = benchmarkLease
    // A planner failure gives a null plan, which is passed on instead of stopping the dispatch.
    val plan = runCatching {
        planner.plan(deviceSnapshot, listOf(modelConfig), emptyList(), resourcePolicyFor(deviceSnapshot), null)
    }.getOrNull()
    val runtimeProfile = profileRepository.loadProfile(identity.id)
    val calibration = profileRepository.loadCalibration(identity.id)
    val visionJson = visionCapabilityJson(runtimeManager)
    // Malformed vision JSON reads as not ready, not as an exception.
    val visionReady = runCatching { JSONObject(visionJson).optBoolean("visionReady", false) }.getOrDefault(false)
    val tools = availableImageTools(runtimeManager)
    notifier.notifyChanged()
    val entries = modelIndex.entries()
    val stats = runtimeManager.stats.value
    val executionProfile = runtimeManager.currentProfile()
    // The backend is reported as LOCAL before the requests are built and delivered.
    statusReporter.reportBackend(InferenceBackend.LOCAL)
    onRequests(
        eventBus.run {
            buildLocalImageRequests(
                modelConfig,
                plan,
                executionProfile,
                runtimeProfile,
                calibration,
                entries,
                stats,
                visionJson,
                tools,
                deviceSnapshot,
                memoryAdmission,
                visionReady,
                text,
            )
        },
    )
}

/**
 * Finds the first non-empty tokenizer.json in walk order, which is top-down, so a shallower
 * directory is searched before its subfolders. The match is case-insensitive. It returns null when
 * the root cannot be canonicalised or no such file exists.
 */
fun findTokenizerJson(bundleRoot: File): File? {
    val root = runCatching { bundleRoot.canonicalFile }.getOrNull() ?: return null
    val tokenizer = root.walk().firstOrNull { file ->
        file.isFile && file.length() > 0L && file.name.equals("tokenizer.json", ignoreCase = true)
    } ?: return null
    val canonical = runCatching { tokenizer.canonicalFile }.getOrNull() ?: return null
    // The match is canonicalised, so a symlink that points outside the bundle returns null; the
    // search does not move on to another candidate.
    if (canonical.path != root.path && !canonical.path.startsWith(root.path + File.separator)) {
        return null
    }
    return canonical
}

/**
 * Unlike findTokenizerJson, an empty file is allowed here, and a match that resolves outside the
 * root is dropped while the lazy search goes on to the next one.
 */
fun findTokenizerConfig(bundleRoot: File): File? {
    val root = runCatching { bundleRoot.canonicalFile }.getOrNull() ?: return null
    return root.walk()
        .filter { file -> file.isFile && file.name.equals("tokenizer_config.json", ignoreCase = true) }
        .mapNotNull { file ->
            runCatching { file.canonicalFile }.getOrNull()?.takeIf { candidate -> candidate.path.startsWith(root.path + File.separator) }
        }
        .firstOrNull()
}

/**
 * Names are compared in lower case; for example "Tokenizer.JSON" matches "tokenizer.json". The
 * result is relative to the canonical root with '/' separators, such as "text_encoder/vocab.json".
 */
fun findRelativeFile(
    bundleRoot: File,
    vararg names: String,
): String? {
    val wanted = names.map { name -> name.lowercase(Locale.ROOT) }.toSet()
    val root = runCatching { bundleRoot.canonicalFile }.getOrNull() ?: return null
    val match = root.walk().firstOrNull { file -> file.isFile && file.name.lowercase(Locale.ROOT) in wanted } ?: return null
    // If the match resolves outside the root, relativeTo gives a path that starts with "..", or it
    // throws across roots, and the exception becomes null.
    return runCatching { match.canonicalFile.relativeTo(root).invariantSeparatorsPath }.getOrNull()
}

/**
 * Returns the tokenizer file pinned by the evidence only after the path, size and SHA-256 checks
 * all pass; every other outcome is an exception, never an unverified file.
 */
@Throws(IOException::class)
fun resolvePinnedTokenizer(
    bundleRoot: File,
    evidence: NativeMultilingualEvidence,
): File {
    // singleOrNull gives null for zero matches and for two or more, so a duplicate pin fails the
    // same way as a missing one.
    val asset = (evidence.promptToEncoderAssets as List<ImagePromptToEncoderAsset>).singleOrNull { item -> item.role == EvidenceAssetKind.TOKENIZER_JSON }
        ?: throw IllegalStateException("Verified native-multilingual QNN execution requires exactly one TOKENIZER_JSON asset.")
    val pin = asset.asset
    // Backslashes are turned into '/' so that a pin written with Windows separators goes through
    // the same segment checks.
    val relative = pin.relativePath.replace('\\', '/')
    if (relative.isBlank() || relative.startsWith('/') || Regex("").containsMatchIn(relative) ||
        relative.split(*charArrayOf()).any { part -> part.isBlank() || part == "." || part == ".." }
    ) {
        throw IllegalArgumentException("Pinned native-multilingual tokenizer path must stay inside the image bundle.")
    }
    // The root is canonicalised so that the containment test compares real paths, with symlinks
    // resolved.
    val root = bundleRoot.canonicalFile
    if (!root.isDirectory) {
        throw IllegalArgumentException("Pinned native-multilingual tokenizer bundle root is unavailable.")
    }
    // Canonicalising the joined path resolves ".." and symlinks, so an escape is caught here.
    // Because a separator is required after the root, the root path itself also fails.
    val tokenizer = File(root, relative).canonicalFile
    if (!tokenizer.path.startsWith(root.path + File.separator)) {
        throw IllegalArgumentException("Pinned native-multilingual tokenizer path escapes the image bundle.")
    }
    if (tokenizer.isFile) {
        val size = pin.sizeBytes
        // A null pinned size, or any size that differs, goes to the final exception; the size is
        // checked before hashing, so a file of the wrong size is never hashed.
        if (size != null && tokenizer.length() == size) {
            // The hex digest is compared without regard to case, so an upper-case pin matches a
            // lower-case digest.
            if (!sha256Hex(tokenizer).equals(pin.fingerprint, ignoreCase = true)) {
                throw IllegalArgumentException("Pinned native-multilingual tokenizer asset digest differs from the signed closure.")
            }
            return tokenizer
        }
    }
    throw IllegalArgumentException("Pinned native-multilingual tokenizer asset is missing or has an unexpected size.")
}

/**
 * Returns null only when no journal file exists for the id. A file that exists but holds another
 * requestId, or that maps to another file, is an error and not a miss.
 */
@Throws(IOException::class, NoSuchAlgorithmException::class, JSONException::class)
fun loadImageJournal(
    journalStore: ImageJournalStore,
    requestId: String,
): ImageJournal? {
    val file = journalStore.journalFileFor(requestId)
    if (!file.isFile) {
        return null
    }
    val journal = readImageJournal(journalStore, file)
    val id = journal.requestId
    // This guards against a journal file that was copied or renamed under another request's name
    // and is then read as that request.
    if (id != requestId || journalStore.journalFileFor(id).canonicalFile != file.canonicalFile) {
        throw IllegalArgumentException("Image journal file identity does not match its requestId.")
    }
    return journal
}

/**
 * Applies finished image jobs from the ledger. A result whose request still owns the job marks
 * that request DONE and is persisted together with its lease; any other result is saved as an
 * unbound lease. Each entry is acknowledged only after its data is stored, so an entry that fails
 * stays for the next call.
 */
suspend fun applyPendingImageResults(
    host: ChatSessionProvider,
    sessions: List<ChatSession>,
    leases: List<ImageAssetRecord>,
): Pair<List<ChatSession>, List<ImageAssetRecord>> {
    // Without a ledger, or if reading it throws, the inputs are returned unchanged.
    val ledger = runCatching { host.context }.getOrNull() ?: return Pair(sessions, leases)
    // A snapshot that fails counts as an empty ledger.
    val entries = runCatching { ledger.snapshot() }.getOrNull() ?: emptyList()
    if (entries.isEmpty()) {
        return Pair(sessions, leases)
    }
    val knownLeases = leases.toMutableList()
    var currentSessions = sessions
    for (entry in entries) {
        // Unparsable lease metadata skips the entry without acknowledging it, so it stays in the
        // ledger.
        var lease = runCatching { parseGenerationResultLease(entry.imageAssetMetadataJson) }.getOrNull() ?: continue
        val leaseId = lease.id
        // currentSessions is searched, so a later entry sees the updates already made by earlier
        // entries in this loop.
        val session = currentSessions.firstOrNull { item -> item.id == entry.chatSessionId }
        val request = (session?.messages as List<ChatMessage>?)
            ?.firstOrNull { message -> message.generatedImageRequest?.imageRequestId == entry.requestId }
            ?.generatedImageRequest
        // The request owns the output when the job id equals its currentJobId or starts with it
        // plus '.'. With "job7", both "job7" and "job7.2" match but "job70" does not; a null
        // currentJobId owns nothing.
        val outputPrefix = request?.currentJobId
        val ownsOutput = request != null &&
            (outputPrefix == entry.jobId || outputPrefix != null && entry.jobId.startsWith("$outputPrefix."))
        val alreadyKnown = knownLeases.any { known -> known.id == leaseId }
        if (session != null && request != null && ownsOutput) {
            // distinct keeps a replayed entry from adding the same image twice; for example ["a"]
            // plus "a" stays ["a"].
            val images = ((request.imageAssetIds as List<String>) + leaseId).distinct()
            // The status message has one text for a single image and another, which includes the
            // count, for more.
            val completed = request.copy(
                status = ImageRequestStatus.DONE,
                message = if (images.size == 1) "\u5df2\u751f\u6210 1 \u5f20\u56fe\u7247\u3002" else "" + images.size + "",
                imageAssetIds = images,
            )
            val messages = (session.messages as List<ChatMessage>).map { message ->
                if (message.generatedImageRequest?.imageRequestId == entry.requestId) {
                    message.copy(content = imageRequestContent(completed), generatedImageRequest = completed)
                } else {
                    message
                }
            }
            // The updated session gets a new updatedAt and the whole list is normalised before it
            // is saved.
            val updated = normalizeChatSessions(
                currentSessions.map { item ->
                    if (item.id == session.id) item.copy(messages = messages, updatedAt = System.currentTimeMillis()) else item
                },
            ) as List<ChatSession>
            val persisted = runCatching {
                val persistence = host.store
                // Sessions and lease are committed together on the IO dispatcher. An exception
                // counts as a failed commit, so neither the in-memory state nor the ledger moves
                // forward.
                withContext(Dispatchers.IO) { persistence.commitResult(updated, listOf(lease)) }
            }.getOrDefault(false)
            if (persisted) {
                if (!alreadyKnown) {
                    knownLeases.add(lease)
                }
                ledger.acknowledge(entry.jobId, entry.requestId)
                currentSessions = updated
            }
            // A commit that failed leaves the entry in the ledger, to be applied on the next pass.
            continue
        } else {
            // A missing session, a missing request or a job that belongs to another job id leaves
            // the lease stored as unbound, so it is kept without being attached to a message.
            lease = lease.copy(bound = false)
        }
        // A lease that is already known is not saved again, but its entry is still acknowledged.
        val stored = alreadyKnown || runCatching {
            host.store.saveLeases(listOf(lease))
            true
        }.getOrDefault(false)
        if (stored) {
            if (!alreadyKnown) {
                knownLeases.add(lease)
            }
            ledger.acknowledge(entry.jobId, entry.requestId)
        }
    }
    // Leases are normalised only once, after all entries have been handled.
    return Pair(currentSessions, normalizeLeases(knownLeases))
}

/**
 * Returns true, after posting a status message, while the pending task is still active; a null or
 * finished task lets the caller go on.
 */
fun blockWhileSaving(store: UiStore, admission: Admission): Boolean {
    val pending = admission.pendingTask
    if (pending != null && pending.isActive) {
        store.setStatusMessage("正在保存上一项对话修改，请稍候。")
        return true
    }
    return false
}

/**
 * Checks a split-SDXL stage result for preview data. The mode and degraded flags must match
 * previewRequested and the failure code, the projection evidence must equal EMPTY, and every VAE
 * preview counter must be zero. Each violation throws IllegalArgumentException.
 */
@Throws(JSONException::class)
fun verifySplitSdxlPreviewEvidence(
    stage: PreviewStage,
    json: JSONObject,
) {
    val label = stage.value
    val previewRequested = requiredBoolean(json, "previewRequested")
    val failureCode = jsonString(json, "projectionPreviewFailureCode")
    val evidence = ProjectionPreviewEvidence(
        previewRequested,
        requiredInt(json, "previewInterval"),
        requiredInt(json, "projectionPreviewAttemptCount"),
        requiredInt(json, "projectionPreviewPublicationCount"),
        requiredLong(json, "projectionPreviewProjectionMsTotal"),
        requiredInt(json, "projectionPreviewLastStep"),
        requiredLong(json, "projectionPreviewLastRevision"),
        failureCode,
    )
    // previewMode must be "projection" when previewRequested is true and "none" otherwise.
    // previewDegraded must be true exactly when a failure code is present; for example requested,
    // "projection" and code "x" need previewDegraded true.
    if (requiredString(json, "previewMode") != (if (previewRequested) "projection" else "none") ||
        requiredBoolean(json, "previewDegraded") != (failureCode.length > 0)
    ) {
        throw IllegalArgumentException("Split-SDXL native projection preview evidence is inconsistent.")
    }
    // Even evidence that passes the checks above is rejected unless it equals EMPTY in every
    // field.
    if (evidence != ProjectionPreviewEvidence.EMPTY) {
        throw IllegalArgumentException("" + label + " result carried legacy projection-preview evidence.")
    }
    // These counters are required: each key must be present, numeric and zero.
    for (key in listOf(
        "previewVaeExecutionAttemptCount",
        "previewVaeExecutionCount",
        "previewVaeExecutionMsTotal",
        "previewPublicationCount",
        "previewLastStep",
        "previewLastRevision",
    )) {
        requireZeroPreviewCounter(json, stage, key)
    }
    // These keys are optional, but when one is present it must also be zero.
    for (key in listOf("previewStep", "previewRevision", "previewWidth", "previewHeight", "previewFrameCount")) {
        if (json.has(key)) {
            requireZeroPreviewCounter(json, stage, key)
        }
    }
    // opt returns null for a missing key, and null never equals the string literal, so
    // previewFailureCode must be present. previewNoisy, when present, must be Boolean false.
    if (json.opt("previewFailureCode") != "" ||
        json.has("previewPath") && json.opt("previewPath") != "" ||
        json.has("previewMimeType") && json.opt("previewMimeType") != "" ||
        json.has("previewNoisy") && json.opt("previewNoisy") != false
    ) {
        throw IllegalArgumentException("" + label + " result exposed transient preview evidence.")
    }
}

/**
 * Accepts only a finite, whole, zero number. 0 and 0.0 pass; 0.5 fails because toLong gives 0 but
 * 0.5 != 0.0; NaN fails the finite test. A missing or non-numeric key throws
 * IllegalStateException.
 */
fun requireZeroPreviewCounter(
    json: JSONObject,
    stage: PreviewStage,
    key: String,
) {
    val number = json.opt(key) as? Number ?: throw IllegalStateException("" + key + " evidence must be numeric.")
    val value = number.toLong()
    if (!(abs(number.toDouble()) <= Double.MAX_VALUE) || number.toDouble() != value.toDouble() || value != 0L) {
        throw IllegalArgumentException("" + stage.value + " result carried preview evidence in " + key + ".")
    }
}

/**
 * Sends a fixed probe prompt through port, waits at most 120 s, collects tokens, stats and any
 * failure message, and then judges the output with isCorrectProbeOutput. It measures resident
 * memory before and after, with the peaks the engine reported, and checks the measurement against
 * the device's resource policy.
 */
suspend fun runCandidateCorrectnessProbe(
    port: ProbePort,
    profile: BenchmarkProfile,
    settings: BenchmarkSettings,
    authorization: Authorization,
    toolPolicy: ToolPolicy,
    requestOptions: RequestOptions,
): CandidateProbeResult {
    // The before snapshot is taken before the request, so the measurement covers the whole probe.
    val before = currentResourceSnapshot(port)
    val output = StringBuilder()
    // These starting stats stay in place when the probe never reports any, for example on timeout;
    // then TTFT and the memory figures read as zero.
    var stats = InferenceStats(
        false, null, null, 0L, 0, 0, 0L, 0L, 0.0, 0.0, 0, 0L, 0.0, 0.0, 0L, 0L, 0L, 0L,
        false, 0L, 0, 0, 0, 0, 0, 0, 0, null, null, false, false, false, 0L, 0, false, false, null,
        null, null, false, null, false, null, false, 0, null, 0L, 0L, false, 0, null, null, false,
        false, -1, -1,
    )
    var failure: String? = null
    val messages = listOf(
        ChatMessage(
            ChatRole.USER,
            "\u8bf7\u4e25\u683c\u8f93\u51fa\u4ee5\u4e0b\u4e94\u884c\uff0c\u4e0d\u8981\u6dfb\u52a0\u3001\u5220\u9664\u6216\u89e3\u91ca\u4efb\u4f55\u5185\u5bb9\uff1a\nFORMAT=17\nZH=\u901a\u8fc7\nROLE=USER\nCTX=\u84dd\u9cb8\nCLEAN=OK",
            0L, null, null, null, null, null, false, null, null,
            // current time, no token count, no attachments, sources, trace or image request, unpinned, a fresh id
            4 or 8 or 64 or 128 or 256 or 1024 or 2048 or 4096 or 8192,
        ),
    )
    // The candidate's context comes from the profile, the sampling from the probe settings; top-k,
    // min-p, the penalties, stop words, template, runtime options and reasoning display keep their defaults.
    val generationSettings = GenerationParams.copy(
        GenerationParams(),
        profile.contextSize,
        settings.maxTokens,
        settings.threads,
        settings.temperature,
        0,
        settings.topP,
        0.0f, 0.0f, 0.0f, 0.0f,
        settings.seed,
        settings.systemPrompt,
        emptyList<String>(),
        null,
        null,
        settings.reasoning,
        false,
        16 or 64 or 128 or 256 or 512 or 4096 or 8192 or 16384 or 65536,
    )
    // Every optional part of the request takes its default (no tools, no persistent prefix).
    val chatRequest = ChatRequest(messages, generationSettings, null, null, null, null, null, null, null, null, null, null, 0x3F7C)
    // On timeout the probe is cancelled and the null result is ignored. failure then stays null,
    // so whether the run passes depends only on the text received so far.
    withTimeoutOrNull(120000L) {
        port.runProbe(
            chatRequest,
            authorization,
            toolPolicy,
            requestOptions,
            onToken = { token -> output.append(token) },
            onStats = { value -> stats = value },
            onFailure = { message -> failure = message },
        )
    }
    val text = output.toString()
    // A run passes only when no failure was reported and the full text matches the expected
    // output.
    val passed = failure == null && isCorrectProbeOutput(text)
    val runtimeManager = port.runtimeManager
    val ledger = runtimeManager.authorizationLedger
    // The grant is read while holding the ledger's monitor, so it is not read halfway through an
    // update from another thread.
    val grant = synchronized(ledger) { ledger.grantFor(authorization) }
    val baseline = currentResourceSnapshot(port)
    // A positive RSS peak from the engine replaces the baseline's RSS; for example 512000 KB gives
    // 524288000 bytes.
    val peakResident = stats.processRssKb.takeIf { it > 0L }
    val residentBytes = if (peakResident != null) peakResident * 1024L else baseline.rssBytes
    val after = baseline.copy(
        rssBytes = residentBytes,
        pssBytes = stats.nativePssKb.coerceAtLeast(0L) * 1024L,
        lowMemoryTriggered = baseline.lowMemoryTriggered || stats.isLowMemory,
    )
    // Decode throughput is used when it is finite and non-negative; otherwise end-to-end
    // throughput is used with negatives clamped to 0. For example decode NaN with e2e -1.0 gives
    // 0.0.
    val tokensPerSecond =
        stats.decodeTps.takeIf { abs(it) <= Double.MAX_VALUE && it >= 0.0 }
            ?: stats.e2eTps.let { if (it < 0.0) 0.0 else it }
    val samples = listOf(
        BenchmarkSample(
            stats.ttftMs.coerceAtLeast(0L),
            tokensPerSecond,
            after.pssBytes,
            after.rssBytes,
            after.availableMemoryBytes,
        ),
    )
    val measurement = BenchmarkMeasurement(before, after, samples, 4)
    // The budget uses the policy for a fresh device probe, not for the snapshot taken before the
    // run.
    val withinBudget = resourcePolicyFor(port.deviceMonitor.probeDevice()).evaluate(measurement).passed
    // A reported failure message takes priority over the pass or fail summary.
    val summary = failure ?: if (passed) "candidate correctness passed" else "candidate output failed correctness"
    val executionProfile = profile.executionProfile
    val profileId = executionProfile.profileId
    val resolvedSignature = executionProfile.resolvedLoadState.digest
    val committedSignature = executionProfile.committedExecutionState.digest
    // The environment JSON records that the probe ran in the caller's process, with the profile id
    // and both signatures.
    val environment = JSONObject()
        .put("environment", "caller_process")
        .put("profileId", profile.executionProfile.profileId)
        .put("resolvedLoadSignature", profile.executionProfile.resolvedLoadState.digest)
        .put("committedExecutionSignature", profile.executionProfile.committedExecutionState.digest)
        .toString()
    // The three zero counts fill the result's count fields; correctnessVerdict passes them on
    // unchanged.
    return CandidateProbeResult(
        passed,
        text,
        stats,
        summary,
        measurement,
        withinBudget,
        grant,
        0,
        0,
        0,
        profileId,
        resolvedSignature,
        committedSignature,
        environment,
    )
}

/**
 * Both timestamps are set from elapsedRealtime, which is monotonic and keeps counting in deep
 * sleep, before the watcher is launched in the client's scope, so the watcher starts from fresh
 * values.
 */
internal fun startWorkerWatchdog(
    client: LocalImageWorkerClient,
    request: WorkerRequest,
) {
    val now = SystemClock.elapsedRealtime()
    request.createdAtMillis = now
    request.updatedAtMillis = now
    request.workerResult = dh.x1_2(client.scope.launch { watchWorkerProgress(request, client) })
}

/**
 * Builds a watchdog only for two cases: QNN HTP SDXL, and MNN non-SDXL on an OpenCL, GPU or
 * automatic backend. Any other runtime or backend gets no timeout, and the function returns
 * without launching anything.
 */
internal fun scheduleWorkerTimeout(
    client: LocalImageWorkerClient,
    request: WorkerRequest,
    model: LocalImageModelRecord,
) {
    val runtime = model.runtime
    val family = model.family
    val steps = request.workerPid
    val cfgEnabled = request.flag
    val backendHint = request.operation
    val timeout: WorkerTimeout? =
        if (runtime == ImageRuntime.QNN_HTP && family == SdxlPhase.SDXL) {
            // The step count comes from request.workerPid, defaults to 30 and is clamped to
            // 1..100; guidance is on by default, which doubles the passes.
            val clampedSteps = (steps ?: 30).coerceIn(1, 100)
            val guided = cfgEnabled ?: true
            val passes = (clampedSteps.coerceIn(1, 100) + 1) * (if (guided) 2 else 1)
            // With the defaults, passes = (30+1)*2 = 62 and denoise = 62*12000+180000 = 924000,
            // kept within 240000..1800000, plus 360000, which gives 1284000 ms.
            val denoise = (maxOf(passes, 1) * 12000L + 180000L).coerceIn(240000L, 1800000L) + 360000L
            val decode = 9.coerceIn(1, 64) * 20000L + 90000L
            // Decode is 9*20000+90000 = 270000, so the default total is 270000+1284000+70000 =
            // 1624000 ms. At 100 guided steps, denoise is capped at 2160000 and the total at
            // 2400000.
            val total = minOf(decode, 480000L) + denoise + 70000L
            WorkerTimeout(minOf(total, 2400000L), "qnn_sdxl_worker_timeout", "")
        } else if (runtime == ImageRuntime.MNN_DIFFUSION && family != SdxlPhase.SDXL) {
            // The hint is trimmed and lower-cased, so " OpenCL " counts the same as "opencl"; an
            // explicit "cpu" gets no timeout.
            val normalized = backendHint?.trim()?.lowercase(Locale.ROOT)
            if (normalized in setOf<String?>("opencl", "gpu", "auto") || backendHint == null) {
                // Steps default to 20, giving 20*30000+300000 = 900000 ms; 100 steps would give
                // 3300000, which is capped at 1800000.
                val budget = minOf((steps ?: 20).coerceIn(1, 100) * 30000L + 300000L, 1800000L)
                // The automatic-backend reason is used when no hint was given or the hint is
                // "auto"; explicit GPU or OpenCL hints get the other reason.
                val reason =
                    if (backendHint != null && !backendHint.trim().equals("auto", ignoreCase = true)) ""
                    else "MNN automatic backend"
                WorkerTimeout(budget, "mnn_opencl_worker_timeout", reason)
            } else {
                null
            }
        } else {
            null
        }
    if (timeout == null) {
        return
    }
    // Replaces whatever workerResult held, including a job stored there by startWorkerWatchdog.
    request.workerResult = dh.x1_2(client.scope.launch { enforceWorkerTimeout(request, timeout, client) })
}

/**
 * A null from getStringSet becomes an empty set. SharedPreferences documents that the returned set
 * must not be modified.
 */
fun suppressedLocalImageModelPaths(prefs: ServiceHubPrefs): Set<String> =
    (prefs.secondary as SharedPreferences).getStringSet("suppressed_local_image_model_paths", emptySet()) ?: emptySet()

/**
 * Checks a request's options against the profile's resolved capabilities and graph: task mode,
 * textual inversion, UltraFix bounds, mode inputs, batch size, CLIP skip, VAE tiling, preview and
 * LoRA. Each unsupported feature goes to rejectUnsupported with its own code.
 */
fun validateProfileExecution(
    profile: ModelSpec,
    options: GenerationOptions,
) {
    val profileId = profile.profileId
    val ultraFix = options.ultraFix
    val mode = GenerationMode.valueOf(options.taskMode.name)
    val capabilities = profile.capabilities
    val runtime = profile.runtime
    // Qwen-Image 2.1 is only recognised when it runs on stable-diffusion.cpp; for that case,
    // text-to-image is the only mode accepted.
    val qwenImage = runtime == ImageRuntime.STABLE_DIFFUSION_CPP && profile.variant == ImageArchitecture.QWEN_IMAGE_21
    if (qwenImage && mode != GenerationMode.TEXT_TO_IMAGE) {
        rejectUnsupported(
            "task_mode_execution_unsupported",
            "Qwen-Image-2.1 GGUF \u5f53\u524d\u539f\u751f\u5f15\u64ce\u4ec5\u63a5\u5165\u6587\u751f\u56fe\uff0c\u672a\u5305\u542b\u56fe\u50cf\u7f16\u8f91\u7f16\u7801\u5668\u6267\u884c\u94fe\u3002",
        )
    }
    val sharedVaePreview = hasSharedQnnVaePreview(profile)
    // && binds tighter than ||: preview is possible on stable-diffusion.cpp except for Qwen-Image,
    // or on any runtime with a shared QNN VAE preview.
    val previewCapable = runtime == ImageRuntime.STABLE_DIFFUSION_CPP && !qwenImage || sharedVaePreview
    // On QNN, a mode other than text-to-image needs a matching graph: a variation graph for
    // img2img, a masked graph for inpaint, a VAE encoder for edit.
    if (runtime == ImageRuntime.QNN_HTP && mode != GenerationMode.TEXT_TO_IMAGE) {
        val supported = when (mode) {
            GenerationMode.TEXT_TO_IMAGE -> true
            GenerationMode.IMG2IMG -> supportsVariationGraph(profile)
            GenerationMode.INPAINT -> supportsMaskedGraph(profile)
            GenerationMode.EDIT -> profile.graph.vaeEncoder != null
            else -> false
        }
        if (!supported) {
            rejectUnsupported(
                "task_mode_execution_unsupported",
                "The resolved QNN graph topology cannot execute " + mode.displayName +
                    "; a concrete compatible input graph is required before native execution starts.",
            )
        }
    }
    // Textual inversion needs support from both the profile capabilities and its tokenizer.
    if (options.textualInversionIds.isNotEmpty() && (!capabilities.supportsTextualInversion || !profile.tokenizer.supportsTextualInversion)) {
        rejectUnsupported(
            "textual_inversion_execution_unsupported",
            "The resolved tokenizer and conditioning graph do not support textual inversion.",
        )
    }
    if (ultraFix != null && !capabilities.supportsUltraFix) {
        rejectUnsupported(
            "ultrafix_execution_unsupported",
            "The resolved graph does not expose the complete UltraFix pipeline.",
        )
    }
    // For example, with width and height limits 512..2048, multiples of 64 and a required tile of
    // 0, a 1536x1024 target with tile 512 fits; tile 500 fails because 500 % 64 != 0.
    if (ultraFix != null) {
        val width = ultraFix.targetWidth
        val height = ultraFix.targetHeight
        val tile = ultraFix.tileSize
        val fits =
            capabilities.ultraFixMinWidth <= width && width <= capabilities.ultraFixMaxWidth &&
                capabilities.ultraFixMinHeight <= height && height <= capabilities.ultraFixMaxHeight &&
                width % capabilities.ultraFixWidthMultiple == 0 &&
                height % capabilities.ultraFixHeightMultiple == 0 &&
                tile % capabilities.ultraFixWidthMultiple == 0 && tile % capabilities.ultraFixHeightMultiple == 0 &&
                (capabilities.ultraFixRequiredTileSize == 0 || tile == capabilities.ultraFixRequiredTileSize)
        if (!fits) {
            // A dimension mismatch throws IllegalArgumentException directly instead of going
            // through rejectUnsupported, so it has no unsupported code.
            throw IllegalArgumentException("UltraFix target and tile dimensions do not match the resolved graph topology.")
        }
    }
    validateModeInputs(profile, mode)
    val maxBatchCount = capabilities.maxBatchCount
    if (options.batchCount > maxBatchCount) {
        rejectUnsupported(
            "unsupported_batch_count",
            "Profile " + profileId + " supports at most " + maxBatchCount + " output(s) per request.",
        )
    }
    if (options.clipSkip != null && !capabilities.supportsClipSkip) {
        rejectUnsupported("unsupported_clip_skip", "Profile " + profileId + " has no CLIP layer-skip execution path.")
    }
    // VAE tiling is accepted without its own capability when UltraFix is requested.
    if (options.vaeTiling != null && ultraFix == null && !capabilities.supportsVaeTiling) {
        rejectUnsupported("unsupported_vae_tiling", "Profile " + profileId + " does not consume native VAE tiling controls.")
    }
    val preview = options.preview
    if (preview != null && !previewCapable) {
        rejectUnsupported("unsupported_preview", "Profile " + profileId + " does not expose a native live-preview callback.")
    }
    // On QNN the preview also needs an interval of 1..10 and VAE mode over a shared-QNN VAE
    // topology.
    if (preview != null && runtime == ImageRuntime.QNN_HTP) {
        if (preview.interval !in 1..10) {
            rejectUnsupported("invalid_preview_interval", "QNN live preview interval must be between 1 and 10 steps.")
        }
        if (!sharedVaePreview || preview.mode != PreviewSource.VAE) {
            rejectUnsupported("unsupported_preview", "QNN preview requires a resolved shared-QNN VAE topology.")
        }
    }
    if (options.loras.isNotEmpty() && !capabilities.supportsLora) {
        rejectUnsupported("unsupported_lora", "Profile " + profileId + " does not expose LoRA adapter execution.")
    }
}

/**
 * Runtime-level checks that run before any profile is resolved. stable-diffusion.cpp accepts every
 * option checked here. QNN HTP accepts UltraFix, preview, and VAE tiling when UltraFix is
 * requested. MNN rejects edit strength.
 */
fun validateRuntimeOptions(
    options: GenerationOptions,
    runtime: ImageRuntime,
) {
    // The shared option validation runs first, so these runtime checks see options that are
    // already well formed.
    validateGenerationOptions(options, true)
    val ultraFix = options.ultraFix
    if (ultraFix != null && runtime !in setOf(ImageRuntime.STABLE_DIFFUSION_CPP, ImageRuntime.QNN_HTP)) {
        rejectUnsupported(
            "unsupported_ultrafix",
            "Runtime " + runtime.name + " does not expose a complete native UltraFix pipeline.",
        )
    }
    // Only stable-diffusion.cpp may return more than one image; batchCount 2 on QNN is rejected.
    if (options.batchCount != 1 && runtime != ImageRuntime.STABLE_DIFFUSION_CPP) {
        rejectUnsupported(
            "unsupported_batch_count",
            "Runtime " + runtime.name + " currently supports one output per request; native execution was not started.",
        )
    }
    if (options.preview != null && runtime != ImageRuntime.STABLE_DIFFUSION_CPP && runtime != ImageRuntime.QNN_HTP) {
        rejectUnsupported("unsupported_preview", "Runtime " + runtime.name + " does not expose a native preview callback.")
    }
    if (options.clipSkip != null && runtime != ImageRuntime.STABLE_DIFFUSION_CPP) {
        rejectUnsupported(
            "unsupported_clip_skip",
            "Runtime " + runtime.name + " does not consume clipSkip; native execution was not started.",
        )
    }
    // VAE tiling passes on stable-diffusion.cpp, or on QNN together with UltraFix; QNN tiling
    // without UltraFix is rejected.
    if (options.vaeTiling != null && runtime != ImageRuntime.STABLE_DIFFUSION_CPP &&
        (runtime != ImageRuntime.QNN_HTP || ultraFix == null)
    ) {
        rejectUnsupported("unsupported_vae_tiling", "Runtime " + runtime.name + " does not expose native VAE tiling controls.")
    }
    if (options.loras.isNotEmpty() && runtime != ImageRuntime.STABLE_DIFFUSION_CPP) {
        rejectUnsupported("unsupported_lora", "Runtime " + runtime.name + " does not expose a native LoRA execution path.")
    }
    if (runtime != ImageRuntime.STABLE_DIFFUSION_CPP && options.distilledGuidance != null) {
        rejectUnsupported(
            "unsupported_distilled_guidance",
            "Runtime " + runtime.name + " has no distilled-guidance graph input; native execution was not started.",
        )
    }
    if (runtime != ImageRuntime.STABLE_DIFFUSION_CPP && options.flowShift != null) {
        rejectUnsupported(
            "unsupported_flow_shift",
            "Runtime " + runtime.name + " does not expose a writable native flow-shift control.",
        )
    }
    // The task mode is mapped to GenerationMode by name, so a mode name with no GenerationMode
    // counterpart throws IllegalArgumentException from valueOf.
    if (runtime == ImageRuntime.MNN_DIFFUSION && GenerationMode.valueOf(options.taskMode.name) == GenerationMode.EDIT && options.strength != null) {
        rejectUnsupported(
            "unsupported_edit_strength",
            "This MNN edit execution path does not consume strength; native execution was not started.",
        )
    }
}

/**
 * Starts the refresh on the coordinator's refreshScope on the IO dispatcher and returns before it
 * finishes; errors stay inside that scope.
 */
fun launchModelRefresh(
    repository: ModelRepository,
    modelId: String,
) {
    val b = repository.modelRuntimeCoordinator.value
    b.refreshScope.launch(Dispatchers.IO) {
        b.refreshLocalImageModel(modelId)
    }
}

/**
 * Returns 128000 for every model name.
 */
fun defaultContextWindow(modelName: String): Int {
    modelName.lowercase(Locale.ROOT)
    return 128000
}

/**
 * Updates both the live message list and the active session's stored copy, so the two stay the
 * same. A null trace, or a last message that is not the assistant's, returns the same state
 * object.
 */
fun withAssistantToolTrace(
    state: ChatScreenState,
    trace: ToolTrace?,
): ChatScreenState {
    val messages = state.messages as List<ChatMessage>
    if (trace != null && messages.lastOrNull()?.role == ChatRole.ASSISTANT) {
        // Only the final message is replaced; earlier assistant messages keep their traces.
        val updated = messages.dropLast(1) + messages.last().copy(webSearchTrace = trace)
        val sessions = (state.chatSessions as List<ChatSession>).map { session ->
            if (session.id == state.snapshot.activeChatSessionId) session.copy(messages = updated) else session
        }
        return ChatScreenState.copy(state, ArrayList(updated), sessions, state.statusMessage)
    }
    return state
}

/**
 * The state with its last message, when that is the assistant's, carrying [metrics] as its generation metrics (in the
 * live list and in the active session's stored messages), as [withAssistantToolTrace] attaches a trace; otherwise the
 * state as it is. app.importer.ActionFunction kind 0 calls it for a generation that ended without a completion.
 */
fun replaceLastAssistantMessage(
    state: GenerationExecutionFields,
    metrics: app.inference.ChatGenerationMetrics?,
): GenerationExecutionFields {
    val messages = state.messages as List<ChatMessage>
    if (messages.lastOrNull()?.role == ChatRole.ASSISTANT) {
        val updated = messages.dropLast(1) + messages.last().copy(generationMetrics = metrics)
        // Only the session whose id is the active one gets the new list; if none matches, only the
        // live list changes.
        val sessions = state.chatSessions.map { session ->
            if (session.id == state.snapshot.activeChatSessionId) session.copy(messages = updated) else session
        }
        return state.copy(messages = ArrayList(updated), chatSessions = sessions)
    }
    return state
}

/**
 * The slice with a QAIRT dry-run's [outcome] attached (app.agent2.StateReducer kind 3, after the event is reduced): the
 * status line reports the diagnosis in the first commit's words for it (app.ui.ChatStateLambda): passed when the record
 * carries NPU evidence and a visible answer, else finished without an evidence record. No outcome: the slice as it is.
 * READING: the slice has no field of its own for the record; kind 3 is built nowhere.
 */
fun withOutcome(state: GenerationExecutionFields, outcome: GenerationOutcome?): GenerationExecutionFields {
    if (outcome == null) return state
    val passed = !outcome.npuEvidence.isNullOrBlank() && outcome.visibleChars > 0
    return state.copy(
        statusMessage = if (passed) "QAIRT 运行诊断通过：已确认骁龙 NPU、固定回答与干净卸载。"
        else "QAIRT 运行诊断完成但未写入证据记录；这不会阻止模型加载。"
    )
}

/**
 * The profile id is chosen from the explicit id, then the rollback target, then the last known
 * good profile; with none of them it returns null. A chosen id must name a committed profile of
 * this identity, or the call throws.
 */
suspend fun loadRollbackProfile(
    repository: ModelRuntimeProfileRepository,
    identityId: String,
    profileId: String?,
    pointer: RollbackPointer,
): RuntimeProfileRecord? {
    val id = profileId ?: pointer.rollbackTargetProfileId ?: pointer.lastKnownGoodProfileId ?: return null
    // A missing profile for a chosen id is an error, unlike having no id at all.
    val profile = repository.dao.observeJobs(id) as RuntimeProfileRecord?
        ?: throw IllegalArgumentException("Rollback profile is missing.")
    if (profile.identityKey != identityId) {
        throw IllegalArgumentException("Rollback profile belongs to another identity.")
    }
    if (profile.recordState != "COMMITTED") {
        throw IllegalArgumentException("Rollback profile must be committed.")
    }
    return profile
}

/**
 * Number values are truncated, so 3.9 gives 3; a non-number such as the string "4" gives null.
 */
fun getIntOption(
    profile: ExecutionProfile,
    key: String,
): Int? = (userOverrideValue(profile, key) as? Number)?.toInt()

/**
 * Any override value is turned into text, so the number 4 gives "4"; only a missing override gives
 * null.
 */
fun getStringOption(
    profile: ExecutionProfile,
    key: String,
): String? = userOverrideValue(profile, key)?.toString()

/**
 * Waits only after cancellation was requested. NonCancellable keeps the wait going even if the
 * caller is cancelled, so the worker's clean-up finishes first.
 */
internal suspend fun awaitWorkerCleanup(request: WorkerRequest) {
    if (request.cancelRequested) {
        withContext(NonCancellable) { request.workerReady.await() }
    }
}

/**
 * Correctness needs both a passing output and no lastError. Memory pressure counts from the stats
 * or from either end of the measurement. A missing grant counts as not granted.
 */
fun correctnessVerdict(
    port: ProbePort,
    result: CandidateProbeResult,
): CorrectnessVerdict {
    val stats = result.stats
    val correct = result.passed && stats.lastError == null
    val measurement = result.measurement
    val pressured = stats.isLowMemory || measurement.start.lowMemoryTriggered || measurement.end.lowMemoryTriggered
    val producedOutput = result.output.isNotBlank()
    val granted = result.grant?.granted == true
    return CorrectnessVerdict(
        correct,
        result.toolCallCount,
        result.retryCount,
        result.repairCount,
        pressured,
        producedOutput,
        result.passed,
        result.withinBudget,
        granted,
    )
}

fun benchmarkOutcome(
    port: ProbePort,
    result: CandidateProbeResult,
): BenchmarkOutcome = androidx.media3.common.audio.k_2.B0(correctnessVerdict(port, result), result.measurement)

/**
 * Returns false when no live connection exists or the call throws. Only RemoteException and
 * DeadObjectException mark the worker disconnected; a successful cancel completes outputReady with
 * WorkerCancelled.
 */
internal fun cancelWorkerRequest(
    client: LocalImageWorkerClient,
    request: WorkerRequest,
): Boolean {
    val connection = connectedWorker(client) ?: return false
    val result = runCatching { connection.service.cancel(toWorkerRequestId(request.requestId)) }
    val error = result.exceptionOrNull()
    // An IPC failure drops the connection for the model, so later calls see no connected worker.
    if (error != null && (error is RemoteException || error is DeadObjectException)) {
        markWorkerDisconnected(client, connection.session.model, "Local image worker IPC failed.")
    }
    val cancelled = result.getOrDefault(false)
    if (cancelled) {
        // complete returns false if another outcome was already delivered, so the first outcome
        // stays.
        request.outputReady.complete(WorkerCancelled())
    }
    return cancelled
}

/**
 * Only the caller that completes outputReady first sends release to the worker. Every path
 * completes workerReady, which releases anyone waiting in awaitWorkerCleanup.
 */
internal fun finishWorkerRequest(
    client: LocalImageWorkerClient,
    request: WorkerRequest,
    outcome: WorkerOutcome,
    connection: WorkerConnection?,
) {
    // This is set before the outcome is delivered, so awaitWorkerCleanup waits for the release
    // step.
    request.cancelRequested = true
    // The outcome was already delivered, for example by cancelWorkerRequest, so release is skipped
    // and the waiters are freed.
    if (!request.outputReady.complete(outcome)) {
        request.workerReady.complete(Unit)
        return
    }
    try {
        if (connection != null) {
            val result = runCatching { connection.service.release(toWorkerRequestId(request.requestId)) }
            val error = result.exceptionOrNull()
            if (error != null && (error is RemoteException || error is DeadObjectException)) {
                markWorkerDisconnected(client, connection.session.model, "Local image worker IPC failed.")
            }
        }
    } finally {
        // finally completes workerReady even if release throws something runCatching did not
        // handle.
        request.workerReady.complete(Unit)
    }
}

/**
 * Reads all three fields under client.lock, so they come from one connection state. Note that
 * client.connection is bound to session and client.session to service. A null field or a dead
 * binder gives null.
 */
internal fun connectedWorker(client: LocalImageWorkerClient): WorkerConnection? =
    synchronized(client.lock) {
        val session = client.connection ?: return@synchronized null
        val service = client.session ?: return@synchronized null
        val binder = client.binder
        if (binder == null || !binder.isBinderAlive) null else WorkerConnection(service, session)
    }

/**
 * Combines device readings with the engine's last stats. KB values are clamped at 0 and scaled by
 * 1024, low memory counts from either source, and the final flag is false only while the engine
 * lifecycle is STOPPING.
 */
fun resourceSnapshot(
    port: ProbePort,
    device: DeviceResourceSnapshot,
): ResourceSnapshot {
    val state = port.eventBus.delegate.snapshot
    val stats = state.generationStats
    return ResourceSnapshot(
        device.thermalStatus,
        device.batteryPercent,
        device.isCharging,
        device.availableRamBytes,
        stats.nativePssKb.coerceAtLeast(0L) * 1024L,
        stats.processRssKb.coerceAtLeast(0L) * 1024L,
        device.isLowMemory || stats.isLowMemory,
        state.engineLifecycle != RuntimeLifecycle.STOPPING,
    )
}

fun currentResourceSnapshot(port: ProbePort): ResourceSnapshot = resourceSnapshot(port, port.deviceMonitor.probeDevice())

/**
 * Deletes a terminal journal while holding the store's in-process lock and then an exclusive lock
 * on a shared lock file. A JVM throws OverlappingFileLockException for a second overlapping
 * FileChannel lock, so the in-process lock comes first. Returns false when there is no journal or
 * the delete fails.
 */
@Throws(IOException::class, NoSuchAlgorithmException::class, JSONException::class)
fun deleteTerminalImageJournal(
    journalStore: ImageJournalStore,
    requestId: String,
    ownerToken: String,
): Boolean {
    val directory = journalStore.journalDir
    val lock = journalStore.lock
    lock.lock()
    try {
        directory.mkdirs()
        val path = File(directory, ".image-execution-store.lock").toPath()
        return FileChannel.open(path, StandardOpenOption.CREATE, StandardOpenOption.WRITE).use { channel ->
            channel.lock().use {
                var deleted = false
                // The load repeats loadImageJournal's identity check under both locks, so the
                // journal cannot change between the check and the delete.
                val journal = loadImageJournal(journalStore, requestId)
                if (journal != null) {
                    // The owner token must match before anything else; a mismatch throws from
                    // verifyJournalOwner and nothing is deleted.
                    verifyJournalOwner(journalStore, journal, ownerToken)
                    val state = journal.state!!
                    // A running request's journal is never removed here; a non-terminal state
                    // throws instead of returning false.
                    if (state !in ImageJournalState.TERMINAL_STATES) {
                        throw IllegalArgumentException("Non-terminal image journal cannot be deleted.")
                    }
                    deleted = journalStore.journalFileFor(requestId).delete()
                }
                deleted
            }
        }
    } finally {
        lock.unlock()
    }
}

/** deleteTerminalImageJournal under the name SdxlStageSession.finishStage calls (its lease epoch is the owner token). */
@Throws(IOException::class, NoSuchAlgorithmException::class, JSONException::class)
fun finalizeImageJournal(
    journalStore: ImageJournalStore,
    requestId: String,
    leaseEpoch: String,
): Boolean = deleteTerminalImageJournal(journalStore, requestId, leaseEpoch)

/**
 * Looks only at direct children and ignores case, so "Manifest.JSON" counts; a folder that cannot
 * be listed gives null.
 */
fun findManifestFile(directory: File): File? =
    directory.listFiles()?.firstOrNull { file -> file.isFile && file.name.equals("manifest.json", ignoreCase = true) }

/**
 * Treats each directory found under the model roots as a candidate bundle and builds a record for
 * each plausible one. Manifests decide the primary file, runtime and metadata when present;
 * otherwise heuristics do. Any exception while building a record skips that folder, and the result
 * is deduplicated by bundle root.
 */
fun discoverLocalImageModels(
    prefs: ServiceHubPrefs,
    knownModels: ArrayList<LocalImageModelRecord>,
): ArrayList<LocalImageModelRecord> {
    val context = prefs.primary as Context
    // getExternalFilesDir can return null, which listOfNotNull drops. Roots are deduplicated by
    // canonical path and kept only if they are directories.
    val roots = listOfNotNull((prefs.tertiary as Lazy<*>).value as File?, context.getExternalFilesDir("models"), File(context.filesDir, "models"))
        .distinctBy { root -> runCatching { root.canonicalPath }.getOrDefault(root.absolutePath) }
        .filter { root -> root.isDirectory }
    val bundles = roots
        .flatMap { root -> walkBundle(root).filter { entry -> entry.isDirectory }.toList() }
        .map { bundle -> runCatching { bundle.canonicalFile }.getOrDefault(bundle) }
        .distinctBy { bundle -> bundle.path }
    val bundlePaths = bundles.map { bundle -> bundle.path }.toSet()
    val discovered = ArrayList<LocalImageModelRecord>()
    for (bundle in bundles) {
        val record = runCatching<LocalImageModelRecord?> {
            val hasManifest = findManifestFile(bundle) != null
            // A manifest that exists but cannot be read leaves the result Missing, so such a
            // bundle is treated like one with no manifest.
            var manifestResult: BundleManifestResult = MissingBundleManifest
            if (hasManifest) {
                val read = runCatching { readBundleManifest(bundle) }.getOrNull()
                if (read != null) {
                    manifestResult = read
                }
            }
            val manifest = (manifestResult as? ValidBundleManifest)?.bundle
            val manifestJson =
                if (!hasManifest) null
                else runCatching { JSONObject(findManifestFile(bundle)!!.readText(Charsets.UTF_8)) }.getOrNull()
            val neuronBundle = manifestJson?.optString("runtime")?.equals("MEDIATEK_NEURON", ignoreCase = true) == true
            // The manifest's declared path comes first. Neuron manifests fall back to the
            // DIFFUSION component's path and then to their "primary" field.
            val primaryName = manifest?.declaredPrimaryPath ?: if (neuronBundle) {
                manifestJson?.optJSONArray("components")?.let { array -> componentPath(array, "DIFFUSION") }
                    ?: manifestJson?.optString("primary")?.takeUnless { it.isBlank() }
            } else {
                null
            }
            var primary = primaryName?.let { name -> resolveBundleChild(bundle, name) } ?: manifest?.primaryFile
            // A declared primary that is missing or empty rejects the bundle outright; there is no
            // fallback search.
            if (primary != null && (!primary.isFile || primary.length() <= 0L)) {
                return@runCatching null
            }
            if (primary == null) {
                // With no declared primary, the largest diffusion-named file wins, then the first
                // non-empty weight-like file in walk order; with neither, the folder is skipped.
                primary = walkBundle(bundle)
                    .filter { entry -> entry.isFile && isDiffusionModelFileName(entry.name) }
                    .maxByOrNull { entry -> entry.length() }
                    ?: walkBundle(bundle).firstOrNull { entry ->
                        entry.isFile && entry.length() > 0L &&
                            (entry.name.endsWith(".bin", ignoreCase = true) ||
                                entry.name.endsWith("", ignoreCase = true) ||
                                entry.name.endsWith(".safetensors", ignoreCase = true) ||
                                entry.name.endsWith(".gguf", ignoreCase = true))
                    }
                    ?: return@runCatching null
            }
            if (!isPlausibleImageBundle(bundle, primary)) {
                return@runCatching null
            }
            val canonicalPrimary = runCatching { primary.canonicalFile }.getOrDefault(primary)
            // Without a manifest, a primary recognised as a foreign model file is not listed.
            if (!hasManifest && isForeignModelFile(bundle, canonicalPrimary)) {
                return@runCatching null
            }
            // Without a manifest, a folder whose primary is the same file as a copy of a known
            // model is kept only if that copy names an owner folder and isBundleOwnerOf accepts
            // this folder.
            if (!hasManifest && knownModels.isNotEmpty()) {
                for (known in knownModels) {
                    for (copy in physicalCopies(known)) {
                        val same = runCatching { File(copy.path).canonicalFile == canonicalPrimary }.getOrDefault(false)
                        if (same) {
                            val owner = copy.bundleRoot
                            if (owner == null || owner.isBlank() || !isBundleOwnerOf(prefs, copy.bundleRoot, bundle.path)) {
                                return@runCatching null
                            }
                        }
                    }
                }
            }
            // For example, with candidates /m and /m/sd and primary /m/sd/unet.bin, /m is
            // nested-over: without a manifest it is skipped, so /m/sd stands for that file.
            val nested = bundlePaths.any { path ->
                path.startsWith(bundle.path + File.separator) && canonicalPrimary.path.startsWith(path + File.separator)
            }
            if (!hasManifest && nested) {
                return@runCatching null
            }
            // Only the four native runtimes are kept; any other detected runtime drops the folder.
            val runtime = manifest?.runtime
                ?: if (neuronBundle) ImageRuntime.MEDIATEK_NEURON else detectImageRuntime(bundle, primary, true)
            if (runtime != ImageRuntime.QNN_HTP && runtime != ImageRuntime.MNN_DIFFUSION &&
                runtime != ImageRuntime.MEDIATEK_NEURON && runtime != ImageRuntime.STABLE_DIFFUSION_CPP
            ) {
                return@runCatching null
            }
            val id = manifest?.bundleId ?: bundle.name
            val displayName = manifest?.displayName ?: bundle.name
            // The size covers every file in the bundle, not just the primary; the file count is at
            // least 1.
            val sizeBytes = walkBundle(bundle).filter { entry -> entry.isFile }.sumOf { entry -> entry.length() }
            val fingerprint = quickFingerprint(primary, {}, false)
            val family = manifest?.family ?: SdxlPhase.fromFileName(bundle.name)
            val variant = manifest?.imageSize ?: variantFromName(bundle.name)
            val fileCount = walkBundle(bundle).count { entry -> entry.isFile }.coerceAtLeast(1)
            // A folder with no usable modification time is stamped with the current time.
            val addedAt = bundle.lastModified().takeIf { it > 0L } ?: System.currentTimeMillis()
            val normalized = normalizeLocalImageModel(
                LocalImageModelRecord(
                    id,
                    displayName,
                    primary.absolutePath,
                    primary.name,
                    sizeBytes,
                    fingerprint,
                    runtime,
                    family,
                    variant,
                    "local:discovered",
                    bundle.absolutePath,
                    null,
                    fileCount,
                    addedAt,
                    2048,
                ),
            ).copy(createdAt = addedAt)
            val existing = knownModels.firstOrNull { known ->
                physicalIdentity(known) == physicalIdentity(normalized) && sameModelCopy(known, normalized)
            }
            // A known model with the same physical identity and copy keeps its original createdAt
            // across rescans.
            val keptAddedAt = existing?.createdAt ?: bundle.lastModified().takeIf { it > 0L } ?: normalized.createdAt
            normalized.copy(createdAt = keptAddedAt)
        }.getOrNull()
        if (record != null) {
            discovered.add(record)
        }
    }
    // Folders that end up with the same canonical bundle root, or the same path when there is no
    // root, are merged, and the first one found is kept.
    return ArrayList(
        discovered.distinctBy { model ->
            runCatching { model.bundleRoot?.let { root -> File(root).canonicalPath } ?: model.path }.getOrDefault(model.path)
        },
    )
}

/**
 * Writes the CLIP token ids for prompt and negative prompt to outputFile and returns JSON
 * evidence. It never throws: every error is returned as JSON with an error message, plus errorCode
 * for an unsupported execution. The weighted or pinned path hands the whole job to the native
 * encoder.
 */
fun encodeClipPromptTokens(
    bridge: NativeMnnDiffusionBridge,
    bundleRoot: File,
    prompt: String,
    outputFile: File,
    negativePrompt: String,
    bosTokenId: Int,
    eosTokenId: Int,
    padTokenId: Int,
    maxLength: Int,
    weightingRequested: Boolean,
    evidence: NativeMultilingualEvidence?,
): String {
    val result = runCatching {
        // The length is checked inside runCatching, so an invalid value such as 0 or 5000 comes
        // back as error JSON, not as an exception.
        if (maxLength !in 1..4096) {
            throw IllegalArgumentException("CLIP tokenizer max length is invalid: $maxLength.")
        }
        // With evidence, the pinned tokenizer must pass its digest check; without it, the first
        // tokenizer.json found is used.
        val tokenizerJson = if (evidence != null) resolvePinnedTokenizer(bundleRoot, evidence) else findTokenizerJson(bundleRoot)
        val tokenizerConfig = findTokenizerConfig(bundleRoot)
        val pinned = evidence != null
        outputFile.parentFile?.mkdirs()
        // The plain path: first probe for weighting syntax, then tokenize without weights.
        if (!weightingRequested && !pinned) {
            var weighting: PromptWeightingEvidence? = null
            if (tokenizerJson != null) {
                // The probe writes to a side file next to the output; finally removes both it and
                // its ".part" file whatever the outcome.
                val probe = File(outputFile.parentFile, outputFile.name + ".weight-probe")
                try {
                    val json = JSONObject(
                        bridge.encodePromptTokenIdsWithWeightsFromJson(
                            tokenizerJson.absolutePath,
                            prompt,
                            negativePrompt,
                            bosTokenId,
                            eosTokenId,
                            padTokenId,
                            maxLength,
                            "",
                            probe.absolutePath,
                        ),
                    )
                    if (!json.optBoolean("", false)) {
                        val error = json.optString("error")
                        throw IllegalArgumentException(if (error.isBlank()) "Failed to inspect CLIP prompt weighting." else error)
                    }
                    // A default of -1 shows when a count is missing, since real counts are never
                    // negative.
                    val positive = json.optInt("positiveWeightedTokenCount", -1)
                    val negative = json.optInt("negativeWeightedTokenCount", -1)
                    if (positive < 0 || negative < 0) {
                        throw IllegalArgumentException("Native CLIP prompt-weighting evidence is incomplete.")
                    }
                    val weighted = positive + negative
                    // The applied flag must agree with the counts; for example true with 0
                    // weighted tokens is rejected.
                    if (json.optBoolean("promptWeightingApplied", false) != weighted > 0) {
                        throw IllegalArgumentException("Native CLIP prompt-weighting evidence is inconsistent.")
                    }
                    // Any weighted token stops the plain path with a coded unsupported error,
                    // because these ids carry no weights.
                    if (weighted > 0) {
                        throw UnsupportedExecutionException(
                            "prompt_weighting_execution_unsupported",
                            "This package's int32 token-id text encoder cannot apply non-unity prompt weights before the Transformer.",
                        )
                    }
                    weighting = parsePromptWeightingEvidence(json, prompt, negativePrompt, true)
                } finally {
                    runCatching { probe.delete() }
                    runCatching { File(probe.absolutePath + ".part").delete() }
                }
            }
            val backend: String
            val tokenIds: IntArray
            // tokenizer.json is preferred. The config-based tokenizer works only with an empty
            // negative prompt. The last fallback also needs the exact ids 49406, 49407, 49407 and
            // maxLength 77.
            if (tokenizerJson != null) {
                backend = "tokenizers_cpp"
                tokenIds = bridge.tokenizePromptTokenIdsFromJson(
                    tokenizerJson.absolutePath,
                    prompt,
                    negativePrompt,
                    bosTokenId,
                    eosTokenId,
                    padTokenId,
                    maxLength,
                )
            } else if (tokenizerConfig != null && negativePrompt.isEmpty()) {
                backend = ""
                tokenIds = bridge.tokenizePromptTokenIdsWithConfig(
                    bundleRoot.absolutePath,
                    prompt,
                    tokenizerConfig.absolutePath,
                    bosTokenId,
                    eosTokenId,
                    maxLength,
                )
            } else if (negativePrompt.isEmpty() && bosTokenId == 49406 && eosTokenId == 49407 && padTokenId == 49407 && maxLength == 77) {
                backend = ""
                tokenIds = bridge.tokenizePromptTokenIds(bundleRoot.absolutePath, prompt)
            } else {
                throw IllegalStateException(
                    "The image bundle does not contain tokenizer/tokenizer.json; the requested negative prompt or tokenizer contract cannot be executed exactly.",
                )
            }
            // The tokenizer returns positive and negative sequences back to back; for example
            // maxLength 77 needs 154 ids, written as 616 bytes.
            val expected = maxLength * 2
            if (tokenIds.size != expected) {
                throw IllegalArgumentException("QNN CLIP tokenizer returned " + tokenIds.size + " IDs; expected " + expected + ".")
            }
            // Each id is written as a little-endian int32, 4 bytes apiece.
            val buffer = ByteBuffer.allocate(tokenIds.size * 4).order(ByteOrder.LITTLE_ENDIAN)
            for (id in tokenIds) {
                buffer.putInt(id)
            }
            outputFile.writeBytes(buffer.array())
            // The evidence comes from the probe step; when it is null, the call fails after the
            // token file was written.
            val promptEvidence = weighting
                ?: throw IllegalArgumentException("QNN CLIP token conditioning requires tokenizer.json native prompt evidence.")
            JSONObject()
                .put("", true)
                .put("conditioningFormat", "qnn_clip_token_ids_i32")
                .put("tokenizerBackend", backend)
                .put("negativePromptSpecified", negativePrompt.isNotEmpty())
                .put("", bosTokenId)
                .put("", eosTokenId)
                .put("", padTokenId)
                .put("tokenCount", tokenIds.size)
                .put("outputPath", outputFile.absolutePath)
                .put("promptWeightingApplied", promptEvidence.promptWeightingApplied)
                .put("positiveWeightedTokenCount", promptEvidence.positiveWeightedTokenCount)
                .put("negativeWeightedTokenCount", promptEvidence.negativeWeightedTokenCount)
                .put("promptWeightFingerprint", promptEvidence.promptWeightFingerprint)
                .put("nativePromptExecutionSha256", promptEvidence.nativePromptExecutionSha256)
                .put("nativePromptBindingStage", promptEvidence.nativePromptBindingStage)
                .toString()
        } else {
            // Weighted or pinned encoding needs a tokenizer JSON; there is no fallback tokenizer
            // for it.
            if (tokenizerJson == null) {
                throw IllegalArgumentException(
                    if (pinned) "Native-multilingual QNN execution requires its pinned tokenizer JSON asset."
                    else "Prompt weighting requires tokenizer/tokenizer.json in the image bundle.",
                )
            }
            // Pinned evidence supplies the native prompt contract; otherwise an empty contract is
            // passed.
            val contract = (if (evidence != null) nativePromptContract(evidence) else null) ?: ""
            bridge.encodePromptTokenIdsWithWeightsFromJson(
                tokenizerJson.absolutePath,
                prompt,
                negativePrompt,
                bosTokenId,
                eosTokenId,
                padTokenId,
                maxLength,
                contract,
                outputFile.absolutePath,
            )
        }
    }
    // On success, the native or built JSON string is returned as it is.
    val error = result.exceptionOrNull() ?: return result.getOrThrow()
    val json = JSONObject().put("", false)
    if (error is UnsupportedExecutionException) {
        json.put("errorCode", error.code)
    }
    return json.put("error", error.message ?: "Failed to tokenize QNN CLIP prompt.").toString()
}

/**
 * Stored sessions are searched first. A request only in the live message list is attributed to the
 * active session, and with no active session the result is null.
 */
fun findRequestModelEntry(
    state: ChatStoreState,
    requestId: String,
): Pair<String, ImageRequestRecord>? {
    for (ab in state.chatSessions as List<ChatSession>) {
        val k1 = (ab.messages as List<ChatMessage>).firstOrNull { message -> message.generatedImageRequest?.imageRequestId == requestId }?.generatedImageRequest
        if (k1 != null) {
            return Pair(ab.id, k1)
        }
    }
    val request = (state.messages as List<ChatMessage>).firstOrNull { message -> message.generatedImageRequest?.imageRequestId == requestId }?.generatedImageRequest
        ?: return null
    val sessionId = state.activeChatSessionId ?: return null
    return Pair(sessionId, request)
}

/**
 * Searches recursively and ignores case; the first match in top-down walk order wins.
 */
fun findFileNamed(
    root: File,
    name: String,
): File? = root.walk().firstOrNull { file -> file.isFile && file.name.equals(name, ignoreCase = true) }

/** findFileNamed under the name LocalImageModelUtils looks up a bundle's deeper manifest.json by. */
fun findFile(root: File, name: String): File? = findFileNamed(root, name)

/**
 * Hashes file metadata, not file contents. Each entry adds its path, size, modification time and
 * an empty content hash, so touching a file changes the digest even when its bytes are the same. A
 * missing path or a non-directory gets a status with no digest.
 */
@Throws(NoSuchAlgorithmException::class)
fun computeBundleDigest(bundleRoot: File): BundleStatus {
    if (!bundleRoot.exists()) {
        return BundleStatus(BundleState.MISSING, null)
    }
    if (!bundleRoot.isDirectory) {
        return BundleStatus(BundleState.NOT_DIRECTORY, null)
    }
    val root = bundleRoot.toPath().toAbsolutePath().normalize()
    val entries =
        bundleRoot.walk()
            .filter { file -> file.isFile }
            .map { file ->
                BundleEntryMetadata(
                    root.relativize(file.toPath().toAbsolutePath().normalize()).toString(),
                    file.length(),
                    file.lastModified(),
                    null,
                )
            }
            .sortedWith(compareBy { entry -> entry.relativePath })
            .toList()
    val digest = MessageDigest.getInstance("SHA-256")
    // The fixed tag is hashed first, so this digest cannot collide with one built from the same
    // entries under another tag.
    digestString(digest, "mca.qnn.image.bundle.metadata.v1")
    for (v in entries) {
        digestString(digest, v.relativePath)
        digestLong(digest, v.sizeBytes)
        digestLong(digest, v.lastModified)
        digestString(digest, v.contentHash ?: "")
    }
    // The 32-byte SHA-256 is written as 64 lower-case hex characters.
    val bs = digest.digest()
    return BundleStatus(
        BundleState.AVAILABLE,
        bs.joinToString("") { "%02x".format(it) },
    )
}

@Throws(JSONException::class)
fun parseHistoryLora(json: JSONObject): HistoryLora {
    // The key set must equal FIELD_NAMES exactly; one extra or missing key rejects the entry.
    if (json.keys().asSequence().toSet() != HistoryLora.FIELD_NAMES) {
        throw IllegalArgumentException("Image history LoRA contains unknown or missing fields.")
    }
    // Keys are trimmed and lower-cased and names are trimmed, so equal entries compare equal after
    // a reload.
    val key = json.getString("").trim().lowercase(Locale.ROOT)
    val name = json.getString("name").trim()
    val multiplier = json.getDouble("multiplier")
    return HistoryLora(key, name, multiplier)
}

fun parseSearchHistoryEntry(object_: JSONObject): WebSearchDiagnosticRecord {
    // A stored health label is used as it is, with its score clamped to 0..100; with no label,
    // health is recomputed from the saved result fields.
    val restoredHealth =
        object_.optString("healthLabel")
            .takeIf(String::isNotBlank)
            ?.let { optString ->
                WebSearchHealthReport(
                    optString,
                    object_.optJSONArray("healthReasons")?.let(::jsonStrings) ?: emptyList<String>(),
                        object_
                            .optInt("healthScore", 0)
                            .coerceIn(0, 100),
                )
            } ?: run {
            val success = object_.optBoolean("success", false)
            val sourceCount = object_.optInt("sourceCount", 0)
            val qualityScore = object_.optInt("qualityScore", 0)
            val warnings = object_.optJSONArray("warnings")?.let(::jsonStrings) ?: emptyList<String>()
            val cacheStatus = object_.optString("cacheStatus")
            val penalties =
                warnings
                    .mapNotNull(AssistantMapper::toSourceWarning)
                    .distinctBy { it.label }
            // Example: success with 2 sources and quality 80 scores 72 + 12 + 8 = 92, the top band
            // (82 and up). A failure with 0 sources and quality 30 scores 22 - 18 - 10 = -6, which
            // is clamped to 0.
            var score =
                if (success) {
                    72
                } else {
                    22
                }
            val reasons = arrayListOf<String>()
            if (sourceCount > 0) {
                // Each source adds 6 points, up to 16, so 3 or more sources add the full 16.
                score += minOf(16, sourceCount * 6)
                reasons.add("历史记录：获得 " + sourceCount + "")
            } else {
                score -= 18
                reasons.add("历史记录：没有可用来源")
            }
            when {
                qualityScore >= 78 -> score += 8
                qualityScore >= 48 -> score += 2
                // A quality score of 0 counts as unknown: it falls in none of these ranges and
                // changes nothing.
                qualityScore in 1..47 -> score -= 10
            }
            if (cacheStatus.contains("")) {
                reasons.add("历史记录：命中本机短缓存")
            }
            // Each distinct warning label lowers the score by its penalty once and is added as a
            // reason.
            penalties.forEach { signal ->
                score -= signal.penalty
                reasons.add(signal.label)
            }
            if (penalties.isEmpty()) {
                reasons.add("")
            }
            // Labels are chosen from the clamped score at 82, 58 and 28, and only the first 8
            // distinct reasons are kept.
            val normalizedScore = score.coerceIn(0, 100)
            WebSearchHealthReport(
                    when {
                        normalizedScore >= 82 -> ""
                        normalizedScore >= 58 -> ""
                        normalizedScore >= 28 -> ""
                        else -> ""
                    },
                reasons.distinct().take(8),
                normalizedScore,
            )
        }
    // An entry with a blank id gets a random UUID and one with no createdAt gets the current time,
    // so old records still load.
    return WebSearchDiagnosticRecord(
            object_
                .optString("")
                .ifBlank { UUID.randomUUID().toString() },
        object_.optLong("createdAt", System.currentTimeMillis()),
        object_.optString("providerLabel"),
        object_.optString("triggerModeLabel"),
        object_.optString("query"),
        object_.optJSONArray("searchedQueries")?.let(::jsonStrings) ?: emptyList<String>(),
        object_.optJSONArray("directUrls")?.let(::jsonStrings) ?: emptyList<String>(),
        object_.optInt("sourceCount", 0),
        object_.optLong("elapsedMs", 0L),
        object_.optBoolean("success", false),
        object_.optString("message"),
            object_.optJSONArray("topSources")?.let { array ->
                (0 until array.length()).mapNotNull { index ->
                    val source = array.optJSONObject(index) ?: return@mapNotNull null
                    // Sources without a URL are dropped; a blank title falls back to the URL.
                    val url = source.optString("url").takeIf(String::isNotBlank) ?: return@mapNotNull null
                    SearchSource(
                        source.optString("title").ifBlank { url },
                        url,
                        source.optString("snippet"),
                        source.optString("provider"),
                        source.optString("hostLabel"),
                        source.optString("trustLabel"),
                        source.optString("trustReason"),
                    )
                }
            } ?: emptyList<SearchSource>(),
        restoredHealth.score,
        restoredHealth.label,
        restoredHealth.reasons,
        object_.optInt("qualityScore", 0),
        object_.optString("qualityLabel"),
            object_.optJSONArray("qualityReasons")?.let(::jsonStrings) ?: emptyList<String>(),
            object_.optJSONArray("sourceTrustSummary")?.let(::jsonStrings) ?: emptyList<String>(),
        object_.optInt("researchConfidenceScore", 0),
        object_.optString("researchConfidenceLabel"),
            object_.optJSONArray("researchEvidenceGroups")?.let(::jsonStrings) ?: emptyList<String>(),
            object_.optJSONArray("researchConflictWarnings")?.let(::jsonStrings) ?: emptyList<String>(),
            object_.optJSONArray("researchSynthesisGuidance")?.let(::jsonStrings) ?: emptyList<String>(),
            object_.optJSONArray("triggerReasons")?.let(::jsonStrings) ?: emptyList<String>(),
        object_.optJSONArray("warnings")?.let(::jsonStrings) ?: emptyList<String>(),
        object_.optString("cacheStatus"),
            object_.optJSONArray("closedLoopChecks")?.let(::jsonStrings) ?: emptyList<String>(),
    )
}

/**
 * The coordinator is a process-wide instance. Only the first caller's callback is attached, and
 * only the first caller starts it; start() runs outside the lock, and every caller gets the same
 * coordinator.
 */
fun attachRuntimeRefresh(repository: ModelRepository): RefreshCoordinator {
    val coordinator = RefreshCoordinator.getInstance(repository.appContext())
    val callback = RefreshCallback { repository.refreshRuntimeReadiness() }
    val start: Boolean
    synchronized(coordinator) {
        if (!coordinator.callbackAttached) {
            coordinator.callback = callback
            coordinator.callbackAttached = true
        }
        // Only the first caller starts the coordinator.
        if (coordinator.started) {
            start = false
        } else {
            coordinator.started = true
            start = true
        }
    }
    if (start) {
        coordinator.start()
    }
    return coordinator
}

/**
 * The re-entry ImageGenerationContinuation (the first commit's saved frame of the assistant's image tool call)
 * calls. handleAssistantImageToolCall keeps its own frame and never builds that one, so a resume through it
 * means it was never started.
 */
@Suppress("UNUSED_PARAMETER")
fun handleImageToolCall(
    host: Any?, toolCalls: Any?, history: Any?, settings: Any?, sessionId: Any?, cloudModelId: Any?,
    promptProfileKey: Any?, selection: Any?, cloudModel: Any?, frame: Any?,
): Any? = throw IllegalStateException("handleImageToolCall was resumed without having been started")

/**
 * The re-entry ProcessContinuation (the first commit's saved frame of the candidate correctness probe: the
 * authorization, the output builder, the stats and failure refs, the measurement before) calls.
 * runCandidateCorrectnessProbe keeps its own frame and never builds that one, so a resume through it means it
 * was never started.
 */
@Suppress("UNUSED_PARAMETER")
fun process(
    port: Any?, profile: Any?, settings: Any?, authorization: Any?, toolPolicy: Any?, requestOptions: Any?,
    frame: Any?,
): Any? = throw IllegalStateException("process was resumed without having been started")

/**
 * Returns false only when there is no tool call to handle; every rejection passes a message to
 * host.v and returns true. A valid call becomes an AWAITING_APPROVAL record bound to the selected
 * image model, stored with a pending entry, and approved at once only under AUTO_APPROVE.
 */
@Throws(NoSuchAlgorithmException::class)
suspend fun handleAssistantImageToolCall(
    host: androidx.media3.common.util.h0_2,
    toolCalls: List<ToolCall>,
    history: List<ChatMessage>,
    settings: GenerationParams,
    sessionId: String?,
    cloudModelId: String?,
    promptProfileKey: String?,
    selection: ImageModelSelection?,
    cloudModel: CloudModelConfig?,
): Boolean {
    if (toolCalls.isEmpty()) {
        return false
    }
    // More than one call rejects the whole batch, not just the extra calls.
    if (toolCalls.size != 1) {
        host.v("\u4e00\u6b21\u52a9\u624b\u56de\u590d\u6700\u591a\u53ea\u80fd\u8bf7\u6c42\u751f\u6210\u4e00\u5f20\u56fe\u7247\u3002")
        return true
    }
    val call = toolCalls.single()
    // The run block yields either a ToolCallRejected with its message or ImageToolArguments, so
    // each check can stop early.
    val parsed: Any = run {
        if (call.id.isBlank()) {
            return@run ToolCallRejected("\u5de5\u5177\u8c03\u7528\u7f3a\u5c11\u552f\u4e00\u7f16\u53f7\u3002")
        }
        if (call.name != "generate_image") {
            return@run ToolCallRejected("\u5f53\u524d\u53ea\u5141\u8bb8\u8c03\u7528\u751f\u56fe\u5de5\u5177\u3002")
        }
        val json = runCatching { JSONObject(call.argumentsJson) }.getOrNull()
            ?: return@run ToolCallRejected("\u751f\u56fe\u53c2\u6570\u4e0d\u662f\u6709\u6548 JSON\u3002")
        val keys = json.keys().asSequence().toSet()
        // Arguments may hold only "prompt" and "negative_prompt", and "prompt" is required.
        if (keys.any { key -> key != "prompt" && key != "negative_prompt" } || !keys.contains("prompt")) {
            return@run ToolCallRejected("\u751f\u56fe\u53c2\u6570\u53ea\u5141\u8bb8\u5305\u542b prompt \u548c\u53ef\u9009 negative_prompt\u3002")
        }
        // A non-string prompt, such as a number, is rejected rather than converted to text.
        val rawPrompt = json.opt("prompt") as? String
            ?: return@run ToolCallRejected("\u751f\u56fe\u63d0\u793a\u8bcd\u5fc5\u987b\u662f\u6587\u672c\u3002")
        val prompt = rawPrompt.trim()
        if (prompt.isBlank()) {
            return@run ToolCallRejected("\u751f\u56fe\u63d0\u793a\u8bcd\u4e0d\u80fd\u4e3a\u7a7a\u3002")
        }
        // The length limit applies after trimming, so surrounding spaces do not count.
        if (prompt.length > 16384) {
            return@run ToolCallRejected("\u751f\u56fe\u63d0\u793a\u8bcd\u8d85\u8fc7 16384 \u5b57\u7b26\u9650\u5236\u3002")
        }
        // An explicit JSON null counts as absent, a non-string is rejected, and a blank string
        // becomes null.
        val negative = if (json.has("negative_prompt") && !json.isNull("negative_prompt")) {
            if (json.opt("negative_prompt") !is String) {
                return@run ToolCallRejected("\u8d1f\u9762\u63d0\u793a\u8bcd\u5fc5\u987b\u662f\u6587\u672c\u3002")
            }
            json.optString("negative_prompt").takeUnless { it.isBlank() }
        } else {
            null
        }
        if (negative != null && negative.length > 16384) {
            return@run ToolCallRejected("\u8d1f\u9762\u63d0\u793a\u8bcd\u8d85\u8fc7 16384 \u5b57\u7b26\u9650\u5236\u3002")
        }
        ImageToolArguments(prompt, negative)
    }
    if (parsed !is ImageToolArguments) {
        host.v((parsed as ToolCallRejected).message)
        return true
    }
    // Without an explicit session id, the active session from the event bus snapshot is used.
    val chatSessionId = sessionId ?: (host.s as EventBus).delegate.snapshot.activeChatSessionId
    if (chatSessionId == null || chatSessionId.isBlank() || cloudModelId == null || cloudModelId.isBlank()) {
        host.v("\u65e0\u6cd5\u786e\u5b9a\u672c\u6b21\u751f\u56fe\u8bf7\u6c42\u6240\u5c5e\u7684\u5bf9\u8bdd\u6216\u4e91\u7aef\u6a21\u578b\u3002")
        return true
    }
    if (selection == null) {
        host.v("\u8bf7\u5148\u5728\u6a21\u578b\u7ba1\u7406\u4e2d\u9009\u62e9\u4e00\u4e2a\u53ef\u7528\u7684\u751f\u56fe\u6a21\u578b\uff0c\u518d\u53d1\u9001\u672c\u8f6e\u6d88\u606f\u3002")
        return true
    }
    val composed = when (val outcome = (host.o0 as ImagePromptComposer).compose(parsed.prompt, cloudModel, settings, history)) {
        is PromptSuccess -> outcome
        is PromptFailure -> {
            host.v(
                "\u804a\u5929\u6a21\u578b\u672a\u80fd\u628a\u89d2\u8272\u7684\u56fe\u7247\u63cf\u8ff0\u6574\u7406\u6210\u53ef\u6267\u884c\u63d0\u793a\u8bcd\uff0c\u672a\u542f\u52a8\u751f\u56fe\u3002\u8bf7\u91cd\u8bd5\u89d2\u8272\u56de\u590d\u3002\u539f\u56e0\uff1a" +
                    outcome.message,
            )
            return true
        }
    }
    // The composer may return its own negative prompt alongside the rewritten prompt.
    val composedNegative = composed.effectiveNegativePrompt
    var requestedNegative: String? = null
    val rawNegative = parsed.negativePrompt
    // A requested negative is translated, and a blank result stops the call instead of silently
    // dropping the negative.
    if (rawNegative != null) {
        val translated = when (
            val outcome = (host.p0 as PromptTranslator).translateNegativePrompt(rawNegative, cloudModel, settings, history, true)
        ) {
            is PromptSuccess -> outcome
            is PromptFailure -> {
                host.v(
                    "\u804a\u5929\u6a21\u578b\u672a\u80fd\u628a\u89d2\u8272\u8bf7\u6c42\u4e2d\u7684\u8d1f\u9762\u63d0\u793a\u8bcd\u6574\u7406\u6210\u82f1\u6587\uff0c\u672a\u542f\u52a8\u751f\u56fe\u3002\u8bf7\u91cd\u8bd5\u89d2\u8272\u56de\u590d\u3002\u539f\u56e0\uff1a" +
                        outcome.message,
                )
                return true
            }
        }
        requestedNegative = translated.effectiveNegativePrompt?.trim()?.takeUnless { it.isBlank() }
        if (requestedNegative == null) {
            host.v("\u804a\u5929\u6a21\u578b\u672a\u8fd4\u56de\u53ef\u7528\u7684\u82f1\u6587\u8d1f\u9762\u63d0\u793a\u8bcd\uff0c\u672a\u542f\u52a8\u751f\u56fe\u3002\u8bf7\u91cd\u8bd5\u89d2\u8272\u56de\u590d\u3002")
            return true
        }
    }
    var finalNegative: String? = selection.options.negativePrompt
    // The model's default negative is used only when neither the request nor the composer gave
    // one, and it is translated only if it needs English.
    if (requestedNegative == null && composedNegative == null) {
        val defaultNegative = finalNegative
        if (defaultNegative != null && !defaultNegative.isBlank() && needsEnglishTranslation(defaultNegative)) {
            val translated = when (
                val outcome = (host.p0 as PromptTranslator).translateNegativePrompt(defaultNegative, cloudModel, settings, history, false)
            ) {
                is PromptSuccess -> outcome
                is PromptFailure -> {
                    host.v(
                        "\u804a\u5929\u6a21\u578b\u672a\u80fd\u6574\u7406\u751f\u56fe\u6a21\u578b\u7684\u9ed8\u8ba4\u8d1f\u9762\u63d0\u793a\u8bcd\uff0c\u672a\u542f\u52a8\u751f\u56fe\u3002\u8bf7\u91cd\u8bd5\u89d2\u8272\u56de\u590d\u3002\u539f\u56e0\uff1a" +
                            outcome.message,
                    )
                    return true
                }
            }
            finalNegative = translated.effectiveNegativePrompt?.trim()?.takeUnless { it.isBlank() }
        }
    } else {
        // When either side gave a negative, both are merged and the model default is not used.
        finalNegative = mergeNegativePrompts(requestedNegative, composedNegative)
    }
    val eventBus = host.s as EventBus
    // Remote backends always take the negative prompt; for the local backend, the predicate on the
    // current snapshot decides.
    val negativeAllowed = selection.backend != ImageBackend.LOCAL ||
        (host.Z as (ChatStoreState) -> Boolean)(eventBus.delegate.snapshot)
    val options = selection.options.copy(negativePrompt = if (negativeAllowed) finalNegative else null)
    val requestId = UUID.randomUUID().toString()
    // GeneratedImageRequest's constructor, in its order: no images, job or tool output yet, the tool's
    // continuation not started.
    val request = ImageRequestRecord(
        requestId,
        composed.effectivePrompt,
        ImageRequestStatus.AWAITING_APPROVAL,
        "\u89d2\u8272\u8bf7\u6c42\u751f\u6210\u4e00\u5f20\u56fe\u7247\u3002",
        emptyList<String>(),
        ImageRequestOrigin.ASSISTANT_TOOL,
        null,
        selection.backend.name,
        selection.modelId,
        selection.modelName,
        selection.fingerprint,
        options.toJson().toString(),
        null,
        call.id,
        call.argumentsJson,
        null,
        cloudModelId,
        LocalImageSupport.toParamsJson(settings),
        history.size,
        serializeChatHistory(history),
        app.inference.ContinuationStatus.NOT_STARTED,
        false,
    )
    // A null binding means the selected model can no longer run the request; nothing is stored
    // before this point.
    val binding = (host.r0 as (ImageRequestRecord, String) -> ImageGenerationJobSpec?)(request, chatSessionId)
    if (binding == null) {
        host.v("\u6240\u9009\u751f\u56fe\u6a21\u578b\u5df2\u4e0d\u53ef\u7528\uff0c\u8bf7\u5148\u6062\u590d\u6a21\u578b\u540e\u91cd\u65b0\u53d1\u9001\u672c\u8f6e\u6d88\u606f\u3002")
        return true
    }
    // The stored options are the binding's options, which may differ from the selection's.
    val boundRequest = request.copy(generationOptionsJson = binding.options.toJson().toString())
    (host.X as Admission).progressByRequest[requestId] = PendingToolRequest(
        requestId,
        chatSessionId,
        history,
        settings,
        cloudModelId,
        listOf(call),
        call.id,
    )
    (host.s0 as (String, ImageRequestRecord) -> Unit)(chatSessionId, boundRequest)
    // The context is read again after the request is stored. When the session, cloud model, prompt
    // key or image route has changed, the approval mode is asked with a null key and route.
    val current = eventBus.delegate.snapshot
    val currentSessionId = current.activeChatSessionId
    val currentCloudModelId = current.selectedCloudChatModelId
    val currentCloud = currentCloudModel(current)
    val currentPromptKey = ModelLoadController.cloudModelKey(currentCloudModelId, currentCloud)
    val currentRoute = ModelLoadController.imageModelBinding(current)?.let { route -> ModelLoadController.imageModelKey(route) }
    val selectedRoute = ModelLoadController.imageModelKey(selection.backend, selection.modelId, selection.fingerprint)
    val sameContext = currentSessionId == chatSessionId && currentCloudModelId == cloudModelId &&
        currentPromptKey == promptProfileKey && currentRoute == selectedRoute
    val approvalKey = if (sameContext) promptProfileKey else null
    val approvalRoute = if (sameContext) selectedRoute else null
    // Any mode other than AUTO_APPROVE leaves the request waiting for approval.
    if ((host.Y as ApprovalPolicy).approvalModeFor(chatSessionId, approvalKey, approvalRoute) == ApprovalMode.AUTO_APPROVE) {
        (host.t0 as app.callbacks.UnaryFunction).c(requestId)
    }
    return true
}

/**
 * hasActiveAssistantImageRequest under the name ChatActionHandler's session and assistant deletes check it
 * by: an image request of the session still waiting or running (then 该对话仍有图片任务正在执行).
 */
fun hasRunningImageTask(state: ChatStoreState, sessionId: String?): Boolean = hasActiveAssistantImageRequest(state, sessionId)

/**
 * True when the session has an assistant-tool image request that is awaiting approval, queued,
 * generating or running. A null or blank id gives false.
 */
fun hasActiveAssistantImageRequest(
    state: ChatStoreState,
    sessionId: String?,
): Boolean {
    if (sessionId == null || sessionId.isBlank()) {
        return false
    }
    val session = (state.chatSessions as List<ChatSession>).firstOrNull { item -> item.id == sessionId }
    // For the active session the live message list is read, which may be newer than the stored
    // copy; for other sessions the stored messages are used.
    val messages = (if (state.activeChatSessionId == sessionId) state.messages else session?.messages ?: emptyList<ChatMessage>()) as List<ChatMessage>
    if (messages.isEmpty()) {
        return false
    }
    return messages.any { message ->
        val request = message.generatedImageRequest
        request != null && request.origin == ImageRequestOrigin.ASSISTANT_TOOL &&
            (request.status in setOf(ImageRequestStatus.AWAITING_APPROVAL, ImageRequestStatus.QUEUED, ImageRequestStatus.GENERATING) ||
                request.status == ImageRequestStatus.RUNNING)
    }
}

/** hasActiveAssistantImageRequest under the name ScreenLambdas kind 17 calls it (the chat image coordinator's check). */
fun hasActiveImageTool(state: ChatStoreState, sessionId: String?): Boolean = hasActiveAssistantImageRequest(state, sessionId)

/** hasActiveAssistantImageRequest under the name ChatControllerAction's history clear calls it for each session. */
fun hasActiveImageTask(state: ChatStoreState, sessionId: String?): Boolean = hasActiveAssistantImageRequest(state, sessionId)

/**
 * Whether session commands are locked (ConditionSupplier kinds 0-2, the chat session feature's isLocked):
 * a reply is being generated, or a session sync or an engine reload is still running, as
 * MainViewModelSupport.isGenerationBlocked answers for the view model.
 */
@JvmName("N")
fun isSessionCommandLocked(store: UiStateStore, admission: GenerationSession): Boolean {
    if (store.a().isGenerating) {
        return true
    }
    return admission.syncJob?.isActive == true || admission.reloadJob?.isActive == true
}

/**
 * Every copy must pass: a readable, non-empty file in a readable bundle folder that is plausible
 * and not split. One failing copy, or no copies at all, gives false.
 */
fun copiesHaveUsableFiles(model: LocalImageModelRecord): Boolean {
    val copies = physicalCopies(model)
    if (copies.isEmpty()) {
        return false
    }
    var usable = false
    for (sy in copies) {
        val file = File(sy.path)
        if (!file.isFile || !file.canRead() || file.length() <= 0L) {
            return false
        }
        // A blank bundle root falls back to the file's parent folder.
        val modelRoot =
            sy.bundleRoot
                ?.takeIf { it.isNotBlank() }
                ?.let(::File)
                ?: file.parentFile
                ?: return false
        if (modelRoot.isDirectory && modelRoot.canRead() && isPlausibleImageBundle(modelRoot, file) && !isSplitModelLayout(modelRoot, file)) {
            usable = true
            continue
        }
        return false
    }
    return usable
}

fun resolveGenerationDefaults(
    profileStore: GenerationProfileStore,
    backend: InferenceBackend,
    modelId: String?,
    defaults: GenerationParams,
): GenerationParams {
    // Without a profile key for the backend and model, the defaults are returned unchanged.
    val key = generationProfileKey(backend, modelId) ?: return defaults
    return profileStore.resolve(key, defaults)
}

/**
 * Detects folders that hold pieces of another layout instead of a standalone image model: QNN
 * shared-graph markers, LLM config files, or chat-model GGUF files.
 */
fun isSplitModelLayout(
    modelFile: File,
    file: File,
): Boolean {
    // A walk that fails counts as an empty folder, which matches no marker.
    val entries = runCatching { walkBundle(modelFile).filter { item -> item.isFile }.toList() }.getOrDefault(emptyList())
    val lower = ArrayList<String>(entries.size)
    for (entry in entries) {
        // Paths are lower-cased with '/' separators, so hasPathEntry's "/name" test works on any
        // platform.
        lower.add(entry.invariantSeparatorsPath.lowercase(Locale.ROOT))
    }
    val hasDiffusionOnly = hasPathEntry("", lower) && hasPathEntry("", lower) &&
        lower.none { it.endsWith("") || it.endsWith("/diffusion.mnn") || it.endsWith("/transformer.mnn") }
    // Any one of the shared-graph marker files is enough, for example "part1_of_2.bin".
    val hasQnnShared = hasPathEntry("htp_backend_ext_config.json", lower) || hasPathEntry("genie_config.json", lower) ||
        hasPathEntry("part1_of_2.bin", lower) || hasPathEntry("part2_of_2.bin", lower)
    val hasLlmConfig = hasPathEntry("llm_config.json", lower) || hasPathEntry("te_llm_config.json", lower) ||
        hasPathEntry("mca_runtime_llm_config.json", lower)
    val normalizedName = (modelFile.name + "/" + file.name).lowercase(Locale.ROOT)
    // Folder and file names are joined, so "qwen2-instruct/model.gguf" counts as a text model
    // because it contains "qwen".
    val isLegacyTextGguf = file.extension.equals("gguf", ignoreCase = true) &&
        listOf("gemma", "qwen", "llama", "mistral", "deepseek", "instruct", "abliterated", "chat").any(normalizedName::contains)
    if (hasDiffusionOnly || hasQnnShared || hasLlmConfig && file.extension.equals("", ignoreCase = true) || isLegacyTextGguf) return true
    return false
}

/**
 * The file named name directly inside dir (ImageBundleResolver looks up a bundle folder's manifest.json this way):
 * null when dir cannot be listed or has no such file.
 */
fun findChildFileByName(dir: File, name: String): File? =
    dir.listFiles()?.firstOrNull { it.isFile && it.name == name }

/**
 * Deletes the view model's temporary image data (app.bridge2.ChatTaskCoroutine 25's clean-up, which swallows a
 * failure): the image editor's temporary directory under the cache ("image_generation_editor", the directory its
 * own failure text calls 图片编辑临时目录), emptied and removed. Nothing else is named temporary by the app.
 */
fun purgeTemporary(viewModel: MainViewModel) {
    val application = viewModel.getApplication<android.app.Application>()
    File(application.cacheDir, "image_generation_editor").deleteRecursively()
}

/**
 * verifyLocalImageModel(MainViewModel, String) (ModelManagerPage's reference; ModelActionDispatcher 22 / 29 call it
 * under this name). READING, from the record's own verification fields and LocalImageModelTools.inspect (the disk
 * check the catalog makes): the id must be one of the state's local image models (else the app's own
 * '未找到图像生成模型', as the selection reports); a record whose files are usable is marked VERIFIED now, else
 * inspect's FAILED with its message; the list is stored in the local image model store and put on the state, with
 * '已校验' (from verifyLocalImageModel) or the failure message as the status line.
 */
fun handleLocalImageModel(viewModel: MainViewModel, modelId: String) {
    val state = viewModel.store.state().value as ChatStoreState
    @Suppress("UNCHECKED_CAST")
    val models = (state.localImageModels ?: emptyList<Any?>()) as List<LocalImageModelRecord>
    val model = models.firstOrNull { it.id == modelId }
    if (model == null) {
        viewModel.showStatus("未找到图像生成模型")
        return
    }
    val inspected = LocalImageModelTools.inspect(model)
    // Only the very same instance (===) coming back from inspect counts as passing; any copy, even
    // an identical one, is treated as inspect's verdict.
    val checked = if (inspected === model) {
        model.copy(verificationStatus = VerificationStatus.VERIFIED, verificationMessage = "", verifiedAt = System.currentTimeMillis())
    } else {
        inspected
    }
    // Only the model with this id is replaced; the other models keep their verification state.
    val updated = models.map { if (it.id == modelId) checked else it }
    val store = (viewModel.components.chatCoordinator as McaChatCoordinator).localImageModelStore
    // The list is saved to the store before it is published, so the state shows what is stored.
    LocalImageStore.saveModels(store, updated)
    val status = if (checked.verificationStatus == VerificationStatus.VERIFIED) "已校验" else (checked.verificationMessage ?: "")
    LocalImageModelActions.publishLocalImageModels(viewModel, updated, status)
}
