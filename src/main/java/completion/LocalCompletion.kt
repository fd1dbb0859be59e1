package completion

import app.inference.BackendKind
import app.inference.ChatEvent
import app.inference.ChatPhase
import app.inference.ChatRequest
import app.inference.Chunk
import app.inference.ContentFormat
import app.inference.Done
import app.inference.ErrorEvent
import app.inference.AcceleratorBinding
import app.inference.GenerationParams
import app.inference.LocalChatExecutionContext
import app.inference.MessageRole
import app.inference.MiscUtils
import app.inference.ModelRuntime
import app.inference.PhaseEvent
import app.inference.PromptStats
import app.inference.ReadyPlan
import app.inference.RuntimeManager
import app.inference.RuntimeStats
import app.inference.withRuntimeStatus
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import org.json.JSONObject
import watchdog.TurnWatchdog

/*
 * The native steps of one local chat turn as LocalChatSendRunner drives them, worked out from that
 * runner and the runtimes' protocol (LocalChatStream.kt drives the same one): begin the completion
 * with the messages and the options JSON (applyParams; 0 is success), read chunks until the runtime
 * answers null, read its status JSON (its keys are RuntimeStats' field names).
 */

/** Where a started completion streams from: the runtime session and the model file it runs. */
class CompletionStream(val session: ModelRuntime, val modelPath: String?)

/** One attempt to begin a completion: its stream, the prompt's size, and the native status code or the failure. */
class CompletionAttempt(val streamHandle: CompletionStream?, val promptStats: PromptStats?, val nativeStatus: Result<Int>)

/** How streaming ended: normally (Done emitted) or with an error event. */
class StreamOutcome(val finishedNormally: Boolean)

/**
 * Checks, before the turn touches a runtime, that it was not cancelled. The native runtimes come
 * loaded in the engine set RuntimeManager holds, so nothing else is to be prepared here.
 */
suspend fun ensureNativeReady() {
    currentCoroutineContext().ensureActive()
}

/**
 * The conversation to send for the accepted request, or null after emitting an error event when it
 * holds no message besides the system prompt (nothing to answer).
 */
suspend fun preparePrompt(
    engine: RuntimeManager,
    reasoningRequested: Boolean,
    accepted: ChatRequest,
    stats: RuntimeStats,
    context: LocalChatExecutionContext,
    emit: suspend (ChatEvent) -> Unit,
): ChatRequest? {
    val hasTurn = accepted.messages.any { (it as? app.inference.ChatMessage2)?.role != MessageRole.SYSTEM }
    if (!hasTurn) {
        emit(ErrorEvent("The request holds no message to answer.", stats))
        return null
    }
    engine.record("prompt of request " + context.requestId + " prepared (reasoning " + (if (reasoningRequested) "on" else "off") + ")")
    return accepted
}

/** The active runtime's status JSON (its last error, the prompt and generation figures). */
fun readNativeDiagnostics(engine: RuntimeManager): String = engine.statsJson()

/**
 * These stats with the figures of the runtime's status JSON; a prompt size the status leaves out is
 * taken from the measured prompt and marked estimated.
 */
fun applyNativeDiagnostics(
    engine: RuntimeManager,
    stats: RuntimeStats,
    diagnostics: JSONObject,
    sampling: GenerationParams,
    startedAt: Long,
    promptStartedAt: Long,
    conversation: ChatRequest,
    promptStats: PromptStats?,
): RuntimeStats {
    val status = JSONObject(diagnostics.toString())
    if (!status.has("promptTokens") && promptStats != null) {
        status.put("promptTokens", promptStats.tokenCount.toInt())
        status.put("promptTokensEstimated", true)
    }
    return stats.withRuntimeStatus(status)
}

/**
 * Begins the completion of conversation on session: refused when the watchdog could not take the
 * runtime's stop target; else the prompt is measured (unless a retry hands its size on), the PREFILL
 * phase emitted and the messages and options handed to the runtime on the worker lane. A thrown
 * failure (cancellation too) is returned in nativeStatus, not thrown.
 */
suspend fun beginCompletion(
    engine: RuntimeManager,
    watchdog: TurnWatchdog,
    modelPath: String?,
    conversation: ChatRequest,
    plan: ReadyPlan,
    reasoning: Boolean,
    session: ModelRuntime,
    context: LocalChatExecutionContext,
    streamHandle: CompletionStream?,
    promptStats: PromptStats?,
    emit: suspend (ChatEvent) -> Unit,
): CompletionAttempt {
    val refusal = watchdog.refusal
    if (refusal != null) {
        return CompletionAttempt(streamHandle, promptStats, Result.failure(IllegalStateException(refusal)))
    }
    val measured = promptStats ?: MiscUtils.localContextWindowAdmission(conversation).admittedUsage
    emit(PhaseEvent(ChatPhase.PREFILL, engine.getStats().value))
    // MNN takes images as <img> tags before the text; the other runtimes take OpenAI-style parts.
    val format = if (engine.getBackend() == BackendKind.MNN_CPU) ContentFormat.MNN_IMAGE_TAGS_FIRST else ContentFormat.OPENAI_PARTS
    engine.busy = true
    engine.record("completion of request " + context.requestId + " on " + engine.getBackend().id +
        " with profile " + plan.target.profileId + (if (reasoning) " (reasoning)" else ""))
    val status = runCatching {
        withContext(engine.dispatcher) {
            session.applyParams(conversation.serialize(true, format), conversation.params.serialize())
        }
    }
    return CompletionAttempt(streamHandle ?: CompletionStream(session, modelPath), measured, status)
}

/**
 * Streams the begun completion: the DECODE phase, a chunk per piece of text the runtime hands out
 * until it answers null, then the stats from its status JSON and Done, or an error event when the
 * runtime reports a last error. A cancelled turn asks the runtime to stop before it unwinds.
 */
suspend fun streamCompletion(
    engine: RuntimeManager,
    startedAt: Long,
    sampling: GenerationParams,
    promptEndsInsideReasoning: Boolean,
    request: ChatRequest,
    conversation: ChatRequest,
    session: ModelRuntime,
    watchdog: TurnWatchdog,
    context: LocalChatExecutionContext,
    cpuBackend: Boolean,
    reasoning: Boolean,
    binding: AcceleratorBinding?,
    streamHandle: CompletionStream?,
    promptStats: PromptStats?,
    callbackMode: () -> Boolean,
    callbackRunning: () -> Boolean,
    emit: suspend (ChatEvent) -> Unit,
): StreamOutcome {
    val runtime = streamHandle?.session ?: session
    emit(PhaseEvent(ChatPhase.DECODE, engine.getStats().value))
    var ended = false
    try {
        while (true) {
            currentCoroutineContext().ensureActive()
            val chunk = withContext(engine.dispatcher) { runtime.generateNextChunk() } ?: break
            // Mask 0x1C: no reasoning, no duration, not hidden.
            if (chunk.isNotEmpty()) emit(Chunk(chunk, engine.getStats().value, "", 0L, 0x1C))
        }
        ended = true
        val status = runCatching { JSONObject(readNativeDiagnostics(engine)) }.getOrNull()
        val current = engine.getStats().value
        val stats = if (status != null) applyNativeDiagnostics(engine, current, status, sampling, startedAt, startedAt, conversation, promptStats) else current
        engine.getStats().value = stats
        val lastError = status?.optString("lastError").orEmpty().trim()
        if (lastError.isNotEmpty()) {
            if (cpuBackend) engine.record("MNN CPU generation failed: $lastError")
            emit(ErrorEvent(lastError, stats, "native_generation_failed"))
            return StreamOutcome(false)
        }
        emit(Done(stats))
        return StreamOutcome(true)
    } finally {
        if (!ended) {
            runCatching { runtime.requestStop() }
        }
    }
}

