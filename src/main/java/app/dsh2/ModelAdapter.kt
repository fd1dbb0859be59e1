/*
 * Routes a chat request to either an on-device generation backend or a cloud chat client, and
 * turns their streamed chunks, errors and done events into ModelEvent flows. streamChat registers
 * a RequestHandle under the request id, resolves the model id prefix to a local or cloud target,
 * then runs the matching path. cancel looks the handle up in the same shared map under its lock.
 * When a request uses prompted tools, both paths pass the streamed text through a
 * ToolCallStreamParser and turn its result into tool-call deltas, text or a failure. listModels
 * builds the advertised model ids that resolveModel later accepts.
 */
package app.dsh2

import android.util.Log
import app.dsh2.GenerationBackend
import app.callbacks.ValueSupplier
import app.chat2.ChatBackend
import com.ralbetro.mca.CloudApiStore
import com.ralbetro.mca.ApiProtocol
import com.ralbetro.mca.CloudChatClient
import com.ralbetro.mca.CloudApiConfig
import com.ralbetro.mca.CloudModelRecord
import com.ralbetro.mca.DecodeContext
import dsh.model.CompletedEvent
import dsh.model.FailedEvent
import dsh.model.FinishReason
import dsh.model.GatewayModel
import dsh.model.ModelEvent
import dsh.model.ModelRequest
import dsh.model.TextDeltaEvent
import dsh.model.ToolCallDeltaEvent
import dsh.model.ToolChoice
import app.inference.Done
import engine.EngineMessage
import app.inference.ErrorReport as GenerationError
import app.inference.GenerationParams
import engine.MessageRole
import app.inference.RuntimeStats
import app.inference.Chunk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.dsh2.LoadedModelSource
import app.recovery2.PayloadHolder
import text.sanitizeDisplayName

import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * A null backend or store does not stop construction; it makes listing skip those models, or makes
 * resolution and execution emit a non-retryable dsh_model_not_available failure.
 */
class ModelAdapter(
    private val localEngine: LoadedModelSource?,
    private val installedModels: ValueSupplier<List<LocalModelSpec>>,
    private val localBackend: GenerationBackend?,
    private val cloudTransport: CloudApiStore?,
    private val cloudBackend: GenerationBackend?,
    private val limits: DshAdapterLimits,
) : SuspendChatBackend() {
    /**
     * Holds the in-flight handles keyed by request id. Every read and write goes through its lock,
     * because streamChat and cancel can run on different coroutines.
     */
    private val activeRequests = PayloadHolder(25)

    /**
     * The flow is cold, so the handle is registered only when a collector starts it. If a second
     * request reuses an id, it replaces the map entry, and the finally of whichever request ends
     * first removes that entry.
     */
    override fun streamChat(request: ModelRequest): Flow<ModelEvent> = flow {
        val handle = RequestHandle(request.requestId)
        synchronized(activeRequests.lock) { activeRequests.entries[handle.requestId] = handle }
        try {
            // Captures the flow collector's emit so that the helper methods emit from inside this
            // flow's own coroutine.
            val emitEvent: suspend (ModelEvent) -> Unit = { emit(it) }
            when (val resolved = resolveModel(request)) {
                is Rejected -> emit(resolved.error)
                is LocalModel -> runLocalModel(handle, resolved.spec, request, emitEvent)
                is CloudModel -> runCloudModel(handle, resolved.record, resolved.config, request, emitEvent)
            }
        } finally {
            // Removing the handle in finally covers normal ends, failures and collector
            // cancellation, so a later cancel call for this id finds nothing.
            synchronized(activeRequests.lock) { activeRequests.entries.remove(handle.requestId) }
        }
    }

    override suspend fun cancel(callId: String) {
        // An unknown or finished id gives null, and cancel then does nothing.
        val handle = synchronized(activeRequests.lock) { activeRequests.entries[callId] }
        handle?.cancel()
    }

    @Throws(IOException::class)
    override suspend fun listModels(): List<GatewayModel> {
        val engine = localEngine
        // If the engine call throws, the result is treated as null, so the listing still returns
        // installed and cloud models.
        val loaded = if (engine != null) runCatching { engine.r() }.getOrNull() else null
        var records: List<CloudModelRecord> = emptyList()
        val store = cloudTransport
        if (store != null) {
            // The store is read on the IO dispatcher. Any failure or null result leaves the cloud
            // part empty and does not fail the whole listing.
            records = runCatching { withContext(Dispatchers.IO) { store.loadRecords() } }.getOrNull() ?: emptyList()
        }
        val installed = runCatching { installedModels.get() }.getOrDefault(emptyList())
        // The capacity is the installed and cloud counts plus one slot for the loaded model, which
        // is added first.
        val models = ArrayList<GatewayModel>(installed.size + records.size + 1)
        // A loaded model with a blank id is not advertised.
        val current = loaded?.takeIf { !it.modelId.isBlank() }
        if (current != null) {
            models.add(
                GatewayModel(
                    "mca-local:${current.modelId}",
                    sanitizeDisplayName(current.displayName.ifBlank { current.modelId }),
                    current.contextLength?.takeIf { it > 0 },
                    current.maxOutputTokens?.takeIf { it > 0 },
                    false,
                    "PROMPTED_TOOL_V1",
                )
            )
        }
        val loadedId = loaded?.modelId
        // Skips the loaded id because it is already listed, and keeps only the first spec for each
        // id. Example: installed [a, b, a] with b loaded gives the entries b, a.
        for (spec in installed.asSequence().filter { it.modelId != loadedId }.distinctBy { it.modelId }) {
            val name = spec.displayName.ifBlank { spec.modelId }
            models.add(
                GatewayModel(
                    "mca-local:${spec.modelId}",
                    sanitizeDisplayName(name),
                    spec.contextLength?.takeIf { it > 0 },
                    spec.maxOutputTokens?.takeIf { it > 0 },
                    false,
                    "PROMPTED_TOOL_V1",
                )
            )
        }
        // seen.add returns false for a repeated id, so the filter below keeps only the first
        // chat-kind, available record per id.
        val seen = HashSet<String>()
        models.addAll(
            records.asSequence()
                .filter { it.kind == DecodeContext.CHAT && it.isAvailable() }
                .filter { seen.add(it.id) }
                .map { record ->
                    val native = record.protocol == ApiProtocol.OPENAI_RESPONSES && record.nativeTools
                    GatewayModel(
                        "mca-cloud:${record.id}",
                        sanitizeDisplayName(record.name),
                        null,
                        null,
                        native,
                        if (native) "NATIVE_TOOLS" else "PROMPTED_TOOL_V1",
                    )
                }
                .sortedBy { it.displayName }
                .toList()
        )
        return models
    }

    /**
     * Returns a Rejected, LocalModel or CloudModel value, which streamChat dispatches on. The id
     * is trimmed first, so surrounding spaces do not break the prefix match.
     */
    suspend fun resolveModel(request: ModelRequest): Any {
        val id = request.model.trim()
        if (id.startsWith("mca-local:")) {
            val engine = localEngine
            if (engine != null) {
                val loaded = runCatching { engine.r() }.getOrNull()
                if (loaded != null) {
                    // A local id must match the model that is loaded right now. Example:
                    // "mca-local:x" while y is loaded is rejected, and the failure is marked
                    // non-retryable.
                    return if ("mca-local:${loaded.modelId}" != id) {
                        Rejected(failure("dsh_model_not_available", "The requested local model is not the one currently loaded. Reload it in MCA, then retry.", false))
                    } else if (localBackend == null) {
                        Rejected(failure("dsh_model_not_available", "Local model execution is not wired in this build.", false))
                    } else {
                        LocalModel(loaded)
                    }
                }
            }
            // Reached when there is no engine, when the engine call throws, or when it returns
            // null.
            return Rejected(failure("dsh_model_not_available", "No local MCA model is loaded. Load a model in MCA, then retry.", false))
        }
        // Only the two prefixes are recognised; any other id is reported as not found rather than
        // not available.
        if (!id.startsWith("mca-cloud:")) return Rejected(failure("dsh_model_not_found", "Unknown MCA model id; use a model id from /v1/models.", false))
        val key = id.removePrefix("mca-cloud:")
        var instances: List<CloudModelRecord> = emptyList()
        val store = cloudTransport
        if (store != null) {
            instances = runCatching { withContext(Dispatchers.IO) { store.loadRecords() } }.getOrNull() ?: emptyList()
        }
        // Uses the same chat-kind and availability filter as listModels. A listed id resolves
        // unless the stored records change between the two calls.
        val record = instances.firstOrNull { it.id == key && it.kind == DecodeContext.CHAT && it.isAvailable() }
        // Marked retryable, unlike the other rejections here.
        if (record == null) return Rejected(failure("dsh_model_not_available", "The requested cloud model is not configured or no longer available.", true))
        if (cloudBackend == null) return Rejected(failure("dsh_model_not_available", "Cloud model execution is not wired in this build.", false))
        return CloudModel(record, record.config())
    }

    suspend fun runCloudModel(
        cancel: RequestHandle,
        model: CloudModelRecord,
        config: CloudApiConfig,
        request: ModelRequest,
        emit: suspend (ModelEvent) -> Unit,
    ) {
        // Checked again here because the method is public and can be called without going through
        // resolveModel.
        val backend = cloudBackend
        if (backend == null) {
            emit(failure("dsh_model_not_available", "Cloud model execution is not wired in this build.", false))
            return
        }
        // Native tools are used only when the record supports them, at least one tool is offered
        // and the tool choice is not NONE. Otherwise the prompted request is built, even for a
        // native-capable model.
        val nativeTools = model.kind == DecodeContext.CHAT && model.protocol == ApiProtocol.OPENAI_RESPONSES &&
            model.nativeTools && request.tools.isNotEmpty() && request.toolChoice != ToolChoice.NONE
        val prepared = try {
            if (nativeTools) {
                DshRequestBuilder.buildNativeRequest(request, limits)
            } else {
                // maxOf raises each limit to at least these floors and keeps any larger configured
                // value. Example: a configured description limit of 2048 becomes 4096, while 8192
                // stays 8192.
                val promptedLimits = limits.copy(
                    maxToolDescriptionChars = maxOf(limits.maxToolDescriptionChars, 4_096),
                    maxToolParametersChars = maxOf(limits.maxToolParametersChars, 24_576),
                    maxPromptedToolCatalogChars = maxOf(limits.maxPromptedToolCatalogChars, 65_536),
                )
                DshRequestBuilder.validateTools(request.tools, promptedLimits, false)
                DshRequestBuilder.validateMessages(request.messages, promptedLimits)
                // The prompted request is built with default GenerationParams and the JSON style,
                // after tools and messages pass validation against the raised limits.
                DshRequestBuilder.buildPromptedRequest(request, GenerationParams(), promptedLimits, ModelStyle.JSON)
            }
        } catch (e: SafeMessageException) {
            emit(failure(e.code, e.safeMessage, false))
            return
        }
        // This path sets no cancelAction on the handle. The cancelled flag is checked here before
        // the stream opens, and again only after the stream ends.
        if (cancel.cancelled.get()) {
            emit(terminalEvent(FinishReason.CANCELLED, null))
            return
        }
        // A parser exists only in prompted mode. The native path passes text through unchanged.
        val parser = if (prepared.toolMode == DshToolStrategy.PROMPTED) ToolCallStreamParser(prepared.offeredTools, request.requestId, limits) else null
        var done: Done? = null
        var error: GenerationError? = null
        val thrown: Throwable? = try {
            val engineRequest = prepared.engineRequest
            (backend.client as CloudChatClient).stream(config, engineRequest).collect { event ->
                when (event) {
                    is Done -> done = event
                    is GenerationError -> error = event
                    is Chunk -> {
                        // The parser holds back text that may belong to a tool-call envelope and
                        // returns only the part that is safe to show.
                        val visible = parser?.accept(event.text) ?: event.text
                        if (visible.isNotEmpty()) emit(TextDeltaEvent(visible))
                    }
                }
            }
            null
        } catch (e: CancellationException) {
            // Coroutine cancellation is rethrown so that it propagates, rather than being reported
            // as a model error.
            throw e
        } catch (e: Throwable) {
            e
        }
        // The checks run in a fixed order: a thrown exception, then a reported error, then a
        // missing Done. In each case the parser is flushed first, so held-back text reaches the
        // client before the failure.
        if (thrown != null) {
            flushParser(parser, emit)
            emit(failure("dsh_cloud_model_error", "Cloud model request failed: " + (thrown.message ?: thrown.javaClass.simpleName), true))
            return
        }
        val generationError = error
        if (generationError != null) {
            flushParser(parser, emit)
            var message = generationError.message.trim()
            if (message.isBlank()) message = "The cloud model request failed."
            // A message that contains this marker text is classified as a non-retryable
            // configuration failure.
            val failed = if (message.contains("未配置")) {
                failure("dsh_cloud_not_configured", message, false)
            } else {
                // Takes the three-digit status that follows the fixed prefix in the message. Only
                // 429 and 5xx are retryable. Example: 503 gives dsh_cloud_http_503 and is
                // retryable; 401 gives dsh_cloud_http_401 and is not.
                val status = httpStatusPattern.find(message)?.groupValues?.get(1)?.toIntOrNull()
                if (status != null) {
                    failure("dsh_cloud_http_$status", message, status == 429 || status >= 500)
                } else {
                    failure("dsh_cloud_model_error", message, true)
                }
            }
            emit(failed)
            return
        }
        val finished = done
        if (finished == null) {
            flushParser(parser, emit)
            emit(failure("dsh_backend_stream_closed", "The cloud transport closed without a terminal event.", true))
            return
        }
        val stats = finished.stats
        val toolCalls = finished.chatToolCalls
        // Cancellation is checked after a clean finish and keeps the stats.
        if (cancel.cancelled.get()) {
            emit(terminalEvent(FinishReason.CANCELLED, stats))
            return
        }
        // Validates every native call before emitting any of them. The first call with a blank or
        // duplicate id, an unoffered name, oversized arguments or arguments that are not a JSON
        // object stops the loop.
        if (nativeTools && toolCalls.isNotEmpty()) {
            var invalid: FailedEvent? = null
            // This fixed cap of 16 is separate from limits.maxToolCalls, which applies to prompted
            // results.
            if (toolCalls.size <= 16) {
                val offeredNames = HashSet<String>()
                for (tool in request.toolDefinitions) offeredNames.add(tool.name)
                val seenIds = HashSet<String>()
                for ((index, call) in toolCalls.withIndex()) {
                    val id = call.id.trim()
                    if (id.isEmpty()) {
                        invalid = failure("dsh_tool_call_invalid", "The provider returned a tool call without an id (index $index).", false)
                        break
                    }
                    if (!seenIds.add(id)) {
                        invalid = failure("dsh_tool_call_invalid", "The provider returned a duplicate tool call id: ${id.take(64)}.", false)
                        break
                    }
                    val name = call.name.trim()
                    if (name.isEmpty() || !offeredNames.contains(name)) {
                        invalid = failure("dsh_tool_call_invalid", "The provider returned a tool call for a name that was not offered: ${name.take(64)}.", false)
                        break
                    }
                    var arguments = call.arguments.trim()
                    // Blank arguments count as "{}", so a call with no arguments passes the size
                    // and JSON checks.
                    if (arguments.isBlank()) arguments = "{}"
                    if (arguments.length > limits.maxToolArgumentsChars) {
                        invalid = failure("dsh_tool_arguments_too_large", "A native tool call's arguments exceed the adapter's per-call argument limit.", false)
                        break
                    }
                    // The JSONObject constructor throws on text that is not a single JSON object;
                    // runCatching turns that into null.
                    if (runCatching { JSONObject(arguments) }.getOrNull() == null) {
                        invalid = failure("dsh_tool_call_invalid", "A native tool call's arguments are not one complete JSON object.", false)
                        break
                    }
                }
            } else {
                invalid = failure("dsh_tool_call_invalid", "The provider returned ${toolCalls.size} tool calls; the adapter accepts at most 16.", false)
            }
            if (invalid != null) {
                emit(invalid)
                return
            }
            for ((index, call) in toolCalls.withIndex()) {
                // Deltas are emitted only after the whole set is validated, so the client never
                // receives a partial, rejected batch.
                emit(ToolCallDeltaEvent(index, call.id, call.name, call.arguments))
            }
            emit(terminalEvent(FinishReason.TOOL_CALLS, stats))
            return
        }
        // With no parser and no native calls, a REQUIRED tool choice fails as retryable; any other
        // choice ends with STOP.
        if (parser == null) {
            if (request.toolChoice == ToolChoice.REQUIRED) {
                emit(failure("dsh_tool_required_missing", "The request required a tool call, but the provider returned none.", true))
                return
            }
            emit(terminalEvent(FinishReason.STOP, stats))
            return
        }
        emitPromptedResult(parser.result(), request.toolChoice, stats, emit)
    }

    /**
     * The local path caps the tool limits at fixed values with copy, rather than raising them with
     * maxOf as the cloud path does. A configured limit above these caps is lowered.
     */
    suspend fun runLocalModel(cancel: RequestHandle, spec: LocalModelSpec, request: ModelRequest, emit: suspend (ModelEvent) -> Unit) {
        val backend = localBackend
        if (backend == null) {
            emit(failure("dsh_model_not_available", "Local model execution is not wired in this build.", false))
            return
        }
        val prepared = try {
            DshRequestBuilder.buildLocalRequest(
                request,
                spec,
                limits.copy(maxToolDescriptionChars = 2_048, maxToolParametersChars = 4_096, maxPromptedToolCatalogChars = 8_192),
            )
        } catch (e: SafeMessageException) {
            emit(failure(e.code, e.safeMessage, false))
            return
        }
        // Installing the action lets handle.cancel stop the backend generation for this request
        // id.
        cancel.cancelAction = { backend.cancel(cancel.requestId) }
        // Runs the action at once when a cancel arrived before the action was installed, and then
        // returns CANCELLED before anything is dispatched.
        if (cancel.cancelled.get()) cancel.runCancelAction()
        if (cancel.cancelled.get()) {
            emit(terminalEvent(FinishReason.CANCELLED, null))
            return
        }
        val messages = prepared.engineRequest.chatMessages
        // These counts are used only in the log line below. The log records sizes and settings but
        // no message content.
        val systemChars = messages.firstOrNull { it.role.name == "SYSTEM" }?.content?.length ?: 0
        var transcriptChars = 0
        for (message in messages) transcriptChars += message.content.length
        Log.i(
            TAG,
            "dispatch request=${cancel.requestId} model=${spec.modelId} messages=${messages.size} systemChars=$systemChars" +
                " transcriptChars=$transcriptChars nPredict=${prepared.engineRequest.params.nPredict} maxTokens=${request.maxTokens ?: "-"}" +
                " offered=${prepared.offeredTools.size} tools=${request.tools.size} toolChoice=${request.toolChoice}",
        )
        val parser = if (prepared.toolMode == DshToolStrategy.PROMPTED) ToolCallStreamParser(prepared.offeredTools, request.requestId, limits) else null
        var done: Done? = null
        var error: GenerationError? = null
        // Raw model output, used to spot a reply that only echoes the tool protocol guide.
        val transcript = StringBuilder()
        val engineRequest = prepared.engineRequest
        val requestId = cancel.requestId
        // generate returns whether the backend accepted the request. The callback fills done,
        // error and the transcript while emitting visible text.
        val admitted: Boolean = coroutineScope {
            backend.generate(engineRequest, requestId) { event ->
                when (event) {
                    is Done -> done = event
                    is GenerationError -> error = event
                    is Chunk -> {
                        // The transcript keeps the raw output, including any text the parser
                        // hides, for the echo check after generation.
                        transcript.append(event.text)
                        val visible = parser?.accept(event.text) ?: event.text
                        if (visible.isNotEmpty()) emit(TextDeltaEvent(visible))
                    }
                }
            }
        }
        // A request that is not accepted is reported as busy and marked retryable.
        if (!admitted) {
            emit(failure("dsh_resource_busy", "The local model is busy with another request; retry when it is free.", true))
            return
        }
        val generationError = error
        if (generationError != null) {
            flushParser(parser, emit)
            // The code is upper-cased so that the cancel-code and mapping checks ignore case. A
            // cancel code, or a cancelled handle, ends with CANCELLED and no stats instead of a
            // failure.
            val code = generationError.code?.trim()?.uppercase(Locale.ROOT)
            val cancelCode = code != null && cancelCodes.contains(code)
            if (!cancelCode && !cancel.cancelled.get()) {
                val message = generationError.message
                val failed = when (code) {
                    "CONTEXT_LENGTH_EXCEEDED" -> failure(
                        "dsh_context_length_exceeded",
                        if (message.isBlank()) "The request does not fit the local model context." else message,
                        false,
                    )
                    "MODEL_NOT_LOADED" -> failure(
                        "dsh_model_not_available",
                        if (message.isBlank()) "No local MCA model is loaded. Load a model in MCA, then retry." else message,
                        false,
                    )
                    "ACTIVE_PROFILE_DRIFT",
                    "MODEL_BEHAVIOR_OVERRIDE_FORBIDDEN",
                    "MODEL_MISMATCH",
                    "MODEL_RELOAD_REQUIRED",
                    "EXECUTION_OVERRIDE_FORBIDDEN",
                    "MODEL_RELOAD_REQUIRED_AUTHORIZED" -> failure(
                        "dsh_model_configuration_conflict",
                        if (message.isBlank()) "The local model configuration rejected this request." else message,
                        false,
                    )
                    else -> failure(
                        code?.lowercase(Locale.ROOT)?.take(64) ?: "dsh_model_generation_failed",
                        if (message.isBlank()) "The local model generation failed." else message,
                        true,
                    )
                }
                emit(failed)
                return
            }
            emit(terminalEvent(FinishReason.CANCELLED, null))
            return
        }
        val finished = done
        if (finished == null) {
            flushParser(parser, emit)
            emit(failure("dsh_backend_stream_closed", "The local engine stream closed without a terminal event.", true))
            return
        }
        val stats = finished.stats
        if (cancel.cancelled.get()) {
            emit(terminalEvent(FinishReason.CANCELLED, stats))
            return
        }
        // Without a parser nothing needs interpreting, so the run ends with STOP.
        if (parser == null) {
            emit(terminalEvent(FinishReason.STOP, stats))
            return
        }
        val result = parser.result()
        // Only two results trigger a repair. One is a malformed envelope. The other is a NoCalls
        // result whose raw transcript contains one of these guide phrases, meaning the model
        // echoed the tool guide.
        val repairText = when (result) {
            is MalformedEnvelope -> result.raw
            is NoCalls -> {
                val text = transcript.toString()
                if (text.contains("Call rules:") ||
                    text.contains("The example arguments are valid JSON") ||
                    text.contains("Tool protocol reminder") ||
                    text.contains("never use a command word")
                ) {
                    transcript.toString()
                } else {
                    null
                }
            }
            else -> null
        }
        var repaired: RepairResult? = null
        if (repairText != null) {
            val trigger = if (result is MalformedEnvelope) "malformed" else "echo"
            Log.i(TAG, "repair trigger=$trigger firstPromptTokens=${stats.promptTokens} firstCompletionTokens=${stats.completionTokens}")
            repaired = repairPromptedCall(cancel, prepared, repairText, backend, emit)
        }
        // Set only when the repair was triggered by an echoed guide.
        val echoedGuide = result is NoCalls && repairText != null
        // If the repaired run also makes no call after an echo, the request fails. Otherwise the
        // repaired result is reported with the repair run's stats. If the repair does not run or
        // does not finish, a malformed result is reported as it was and an echo fails.
        if (repaired != null) {
            if (echoedGuide && repaired.result is NoCalls) {
                emit(failure("dsh_prompted_tool_malformed", "The local model repeated the tool protocol guide instead of calling a tool.", true))
            } else {
                emitPromptedResult(repaired.result, request.toolChoice, repaired.stats, emit)
            }
        } else if (echoedGuide) {
            emit(failure("dsh_prompted_tool_malformed", "The local model repeated the tool protocol guide instead of calling a tool.", true))
        } else {
            emitPromptedResult(result, request.toolChoice, stats, emit)
        }
    }

    /**
     * Logs a one-line summary of the result's shape and token stats, then turns the result into
     * events.
     */
    private suspend fun emitPromptedResult(result: ActionCallback, choice: ToolChoice, stats: RuntimeStats?, emit: suspend (ModelEvent) -> Unit) {
        val shape = when (result) {
            is NoCalls -> "noCalls textLen=${result.text.length}"
            is Calls -> "calls=${result.calls.size}"
            is MalformedEnvelope -> {
                val raw = result.raw
                // The raw envelope is cut to 240 characters with backslashes and line breaks
                // escaped, so it fits on one log line. Example: 300 raw characters log as 240
                // escaped characters plus an ellipsis.
                val escaped = raw.take(240).replace("\\", "\\\\").replace("\n", "\\n").replace("\r", "\\r")
                "malformed envelopeLen=${raw.length} raw=${if (raw.length > 240) escaped + "\u2026" else escaped}"
            }
            is UnknownTools -> "unknownTools=${result.names.size}"
            is TooManyCalls -> "tooManyCalls=${result.count}"
            is ArgumentsTooLarge -> "argumentsTooLarge=${result.names.size}"
            is ParallelForbidden -> "parallelForbidden=0"
            else -> result.toString()
        }
        Log.i(TAG, "terminal shape=$shape promptTokens=${stats?.promptTokens ?: "-"} completionTokens=${stats?.completionTokens ?: "-"} promptEstimated=${stats?.promptEstimated ?: "-"}")
        // Every failure below is retryable except oversized arguments. Names are joined and cut to
        // 200 characters.
        when (result) {
            is Calls -> {
                result.toolCalls.forEachIndexed { index, call -> emit(ToolCallDeltaEvent(index, call.id, call.name, call.arguments)) }
                emit(terminalEvent(FinishReason.TOOL_CALLS, stats))
            }
            is UnknownTools -> emit(failure("dsh_prompted_tool_unknown_name", "The model requested tools that were not offered: ${result.names.joinToString(", ").take(200)}", true))
            is MalformedEnvelope -> emit(failure("dsh_prompted_tool_malformed", "The model produced a malformed or incomplete tool-call envelope.", true))
            is TooManyCalls -> emit(failure("dsh_tool_call_invalid", "The model requested ${result.count} tool calls; the adapter accepts at most ${limits.maxToolCalls}.", true))
            is ArgumentsTooLarge -> emit(failure("dsh_tool_arguments_too_large", "Tool-call arguments exceed the adapter's per-call limit: ${result.names.joinToString(", ").take(200)}", false))
            is ParallelForbidden -> emit(failure("dsh_prompted_tool_parallel_forbidden", "The model requested 0 parallel tool calls, but parallel tool calling is disabled for this request.", true))
            is NoCalls -> {
                // With REQUIRED and no call, the failure replaces the text, which is not emitted.
                if (choice == ToolChoice.REQUIRED) {
                    emit(failure("dsh_tool_required_missing", "The request required a tool call, but the model answered without one.", true))
                    return
                }
                if (result.text.isNotEmpty()) emit(TextDeltaEvent(result.text))
                emit(terminalEvent(FinishReason.STOP, stats))
            }
        }
    }

    /**
     * Runs one extra generation that asks the model for a complete tool call. It appends the
     * earlier output and a correcting user message to the original messages. It returns null when
     * no tools were offered, when the handle is cancelled, when the backend does not accept the
     * request, or when the run errors or ends without a Done.
     */
    private suspend fun repairPromptedCall(
        engine: RequestHandle,
        prepared: PreparedRequest,
        text: String,
        backend: GenerationBackend,
        emit: suspend (ModelEvent) -> Unit,
    ): RepairResult? {
        if (prepared.offeredTools.isEmpty()) return null
        if (engine.cancelled.get()) return null
        val repairId = engine.requestId + ":repair"
        // An opened <tool_call with no closing tag selects the missing-close-tag instruction. Any
        // other text gets the generic instruction.
        val details = text.contains("<tool_call") && !text.contains("</tool_call>")
        val summary = if (details) "Your previous block was missing the closing </tool_call> tag. Do not explain or repeat any instructions. Repeat the same tool call with a complete JSON object, then write </tool_call> as the final text. No other text."
        else "Your previous reply did not contain a usable tool call. Do not explain or repeat any instructions. Reply now with exactly one complete <tool_call> block that performs the next action the user asked for, and end with </tool_call>."
        val failureClass = if (details) "missing_close_tag" else "generic"
        Log.i(TAG, "repair request=${engine.requestId} cause=$failureClass")
        // The earlier output is cut to 2000 characters. Blank output is replaced by an opening
        // tag, so the assistant turn is never empty.
        val echoed = text.take(2000)
        val repairMessages = prepared.engineRequest.messages + listOf(
            EngineMessage(MessageRole.ASSISTANT, if (echoed.isBlank()) "<tool_call>" else echoed, 0L, id = "dsh-repair-assistant"),
            EngineMessage(MessageRole.USER, summary, 0L, id = "dsh-repair-user"),
        )
        val parser = ToolCallStreamParser(prepared.offeredTools, repairId, limits)
        // Replaces the first run's action so that a cancel during the repair stops the repair
        // generation, and then covers a cancel that arrived just before the swap.
        engine.cancelAction = { backend.cancel(repairId) }
        if (engine.cancelled.get()) engine.runCancelAction()
        var done: Done? = null
        var error: GenerationError? = null
        val repairRequest = prepared.engineRequest.copy(messages = repairMessages)
        val admitted: Boolean = coroutineScope {
            backend.generate(repairRequest, repairId) { event ->
                when (event) {
                    is Done -> done = event
                    is GenerationError -> error = event
                    is Chunk -> {
                        // Visible repair text is streamed to the client after any text already
                        // shown from the first attempt.
                        val visible = parser.accept(event.text)
                        if (visible.isNotEmpty()) emit(TextDeltaEvent(visible))
                    }
                }
            }
        }
        val finished = done
        Log.i(TAG, "repair request=${engine.requestId} admitted=$admitted error=${error != null} done=${finished != null}")
        if (admitted && error == null && finished != null) {
            return RepairResult(parser.result(), finished.stats)
        }
        return null
    }

    /**
     * Messages are cut to 400 characters; the code and retry flag pass through unchanged.
     */
    private fun failure(code: String, message: String, retryable: Boolean): FailedEvent = FailedEvent(code, message.take(400), retryable)

    /*
     * Re-entries of three suspend functions whose saved frames (LoopContinuation, ParserContinuation,
     * RequestContinuation) call them on resumption. The first commit holds only those frames, not the functions'
     * bodies, so no call ever starts them.
     */
    fun relayEvents(a: Any?, b: Any?, c: Any?, d: Any?, frame: kotlin.coroutines.Continuation<*>): Any? =
        throw IllegalStateException("relayEvents was resumed without having been started")

    fun prepareSession(frame: kotlin.coroutines.Continuation<*>): Any? =
        throw IllegalStateException("prepareSession was resumed without having been started")

    fun executeRequest(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, frame: kotlin.coroutines.Continuation<*>): Any? =
        throw IllegalStateException("executeRequest was resumed without having been started")

    private companion object {
        const val TAG = "McaDshLocal"
        // Captures the three-digit status that follows the fixed prefix text.
        val httpStatusPattern = Regex("""接口错误\s+(\d{3})""")
        // Matched against the upper-cased backend code.
        val cancelCodes = setOf("REQUEST_CANCELLED", "CANCELLED", "CANCELED", "CNC_USER_CANCELLED", "CNC_ALREADY_CANCELLED")

        // A token count is reported only when it is non-negative and not estimated. Example: 120
        // estimated prompt tokens are reported as null.
        fun terminalEvent(reason: FinishReason, stats: RuntimeStats?): CompletedEvent {
            val promptTokens = stats?.promptTokens?.takeIf { it >= 0 && !stats.promptEstimated }
            val completionTokens = stats?.completionTokens?.takeIf { it >= 0 && !stats.completionEstimated }
            return CompletedEvent(reason, promptTokens, completionTokens)
        }

        // Emits whatever visible text the parser still holds back when the stream ends.
        suspend fun flushParser(parser: ToolCallStreamParser?, emit: suspend (ModelEvent) -> Unit) {
            val pending: String? = if (parser != null) {
                // Branches on the parser state's declaration order. State 0 releases the text
                // buffer, state 1 releases the held buffer and switches to PASS_THROUGH, and state
                // 2 has nothing pending.
                when (parser.state.ordinal) {
                    0 -> {
                        val text = parser.textBuffer.toString()
                        // The buffer is cleared so that a later flush or result call cannot emit
                        // the same text twice.
                        parser.textBuffer.setLength(0)
                        text
                    }
                    1 -> {
                        val text = parser.heldBuffer.toString()
                        parser.heldBuffer.setLength(0)
                        parser.state = ParserState.PASS_THROUGH
                        text
                    }
                    2 -> ""
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                null
            }
            val text = pending ?: ""
            if (text.isNotEmpty()) emit(TextDeltaEvent(text))
        }
    }
}
