/*
 * ClientRequestHandler can act as a suspend lambda that replays a stored benchmark call, and it
 * also holds two helpers. benchmarkCurrentParams measures the current generation params, caches
 * the result and publishes it. syncChatSessions trims stored params to the sessions still in the
 * UI state. handleSocket runs one gateway call while a watcher job monitors the socket, then
 * writes a JSON completion or error unless the client has gone. invoke works only on an instance
 * built with the eight-argument constructor.
 */
package com.ralbetro.mca

import app.background.ClientDisconnectWatch
import app.benchmark.BenchmarkRunner
import app.bridge2.ViewModelActionDispatcher
import app.chat2.CallEndReason
import app.chat2.CallSession
import app.chat2.CancelledOutcome
import app.chat2.CompletedOutcome
import app.chat2.FailedOutcome
import app.chat2.HttpIo
import app.ui.DispatchingLambda
import app.inference.RuntimeManager
import app.models.CompletionTextSink
import app.npu.qnn.DeviceProfile
import app.util.ResultUtils
import dsh.model.ModelRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import model.RequestContext
import java.io.IOException
import java.net.Socket
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import app.chat2.end
import app.chat2.endReason
import com.ralbetro.mca.ChatSessionRecord as LocalApiChatSession
import com.ralbetro.mca.MainViewModelFunctionRef

/**
 * The no-argument constructor leaves benchmarkLaunch null, so such an instance can only call the
 * methods directly.
 */
class ClientRequestHandler() : suspend (CoroutineScope) -> Unit {
    /** The benchmark run's parts when this instance is ViewModelActionDispatcher 20's launch block, else null. */
    private var benchmarkLaunch: Array<Any?>? = null

    /**
     * The launch block ViewModelActionDispatcher 20 starts in the runtime controller's scope: it runs
     * [benchmarkCurrentParams] with these parts, in that function's order (the completion is unused).
     */
    constructor(
        runtimeManager: RuntimeManager,
        eventBus: EventBus,
        statusLogger: MainViewModelFunctionRef,
        dispatcher: ViewModelActionDispatcher,
        benchmarkRunner: BenchmarkRunner,
        requestContext: RequestContext,
        errorLogger: MainViewModelFunctionRef,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this() {
        // The array order must match the index casts in invoke, 0 through 6.
        benchmarkLaunch = arrayOf(runtimeManager, eventBus, statusLogger, dispatcher, benchmarkRunner, requestContext, errorLogger)
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // On an instance built without the launch parts, this throws IllegalStateException with
        // the given message.
        val parts = checkNotNull(benchmarkLaunch) { "ClientRequestHandler was not built as a launch block" }
        benchmarkCurrentParams(
            parts[0] as RuntimeManager,
            parts[1] as EventBus,
            parts[2] as MainViewModelFunctionRef,
            parts[3] as ViewModelActionDispatcher,
            parts[4] as BenchmarkRunner,
            parts[5] as RequestContext,
            parts[6] as MainViewModelFunctionRef,
        )
    }

    /**
     * Benchmarks the currently configured params, caches the result and
     * publishes it. Failures are only logged.
     */
    suspend fun benchmarkCurrentParams(
        runtimeManager: RuntimeManager,
        eventBus: EventBus,
        statusLogger: MainViewModelFunctionRef,
        dispatcher: ViewModelActionDispatcher,
        benchmarkRunner: BenchmarkRunner,
        requestContext: RequestContext,
        errorLogger: MainViewModelFunctionRef
    ) {
        // This runs before the try, so a failure while resolving the key propagates instead of
        // being logged.
        val key = runtimeManager.resolveGenerationParams(eventBus.delegate.snapshot)
        statusLogger.c("正在按当前参数测速...")
        try {
            val hw = dispatcher.b() as DeviceProfile
            val result = BenchmarkRunner.runBenchmark(benchmarkRunner, key)
            // The result is cached before it is dispatched, so a failure while caching skips
            // publishing and only reaches the error log.
            CacheWriter.cacheResult(eventBus.delegate.snapshot, requestContext, hw, result, key)
            val peers = requestContext.listPeers()
            eventBus.dispatch(DispatchingLambda(result, key, hw, peers, 1))
        } catch (e: Throwable) {
            errorLogger.c("当前参数测速失败：${e.message}")
        }
    }

    /**
     * Keeps only the stored params of sessions that still exist in the state
     * and hands them to the store.
     */
    suspend fun syncChatSessions(
        mutex: Mutex,
        eventBus: EventBus,
        store: ChatSessionStore,
        unaryFunction: (List<LocalApiChatSession>) -> Unit,
        valueSupplier: () -> Map<String, Set<String>>,
        lock: Any
    ) {
        // The unlock in finally releases the mutex even if a cast or the store update throws.
        mutex.lock(null)
        try {
            // These casts are unchecked; a state that is not MainUiState throws ClassCastException
            // here.
            val sessions = (eventBus.delegate.source.value as MainUiState).chatSessions as List<LocalApiChatSession>
            // A set makes each membership test cheap, and duplicate session ids collapse into one
            // entry.
            val validKeys = sessions.mapTo(HashSet()) { it.id }
            // The supplier is read while holding lock, so the read is serialised with other code
            // that synchronizes on the same object.
            val paramsMap = synchronized(lock) {
                val map = valueSupplier()
                // A linked map keeps the supplier's order; with sessions a and b and map {a:{x},
                // c:{y}}, the result is {a:[x]}.
                val validParams = linkedMapOf<String, Set<String>>().apply {
                    map.forEach { (key, value) ->
                        if (key in validKeys) {
                            put(key, value)
                        }
                    }
                }
                validParams.mapValues { it.value.toList() }
            }
            store.update(sessions, paramsMap, emptySet())
            // The callback runs after the store update and still inside the mutex.
            unaryFunction(sessions)
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Answers one model call on the socket. An I/O failure counts as a client
     * disconnect; the disconnect watcher is always stopped afterwards.
     */
    internal suspend fun CoroutineScope.handleSocket(
        agentClient: AgentClient,
        callSession: CallSession,
        socket: Socket,
        request: ModelRequest,
        scope: CoroutineScope
    ) {
        // CompletionTextSink fills both builders during the call, and they are read only after it
        // returns.
        val fullText = StringBuilder()
        val delta = StringBuilder()
        // The watcher shares this flag, and finally clears it so the watcher stops.
        val running = AtomicBoolean(true)
        val disconnectWatcher = Ref.ObjectRef<Job?>()
        try {
            try {
                // The watcher is launched before the call, so a disconnect can be noticed while
                // generation is still running.
                disconnectWatcher.element = launch(block = ClientDisconnectWatch(socket, running, callSession))
                val outcome = agentClient.awaitGatewayCall(request, callSession, scope, CompletionTextSink(fullText, delta))
                // Nothing is written back once the client is gone.
                if (callSession.endReason.get() == CallEndReason.CLIENT_DISCONNECT) {
                    return
                }
                // Every response kind carries the call id header.
                val headers = mapOf("X-MCA-Call-Id" to callSession.callId)
                when (outcome) {
                    is CompletedOutcome -> {
                        val json = ResultUtils.newCompletionId()
                        // Unix seconds: 1700000000123 ms becomes 1700000000.
                        val timestamp = System.currentTimeMillis() / 1000L
                        val model = request.modelId
                        val beforeUsage = fullText.toString()
                        val afterUsage = delta.toString()
                        val usage = outcome.promptTokens
                        val displayText = outcome.completionTokens
                        val reasoning = outcome.toolCalls
                        // The arguments are, in order: id, time, model, full text, delta text,
                        // prompt tokens, completion tokens, tool calls and finish reason.
                        HttpIo.writeJsonResponse(socket, 200, ResultUtils.buildCompletion(json, timestamp, model, beforeUsage, afterUsage, usage, displayText, reasoning, outcome.finishReason), headers)
                    }
                    is FailedOutcome -> {
                        // The HTTP status comes from classifyErrorStatus applied to the outcome's
                        // code.
                        HttpIo.writeJsonError(socket, agentClient.classifyErrorStatus(outcome.code), "server_error", outcome.code, outcome.message, null, headers)
                    }
                    is CancelledOutcome -> {
                        // A cancelled call always gets status 499.
                        HttpIo.writeJsonError(socket, 499, "server_error", outcome.code, "The model call was cancelled.", null, headers)
                    }
                }
            } catch (e: IOException) {
                // An IOException, for example while writing the response, marks the session as a
                // client disconnect and is not rethrown.
                callSession.end(CallEndReason.CLIENT_DISCONNECT)
            }
        } finally {
            running.set(false)
            // NonCancellable lets the watcher cleanup finish even when this coroutine is being
            // cancelled.
            withContext(NonCancellable, DelayAction(disconnectWatcher, socket))
        }
    }
}
