/*
 * Builds suspend blocks for the app's coroutine work: chat generation, tool selection toggles,
 * isolated runtime probes, local API serving, cloud agent turns, prioritized mutations and tracked
 * request execution. Each public function returns a lambda that closes over its arguments, so
 * nothing runs until a caller invokes that block in a coroutine scope or flow collector. Shared
 * state lives in the objects passed in, such as the selection cache's mutex and lock, the
 * executor's lock and maps, and the mutation guard's mutex. The private JSON scanner serves the
 * cloud turn path by cutting a leading tool envelope out of plain text.
 */
package com.ralbetro.mca

import agent.AgentFinishReason
import agent.AgentModelTurn
import agent.AgentProtocol
import agent.AgentModelRequest
import agent.AgentRetryability
import agent.AgentSuccess
import agent.ErrorCategory
import agent.ProtocolMode
import agent.lease.AgentFailures
import agent.lease.AttemptSession
import agent.lease.CompletedTurn
import agent.lease.EofTurnResult
import agent.lease.FailedTurn
import androidx.media3.common.util.h0_2
import events.AgentEventSink
import java.io.IOException
import java.net.Socket
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import q.h1_2 as Mutation
import q.i1_2 as MutationMutex
import q.f1_2 as MutationPriority
import org.json.JSONObject
import app.inference.ChatRequest
import runtime.ExecutionContext
import app.inference.GenerationParams
import app.inference.ChatRequest as MessageRequest
import com.ralbetro.mca.ApiProtocol as ApiStyle
import com.ralbetro.mca.CloudApiConfig as ModelEndpoint

object ImportCoroutine {

    /** Runs a chat generation with the values captured at the time the block runs. */
    fun generateChat(
        service: ChatGenerationService,
        request: ChatRequest,
        attachments: List<*>,
        options: GenerationParams,
        settings: ChatSettings,
        systemPrompt: Ref.ObjectRef<String?>,
        modelId: Ref.ObjectRef<String?>,
        tools: ToolPlan,
        endpoint: Ref.ObjectRef<ModelEndpoint?>
    ): suspend CoroutineScope.() -> Any? = {
        service.generator.generate(
            (request as MessageRequest).messages,
            attachments,
            options,
            settings.selectedModelId,
            systemPrompt.element,
            modelId.element,
            tools,
            endpoint.element
        )
    }

    /** Adds [toolId] to the selection of the target's provider, persists it and publishes the new state. */
    fun toggleToolSelection(
        controller: h0_2,
        target: ChatTarget,
        toolId: String,
        origin: SelectionOrigin
    ): suspend CoroutineScope.() -> Unit = {
        val cache = controller.o0 as SelectionCache
        cache.mutex.withLock {
            // Settings are loaded while the mutex is held, so a toggle sees whatever an earlier
            // toggle that held the lock has already saved.
            val settings = (controller.X as ToolSettingsController).repository.load()
            // A provider id that is no longer listed in the settings counts as no provider, so
            // nothing is saved and the published update gets a null selection.
            val providerId = target.providerId?.takeIf { id -> settings.providers.any { it.id == id } }
            val selection = if (providerId != null) {
                // Pending, not-yet-saved selections win over any defaults, and toSet copies the
                // entry inside the lock so the result is not tied to the stored collection.
                val cached = synchronized(cache.lock) { cache.pending[providerId]?.toSet() }
                // With no pending entry, the base comes either from the settings defaults or from
                // the catalog defaults for the provider, depending on a check against the
                // controller.
                val base = cached
                    ?: if (controller.m(target, settings)) {
                        settings.defaultToolIds
                    } else {
                        (controller.Y as ToolCatalog).defaultToolsFor(providerId)
                    }
                // When the base is the cached set, adding a tool that is already selected changes
                // nothing, e.g. {a, b} + b stays {a, b}.
                Pair(providerId, base + toolId)
            } else {
                null
            }
            if (selection != null) {
                // Snapshot of pending selections restricted to providers that still exist.
                val snapshot = synchronized(cache.lock) {
                    // The selection is stored as pending before the save, so if the save throws it
                    // is still pending for the next toggle.
                    cache.pending[selection.first] = selection.second
                    cache.pending
                        .filterKeys { key -> settings.providers.any { it.id == key } }
                        .mapValues { it.value.toSet() }
                }
                (controller.Z as ToolSelectionStore).save(settings.providers, snapshot, emptySet())
                cache.providers = settings.providers
                // Drop pending entries that were saved unchanged.
                synchronized(cache.lock) {
                    // Only entries still equal to the saved snapshot are removed, so an entry
                    // changed under the lock after the snapshot stays pending for a later save.
                    for ((key, value) in snapshot) {
                        if (cache.pending[key] == value) {
                            cache.pending.remove(key)
                        }
                    }
                }
            }
            val catalog = controller.Y as ToolCatalog
            // The mutex stays held through tool loading and the update, so concurrent toggles
            // publish their updates in the order they acquired the lock.
            val tools = withContext(Dispatchers.IO) { catalog.loadTools() }
            val usageCount = catalog.providersFor(toolId).size
            (controller.X as ToolSettingsController).update(
                ToolSelectionUpdate(controller, target, tools, toolId, usageCount, origin, selection)
            )
        }
    }

    /** Runs the isolated probe and, when it reports success, records its outcome. */
    fun recordIsolatedProbe(
        passed: Ref.BooleanRef,
        evidence: Ref.ObjectRef<ProbeEvidence?>,
        failure: Ref.ObjectRef<Throwable?>,
        manager: RuntimeProfileManager,
        profileId: String,
        profile: ModelRuntimeProfile,
        environment: RuntimeEnvironment
    ): suspend CoroutineScope.() -> Unit = {
        passed.element = runCatching {
            // Any exception from the probe is caught and becomes false, so a throwing probe
            // records nothing.
            manager.runIsolatedProbe(profile, environment)
        }.getOrDefault(false)
        if (passed.element) {
            // The evidence and failure refs are read only after the probe returns, so values
            // written into them during the probe are seen here.
            val result = evidence.element
            val error = failure.element
            // Order of precedence is a recorded failure, then missing evidence, then passing
            // evidence, then the evidence summary; e.g. no failure and null evidence stores
            // "isolated probe returned no evidence" with succeeded false.
            val message = when {
                error != null -> error.message ?: "isolated probe failed"
                result == null -> "isolated probe returned no evidence"
                result.passed -> "isolated probe passed; committed profile restored"
                else -> result.summary
            }
            val repository = manager.repository
            val succeeded = result != null && result.passed
            val now = System.currentTimeMillis()
            // The timestamp is taken once before the transaction, and the probe record is written
            // inside runInTransaction on the repository's database.
            runInTransaction({ repository.recordProbe(now, profileId, message, succeeded) }, repository.database)
        }
    }

    /** Runs a local API generation while watching the client socket, cleaning up on every exit. */
    fun serveLocalApiGeneration(
        socket: Socket,
        generate: suspend () -> Any?,
        requestId: String
    ): suspend CoroutineScope.() -> Any? = {
        val requestJob = kotlin.coroutines.coroutineContext[Job]
            ?: throw IllegalArgumentException("Local API chat generation requires a request coroutine.")
        val finished = AtomicBoolean(false)
        val clientClosed = AtomicBoolean(false)
        val input = socket.getInputStream()
        val inputWatcher = launch {
            // Both watchers run as children of this scope alongside generate() and share the
            // finished and clientClosed flags with the cleanup path below.
            LocalApiConnection.watchInput(finished, input, socket, clientClosed, requestJob)
        }
        val socketWatcher = launch {
            LocalApiConnection.watchSocket(finished, socket, clientClosed, requestJob)
        }
        try {
            generate()
        } catch (e: IOException) {
            // The failure report runs under NonCancellable so it still completes if the coroutine
            // is already cancelled, and the IOException is then rethrown unchanged.
            withContext(NonCancellable) { LocalApiConnection.onStreamFailure(clientClosed, requestId) }
            throw e
        } finally {
            // Cleanup runs on every exit, cancellation included, and gets both watcher jobs and
            // the socket so they are all handled in one place.
            withContext(NonCancellable) {
                LocalApiConnection.close(finished, inputWatcher, socketWatcher, clientClosed, socket, requestId)
            }
        }
    }

    /** Streams one cloud model turn and maps its terminal state to an agent outcome. */
    fun runCloudTurn(
        endpoint: ModelEndpoint,
        session: AttemptSession,
        transport: CloudTransport,
        events: AgentEventSink,
        request: AgentModelRequest,
        plan: AgentAttemptPlan,
        client: CloudModelClient,
        context: ExecutionContext
    ): suspend CoroutineScope.() -> Any = {
        val chatCompletions = endpoint.apiFormat != ApiStyle.OPENAI_RESPONSES
        val turn = async {
            // Any API format other than OPENAI_RESPONSES streams as chat completions, and the
            // streaming runs in an async child so its Deferred can be stored on the session before
            // it is awaited.
            client.streamTurn(endpoint, context, chatCompletions, plan, session, transport, events)
        }
        session.job = turn
        val event = TransportSelected(if (chatCompletions) "CLOUD_CHAT_COMPLETIONS" else "CLOUD_RESPONSES")
        runCatching { events.emit(event) }
        val result = turn.await()
        val mode = plan.profile.protocolMode
        when (result) {
            is CompletedTurn -> when {
                // In NATIVE mode tool calls outrank text: a completed turn with both calls and
                // text becomes a TOOL_CALL turn that carries both.
                mode == ProtocolMode.NATIVE && result.calls.isNotEmpty() -> AgentSuccess(
                    result.text,
                    result.usage,
                    AgentModelTurn(
                        AgentProtocol.NATIVE,
                        AgentFinishReason.TOOL_CALL,
                        result.text,
                        result.calls,
                        null,
                        emptyList(),
                        result.usage,
                        result.terminalProof,
                        0
                    )
                )
                // A NATIVE turn with text but no calls completes with an empty call list.
                mode == ProtocolMode.NATIVE && result.text.isNotBlank() -> AgentSuccess(
                    result.text,
                    result.usage,
                    AgentModelTurn(
                        AgentProtocol.NATIVE,
                        AgentFinishReason.COMPLETED,
                        result.text,
                        emptyList<Any?>(),
                        null,
                        emptyList(),
                        result.usage,
                        result.terminalProof,
                        0
                    )
                )
                // Reached when the text is blank, whether in NATIVE mode with no calls or in any
                // other mode; such a completion is reported as a safely retryable model failure
                // with a fixed message.
                result.text.isBlank() -> AgentFailures.createFailure(
                    "MODEL_TERMINAL_UNVERIFIED",
                    ErrorCategory.MODEL,
                    "Responses \u8fd4\u56de\u5b8c\u6210\u7ec8\u6001\u4f46\u6ca1\u6709\u53ef\u89c1\u6b63\u6587\u3002",
                    request.attempt,
                    AgentRetryability.SAFE_RETRY
                )
                else -> {
                    // Outside NATIVE mode the success carries only text and no structured turn.
                    var text = result.text
                    val trimmed = text.trim()
                    // A leading agent tool envelope replaces the text, dropping anything after it.
                    if (trimmed.startsWith("{")) {
                        // For trimmed text such as a tool envelope object followed by prose, the
                        // scan returns just the braced part, and JSON that fails to parse leaves
                        // the text unchanged.
                        val json = leadingJsonObject(trimmed)
                        if (json != null) {
                            val envelope = runCatching { JSONObject(json) }.getOrNull()
                            if (envelope != null && envelope.optString("protocol") == "mca.agent.v1" &&
                                envelope.optString("kind") == "tool" && envelope.optJSONObject("call") != null
                            ) {
                                text = json
                            }
                        }
                    }
                    AgentSuccess(text, result.usage, null)
                }
            }
            is EofTurnResult -> AgentFailures.createFailure(
                "MODEL_TERMINAL_UNVERIFIED",
                ErrorCategory.MODEL,
                "\u4e91\u7aef\u54cd\u5e94\u5728\u5408\u6cd5\u7ec8\u6001\u524d\u7ed3\u675f\uff0cEOF \u4e0d\u88ab\u5f53\u4f5c\u6210\u529f\u3002",
                request.attempt,
                AgentRetryability.SAFE_RETRY
            )
            is FailedTurn -> AgentFailures.createFailure(
                result.code,
                ErrorCategory.MODEL,
                result.safeMessage.take(200),
                request.attempt,
                result.retryability
            )
            // CancelledTurn is compared by equality, not by type, and maps to a cancellation with
            // no detail.
            CancelledTurn -> AgentCancellation(null)
            else -> throw IllegalStateException("unexpected cloud turn result: $result")
        }
    }

    /** Runs [block] on [receiver] while holding [guard], cancelling any lower-priority mutation. */
    fun <R, T> mutateWith(
        priority: MutationPriority,
        guard: MutationMutex,
        block: suspend R.() -> T,
        receiver: R
    ): suspend CoroutineScope.() -> T = {
        val mutation = Mutation(priority, coroutineContext[Job]!!)
        guard.tryMutateOrCancel(mutation)
        guard.mutex.withLock {
            try {
                receiver.block()
            } finally {
                // Clears the current slot only if it still holds this mutation, leaving any other
                // mutation registered there untouched.
                guard.current.compareAndSet(mutation, null)
            }
        }
    }

    /** Registers an execution for the request id and runs it, always releasing it afterwards. */
    fun executeRequest(
        executor: RequestExecutor,
        request: ExecutionRequest,
        context: ExecutionContext
    ): suspend FlowCollector<Any?>.() -> Unit = {
        val requestId = request.requestId
        val execution = synchronized(executor.lock) {
            // Creating, replacing and registering happen under one lock, so only one execution per
            // request id stays in executions and any earlier one under that id is cancelled.
            val created = executor.newExecution(requestId)
            executor.executions.put(requestId, created)?.cancel("a later execution reused the same request id")
            executor.register(created)
            created
        }
        try {
            // These refs are passed to execute and read afterwards by the finally block to decide
            // whether a leftover outcome needs finalizing.
            val pending = Ref.ObjectRef<PendingOutcome?>()
            val delivered = Ref.BooleanRef()
            val cancelled = Ref.BooleanRef()
            try {
                try {
                    val collector = this
                    // The execution slot for the request's policy is held only around execute, so
                    // finalization and cleanup run after the slot is given back.
                    withExecutionSlot(executor, request.policy) {
                        executor.execute(collector, request, context, pending, delivered, cancelled)
                    }
                } finally {
                    // An outcome that was neither delivered nor cancelled is finalized even when cancelled.
                    val outcome = pending.element
                    if (outcome != null && !delivered.element && !cancelled.element) {
                        // NonCancellable lets finalization finish even when this collector is
                        // being cancelled.
                        withContext(NonCancellable) { executor.finalizeOutcome(request, outcome) }
                    }
                }
            } finally {
                // Removal from inFlight and release of the execution sit in separate finally
                // blocks, so the release still happens if an earlier cleanup step throws.
                executor.inFlight.remove(request.requestId)
            }
        } finally {
            executor.release(execution)
        }
    }

    /** Returns the balanced JSON object at the start of [text], or null if there is none. */
    private fun leadingJsonObject(text: String): String? {
        // String state is tracked so braces inside quoted strings do not change depth; e.g.
        // {"a":"}"} x returns {"a":"}"}, and unbalanced input such as {"a":1 returns null.
        if (text.startsWith("{")) {
            var inString = false
            var escaped = false
            var depth = 0
            for (i in text.indices) {
                val c = text[i]
                if (inString) {
                    if (escaped) {
                        escaped = false
                    } else if (c == '\\') {
                        // A backslash escapes exactly the next character, so an escaped quote does
                        // not end the string.
                        escaped = true
                    } else if (c == '"') {
                        inString = false
                    }
                } else if (c == '"') {
                    inString = true
                } else if (c == '{') {
                    depth++
                } else if (c == '}') {
                    depth--
                    if (depth == 0) {
                        // Returns as soon as depth falls back to zero, which closes the outermost
                        // object.
                        return text.substring(0, i + 1)
                    }
                }
            }
        }
        // Also reached when the text does not start with a brace or its braces never balance.
        return null
    }
}
