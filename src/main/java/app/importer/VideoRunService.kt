/*
 * Runs one local video generation request from start to finish. It checks the requested component
 * paths against the bundle on disk, then admits a single run through the task service under a
 * mutex. It then suspends until that run's state flow reports a terminal state, and turns the
 * outcome into a JSON response or a VideoProviderException carrying a numeric status. activeRuns
 * links each caller's request id to its run id from admission until the wait ends, which is how
 * cancel finds the run. generate must admit the run before awaitTerminal is called, and the map
 * entry is removed in a finally block whatever the outcome of the wait.
 */
package app.importer

import app.chat4.VideoLocalModelPaths
import app.engine.VideoExecutionEngine
import app.execution.VideoTaskService
import app.localapi.VideoProviderException
import app.localapi.VideoRequestParser
import app.video.VideoMediaRecord
import app.workflow.initialDocument
import video.model.Admitted
import video.model.BackendKind
import video.model.Rejected
import video.model.RevisionConflict
import video.model.RevisionSaved
import video.model.RunAccepted
import video.model.RunState
import video.model.RunStateMachine
import video.model.VideoRunId
import video.model.VideoRunProjection
import video.model.VideoSubmitCommand
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The constructor functions are called per request: bundleProvider yields the resolved component
 * paths, while mediaStore and metadataStore are looked up by run id only after the run completes.
 */
class VideoRunService(
    val engine: VideoExecutionEngine,
    val bundleProvider: () -> VideoLocalModelPaths,
    val mediaStore: (String) -> List<VideoMediaRecord>,
    val metadataStore: (String) -> String?
) : actions.LocalApiVideoController {
    val clock: () -> Long = System::currentTimeMillis
    /**
     * One hour in milliseconds (60 × 60 × 1000 = 3,600,000); awaitTerminal divides it by 60,000 to
     * report 60 minutes in its timeout message.
     */
    val timeoutMillis: Long = 60L * 60L * 1000L
    /**
     * Each call yields a fresh UUID string with a run- prefix, used as the id passed to
     * initialDocument.
     */
    val idGenerator: () -> String = { "run-${UUID.randomUUID()}" }
    /**
     * Serialises the busy check, the duplicate-request check and admission, so two concurrent
     * generate calls cannot both see an idle worker and both submit.
     */
    val mutex = Mutex()
    /**
     * Keyed by caller request id; an entry exists only between admission and the end of
     * awaitTerminal.
     */
    val activeRuns = ConcurrentHashMap<String, VideoRunId>()
    /**
     * The cast throws ClassCastException if the engine's service is another type, and it is
     * re-evaluated on every access.
     */
    private val tasks: VideoTaskService
        get() = engine.service as VideoTaskService

    /**
     * Returns the success JSON string; every failure path leaves by throwing
     * VideoProviderException.
     */
    suspend fun generate(requestId: String, rawBody: String): String {
        require(!requestId.isBlank()) { "requestId must not be blank." }
        val request = VideoRequestParser.parse(rawBody)
        val bundle = bundleProvider()
        // Each requested path, when present, must resolve to the same canonical file as the
        // bundle's path; a null request value simply accepts the bundle path.
        require("ditPath", request.ditPath, bundle.ditPath)
        require("vaePath", request.vaePath, bundle.vaePath)
        require("tePath", request.tePath, bundle.textEncoderPath)

        // Collects a label for each bundle component whose path is not an existing regular file;
        // if only the VAE file is absent, for example, the message lists just that one label.
        val missing = listOf("DiT" to bundle.ditPath, "VAE" to bundle.vaePath, "文本编码器" to bundle.textEncoderPath)
            .filterNot { File(it.second).isFile }
        if (missing.isNotEmpty()) {
            throw VideoProviderException(
                409,
                "video_model_not_ready",
                "The Wan2.2 TI2V-5B bundle is incomplete: missing ${missing.joinToString("、") { it.first }}. Import or download the complete component set, then retry.",
                null,
                8,
            )
        }
        // The value of the block, the admitted run id, becomes runId; a throw inside the block
        // still releases the lock.
        val runId = mutex.withLock {
            // Takes the current snapshot of all attempts and looks for any not in a terminal
            // state; one such run blocks every new request, whatever its request id.
            val state = tasks.attemptState.first().firstOrNull { !RunStateMachine.isTerminal(it.state) }
            if (state != null) {
                throw VideoProviderException(
                    409,
                    2_000,
                    "video_generation_busy",
                    "Another video run is still in progress (${state.runId}). Wait for it to finish or cancel it, then retry.",
                    JSONObject()
                        .put("run_id", state.runId)
                        .put("state", state.state.name)
                        .toString(),
                )
            }
            // The same request id may not start a second run while its first one is still being
            // awaited.
            if (activeRuns.containsKey(requestId)) {
                throw VideoProviderException(
                    409,
                    "video_request_in_use",
                    "This request id is already running a video request.",
                    null,
                    8,
                )
            }
            val document = request.initialDocument(idGenerator())
            // A conflicting revision aborts the request before anything is submitted.
            val attempt = when (val resolved = tasks.resolveAttemptId(document)) {
                is RevisionSaved -> resolved.revisionId
                is RevisionConflict -> throw VideoProviderException(409, "video_revision_conflict", "The frozen revision conflicts with an existing one; retry the request.", null, 8)
            }
            when (val admitted = tasks.submitAttempt(
                VideoSubmitCommand(
                    attempt,
                    null,
                    BackendKind.LOCAL_NATIVE,
                    null,
                    request.seed,
                    request.engine,
                    request.backend,
                    request.loraSpecs as List<*>?,
                    10,
                )
            )) {
                is Admitted -> {
                    // The run is registered only after admission so that cancel can reach it; a
                    // rejection leaves the map untouched.
                    activeRuns[requestId] = VideoRunId(admitted.runId)
                    admitted.runId
                }
                is Rejected -> throw toErrorResponse(admitted)
            }
        }

        // The caller waits, bounded by the timeout, until the worker reaches a terminal state.
        val projection = try {
            // Any exception from the wait, including the timeout exception, still runs the finally
            // block.
            awaitTerminal(runId, requestId)
        } finally {
            // Once this removal has run, cancel returns false for this request id.
            activeRuns.remove(requestId)
        }
        // A cancelled run maps to 409 and every other non-completed terminal state to 500. A
        // non-null errorDetail replaces the default message, and the video error code is added
        // only when the projection carries one.
        if (projection.state != RunState.COMPLETED) {
            throw VideoProviderException(
                if (projection.state == RunState.CANCELLED) 409 else 500,
                if (projection.state == RunState.CANCELLED) "video_generation_cancelled" else "video_generation_failed",
                projection.errorDetail
                    ?: if (projection.state == RunState.CANCELLED) "The video run was cancelled." else "The video run failed at ${projection.stage.name}.",
                JSONObject()
                    .put("run_id", projection.runId)
                    .put("attempt_id", projection.attemptId)
                    .put("state", projection.state.name)
                    .put("stage", projection.stage.name)
                    .put("engine", request.engine)
                    .apply { projection.errorCode?.let { put("video_error_code", it.name) } }
                    .toString(),
                0,
            )
        }
        // Only the first media record for the run is reported; an empty list becomes a 502.
        val media = mediaStore(projection.runId).firstOrNull() ?: throw VideoProviderException(
            502,
            "video_media_missing",
            "The run completed but no verified media row was published.",
            JSONObject().put("run_id", projection.runId).toString(),
            0,
        )
        // The resolved backend plus any local fallback and its reason are echoed back to the caller.
        val metadata = runCatching { metadataStore(projection.runId) }.getOrNull()
            ?.let { runCatching { JSONObject(it) }.getOrNull() }
        // A store failure and unparsable JSON both leave metadata null, so the backend falls back
        // to the request's backend; a blank stored value falls back the same way.
        val externalBackend = metadata?.optString("externalBackend")?.ifBlank { null } ?: request.backend
        // Blank or absent values become null, so the optional keys below are left out.
        val fallback = metadata?.optString("fallback")?.ifBlank { null }
        val fallbackReason = metadata?.optString("reason")?.ifBlank { null }
        // Integer division turns createdAtMs into whole seconds, for example 12,345 ms becomes 12.
        return JSONObject()
            .put("created", projection.createdAtMs / 1000)
            .put("request_id", requestId)
            .put("model", "wan2.2-ti2v-5b")
            .put("engine", request.engine)
            .put("external_backend", externalBackend)
            .apply {
                // Optional keys are added only when present, and the same pair is repeated inside
                // the execution object.
                fallback?.let { put("external_backend_fallback", it) }
                fallbackReason?.let { put("external_backend_reason", it) }
            }
            .put(
                "execution",
                JSONObject()
                    .put("run_id", projection.runId)
                    .put("attempt_id", projection.attemptId)
                    .put("state", projection.state.name)
                    .put("stage", projection.stage.name)
                    .put("backend", "LOCAL_NATIVE")
                    .put("engine", request.engine)
                    .put("external_backend", externalBackend)
                    .apply {
                        fallback?.let { put("external_backend_fallback", it) }
                        fallbackReason?.let { put("external_backend_reason", it) }
                    }
                    .put("width", request.width)
                    .put("height", request.height)
                    .put("frames", request.frames)
                    .put("fps", request.fps)
                    .put("steps", request.steps)
                    .put("seed", request.seed)
                    .put("elapsed_ms", (clock() - projection.createdAtMs).coerceAtLeast(0L))
            )
            .put(
                "data",
                JSONArray().put(
                    JSONObject()
                        .put("index", 0)
                        .put("media_id", media.mediaId)
                        .put("mime_type", media.mimeType)
                        .put("size_bytes", media.sizeBytes)
                        .put("sha256", media.sha256)
                        .put("width", media.width)
                        .put("height", media.height)
                        .put("frame_count", media.frameCount)
                        .put("fps", media.fps)
                        .put("duration_us", media.durationUs)
                        .put("codec", media.codec)
                )
            )
            .toString()
    }

    /** cancel under the name TwoArgFunctionReference 27 stops a local API video by (a suspend call from Java). */
    @Suppress("UNCHECKED_CAST")
    override fun stopVideo(videoId: String, continuation: sd.d_2<*>): Any? =
        (suspend { cancel(videoId) }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Boolean>)

    /**
     * Returns true only when the task service answers RunAccepted; an unknown request id or any
     * error other than cancellation yields false.
     */
    suspend fun cancel(requestId: String): Boolean {
        val runId = activeRuns[requestId]?.value ?: return false
        return try {
            tasks.cancelAttempt(VideoRunId(runId)) is RunAccepted
        } catch (e: CancellationException) {
            // Rethrown so that cancellation of the calling coroutine still propagates instead of
            // turning into false.
            throw e
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Watches the state flow until an emitted list contains this run in a terminal state, then
     * returns that projection. If the flow ends first, the result is null and is handled the same
     * way as a timeout.
     */
    suspend fun awaitTerminal(runId: String, requestId: String): VideoRunProjection {
        val terminal = withTimeoutOrNull(timeoutMillis) {
            // The flow's firstOrNull suspends and checks each emitted list; a list that does not
            // contain this run counts as not terminal.
            tasks.attemptState.firstOrNull { states ->
                states.firstOrNull { it.runId == runId }?.let { RunStateMachine.isTerminal(it.state) } == true
            }?.firstOrNull { it.runId == runId }
        }
        terminal?.let { return it }
        // Cancellation is best effort: its failure is swallowed, so the 504 is always thrown.
        runCatching { tasks.cancelAttempt(VideoRunId(runId)) }
        throw VideoProviderException(
            504,
            "video_generation_timeout",
            "The video run did not reach a terminal state within ${timeoutMillis / 60_000} minutes; cancellation was requested.",
            JSONObject().put("run_id", runId).put("request_id", requestId).toString(),
            0,
        )
    }

    companion object {
        /**
         * Maps a rejection by the ordinal position of its code, not its name. Ordinals 0 to 6 give
         * 422, 7 to 10 give 409, 11 gives 503, and anything higher gives 500; the code's name
         * travels in the JSON details.
         */
        fun toErrorResponse(rejected: Rejected): VideoProviderException {
            val status: Int
            val code: String
            when (rejected.code.ordinal) {
                in 0..6 -> {
                    status = 422
                    code = "video_request_invalid"
                }
                in 7..10 -> {
                    status = 409
                    code = "video_model_not_ready"
                }
                11 -> {
                    status = 503
                    code = "video_runtime_unavailable"
                }
                else -> {
                    status = 500
                    code = "video_generation_failed"
                }
            }
            return VideoProviderException(
                status,
                code,
                rejected.detail,
                JSONObject().put("video_error_code", rejected.code.name).toString(),
                0,
            )
        }

        fun require(name: String, requested: String?, resolved: String) {
            // A null value means the request did not specify this field, so there is nothing to
            // check.
            if (requested == null) return
            // Tolerate lexical variants of the same manifest path (./x, trailing slash, or relative
            // segments). Only a genuinely different file is rejected.
            val requestedPath = runCatching { File(requested).canonicalPath }.getOrNull()
            // canonicalPath resolves relative segments against the working directory; if either
            // path cannot be canonicalised, the request is rejected rather than accepted.
            val resolvedPath = runCatching { File(resolved).canonicalPath }.getOrNull()
            if (requestedPath == null || resolvedPath == null || requestedPath != resolvedPath) {
                throw VideoProviderException(
                    422,
                    "video_model_path_mismatch",
                    "$name must name the manifest-resolved component this device loads; an arbitrary path is never injected into the worker.",
                    JSONObject().put("field", name).toString(),
                    0,
                )
            }
        }
    }
}
