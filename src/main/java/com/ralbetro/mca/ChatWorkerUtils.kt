/*
 * Gathers top-level helpers for a chat and image app: worker-connection bookkeeping, cloud and
 * local image generation, web search, startup UI and first-launch state. The
 * LocalChatWorkerConnection extensions share that object's lock-guarded fields (ioPool,
 * binderMark, completed, connection, workerGeneration and the model-loading flags).
 * handleWorkerFailure and unloadWorkerModel send failures into completeConnectionAttempt, which
 * may end in unbindWorkerService. searchWithFallback walks provider configs and calls
 * searchProvider for each one, merging their outcomes. StartupScreen owns one entrance animation
 * and gives every child a reveal function, so each element fades in at its own delay;
 * createInitialAppState reads every store once to build the first MainUiState.
 */
@file:JvmName("ChatWorkerUtils")
@file:JvmMultifileClass

package com.ralbetro.mca

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.os.DeadObjectException
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.inference.RuntimeStats as BenchmarkState
import app.inference.CompressionThreshold
import app.inference.GenerationParams
import app.inference.BackendKind as RuntimeBackend
import core.AppLogoMark
import chat.BackendType as InferenceEngine
import core.PanelEvent
import device.DeviceProfileReader
import imagegen.CatalogUpdate
import imagegen.CloudImageClient
import imagegen.ImageGenerationRequest
import imagegen.ImageGenerationResult
import imagegen.generateImage
import imagegen.ImageProgressSink
import imagegen.ImageTarget
import imagegen.ImageTargetRef
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import app.service.AppServiceHub as KnowledgeBaseStore
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logging.FileLogger
import app.diagnostics.UserPreference as PlaybackState
import app.model.ModelRepository as ModelScopeClient
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import state.StateFlows
import app.prefs.PreferenceStore
import app.agent3.FailureKind as WorkerActivity
import app.agent3.VerificationState as WorkerHealth
import app.agent3.EngineLifecycle as WorkerModelState
import app.agent3.AgentCandidateProgress as WorkerQueueState
import app.agent3.ProfileRecordState as WorkerRestartReason
import com.ralbetro.mca.McaServiceHub as CatalogStore
import com.ralbetro.mca.AssistantDefaults as Assistant
import com.ralbetro.mca.ChatSessionRecord as ChatSession
import com.ralbetro.mca.GenerationProfileStore as ProfileStore
import com.ralbetro.mca.PromptEnvelope as PromptPreparationRecord
import com.ralbetro.mca.EventBus as ChatImportListener
import com.ralbetro.mca.MainStore as ChatStateStore
import com.ralbetro.mca.SchedulerAlgorithm as ImageSampler
import com.ralbetro.mca.PredictionType as NoiseSchedule
import com.ralbetro.mca.PadRule as PromptPadding
import com.ralbetro.mca.TokenizerBackend as TextEncoderBackend
import com.ralbetro.mca.TensorLayout as TensorLayoutSource
import com.ralbetro.mca.DiskDataType as PrecisionSource
import com.ralbetro.mca.ConversionStrategy as ConditioningSource
import com.ralbetro.mca.ScalingLocation as LatentScaleSource
import com.ralbetro.mca.WorkerStrategy
import com.ralbetro.mca.ImageExecutionProfile as ExecutionProfile
import com.ralbetro.mca.SdxlPhase
import com.ralbetro.mca.SdxlPhase as ImageArchitecture
import com.ralbetro.mca.ModelVariant
import com.ralbetro.mca.LocalImageGenerationOptions as LocalImageSessionOptions
import com.ralbetro.mca.ImagePromptToEncoderAsset as EncoderAsset
import com.ralbetro.mca.LocalImageFinalNegativePrompt as NegativePrompt
import com.ralbetro.mca.CodedException as ImageGenerationException
import com.ralbetro.mca.LocalImageGenerationOptions as ImageGenerationParams
import com.ralbetro.mca.LocalImagePreparedInput as StagedImage
import com.ralbetro.mca.StartupScreenState
import com.ralbetro.mca.LocalImageUpscalePublicationDimensions as UpscaleOutputSize
import com.ralbetro.mca.MainUiState
import com.ralbetro.mca.LoadState as ChatMode
import com.ralbetro.mca.ImageLibraryBackupState as DraftState
import com.ralbetro.mca.SettingsOperationState as VoiceInputState
import com.ralbetro.mca.PrefixCacheTelemetryState as DownloadQueueState
import com.ralbetro.mca.WebSearchTurnMode as ScrollMode
import com.ralbetro.mca.Attachment2
import com.ralbetro.mca.ImageBackend
import com.ralbetro.mca.WebSearchKeyStore as WebSearchStore
import com.ralbetro.mca.SmartMode as SearchTriggerMode
import com.ralbetro.mca.WebSearchResearchMode as ResearchMode

/**
 * Reports a failure for one worker service. Under the lock, it marks the current binder dead when
 * any throwable in the cause chain is a DeadObjectException, but only if the service is still the
 * live ioPool and its binder is the marked one; a failure from a replaced service marks nothing.
 * It then takes the pending attempt only while the service is still current and returns early
 * otherwise, so late callbacks from old services cannot tear down a newer connection. Completion
 * runs outside the lock and passes the service's binder, so completeConnectionAttempt can also
 * reject a stale attempt.
 */
fun LocalChatWorkerConnection.handleWorkerFailure(
    service: ILocalChatWorker,
    failure: WorkerFailure,
) {
    val staleAttempt =
        synchronized(lock) {
            if (ioPool === service && binderMark.binder === service.asBinder()) {
                if (
                    generateSequence<Throwable>(failure) { it.cause }.any {
                        it is DeadObjectException
                    }
                ) {
                    val binder = service.asBinder()
                    if (binderMark.binder === binder) {
                        binderMark.dead = true
                    }
                }
            }
            // This is null when there is no pending attempt or the service has been replaced; the
            // elvis then returns without completing anything.
            completed?.takeIf { ioPool === service }
        } ?: return
    completeConnectionAttempt(staleAttempt, failure, service.asBinder())
}

/**
 * Sends one image request and folds its result into UI state. It returns true when the request
 * completed or was accepted for later, and false on failure. A blank negative prompt is sent as
 * null. Completed images go straight to onImageReady without touching the store. Submitted results
 * are recorded in state and clear the input only when the result asks for it. Failed results are
 * recorded and yield false.
 */
suspend fun submitImageGeneration(
    imageClient: CloudImageClient,
    stateStore: ChatStateStore,
    currentState: () -> MainUiState,
    onImageReady: suspend (GeneratedImage) -> Unit,
    onSubmitted: () -> Unit,
    progressSink: ImageProgressSink,
    prompt: String,
    target: ImageTarget,
    targetRef: ImageTargetRef,
    modelId: String,
    negativePrompt: String?,
): Boolean {
    val state = currentState()
    val authoredNegative = negativePrompt?.takeUnless { it.isBlank() }
    val hasSession = targetRef.sessionId != null
    // The target must still exist in the current state to receive the result.
    val targetAvailable =
        when (target.ordinal) {
            // Ordinal 0 needs no existing owner. Ordinal 1 is checked against the snapshot's
            // assistants and ordinal 2 against its sessions, so reordering ImageTarget's constants
            // changes which check runs.
            0 -> true
            1 -> (state.assistants as List<AssistantConfig>).any { it.id == targetRef.assistantId }
            2 -> (state.chatSessions as List<ChatSession>).any { it.id == targetRef.sessionId }
            else -> throw NoWhenBranchMatchedException()
        }
    // Progress is tagged with targetRef before it reaches the sink, so each report carries the
    // target it belongs to.
    val request =
        ImageGenerationRequest(
            prompt,
            target,
            targetRef,
            modelId,
            authoredNegative,
            hasSession,
            targetAvailable,
        ) { progress -> progressSink.report(targetRef, progress) }
    return when (val result = generateImage(imageClient, request)) {
        is ImageGenerationResult.Completed -> {
            onImageReady(result.image)
            true
        }
        is ImageGenerationResult.Submitted -> {
            // The store update runs before onSubmitted, so the submission is already in state by
            // the time the input is cleared.
            stateStore.update { (it as MainUiState).withImageSubmission(result) }
            if (result.clearInput) {
                onSubmitted()
            }
            true
        }
        is ImageGenerationResult.Failed -> {
            stateStore.update { (it as MainUiState).withImageFailure(result) }
            false
        }
    }
}

/**
 * Finishes one connection attempt with a failure and releases what the attempt holds. The first
 * locked block decides everything. It leaves early for an attempt bound to a different binder,
 * clears the connection's shared state only when this attempt is still the current one, and keeps
 * the attempt's first recorded failure. It also takes the binder and death link out of the
 * attempt, so a second call finds nothing to release. Waiters are then released, the death link is
 * dropped unless the binder is still the live healthy one, and the service is unbound at most once
 * per attempt.
 */
fun LocalChatWorkerConnection.completeConnectionAttempt(
    attempt: WorkerConnectionAttempt,
    failure: WorkerFailure,
    expectedBinder: IBinder?,
) {
    val binderToRelease: IBinder?
    val recipientToRelease: BinderDeathHandler?
    val terminateService: Boolean
    synchronized(lock) {
        // With a null expectedBinder, or an attempt that never got a binder, the check is skipped
        // and the attempt is finished regardless.
        if (expectedBinder != null) {
            val attemptBinder = attempt.binder
            // A callback from an older binder must not finish this attempt.
            if (attemptBinder != null && attemptBinder !== expectedBinder) {
                return
            }
        }
        // Only the current attempt may reset shared state. A superseded attempt still gets its
        // failure, latch and cleanup below, but it cannot clear the ioPool or connection of a
        // newer attempt.
        if (completed === attempt && connection === attempt.connection) {
            // A load that was in progress when the worker failed is remembered as interrupted
            // before modelLoading is cleared. modelLoadInterrupted then stays true until
            // resetConnectionState or a successful unloadWorkerModel clears it.
            if (modelLoading) modelLoadInterrupted = true
            modelLoading = false
            lastWorkerFailure = failure
            ioPool = null
            // Every failure, reset and successful unload in this file increments workerGeneration,
            // so a value captured earlier no longer equals the current one.
            workerGeneration += 1L
            completed = null
            connection = null
        }
        // compareAndSet from null keeps the first failure. If two failures complete the same
        // attempt, the one that arrived first is the one recorded.
        attempt.failure.compareAndSet(null, failure)
        binderToRelease = attempt.binder
        recipientToRelease = attempt.deathLink
        attempt.binder = null
        attempt.deathLink = null
        // bindRequested without unbound means a bindService call still needs its matching unbind.
        // Setting unbound inside the lock ensures that concurrent completions unbind at most once.
        terminateService = attempt.bindRequested && !attempt.unbound
        if (terminateService) {
            attempt.unbound = true
        }
    }
    // The latch is counted down after the lock is released, so woken threads can take the lock at
    // once. It runs on every path past the stale-binder check, including superseded attempts.
    attempt.readyLatch.countDown()
    // The death link stays while the binder is still the live, healthy one.
    val keepDeathLink =
        synchronized(lock) {
            // These values are read again under the lock because binderMark and sessionClosed may
            // have changed after the first block released it.
            !sessionClosed &&
                binderToRelease != null &&
                binderToRelease === binderMark.binder &&
                !binderMark.dead
        }
    if (!keepDeathLink && binderToRelease != null && recipientToRelease != null) {
        // unlinkToDeath runs outside the lock and any exception it throws is swallowed, so a
        // binder that is already gone does not stop the unbind below.
        runCatching {
            binderToRelease.unlinkToDeath(recipientToRelease, 0)
        }
    }
    // Unbinding comes last and uses the connection captured in the attempt, not the shared
    // connection field, which may already be null or belong to a newer attempt.
    if (terminateService) unbindWorkerService(attempt.connection)
}

/**
 * Reads only the keys in WorkerStageDiagnostics.PARAM_KEYS from a JSON object and keeps booleans
 * and finite numbers in PARAM_KEYS order. Strings, nested objects and absent keys are dropped, and
 * malformed JSON yields an empty map instead of throwing. For example, with keys a and b and input
 * {"b": true, "a": "7"}, the result is {b=true}.
 */
fun parseWorkerParams(paramsJson: String): Map<String, Any> =
    runCatching {
        val json = JSONObject(paramsJson)
        // abs(x) <= Double.MAX_VALUE is false for NaN and for both infinities, so those values are
        // dropped along with their keys.
        WorkerStageDiagnostics.PARAM_KEYS.mapNotNull { key ->
            when (val value = json.opt(key)) {
                is Boolean -> key to value
                is Number ->
                    value
                        .takeIf { abs(it.toDouble()) <= Double.MAX_VALUE }
                        ?.let { key to it }
                else -> null
            }
        }.toMap(LinkedHashMap())
    }.getOrElse { emptyMap() }

/**
 * Starts importFiles on Dispatchers.IO in the given scope and returns its Job, so the caller can
 * cancel or join the import.
 */
fun launchChatFileImport(
    chatSessionStore: ChatSessionStore,
    listener: ChatImportListener,
    scope: k4.a_2,
    files: List<File>,
): Job =
    scope.launch(Dispatchers.IO) {
        chatSessionStore.importFiles(files, listener)
    }

/**
 * Builds a SHA-256 hex digest over the prompt-to-encoder asset closure; an empty closure is
 * rejected with IllegalArgumentException. A version tag comes first, followed by the role name,
 * path, size and fingerprint of each asset. Sorting by role ordinal and then relative path makes
 * the digest independent of the order in which assets were listed. Normalizing each field makes
 * equal assets hash alike.
 */
fun EncoderAssetClosure.promptToEncoderFingerprint(): String {
    if (assets.isEmpty()) {
        throw IllegalArgumentException("Prompt-to-encoder closure is required.")
    }
    val parts =
        buildList {
            add("mca.image.prompt-to-encoder-assets.v1")
            for (asset in assets.sortedWith(compareBy<EncoderAsset> { it.role.ordinal }.thenBy { it.asset.relativePath })) {
                add(asset.role.name)
                // Backslashes become forward slashes and surrounding whitespace is trimmed, so
                // text\enc.bin and text/enc.bin contribute the same field.
                add(asset.asset.relativePath.replace('\\', '/').trim())
                // An unknown size is written as -1, so it still fills its slot and the fields that
                // follow keep their positions.
                add(asset.asset.sizeBytes?.toString() ?: "-1")
                add(asset.asset.fingerprint.lowercase(Locale.ROOT))
            }
        }
    // Fields are joined with U+001F, the ASCII unit separator, which keeps field boundaries
    // unambiguous as long as no field contains that character. The joined text is hashed as UTF-8.
    val digest =
        MessageDigest
            .getInstance("SHA-256")
            .digest(parts.joinToString("\u001f").toByteArray(Charsets.UTF_8))
    // Each byte is formatted as two lowercase hex digits, giving a 64-character string.
    return digest.joinToString("") { "%02x".format(it) }
}

/**
 * Remaps knowledge-base model ids and carries the remap into state and sessions. The mutex makes
 * concurrent calls run one after another, so two migrations cannot interleave their state updates.
 * The store's migration runs on Dispatchers.IO, and when its modelIdRemap is empty nothing else
 * happens. Otherwise each session's modelId is replaced by its mapped value, and ids without an
 * entry are kept: with remap {a=b}, sessions on a and c become b and c.
 */
suspend fun migrateKnowledgeBaseModels(
    mutex: Mutex,
    knowledgeBaseStore: KnowledgeBaseStore,
    stateStore: ChatStateStore,
    currentSessions: () -> List<ChatSession>,
    onSessionsUpdated: (List<ChatSession>) -> Unit,
) {
    mutex.withLock {
        val migration =
            withContext(Dispatchers.IO) {
                knowledgeBaseStore.migrateModelIds()
            }
        if (migration.modelIdRemap.isNotEmpty()) {
            stateStore.update { (it as MainUiState).withKnowledgeBaseMigration(migration) }
            val sessions =
                currentSessions().map { session ->
                    val modelId = session.modelId
                    session.copy(modelId = migration.modelIdRemap[modelId] ?: modelId)
                }
            // The whole remapped list, including unchanged sessions, goes to onSessionsUpdated.
            onSessionsUpdated(sessions)
        }
    }
}

/**
 * Increments workerGeneration and clears the load flags and the last failure under the lock. The
 * current service, connection and pending attempt are left as they are.
 */
fun LocalChatWorkerConnection.resetConnectionState() {
    synchronized(lock) {
        workerGeneration += 1L
        modelLoading = false
        modelLoadInterrupted = false
        lastWorkerFailure = null
    }
}

/**
 * Makes a negative prompt consistent with classifier-free guidance. With useCfg false, a non-empty
 * user-authored negative is refused with execution_contract_unsupported, and a model default is
 * replaced by an empty prompt whose source is EMPTY. Any other source passes through, and with
 * useCfg true the prompt is returned unchanged. The check uses length, not blankness, so a
 * whitespace-only user negative is also refused, while an empty one passes.
 */
fun resolveNegativePrompt(
    prompt: NegativePrompt,
    useCfg: Boolean,
): NegativePrompt {
    if (!useCfg) {
        if (prompt.source == NegativePromptSource.USER && prompt.value.length > 0) {
            throw ImageGenerationException(
                "execution_contract_unsupported",
                "A negativePrompt cannot affect pixels when useCfg=false.",
            )
        }
        if (prompt.source == NegativePromptSource.MODEL_DEFAULT) {
            return NegativePrompt("", NegativePromptSource.EMPTY)
        }
    }
    return prompt
}

/**
 * Tries each search config in order and accumulates one merged outcome. A provider that throws,
 * other than by cancellation, becomes a note naming that provider instead of failing the search.
 * With stopOnFirstResults, the first provider whose merge leaves any results ends the loop;
 * otherwise every provider is tried. If nothing was found, some notes exist and failures are not
 * tolerated, the combined notes are thrown as an IllegalStateException.
 */
suspend fun searchWithFallback(
    client: WebSearchClient,
    queries: List<String>,
    configs: List<WebSearchConfig>,
    tolerateFailures: Boolean,
    stopOnFirstResults: Boolean,
    fallbackReason: String,
): WebSearchOutcome {
    var outcome = WebSearchOutcome()
    for ((index, config) in configs.withIndex()) {
        val providerOutcome =
            try {
                // Once earlier providers have returned results, later providers are told to
                // tolerate failure, so a later total failure comes back as notes rather than an
                // exception.
                searchProvider(
                    client,
                    queries,
                    config,
                    tolerateFailures || outcome.results.isNotEmpty(),
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so cancelling the search stops the loop instead of
                // being recorded as a provider failure.
                throw e
            } catch (e: Throwable) {
                WebSearchOutcome(
                    notes = listOf(config.displayName() + ": " + describeSearchError(e)),
                    sources = listOf(config.displayName()),
                )
            }
        // Every provider after the first gets a note that joins fallbackReason with the provider's
        // display name; the first provider adds no such note.
        val fallbackNotes =
            if (index > 0) {
                listOf(fallbackReason + "\uff0c\u5df2\u5c1d\u8bd5\u5907\u7528\u641c\u7d22\u6e90\uff1a" + config.displayName())
            } else {
                emptyList()
            }
        // distinctBy keeps the first result for each normalized URL, so when two providers return
        // the same page, the earlier provider's entry wins.
        val results =
            (outcome.results + providerOutcome.results).distinctBy { normalizedResultUrl(it.url) }
        // Notes, queries and sources are concatenated and de-duplicated in first-seen order. Every
        // tried provider's name is added to sources, even when that provider returned nothing.
        outcome =
            WebSearchOutcome(
                results,
                (outcome.notes + fallbackNotes + providerOutcome.notes).distinct(),
                (outcome.queries + providerOutcome.queries).distinct(),
                (outcome.sources + providerOutcome.sources + config.displayName()).distinct(),
            )
        if (stopOnFirstResults && results.isNotEmpty()) {
            return outcome
        }
    }
    // With zero results but no notes, the empty outcome is returned without an exception.
    if (outcome.results.isEmpty() && outcome.notes.isNotEmpty() && !tolerateFailures) {
        throw IllegalStateException(
            "\u641c\u7d22\u670d\u52a1\u5168\u90e8\u5931\u8d25\uff1a" +
                ellipsize(280, outcome.notes.joinToString("\uff1b")),
        )
    }
    return outcome
}

/**
 * Returns a copy without null values whose iteration order is ascending key order, so equal
 * parameter sets iterate and serialize alike whatever their input order. For example, {b=1,
 * a=null, c=2} becomes {b=1, c=2}. Keys use String's natural order, so uppercase keys sort before
 * lowercase ones.
 */
fun canonicalParams(map: Map<String, Any?>): LinkedHashMap<String, Any?> {
    val entries = map.entries.asSequence().filter { it.value != null }.toMutableList()
    entries.sortWith(compareBy { it.key })
    val sorted = LinkedHashMap<String, Any?>()
    for (entry in entries) {
        sorted[entry.key] = entry.value
    }
    return sorted
}

/**
 * Applies reduce(event) to the panel state through update, which retries the reduction against the
 * latest value if another writer changes the state first.
 */
fun ChatViewModel.dispatchPanelEvent(event: PanelEvent) {
    StateFlows.of(panelState).update { it.reduce(event) }
}

/**
 * A native failure's message: the first non-blank of error, message and phase, each trimmed
 * (throwNativeFailure's message; StableDiffusionCppRunner reads it before throwing).
 */
fun nativeErrorMessage(
    result: JSONObject,
    phase: String,
): String =
    // optString returns an empty string for missing keys, so absent fields are skipped.
    sequenceOf(result.optString("error"), result.optString("message"), phase)
        .map { it.trim() }
        .firstOrNull { it.length > 0 }
        .orEmpty()

/**
 * Always throws. A non-empty errorCode becomes the lowercased code of an ImageGenerationException,
 * so E_NATIVE becomes e_native. Without a code, the message is thrown as an IllegalStateException.
 * Either way, the message falls back to phase when the result has no error text.
 */
fun throwNativeFailure(
    result: JSONObject,
    phase: String,
) {
    val message = nativeErrorMessage(result, phase)
    val errorCode = result.optString("errorCode")
    if (errorCode.length > 0) {
        throw ImageGenerationException(errorCode.lowercase(Locale.ROOT), message)
    }
    throw IllegalStateException(message)
}

/**
 * Any exception from unbindService, such as the one for a connection that is no longer registered,
 * is swallowed, so completion paths can call this without checking binding state.
 */
fun LocalChatWorkerConnection.unbindWorkerService(connection: ServiceConnection) {
    runCatching {
        appContext.unbindService(connection)
    }
}

/**
 * Asks the current worker to unload its model. The service is read under the lock but called
 * outside it, so a slow binder call never holds the lock. A dead-object failure marks the binder
 * dead and is reported as a crash, and any other remote failure is reported as a disconnect. On
 * success, the generation and load flags change only if the same service is still current, so an
 * unload that finishes after a reconnect leaves the new worker's state alone.
 */
fun LocalChatWorkerConnection.unloadWorkerModel() {
    // Without a connected service there is nothing to unload, and the call returns at once.
    val service = synchronized(lock) { ioPool } ?: return
    try {
        service.unloadModel()
    } catch (e: DeadObjectException) {
        synchronized(lock) {
            if (ioPool === service && binderMark.binder === service.asBinder()) {
                val binder = service.asBinder()
                if (binderMark.binder === binder) {
                    binderMark.dead = true
                }
            }
        }
        // The binder is marked dead before handleWorkerFailure runs, so completeConnectionAttempt
        // sees a dead binder and drops its death link, whether or not the built failure carries
        // the exception as its cause.
        handleWorkerFailure(service, ImageGenerationSupportKt.buildWorkerFailure(this, "crashed or was reclaimed", e))
        return
    } catch (e: RemoteException) {
        handleWorkerFailure(service, ImageGenerationSupportKt.buildWorkerFailure(this, "disconnected", e))
        return
    }
    synchronized(lock) {
        if (ioPool === service) {
            workerGeneration += 1L
            modelLoading = false
            modelLoadInterrupted = false
        }
    }
}

/**
 * Validates an upscale request and returns the output pixel count, width and height. The scale
 * must be 2, 3 or 4. The source must fit within 2048 pixels per side and 4,000,000 pixels in
 * total, and the output within 4096 per side and 16,000,000 in total. For example, 1024x768 at
 * scale 4 gives 4096x3072, which is 12,582,912 pixels and is accepted. 2048x2048 is refused
 * because its 4,194,304 source pixels exceed the total.
 */
fun upscaleOutputSize(
    width: Int,
    height: Int,
    scale: Int,
): UpscaleOutputSize {
    if (scale !in setOf(2, 3, 4)) {
        throw IllegalArgumentException("Upscale target scale must be 2, 3, or 4.")
    }
    // Products are taken in Long with multiplyExact, so an overflow would raise
    // ArithmeticException rather than wrap.
    val sourcePixels = Math.multiplyExact(width.toLong(), height.toLong())
    if (width !in 1..2048 || height !in 1..2048 || sourcePixels !in 1L..4_000_000L) {
        throw IllegalArgumentException("Upscale source exceeds the 2048-pixel side or 4-megapixel execution limit.")
    }
    val outputWidth = Math.multiplyExact(width, scale)
    val outputHeight = Math.multiplyExact(height, scale)
    val outputPixels = Math.multiplyExact(outputWidth.toLong(), outputHeight.toLong())
    // The source checks alone do not bound the output: 2000x2000 passes them, but at scale 3 it
    // gives 6000x6000 and is refused here.
    if (outputWidth > 4096 || outputHeight > 4096 || outputPixels !in 1L..16_000_000L) {
        throw IllegalArgumentException("Requested upscale output exceeds the bounded Android publication limit.")
    }
    return UpscaleOutputSize(outputPixels, outputWidth, outputHeight)
}

/**
 * Each null field in the update keeps the catalog's current value, while revision is always taken
 * from the update. An update that carries only a new models list therefore replaces models and
 * revision and keeps presets, metadata and both id sets.
 */
fun applyCatalogUpdate(
    catalog: ImageCatalog,
    update: CatalogUpdate,
): ImageCatalog =
    catalog.copy(
        models = update.models ?: catalog.models,
        presets = update.presets ?: catalog.presets,
        metadata = update.metadata ?: catalog.metadata,
        enabledIds = update.enabledIds ?: catalog.enabledIds,
        hiddenIds = update.hiddenIds ?: catalog.hiddenIds,
        revision = update.revision,
    )

/**
 * Draws the startup screen: a background glow, the logo and title, then either the scan progress
 * view or a failure card. One entrance animation, running from 0 to 1 over 900 ms, drives every
 * element through reveal, each with its own delay, so items appear in a staggered order. While
 * scanning, a skeleton chat preview shimmers with the sweep, and a slow start adds a card that
 * offers onSkipScan. When not scanning, a card shows failureMessage with skip, retry and
 * copy-to-clipboard actions.
 */
@Composable
fun StartupScreen(
    state: StartupScreenState,
    onRetry: () -> Unit,
    onSkipScan: () -> Unit,
) {
    val context = LocalContext.current
    val colors = MaterialTheme.colorScheme
    // The theme counts as dark when the background's relative luminance is below 0.5. The skeleton
    // highlight is then a faint onSurface tint; otherwise it is a translucent white.
    val isDark = colors.background.luminance() < 0.5f
    val skeletonHighlight =
        if (isDark) colors.onSurface.copy(alpha = 0.1f) else Color.White.copy(alpha = 0.7f)
    // Remembering entrance keeps its progress across recompositions. reveal(0.4) stays at 0 until
    // entrance passes 0.4 and reaches 1 together with it; at entrance 0.7 it is (0.7-0.4)/(1-0.4)
    // = 0.5. A delay of 1 would divide by zero, and every delay passed in this file is below 1.
    val entrance = remember { Animatable(0f) }
    // LaunchedEffect(Unit) starts the entrance once when the screen enters composition, and
    // recompositions do not restart it.
    LaunchedEffect(Unit) {
        entrance.animateTo(1f, tween(durationMillis = 900))
    }
    // Maps an entrance delay (0..1) to the element's current reveal progress.
    val reveal: (Float) -> Float =
        remember(entrance) {
            { delay -> ((entrance.value - delay) / (1f - delay)).coerceIn(0f, 1f) }
        }
    // The sweep restarts from 0 every 1.5 s with linear easing and drives the skeleton shimmer for
    // as long as the screen is shown.
    val ambient = rememberInfiniteTransition(label = "startup-ambient")
    val sweep by ambient.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec =
            infiniteRepeatable(
                tween(durationMillis = 1500, easing = LinearEasing),
                RepeatMode.Restart,
            ),
        label = "skeleton-sweep",
    )
    // Progress jumps between stages are smoothed by a spring with damping ratio 1, which settles
    // without overshooting the target.
    val progress by animateFloatAsState(
        targetValue = state.progress,
        animationSpec = spring(dampingRatio = 1f, stiffness = 90f),
        label = "startup-progress",
    )
    Box(
        modifier = Modifier.fillMaxSize().background(colors.background),
        contentAlignment = Alignment.Center,
    ) {
        // The glow is centred horizontally at 30% of the height, with a radius of 80% of the
        // shorter side, and fades from a primary tint to transparent. The tint is stronger on dark
        // themes.
        Canvas(Modifier.fillMaxSize()) {
            val center = Offset(size.width / 2f, size.height * 0.3f)
            val radius = size.minDimension * 0.8f
            drawCircle(
                brush =
                    Brush.radialGradient(
                        listOf(colors.primary.copy(alpha = if (isDark) 0.16f else 0.1f), Color.Transparent),
                        center = center,
                        radius = radius,
                    ),
                radius = radius,
                center = center,
            )
        }
        // The column is capped at 420 dp and scrolls, so every button stays reachable on small
        // screens. The insets padding keeps content clear of system bars and cutouts.
        Column(
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .widthIn(max = 420.dp)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .windowInsetsPadding(WindowInsets.safeDrawing)
                    .padding(horizontal = 28.dp, vertical = 40.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            StartupLogo(reveal)
            Spacer(Modifier.height(22.dp))
            Text(
                "MCA",
                modifier =
                    Modifier.graphicsLayer {
                        // Reading reveal inside graphicsLayer defers the state read to the layer,
                        // so the entrance updates alpha and offset without recomposing the Text.
                        // The title slides up from 16 px as it fades in.
                        val shown = reveal(0.2f)
                        alpha = shown
                        translationY = (1f - shown) * 16f
                    },
                color = colors.onBackground,
                style = MaterialTheme.typography.headlineMedium,
            )
            if (state.scanning) {
                Spacer(Modifier.height(26.dp))
                // sweep and progress are passed as lambdas, so the animated values are read inside
                // the children's drawing code rather than in this composable.
                SkeletonConversationPreview({ sweep }, skeletonHighlight, reveal)
                Spacer(Modifier.height(24.dp))
                StartupProgressBar({ progress }, reveal)
                Spacer(Modifier.height(16.dp))
                StartupStatusLine(reveal, state.stage.label)
                Spacer(Modifier.height(6.dp))
                BackgroundScanNote(reveal)
                // The slow-start card comes late in the stagger, at delay 0.66, and offers only
                // skip, because the retry and copy labels default to null.
                if (state.slowStart) {
                    Spacer(Modifier.height(22.dp))
                    StartupMessageCard(
                        reveal,
                        0.66f,
                        "\u542f\u52a8\u65f6\u95f4\u8f83\u957f\uff0c\u53ef\u80fd\u6b63\u5728\u6574\u7406\u804a\u5929\u8bb0\u5f55\u3001\u77e5\u8bc6\u5e93\u6216\u6a21\u578b\u76ee\u5f55\u3002",
                        "\u6682\u7f13\u6a21\u578b\u626b\u63cf\uff0c\u5148\u8fdb\u5165\u5e94\u7528",
                        onSkipScan,
                    )
                }
            } else {
                Spacer(Modifier.height(26.dp))
                // Passing all three labels shows retry, skip and copy. A null failureMessage shows
                // an empty message, and copy then puts an empty string on the clipboard.
                StartupMessageCard(
                    reveal,
                    0.2f,
                    state.failureMessage ?: "",
                    "\u6682\u7f13\u6a21\u578b\u626b\u63cf\uff0c\u7ee7\u7eed\u542f\u52a8",
                    onSkipScan,
                    "\u91cd\u65b0\u542f\u52a8",
                    onRetry,
                    "\u590d\u5236\u8bca\u65ad\u4fe1\u606f",
                    {
                        // getSystemService may return null, in which case the copy silently does
                        // nothing.
                        val clipboard = context.getSystemService(ClipboardManager::class.java)
                        clipboard?.setPrimaryClip(ClipData.newPlainText("MCA", state.failureMessage.orEmpty()))
                    },
                    "\u65e0\u9700\u5378\u8f7d\u6216\u6e05\u9664\u5e94\u7528\u6570\u636e\u3002\u8fdb\u5165\u5e94\u7528\u540e\u53ef\u5728\u6a21\u578b\u9875\u5237\u65b0\u672c\u5730\u6a21\u578b\u3002",
                )
            }
        }
    }
}

/**
 * Draws the logo inside a 124 dp tinted circle that fades in at delay 0.4 while scaling from 90%
 * to 100%, so it starts after the title beneath it.
 */
@Composable
fun StartupLogo(reveal: (Float) -> Float) {
    val colors = MaterialTheme.colorScheme
    Box(
        modifier =
            Modifier
                .size(124.dp)
                .graphicsLayer {
                    val shown = reveal(0.4f)
                    alpha = shown
                    scaleX = 0.9f + 0.1f * shown
                    scaleY = 0.9f + 0.1f * shown
                },
        contentAlignment = Alignment.Center,
    ) {
        Canvas(Modifier.size(124.dp)) {
            drawCircle(color = colors.primary.copy(alpha = 0.12f))
        }
        AppLogoMark(72, 18, null)
    }
}

/**
 * Shows a secondary note at delay 0.1, so it starts fading in before the title and the status line
 * above it.
 */
@Composable
fun BackgroundScanNote(reveal: (Float) -> Float) {
    Text(
        "\u5927\u578b\u6a21\u578b\u7684\u626b\u63cf\u5c06\u5728\u540e\u53f0\u7ee7\u7eed\u3002",
        modifier =
            Modifier.graphicsLayer {
                val shown = reveal(0.1f)
                alpha = shown
                translationY = (1f - shown) * 16f
            },
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * Shows, in order, a message, an optional hint, an optional filled retry button, an outlined skip
 * button that is always present, and an optional copy text button. Retry and copy each need both
 * their label and their callback, so a label without a callback, or a callback without a label,
 * hides the button. The whole card fades and rises with reveal at the caller's delay.
 */
@Composable
fun StartupMessageCard(
    reveal: (Float) -> Float,
    delay: Float,
    message: String,
    skipLabel: String,
    onSkip: () -> Unit,
    retryLabel: String? = null,
    onRetry: (() -> Unit)? = null,
    copyLabel: String? = null,
    onCopy: (() -> Unit)? = null,
    hint: String? = null,
) {
    val colors = MaterialTheme.colorScheme
    Surface(
        modifier =
            Modifier
                .fillMaxWidth()
                .graphicsLayer {
                    val shown = reveal(delay)
                    alpha = shown
                    translationY = (1f - shown) * 16f
                },
        shape = RoundedCornerShape(20.dp),
        color = colors.surface,
        border = BorderStroke(1.dp, colors.outlineVariant),
    ) {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(message, color = colors.onSurface, style = MaterialTheme.typography.bodyMedium)
            if (hint != null) {
                Text(hint, color = colors.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
            if (retryLabel != null && onRetry != null) {
                Button(onClick = onRetry, modifier = Modifier.fillMaxWidth()) {
                    Text(retryLabel)
                }
            }
            OutlinedButton(onClick = onSkip, modifier = Modifier.fillMaxWidth()) {
                Text(skipLabel)
            }
            if (copyLabel != null && onCopy != null) {
                TextButton(onClick = onCopy) {
                    Text(copyLabel)
                }
            }
        }
    }
}

/**
 * StartupMessageCard as the Java composable lambda calls it (ContentRenderLambda re-runs the call): the card's
 * arguments, then the composer and the two change masks, which the stand-in composables do not read.
 */
@Composable
fun StartupMessageCard(
    reveal: (Float) -> Float,
    delay: Float,
    message: String,
    skipLabel: String,
    onSkip: () -> Unit,
    retryLabel: String?,
    onRetry: (() -> Unit)?,
    copyLabel: String?,
    onCopy: (() -> Unit)?,
    hint: String?,
    composer: androidx.compose.runtime.m_2?,
    changed: Int,
    changedExtra: Int,
) = StartupMessageCard(reveal, delay, message, skipLabel, onSkip, retryLabel, onRetry, copyLabel, onCopy, hint)

/**
 * Draws one placeholder bar: a base fill plus a gradient band, 60% of the bar's width, moving from
 * left to right. The band centre is width*(sweep*1.6-0.3), so at sweep 0 the band spans -0.6w to 0
 * and at sweep 1 it spans w to 1.6w. The band therefore starts and ends fully outside the bar, and
 * the restart shows no jump. Clipping to the shape keeps the band inside the rounded outline.
 */
@Composable
fun SkeletonBar(
    widthFraction: Float,
    height: Int,
    shape: RoundedCornerShape,
    baseColor: Color,
    highlightColor: Color,
    sweep: () -> Float,
) {
    Box(
        modifier =
            Modifier
                .fillMaxWidth(widthFraction)
                .height(height.dp)
                .clip(shape)
                .drawBehind {
                    drawRect(baseColor)
                    // A moving highlight band gives the shimmer effect.
                    val center = size.width * (sweep() * 1.6f - 0.3f)
                    drawRect(
                        Brush.horizontalGradient(
                            listOf(Color.Transparent, highlightColor, Color.Transparent),
                            startX = center - size.width * 0.3f,
                            endX = center + size.width * 0.3f,
                        ),
                    )
                },
    )
}

/**
 * SkeletonMessageRow as its Java restart lambda (ComposeContentLambda) calls it: the reveal and sweep as the
 * app's callbacks, the highlight colour packed, the app's colours, the composer and its change flags.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun SkeletonMessageRow(
    reveal: app.callbacks.UnaryFunction,
    sweep: app.callbacks.ValueSupplier<*>,
    highlightColor: Long,
    delay: Float,
    leadWidth: Float,
    lineWidths: List<*>,
    shape: RoundedCornerShape,
    colors: app.animation.AppColors2,
    composer: androidx.compose.runtime.m_2?,
    changed: Int,
) = SkeletonMessageRow(
    { value: Float -> reveal.c(value) as Float },
    { sweep.b() as Float },
    androidx.compose.ui.graphics.packedColor(highlightColor),
    delay,
    leadWidth,
    lineWidths as List<Float>,
    shape,
    ColorScheme(colors),
)

/**
 * Draws one placeholder message: a 34 dp lead bar in the given shape, then one 11 dp line for each
 * entry of lineWidths, each sized as a fraction of the row width. All bars use surfaceVariant, and
 * the row fades and rises at its delay.
 */
@Composable
fun SkeletonMessageRow(
    reveal: (Float) -> Float,
    sweep: () -> Float,
    highlightColor: Color,
    delay: Float,
    leadWidth: Float,
    lineWidths: List<Float>,
    shape: RoundedCornerShape,
    colors: ColorScheme,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .graphicsLayer {
                    val shown = reveal(delay)
                    alpha = shown
                    translationY = (1f - shown) * 16f
                },
        verticalArrangement = Arrangement.spacedBy(9.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            SkeletonBar(leadWidth, 34, shape, colors.surfaceVariant, highlightColor, sweep)
        }
        for (width in lineWidths) {
            SkeletonBar(width, 11, RoundedCornerShape(6.dp), colors.surfaceVariant, highlightColor, sweep)
        }
    }
}

/**
 * Draws a 4 dp bar at 86% width that only fades in with reveal(0), so it appears as soon as the
 * entrance starts. Clipping to CircleShape rounds the ends. With gapSize 0 and an empty stop
 * indicator, only the track and the filled part are drawn.
 */
@Composable
fun StartupProgressBar(
    progress: () -> Float,
    reveal: (Float) -> Float,
) {
    val colors = MaterialTheme.colorScheme
    Box(
        modifier =
            Modifier
                .fillMaxWidth(0.86f)
                .height(4.dp)
                .graphicsLayer {
                    val shown = reveal(0f)
                    alpha = shown
                }
                .clip(CircleShape)
                .semantics { },
    ) {
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier.fillMaxSize(),
            color = colors.primary,
            trackColor = colors.surfaceVariant,
            strokeCap = StrokeCap.Round,
            gapSize = 0.dp,
            drawStopIndicator = {},
        )
    }
}

/**
 * Draws three placeholder rows with delays 0.2, 0.28 and 0.36, so they appear one after another.
 * The bubble shape has 20 dp corners except for a 6 dp bottom-end corner.
 */
@Composable
fun SkeletonConversationPreview(
    sweep: () -> Float,
    highlightColor: Color,
    reveal: (Float) -> Float,
) {
    val colors = MaterialTheme.colorScheme
    val bubbleShape = RoundedCornerShape(20.dp, 20.dp, 6.dp, 20.dp)
    Column(
        // The skeleton is decorative and hidden from accessibility services.
        modifier = Modifier.fillMaxWidth().clearAndSetSemantics { },
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        val firstLines = listOf(0.84f, 0.6f, 0.38f)
        SkeletonMessageRow(reveal, sweep, highlightColor, 0.2f, 0.62f, firstLines, bubbleShape, colors)
        SkeletonMessageRow(reveal, sweep, highlightColor, 0.28f, 0.46f, listOf(0.72f, 0.9f, 0.31f), bubbleShape, colors)
        SkeletonMessageRow(reveal, sweep, highlightColor, 0.36f, 0.56f, listOf(0.66f), bubbleShape, colors)
    }
}

/**
 * Shows the stage label next to a 7 dp primary dot, fading and rising at delay 0.3. It shares the
 * progress bar's 86% width, so the two line up.
 */
@Composable
fun StartupStatusLine(
    reveal: (Float) -> Float,
    text: String,
) {
    val colors = MaterialTheme.colorScheme
    Row(
        modifier =
            Modifier
                .fillMaxWidth(0.86f)
                .graphicsLayer {
                    val shown = reveal(0.3f)
                    alpha = shown
                    translationY = (1f - shown) * 16f
                },
        horizontalArrangement = Arrangement.spacedBy(9.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(7.dp).clip(CircleShape).background(colors.primary))
        Text(text, color = colors.onBackground, style = MaterialTheme.typography.bodyLarge)
    }
}

/**
 * Deletes each direct child directory of root whose modification time is more than 24 hours
 * (86,400,000 ms) old, together with everything inside it. Plain files in root are kept. When
 * listFiles returns null, for example for a missing root, nothing is deleted. deleteRecursively's
 * result is ignored, so a partial deletion is not reported.
 */
fun deleteStaleDirectories(root: File) {
    val cutoff = System.currentTimeMillis() - 86400000L
    root.listFiles()?.forEach { child ->
        if (child.isDirectory && child.lastModified() < cutoff) {
            child.deleteRecursively()
        }
    }
}

/**
 * Logs one line for a native image failure under the tag MCA-LocalImage, choosing the message in
 * the same order as nativeErrorMessage. A blank errorCode is logged as unknown. backend and stage
 * are cut to 64 characters and the message to 512, so a large native payload stays within one
 * bounded line.
 */
fun logNativeFailure(
    result: JSONObject,
    phase: String,
) {
    val message =
        sequenceOf(result.optString("error"), result.optString("message"), phase)
            .map { it.trim() }
            .firstOrNull { it.length > 0 }
            .orEmpty()
    val errorCode = result.optString("errorCode")
    val code = if (errorCode.isBlank()) "unknown" else errorCode
    val backend = result.optString("backend").take(64)
    val stage = result.optString("executionStage").take(64)
    Log.e(
        "MCA-LocalImage",
        "native_failure code=" + code + " backend=" + backend + " stage=" + stage + " message=" + message.take(512),
    )
}

/**
 * Maps a key to a file in directory named by the 64-character lowercase hex SHA-256 of the key's
 * UTF-8 bytes. Any key, including one with slashes or dots, therefore gives a flat name without
 * path separators, and equal keys share a file. mkdirs' result is not checked, and the file itself
 * is not created here.
 */
fun cacheFileFor(
    directory: File,
    key: String,
): File {
    directory.mkdirs()
    val digest = MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8))
    val name = digest.joinToString("") { "%02x".format(it) }
    return File(directory, name)
}

/**
 * Copies an input image stream into directory under a random name, checking it along the way. It
 * returns the path, MIME type, SHA-256, size, raw and orientation-adjusted dimensions, and EXIF
 * orientation. The checks run in this order: declared MIME type, size while copying, non-empty,
 * decodable bounds, resolved MIME type, and that the file landed in directory. Any failure deletes
 * the partial file and rethrows, so a rejected image leaves no file behind.
 */
@Throws(IOException::class, NoSuchAlgorithmException::class)
fun stageInputImage(
    directory: File,
    label: String,
    input: InputStream,
    declaredMimeType: String?,
): StagedImage {
    // A declared MIME type is only checked for the image/ prefix; null skips the check and leaves
    // the type to the decoder.
    if (declaredMimeType != null) {
        if (!declaredMimeType.lowercase(Locale.ROOT).startsWith("image/")) {
            throw IllegalArgumentException(label + " input MIME type must use image/*.")
        }
    }
    // A random UUID keeps concurrent requests with the same label from writing to the same file.
    val target = File(directory, label + "-" + UUID.randomUUID() + ".img")
    val digest = MessageDigest.getInstance("SHA-256")
    try {
        var totalBytes = 0L
        BufferedOutputStream(FileOutputStream(target), 8192).use { output ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                // A zero-byte read is skipped without counting toward the size.
                if (read != 0) {
                    totalBytes += read.toLong()
                    // The limit of 33,554,432 bytes (32 MiB) is checked before the digest and
                    // write, so the chunk that crosses the limit is never written.
                    if (totalBytes > 33554432L) {
                        throw IllegalArgumentException(label + " image exceeds the 33554432-byte limit.")
                    }
                    digest.update(buffer, 0, read)
                    output.write(buffer, 0, read)
                }
            }
        }
        // This runs after the use block has flushed and closed the stream, so the decoder below
        // reads the complete file.
        if (totalBytes <= 0L) {
            throw IllegalArgumentException(label + " image is empty.")
        }
        val options = BitmapFactory.Options()
        // inJustDecodeBounds reads only the header, filling outWidth, outHeight and outMimeType
        // without allocating pixels. A file the decoder cannot parse leaves the width or height at
        // or below zero.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(target.absolutePath, options)
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw IllegalArgumentException(label + " image format is invalid or unsupported.")
        }
        // The decoder's MIME type takes precedence over the declared one; the declared type is
        // used only when the decoder reports none.
        val mimeType =
            options.outMimeType?.lowercase(Locale.ROOT)?.takeIf { it.startsWith("image/") }
                ?: declaredMimeType?.lowercase(Locale.ROOT)?.takeIf { it.startsWith("image/") }
                ?: throw IllegalStateException(label + " image MIME type could not be determined.")
        // Comparing canonical paths rejects a label containing separators or .. that would place
        // the file outside directory. By then the file has already been written, and the catch
        // deletes it.
        val canonicalDirectory = directory.canonicalFile
        val canonicalTarget = target.canonicalFile
        if (canonicalTarget.parentFile != canonicalDirectory) {
            throw IllegalArgumentException(label + " image escaped its request directory.")
        }
        // A missing or unreadable EXIF block, or an orientation outside 1..8, falls back to 1.
        val orientation =
            runCatching {
                ExifInterface(canonicalTarget.path).getAttributeInt("Orientation", 1)
            }.getOrDefault(1).takeIf { it in 1..8 } ?: 1
        val orientedSize = orientedSize(options.outWidth, options.outHeight, orientation)
        // The digest was updated in the copy loop and covers exactly the bytes written, so the
        // file is never read a second time for hashing.
        val sha256 = digest.digest().joinToString("") { "%02x".format(it) }
        return StagedImage(
            canonicalTarget.path,
            mimeType,
            sha256,
            totalBytes,
            options.outWidth,
            options.outHeight,
            orientedSize.first,
            orientedSize.second,
            orientation,
        )
    } catch (e: Throwable) {
        target.delete()
        throw e
    }
}

/**
 * Opens a local image session on the runtime's dispatcher and hands it to the caller, closing it
 * on any failure after it was opened. NonCancellable lets the open run to completion even when the
 * caller is cancelled, instead of stopping midway. runtime.openSession receives pendingSession,
 * and whatever it stores there is owned by this function until the return. On any throwable, the
 * stored session is closed, a close error is added as suppressed, and the original throwable is
 * rethrown.
 */
suspend fun openLocalImageSession(
    runtime: LocalImageRuntime,
    inputs: List<Any?>,
    modelId: String,
    modelPath: String,
    backendId: String,
    threadCount: Int,
    options: LocalImageSessionOptions,
    listener: LocalImageProgressListener,
): LocalImageSession {
    // The caller's context is captured before switching, because inside withContext
    // coroutineContext would refer to the combined NonCancellable context.
    val callerContext = coroutineContext
    // Holds a session that was opened but not yet handed to the caller.
    val pendingSession = AtomicReference<LocalImageSession?>(null)
    try {
        val session =
            withContext(runtime.dispatcher + NonCancellable) {
                runtime.openSession(
                    callerContext,
                    inputs,
                    listener,
                    pendingSession,
                    modelId,
                    modelPath,
                    backendId,
                    threadCount,
                    options,
                )
            }
        // Clearing the reference hands ownership to the caller, so from here the catch has nothing
        // to close.
        pendingSession.set(null)
        return session
    } catch (e: Throwable) {
        val orphan = pendingSession.getAndSet(null)
        if (orphan != null) {
            try {
                orphan.close()
            } catch (closeError: Throwable) {
                e.addSuppressed(closeError)
            }
        }
        throw e
    }
}

/**
 * Builds the fixed image model profile for the ANIMA_PREVIEW variant on the STABLE_DIFFUSION_CPP
 * runtime, run in process. Euler with the FLOW schedule is the only sampler the limits allow. The
 * text encoder uses the native tokenizer with EOS padding. Latent coding, tensor layout,
 * precision, conditioning and latent scaling all come from the runtime. The same batchSizes list
 * goes to both the tensor profile and the batch support that replaces the default.
 */
fun animaPreviewProfile(
    id: String,
    displayName: String,
): ImageModelProfile {
    val batchSizes = listOf(1, 16, 64, 64)
    val sampler = ImageSampler.EULER
    val samplerProfile = samplerProfile(sampler, NoiseSchedule.FLOW, 8, 1, 100)
    val textEncoder =
        textEncoderProfile(TextEncoderBackend.SDCPP_NATIVE, 512, nativeTokenizer = true)
            .copy(padding = PromptPadding.EOS)
    val latentCodec =
        latentCodecProfile(LatentEncoderSource.RUNTIME_NATIVE, LatentDecoderSource.RUNTIME_NATIVE, 1, 512)
    val tensorShape = listOf(1, 3, 512, 512)
    val tensorProfile =
        ModelTensorProfile(
            TensorLayoutSource.RUNTIME_NATIVE,
            1.0,
            batchSizes,
            tensorShape,
            PrecisionSource.RUNTIME_NATIVE,
            PrecisionSource.RUNTIME_NATIVE,
            ConditioningSource.RUNTIME_NATIVE,
            LatentScaleSource.RUNTIME_NATIVE,
        )
    val execution = ExecutionProfile(isolation = WorkerStrategy.IN_PROCESS)
    val defaults = generationDefaults(512, 8, 6.0, true, "")
    val limits =
        GenerationLimits(
            setOf(sampler),
            256,
            1024,
            256,
            1024,
            64,
            64,
            true,
            false,
            false,
            minClipSkip = 0,
        )
    return imageModelProfile(
        id,
        displayName,
        ImageRuntime.STABLE_DIFFUSION_CPP,
        ImageArchitecture.ANIMA,
        ModelVariant.ANIMA_PREVIEW,
        samplerProfile,
        textEncoder,
        latentCodec,
        tensorProfile,
        execution,
        defaults,
        limits,
    ).copy(batchSupport = BatchSupport(16, 8, batchSizes))
}

/**
 * Labels a backend id, choosing the mapping by the engine's ordinal, so reordering the engine
 * constants changes the mapping. For ordinals 0 through 3, unknown ids fall back to CPU. For
 * ordinal 1, a numeric id is appended inside a fixed GPU label, so 24 gets a label carrying 24,
 * while abc gets CPU. Ordinal 4 always gives NPU. Ordinal 5 shows the id itself, or a fixed
 * default label when the id is blank.
 */
fun backendDisplayName(
    engine: InferenceEngine,
    backendId: String,
): String =
    when (engine.ordinal) {
        0 -> if (backendId == "opencl") "GPU / OpenCL" else "CPU"
        1 ->
            when (backendId) {
                "auto" -> "\u81ea\u52a8\u8c03\u914d"
                "gpu" -> "GPU\uff08\u5168\u91cf\uff09"
                "custom" -> "\u81ea\u5b9a\u4e49 GPU \u5c42\u6570"
                else ->
                    backendId.toIntOrNull()?.let {
                        "\u81ea\u5b9a\u4e49 GPU \u5c42\u6570\uff08" + it + "\uff09"
                    } ?: "CPU"
            }
        2 ->
            when (backendId) {
                "hybrid" -> "NPU + CPU"
                "gpu" -> "GPU"
                "npu" -> "NPU / HTP"
                else -> "CPU"
            }
        3 ->
            when (backendId) {
                "npu" -> "NPU"
                "gpu" -> "GPU"
                else -> "CPU"
            }
        4 -> "NPU"
        5 -> if (backendId.isBlank()) "\u9ed8\u8ba4" else backendId
        else -> throw NoWhenBranchMatchedException()
    }

/**
 * Sorts a free-form stage name into one of seven fixed labels, testing case-insensitively in a
 * fixed order where the first match wins. Order matters: unload is tested before load because
 * every unload stage also contains load, and context is tested first, so model_load_context counts
 * as context. Names starting with begin count as prefill, init counts as load, and a name that
 * matches nothing becomes worker.
 */
fun classifyWorkerStage(stage: String): String =
    when {
        stage.contains("context", ignoreCase = true) -> "context"
        stage.contains("prefill", ignoreCase = true) || stage.startsWith("begin", ignoreCase = true) -> "prefill"
        stage.contains("decode", ignoreCase = true) || stage.contains("generate", ignoreCase = true) -> "decode"
        stage.contains("unload", ignoreCase = true) || stage.contains("shutdown", ignoreCase = true) -> "unload"
        stage.contains("load", ignoreCase = true) || stage.contains("init", ignoreCase = true) -> "load"
        stage.contains("preflight", ignoreCase = true) || stage.contains("request", ignoreCase = true) -> "preflight"
        else -> "worker"
    }

/**
 * Attaches the prepared prompt and a negative prompt to the generation parameters and records the
 * original, effective and negative text. When the backend has no negative support, a
 * non-placeholder negative written into the original prompt is refused, and no negative is sent.
 * Otherwise, the authored negative from the user or preset is merged with the prepared negative.
 * The prepared negative is dropped only when an authored negative exists and the prepared one
 * matches the built-in stock list, compared after trimming and ignoring case.
 */
fun applyPreparedPrompt(
    result: PreparedPrompt,
    params: ImageGenerationParams,
    userNegativePrompt: String?,
    presetNegativePrompt: String?,
    supportsNegativePrompt: Boolean,
): PreparedGeneration {
    val original = result.originalPrompt
    val prompt = result.effectivePrompt
    if (!supportsNegativePrompt) {
        val authoredNegative =
            splitPrompt(original).negative?.takeUnless { isNegativePromptPlaceholder(it) }
        // A blank or placeholder negative counts as no negative, so only real text triggers the
        // refusal.
        if (authoredNegative != null && !authoredNegative.isBlank()) {
            throw IllegalArgumentException(
                "The selected image backend has no negative branch; an authored negative prompt requires an explicit edit or omit decision.",
            )
        }
        return PreparedGeneration(
            prompt,
            params.copy(negativePrompt = null),
            PromptPreparationRecord(original, prompt, null),
        )
    }
    // On this path the authored negative comes from the user and preset arguments, not from the
    // text of the original prompt.
    val authoredNegative =
        authoredNegativePrompt(userNegativePrompt, presetNegativePrompt)
            ?.takeUnless { isNegativePromptPlaceholder(it) }
    // With no authored negative, the stock list passes through as the negative. With an authored
    // negative, the stock list is dropped, and any other prepared negative is merged with the
    // authored one.
    val preparedNegative = result.effectiveNegativePrompt
    // The prepared negative is only merged in when it is not the stock default.
    val extraNegative =
        if (
            preparedNegative != null &&
            (
                authoredNegative == null ||
                    authoredNegative.isBlank() ||
                    !preparedNegative.trim().equals(
                        "lowres, low quality, blurry, bad anatomy, bad hands, extra fingers, extra limbs, deformed, text, watermark, logo",
                        ignoreCase = true,
                    )
            )
        ) {
            preparedNegative
        } else {
            null
        }
    val negative =
        mergeNegativePrompts(authoredNegative, extraNegative)
            ?: authoredNegativePrompt(userNegativePrompt, presetNegativePrompt)
    return PreparedGeneration(
        prompt,
        params.copy(negativePrompt = negative),
        PromptPreparationRecord(original, prompt, negative),
    )
}

/**
 * Judges whether a rewritten prompt lost too much of a detailed original. Originals shorter than
 * 24 characters, and originals with no Chinese, no weights and fewer than three terms, are never
 * judged under-expanded. Otherwise the rewrite fails when any of these holds: a generic
 * adjective-plus-person phrase appears in a short rewrite, there are too few comma or semicolon
 * terms, the rewrite is too short for a Chinese original, or it is thin compared with an original
 * full of visual cues.
 */
fun isPromptUnderExpanded(
    originalPrompt: String,
    prepared: PreparedPrompt,
): Boolean {
    val original = originalPrompt.trim()
    if (original.length < 24) {
        return false
    }
    val hasChinese = containsChinese(original)
    val hasWeights = splitPrompt(original).hasWeights
    // Original terms are split on ASCII separators, newlines and three non-ASCII separator
    // characters, while the rewrite below is split only on ASCII commas and semicolons.
    val originalTerms =
        original
            .split(',', '\uff0c', '\u3001', ';', '\uff1b', '\n')
            .map { it.trim() }
            .count { !it.isBlank() }
    if (!(hasChinese || hasWeights || originalTerms >= 3)) {
        return false
    }
    val rewritten = prepared.effectivePrompt.trim()
    val rewrittenTerms =
        rewritten
            .split(',', ';')
            .map { it.trim() }
            .count { !it.isBlank() }
    val genericSubject =
        Regex(
            "(?i)\\b(?:a|an)\\s+(?:beautiful|sexy|attractive|pretty|cute|handsome)\\s+(?:woman|girl|man|person|character)\\b",
        ).containsMatchIn(rewritten) &&
            rewrittenTerms < 5 &&
            rewritten.length < 240
    // Counts non-overlapping matches of a fixed list of cue substrings in the original. Three or
    // more, together with Chinese text, make the original count as detailed.
    val visualCues =
        Regex(
            "(?:\u7a7f|\u7740|\u53d1|\u773c|\u8138|\u624b\u6301|\u4f1e|\u7ad9|\u5750|\u8eba|\u81ea\u62cd|\u770b|\u8857|\u7a97|\u6d77|\u96e8|\u591c|\u767d\u5929|\u7ea2|\u84dd|\u7eff|\u4f4e\u673a\u4f4d|\u9ad8\u673a\u4f4d|\u534a\u8eab|\u7279\u5199|\u4fa7\u5149|\u6784\u56fe|\u955c\u5934|\u59ff\u52bf|\u8868\u60c5|\u80cc\u666f|\u98ce\u683c|\u957f\u53d1|\u77ed\u53d1)",
        ).findAll(original, 0).count()
    val detailedChinese = hasChinese && visualCues >= 3
    // Worked case: an 80-character Chinese original with 4 terms needs at least 4 rewritten terms
    // and, since 80 falls between 70 and 119, at least 100 characters. A 90-character rewrite with
    // 4 terms passes the term check but fails the length check, so the result is true.
    val minTerms =
        if (originalTerms >= 6) {
            5
        } else if (originalTerms >= 4) {
            4
        } else {
            3
        }
    val minLength =
        if (original.length >= 120) {
            144
        } else if (original.length >= 70) {
            100
        } else {
            64
        }
    // && binds tighter than ||, so each line after the first is one whole condition, and any
    // single condition being true returns true.
    return genericSubject ||
        rewrittenTerms < minTerms ||
        hasChinese && originalTerms >= 3 && rewritten.length < minLength ||
        detailedChinese && rewrittenTerms < 5 && rewritten.length < maxOf(96, original.length / 2)
}

/**
 * Decides which actions to offer for a prompt. Using the prompt as written requires a non-blank
 * positive, both parts at most 4096 characters, valid syntax in each part, no Chinese in either
 * part, and no leading {, [ or ``` after leading whitespace. EDIT and RETRY are always offered.
 * USE_ORIGINAL comes first when it is allowed, and TRANSLATE is added when Chinese is present. For
 * example, an English prompt starting with { yields only EDIT and RETRY.
 */
fun DurableFiles.reviewPrompt(original: String): PromptReview {
    val parts = splitPrompt(original)
    val positive = parts.positive.trim()
    // A blank negative part becomes null, so it neither fails the length and syntax checks nor is
    // returned.
    val negative = parts.negative?.trim()?.takeIf { !it.isBlank() }
    val leading = original.trimStart()
    val looksStructured = leading.startsWith('{') || leading.startsWith('[') || leading.startsWith("```")
    val withinLimits = !positive.isBlank() && positive.length <= 4096 && (negative?.length ?: 0) <= 4096
    val validSyntax = isValidPromptSyntax(positive) && (negative == null || isValidPromptSyntax(negative))
    val englishOnly = !containsChinese(positive) && !(negative != null && containsChinese(negative))
    val canUseOriginal = withinLimits && validSyntax && englishOnly && !looksStructured
    val actions =
        buildList {
            if (canUseOriginal) add(PromptReviewAction.USE_ORIGINAL)
            if (!englishOnly) add(PromptReviewAction.TRANSLATE)
            add(PromptReviewAction.EDIT)
            add(PromptReviewAction.RETRY)
        }
    return PromptReview(positive, negative, canUseOriginal, actions)
}

/**
 * Runs one provider's searches and condenses them into an outcome. Queries are normalized, blanks
 * are dropped, duplicates are removed, at most five are kept, and all of them are sent
 * concurrently. Only when that round returns no results at all are up to two simplified queries,
 * not already tried, sent as a second concurrent round. A total failure throws unless failures are
 * tolerated; otherwise errors and empty queries are reported as notes.
 */
suspend fun searchProvider(
    client: WebSearchClient,
    queries: List<String>,
    config: WebSearchConfig,
    tolerateFailures: Boolean,
): WebSearchOutcome {
    val normalizedQueries =
        queries
            .map { normalizeQueryText(it) }
            .filter { !it.isBlank() }
            .distinct()
            .take(5)
    val initial =
        coroutineScope {
            // Inside coroutineScope, a search that throws cancels the others in its round and the
            // exception propagates out. When called from searchWithFallback, that exception
            // becomes a note there.
            normalizedQueries.map { query -> async { client.search(config, query) } }.awaitAll()
        }
    // Retry with simplified queries only when nothing was found.
    val simplifiedQueries =
        if (initial.flatMap { it.results }.isEmpty()) {
            extractCoreQueries(normalizedQueries).filter { it !in normalizedQueries }.take(2)
        } else {
            emptyList()
        }
    val retried =
        if (simplifiedQueries.isEmpty()) {
            emptyList()
        } else {
            coroutineScope {
                simplifiedQueries.map { query -> async { client.search(config, query) } }.awaitAll()
            }
        }
    val attempts = initial + retried
    val results = attempts.flatMap { it.results }
    val errors = attempts.mapNotNull { it.error }
    // A query counts as empty only when it returned no results and no error; queries that errored
    // are reported through errors instead.
    val emptyQueries = attempts.filter { it.results.isEmpty() && it.error == null }.map { it.query }
    if (results.isEmpty() && errors.isNotEmpty() && !tolerateFailures) {
        throw IllegalStateException(
            "\u641c\u7d22\u670d\u52a1\u5168\u90e8\u5931\u8d25\uff1a" +
                ellipsize(280, errors.joinToString("\uff1b")),
        )
    }
    // Notes are capped: the first five errors, one retry note listing the simplified queries, and
    // up to three empty-query notes, each with its query cut to 36 characters.
    val notes =
        buildList {
            addAll(errors.take(5))
            if (simplifiedQueries.isNotEmpty()) {
                add(
                    "\u521d\u59cb\u68c0\u7d22\u65e0\u7ed3\u679c\uff0c\u5df2\u81ea\u52a8\u5c1d\u8bd5\u7b80\u5316\u68c0\u7d22\u8bcd\uff1a" +
                        simplifiedQueries.joinToString(" / "),
                )
            }
            for (query in emptyQueries.take(3)) {
                add(query.take(36) + "\uff1a\u641c\u7d22\u670d\u52a1\u8fd4\u56de\u7a7a\u7ed3\u679c")
            }
        }
    val queriesTried = attempts.map { it.query }.distinct()
    // The provider is listed as a source whenever at least one query was sent.
    val sources =
        if (attempts.isNotEmpty() || results.isNotEmpty() || notes.isNotEmpty()) {
            listOf(config.displayName())
        } else {
            emptyList()
        }
    return WebSearchOutcome(results, notes.distinct(), queriesTried, sources)
}

/**
 * Builds the first MainUiState from every store in one blocking pass and returns it together with
 * the device profile, sessions and knowledge bases. Knowledge bases and the file library are read
 * with runBlocking on Dispatchers.IO, so the calling thread waits for them. Selections are
 * resolved in dependency order: the selected session first, then the assistant, image, upscaler
 * and cloud models, each falling back when a stored id no longer exists, and finally the backend
 * and parameters, which depend on those choices.
 */
fun createInitialAppState(
    application: Application,
    globalChatAppearanceStore: PreferenceStore,
    localImageUpscalerStore: LocalImageUpscalerStore,
    webSearchStore: WebSearchStore,
    webSearchDiagnosticStore: PreferenceStore,
    isBackendAvailable: (RuntimeBackend) -> Boolean,
    modelScopeClient: ModelScopeClient,
    agentLogger: FileLogger,
    benchmarkHistoryLogger: FileLogger,
    deviceProfileReader: DeviceProfileReader,
    chatSessionStore: ChatSessionStore,
    worldBookStore: CatalogStore,
    knowledgeBaseStore: KnowledgeBaseStore,
    cloudApiStore: CloudApiStore,
    localImageModelStore: CatalogStore,
    localImageLoraStore: LocalImageLoraStore,
    upscalerPreferences: SharedPreferences,
    modelGenerationProfileStore: ProfileStore,
    generationPresetStore: ProfileStore,
    contextCompressionPreferences: SharedPreferences,
    apiKey: String,
    currentOpenApiAddress: String,
    localServerHost: (String) -> String,
    deferLocalImageScan: Boolean,
    initialAppUpdateState: AppUpdateState,
    initialParams: GenerationParams,
    initialAssistants: List<Assistant>,
    initialStoredSelectedAssistantId: String,
    sessions: ArrayList<ChatSession>,
): InitialAppState {
    val cloudPreferences = cloudApiStore.preferences
    val deviceProfile = deviceProfileReader.probeDevice()
    val persistentPrefixCache =
        application
            .getSharedPreferences("mca_generation_params", Context.MODE_PRIVATE)
            .getBoolean("persistent_prefix_cache_enabled", true)
    val localToolsEnabled =
        application
            .getSharedPreferences("mca_generation_params", Context.MODE_PRIVATE)
            .getBoolean("chat_local_tools_enabled", true)
    val richBlocksEnabled =
        application
            .getSharedPreferences("mca_generation_params", Context.MODE_PRIVATE)
            .getBoolean("chat_rich_blocks_enabled", true)
    val assistantSessions = ArrayList<MemoryRecord>()
    for (assistant in initialAssistants) {
        // Memories are loaded for every initial assistant, not only the selected one.
        assistantSessions.addAll(chatSessionStore.loadMemories(assistant.id))
    }
    // When parseAppearance yields null, a default Attachment2 is used.
    val appearance =
        parseAppearance(globalChatAppearanceStore.prefs.getString("appearance_json", null))
            ?: Attachment2()
    val worldBooks = worldBookStore.loadWorldBooks()
    val knowledgeBases =
        runBlocking(Dispatchers.IO) {
            knowledgeBaseStore.loadBases()
        }
    // The file library (the file_assets rows, newest first).
    val files = runBlocking(Dispatchers.IO) { RuntimeProfileService.loadNotes(chatSessionStore.database.chatDao()) }
    // findSession is given the stored selected id; without a match the first session is used. With
    // no sessions at all, every session-derived value below is null or empty.
    val selectedSession = findSession(initialStoredSelectedAssistantId, sessions) ?: sessions.firstOrNull()
    val enabledKnowledgeBaseIds =
        selectedSession?.id?.let { knowledgeBaseStore.enabledBaseIds(it) } ?: emptySet()
    // An assistant id is taken from the session's snapshot, then from the session itself, each
    // only if that assistant still exists. The stored id is the last fallback and is not checked,
    // so selectedAssistant may be null.
    val selectedAssistantId =
        selectedSession?.assistantSnapshot?.assistantId?.takeIf { id -> initialAssistants.any { it.id == id } }
            ?: selectedSession?.assistantId?.takeIf { id -> initialAssistants.any { it.id == id } }
            ?: initialStoredSelectedAssistantId
    val selectedAssistant = initialAssistants.firstOrNull { it.id == selectedAssistantId }
    // With deferLocalImageScan, the image model list starts empty. That leaves
    // selectedImageModelId null, so source ordinal 0 resolves to CLOUD below.
    val localImageModels =
        if (deferLocalImageScan) {
            emptyList()
        } else {
            localImageModelStore.loadLocalImageModels(false)
        }
    val loras = localImageLoraStore.loadLoras()
    val upscalers = localImageUpscalerStore.loadUpscalers()
    // A stored upscaler id is kept only if that upscaler still exists; otherwise the first
    // upscaler is used, or null when there are none.
    val selectedUpscalerId =
        upscalerPreferences.getString("selected_id", null)?.takeIf { id -> upscalers.any { it.id == id } }
            ?: upscalers.firstOrNull()?.id
    // The selected image model must exist and be runnable; otherwise the first runnable model is
    // chosen.
    val selectedImageModelId =
        selectedLocalImageModelId(localImageModelStore)
            ?.takeIf { id -> localImageModels.any { it.id == id && isRunnable(it) } }
            ?: localImageModels.firstOrNull { isRunnable(it) }?.id
    @Suppress("UNCHECKED_CAST")
    val cloudModels = cloudApiStore.loadModels() as List<CloudModelRecord>
    // The session's cloud model is used when the session is in cloud mode and its id names an
    // existing chat model. Otherwise the stored preference is used, then the first chat model,
    // then null.
    val cloudChatModelId =
        selectedSession
            ?.takeIf { it.modelMode.equals("cloud", ignoreCase = true) }
            ?.modelId
            ?.takeIf { id -> cloudModels.any { it.id == id && it.kind == CloudModelKind.CHAT } }
            ?: cloudPreferences
                .getString("selected_cloud_chat_model_id", null)
                ?.takeUnless { it.isBlank() }
                ?.takeIf { id -> cloudModels.any { it.id == id && it.kind == CloudModelKind.CHAT } }
            ?: cloudModels.firstOrNull { it.kind == CloudModelKind.CHAT }?.id
    val cloudImageModelId =
        cloudPreferences
            .getString("selected_cloud_image_model_id", null)
            ?.takeUnless { it.isBlank() }
            ?.takeIf { id -> cloudModels.any { it.id == id && it.kind == CloudModelKind.IMAGE } }
            ?: cloudModels.firstOrNull { it.kind == CloudModelKind.IMAGE }?.id
    val activeCloudModel =
        cloudModels.firstOrNull { it.id == cloudChatModelId && it.kind == CloudModelKind.CHAT }
    // Without an active chat model, the store's default config is used, and that config decides
    // below whether the cloud backend can be chosen at all.
    val cloudConfig = activeCloudModel?.toChatConfig() ?: cloudApiStore.defaultConfig()
    val searchPreferences = webSearchStore.prefs
    val searchEnabled = searchPreferences.getBoolean("enabled", false)
    val searchProvider = SearchProvider.fromStorage(searchPreferences.getString("provider", "SEARXNG"))
    val searchEndpoint = searchPreferences.getString("endpoint", "") ?: ""
    val apiKeyCipher = searchPreferences.getString("api_key_cipher", null)
    val apiKeyIv = searchPreferences.getString("api_key_iv", null)
    // An encrypted key needs both the cipher text and the IV; a decryption failure gives an empty
    // key rather than an exception.
    val searchApiKey =
        if (apiKeyCipher != null && !apiKeyCipher.isBlank() && apiKeyIv != null && !apiKeyIv.isBlank()) {
            runCatching { WebSearchStore.decryptApiKey(apiKeyCipher, apiKeyIv) }.getOrDefault("")
        } else {
            // Keys stored in plain text by older versions are moved to encrypted storage.
            val legacyKey = searchPreferences.getString("api_key", "") ?: ""
            if (!legacyKey.isBlank()) {
                webSearchStore.saveApiKey(legacyKey)
            }
            legacyKey
        }
    val maxResults = searchPreferences.getInt("max_results", 5)
    val fetchPageContent = searchPreferences.getBoolean("fetch_page_content", true)
    val triggerMode = EnumParsers.findSmartMode(searchPreferences.getString("trigger_mode", "SMART"))
    val researchMode = ResearchMode.fromValue(searchPreferences.getString("research_mode", "AUTO"))
    val backupCipher = searchPreferences.getString("backup_configs_cipher", null)
    val backupIv = searchPreferences.getString("backup_configs_iv", null)
    // Backup provider configs are stored as an encrypted JSON array and decrypted with the same
    // routine as the key. Any decryption or parse failure yields no backups, and entries of other
    // config types are discarded.
    val backupConfigs =
        if (backupCipher != null && !backupCipher.isBlank() && backupIv != null && !backupIv.isBlank()) {
            runCatching {
                val decrypted = WebSearchStore.decryptApiKey(backupCipher, backupIv)
                WebSearchStore.parseProviderConfigs(JSONArray(decrypted)).filterIsInstance<WebSearchBackupProviderConfig>()
            }.getOrDefault(emptyList())
        } else {
            emptyList()
        }
    val webSearchConfig =
        WebSearchConfig(
            searchEnabled,
            searchProvider,
            searchEndpoint,
            searchApiKey,
            maxResults,
            fetchPageContent,
            triggerMode,
            researchMode,
            backupConfigs,
        )
    val searchDiagnostics = webSearchDiagnosticStore.loadRecords()
    // The session's model mode takes precedence. Otherwise the stored backend name is used, and an
    // unknown name makes valueOf throw, which falls back to LOCAL.
    val storedBackend =
        selectedSession?.modelMode?.let { parseChatBackend(it) }
            ?: runCatching {
                ChatBackend.valueOf(cloudPreferences.getString("selected_backend", "LOCAL") ?: "")
            }.getOrDefault(ChatBackend.LOCAL)
    val imageSource = preferredImageSource(localImageModelStore)
    val references = selectedSession?.messages ?: emptyList<Any?>()
    val sessionId = selectedSession?.id
    // Ordinal 0 prefers local generation but switches to cloud when no runnable local model was
    // selected; ordinal 1 is always cloud.
    val effectiveImageSource =
        when (imageSource.ordinal) {
            0 -> if (selectedImageModelId != null) ImageBackend.LOCAL else ImageBackend.CLOUD
            1 -> ImageBackend.CLOUD
            else -> throw NoWhenBranchMatchedException()
        }
    // A stored cloud backend is used only when the cloud config can chat; otherwise the app starts
    // on the local backend.
    val effectiveBackend =
        if (storedBackend == ChatBackend.CLOUD && cloudConfig.isChatConfigured()) ChatBackend.CLOUD else ChatBackend.LOCAL
    val presets = generationPresetStore.loadAll()
    val mnnCpuAvailable = isBackendAvailable(RuntimeBackend.MNN_CPU)
    val recommendedModels = rankForDevice(app.imageengine.ModelCatalog.MODELS, deviceProfile)
    // Parameters are resolved for the stored backend and its model id, not for the effective
    // backend chosen above.
    val baseParams =
        resolveGenerationParams(
            modelGenerationProfileStore,
            if (storedBackend == ChatBackend.CLOUD) ChatBackend.CLOUD else ChatBackend.LOCAL,
            if (storedBackend == ChatBackend.CLOUD) cloudChatModelId else selectedSession?.modelId,
            initialParams,
        )
    // When a selected assistant exists, its settings are merged over the resolved parameters.
    val params = if (selectedAssistant != null) ParamsMerger.merge(selectedAssistant, baseParams) else baseParams
    val agentLog = FileLogger.readAgentEntries(agentLogger)
    val benchmarkHistory = FileLogger.readBenchmarkEntries(benchmarkHistoryLogger)
    val serverHost = localServerHost("127.0.0.1")
    // The stored percent must equal some CompressionThreshold's percent. Any other value, such as
    // 73 when no entry has it, falls back to EIGHTY.
    val compressionThreshold =
        (
            CompressionThreshold.values().firstOrNull {
                it.percent == contextCompressionPreferences.getInt("threshold_percent", 80)
            } ?: CompressionThreshold.EIGHTY
        ).percent
    val summaryModel = contextCompressionPreferences.getString("summary_model", "current") ?: "current"
    // Every benchmark field starts at a fixed initial value. The constructor is positional, so
    // each value's place must match its parameter.
    val benchmarkState =
        BenchmarkState(
            false, null, null, 0L, 0, 0, 0L, 0L, 0.0, 0.0, 0, 0L, 0.0, 0.0, 0L, 0L, 0L, 0L, false,
            0L, 0, 0, 0, 0, 0, 0, 0, null, null, false, false, false, 0L, 0, false, false, null, null, null, false,
            null, false, null, false, 0, null, 0L, 0L, false, 0, null, null, false, false, -1, -1,
        )
    // MainUiState is also built positionally, with the values computed above at their slots and
    // fixed starting values everywhere else. Adding or reordering a constructor parameter means
    // re-checking every position here.
    val uiState =
        MainUiState(
            false, false, 0L, 0L, null, "\u672a\u5b89\u88c5", false, null, null, null, false, null, ChatMode.CHAT,
            references, sessions, sessionId, null, emptyList<Any?>(), DraftState(-1, "", false, false), files, emptyList<Any?>(),
            localImageModels, loras, emptyList<Any?>(), emptySet<Any?>(), false, "", emptyList<Any?>(), emptySet<Any?>(), emptySet<Any?>(), true,
            false, "\u6b63\u5728\u52a0\u8f7d Textual Inversion \u5e93\u2026", upscalers, selectedUpscalerId, null,
            false, null, "", null, false, emptyMap<Any?, Any?>(), emptySet<Any?>(), emptySet<Any?>(), selectedImageModelId,
            effectiveImageSource, cloudConfig, cloudModels, cloudChatModelId, cloudImageModelId, null,
            effectiveBackend, initialAssistants, assistantSessions, selectedAssistantId, appearance, false,
            worldBooks, knowledgeBases, emptyMap<Any?, Any?>(), emptySet<Any?>(), enabledKnowledgeBaseIds, "", null, false, null, null,
            null, null, null, compressionThreshold, summaryModel, false, VoiceInputState(null, null),
            persistentPrefixCache, 0, 0L, DownloadQueueState(), localToolsEnabled, richBlocksEnabled, emptyList<Any?>(),
            presets, mnnCpuAvailable, emptyList<Any?>(), recommendedModels, emptyList<Any?>(), "Qwen3.5 MNN", 1, 0, "", null,
            null, 0L, 0L, 0L, null, null, null, null, "UNKNOWN", null, "UNKNOWN", null, emptyList<Any?>(), false, null,
            null, null, params, benchmarkState, emptyList<Any?>(), agentLog, deviceProfile, null, null, benchmarkHistory,
            false, null, null, null, null, null, WorkerRestartReason.NONE, WorkerHealth.UNVERIFIED,
            WorkerModelState.UNLOADED, WorkerActivity.IDLE, false, null, null, null, null, WorkerQueueState(0, null, 6), "",
            PlaybackState(), false, false, apiKey, serverHost, currentOpenApiAddress, "{}", webSearchConfig,
            ScrollMode.FOLLOW, null, false, null, searchDiagnostics, initialAppUpdateState,
        )
    return InitialAppState(deviceProfile, sessions, knowledgeBases, uiState)
}

/**
 * Publishes a staged file from a staging directory into its parent directory and makes both
 * directory entries durable. The source's directory must be a direct child of the target's
 * directory, and both must exist. After move, the source must be gone and the target must be a
 * regular file, or an IllegalStateException is thrown. The publish directory is synced before the
 * staging directory.
 */
@Throws(IOException::class)
fun durableStagedMove(
    source: File,
    target: File,
    move: (File, File) -> Unit,
) {
    val syncer = DurableFiles
    val stagingDirectory = requireNotNull(source.canonicalFile.parentFile)
    val publishDirectory = requireNotNull(target.canonicalFile.parentFile)
    // For source cache/staging/x.tmp and target cache/x.bin, the staging directory's parent is
    // cache, so the move is allowed; a target in cache/other is refused.
    if (stagingDirectory.parentFile != publishDirectory || !stagingDirectory.isDirectory || !publishDirectory.isDirectory) {
        throw IllegalArgumentException("Durable staged move must publish from a direct child directory to its parent.")
    }
    move(source, target)
    if (source.exists() || !target.isFile) {
        throw IllegalStateException("Durable staged move did not publish its target.")
    }
    syncer.syncDirectory(publishDirectory)
    syncer.syncDirectory(stagingDirectory)
}

/**
 * Moves a file within one existing parent directory. The move is verified in the same way as a
 * staged move, and only that one directory is synced, through the syncer passed in.
 */
@Throws(IOException::class)
fun durableMove(
    source: File,
    target: File,
    move: (File, File) -> Unit,
    parentDirectorySyncer: DurableFiles,
) {
    val sourceDirectory = requireNotNull(source.canonicalFile.parentFile)
    val targetDirectory = requireNotNull(target.canonicalFile.parentFile)
    if (sourceDirectory != targetDirectory || !targetDirectory.isDirectory) {
        throw IllegalArgumentException("Durable move must remain within one existing parent directory.")
    }
    move(source, target)
    if (source.exists() || !target.isFile) {
        throw IllegalStateException("Durable move did not publish its target.")
    }
    parentDirectorySyncer.syncDirectory(targetDirectory)
}

/**
 * Picks the stage diagnostics file under filesDir/local_chat_worker_diagnostics: worker-stage.json
 * without a tag, or the tag followed by -worker-stage.json with one. The tag must be 1 to 40
 * lowercase letters, digits or underscores, or require throws IllegalArgumentException, so a tag
 * cannot add path separators. For tag gpu_1 the file is gpu_1-worker-stage.json. The directory is
 * not created here.
 */
fun workerStageDiagnostics(
    context: Context,
    processTag: String?,
): WorkerStageDiagnostics {
    val directory = File(context.filesDir, "local_chat_worker_diagnostics")
    val fileName =
        if (processTag == null) {
            "worker-stage.json"
        } else {
            require(Regex("[a-z0-9_]{1,40}").matches(processTag))
            processTag + "-worker-stage.json"
        }
    return WorkerStageDiagnostics(File(directory, fileName))
}

/**
 * Reads one SDXL phase's native result: the generation sequence, stage mask and elapsed time. The
 * sequence and the mask must both be positive, or an IllegalArgumentException naming the phase is
 * thrown.
 */
@Throws(JSONException::class)
fun parseSdxlStageResult(
    phase: SdxlPhase,
    result: JSONObject,
): SdxlNativeStage {
    val name = phase.value
    val sequence = readLongField(result, "nativeGenerationSequence")
    val stageMask = readLongField(result, "nativeStageMask")
    val elapsedMillis = readNativeElapsedMillis(result)
    if (sequence <= 0L) {
        throw IllegalArgumentException("SDXL " + name + " native sequence must be positive.")
    }
    if (stageMask <= 0L) {
        throw IllegalArgumentException("SDXL " + name + " native stage mask must be positive.")
    }
    return SdxlNativeStage(sequence, stageMask, elapsedMillis)
}

/**
 * After a chat send started (ChatActionLambda 22, either path): the sent turn's transient drafts go, as
 * ViewModelUi.clearTransientState clears them (the image drafts and the waiting prompt translation; the input and
 * the quote stay), except the image action draft of the action the send itself just parked for the user's choice
 * (an ambiguous image request: the generation session's pending action). The (view model, status) form: null keeps
 * the status line. JUDGEMENT: the shape and the moment match; no other body for the name is in the tree.
 */
fun registerChatListener(viewModel: MainViewModel, status: String?) {
    val parked = viewModel.container.generationSession.pendingAction?.actionId
    // A null draft, or a draft for a different action, does not match the parked id, so the
    // transient state is cleared as usual.
    if (parked == null || (viewModel.store.snapshot.pendingChatImageActionDraft?.id != parked)) {
        ViewModelUi.clearTransientState(viewModel, status)
    }
}
