/*
 * The names ImportCoroutine's block factories use, worked out from ImportCoroutine alone (no caller of
 * its factories is in the tree) and the classes beside them:
 * - ModelEndpoint is CloudApiConfig (its apiFormat is the ApiProtocol the cloud turn branches on),
 *   MessageRequest the app.inference.ChatRequest it is cast from, GenerationOptions GenerationParams;
 * - the cloud turn's results are agent.lease's TurnResult cases (CompletedTurn, EofTurnResult,
 *   FailedTurn) plus CancelledTurn below; its outcomes agent's AgentModelResult cases;
 * - Mutation / MutationMutex / MutationPriority are Compose's MutatorMutex stand-in (q.h1_2 / q.i1_2 /
 *   q.f1_2): tryMutateOrCancel, mutex and current below hand on to it.
 * The collaborators that have no trace beyond these blocks are contracts with only the members the
 * blocks call (services, repositories, executors); the local API connection watch is written out.
 */
package com.ralbetro.mca

import agent.AgentModelBinding
import agent.AgentModelResult
import agent.lease.TurnResult
import androidx.media3.common.util.h0_2
import androidx.room.RoomDatabase
import app.inference.GenerationParams
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import runtime.ExecutionContext
import android.util.Log

// ---- generateChat

/** The chat generation service a chat turn runs on. */
interface ChatGenerationService {
    val generator: ChatGenerator
}

/** Generates a chat reply for the messages with the given options, model, prompt, tools and endpoint. */
interface ChatGenerator {
    suspend fun generate(
        messages: List<*>,
        attachments: List<*>,
        options: GenerationParams,
        selectedModelId: String,
        systemPrompt: String?,
        modelId: String?,
        tools: ToolPlan,
        endpoint: CloudApiConfig?,
    ): Any?
}

/** The tools planned for a chat generation. */
interface ToolPlan

/** The model the chat settings select. */
internal val ChatSettings.selectedModelId: String get() = modelId

// ---- toggleToolSelection

/** The chat target whose tool provider a selection belongs to. */
interface ChatTarget {
    val providerId: String?
}

/** Where a tool selection change came from. */
interface SelectionOrigin

/** A tool provider of the tool settings. */
interface ToolProvider {
    val id: String
}

/** The tool settings: the providers and the tools selected by default. */
data class ToolSettings(val providers: List<ToolProvider>, val defaultToolIds: Set<String>)

interface ToolSettingsRepository {
    fun load(): ToolSettings
}

/** Loads the tool settings and takes the UI's tool selection updates. */
interface ToolSettingsController {
    val repository: ToolSettingsRepository

    fun update(update: ToolSelectionUpdate)
}

/** The tool catalog: every tool, each provider's default tools and the providers listing a tool. */
interface ToolCatalog {
    suspend fun loadTools(): List<*>

    fun defaultToolsFor(providerId: String): Set<String>

    fun providersFor(toolId: String): List<*>
}

/** Persists the tool selection of each provider. */
interface ToolSelectionStore {
    fun save(providers: List<ToolProvider>, selections: Map<String, Set<String>>, removed: Set<String>)
}

/** The pending (not yet saved) tool selections per provider, guarded by [mutex] and [lock]. */
class SelectionCache {
    val mutex: Mutex = Mutex()
    val lock: Any = Any()
    val pending: MutableMap<String, Set<String>> = LinkedHashMap()

    @Volatile
    var providers: List<ToolProvider> = emptyList()
}

/** The new tool selection state after toolId was added for the target's provider. */
data class ToolSelectionUpdate(
    val controller: h0_2,
    val target: ChatTarget,
    val tools: List<*>,
    val toolId: String,
    val usageCount: Int,
    val origin: SelectionOrigin,
    val selection: Pair<String, Set<String>>?,
)

// ---- recordIsolatedProbe

/** What an isolated runtime probe found: whether it passed, and its summary. */
data class ProbeEvidence(val passed: Boolean, val summary: String)

/** A model's runtime profile under test. */
interface ModelRuntimeProfile

/** The device environment a probe runs in. */
interface RuntimeEnvironment

interface ProbeRepository {
    val database: RoomDatabase

    fun recordProbe(timeMillis: Long, profileId: String, message: String, succeeded: Boolean)
}

/** Runs runtime profile probes and keeps their records. */
interface RuntimeProfileManager {
    val repository: ProbeRepository

    /** Runs [profile] in an isolated probe; true when the probe ran through. */
    suspend fun runIsolatedProbe(profile: ModelRuntimeProfile, environment: RuntimeEnvironment): Boolean
}

/** Runs [block] in one transaction of [database]. */
fun <T> runInTransaction(block: () -> T, database: RoomDatabase): T = database.runInTransaction<T> { block() }

// ---- serveLocalApiGeneration

/** Watches a local API client's connection while a generation streams to it. */
object LocalApiConnection {
    private const val TAG = "LocalApiConnection"

    /** How often the socket's state is looked at (the gateway's heartbeat is 15 s; a closed socket is seen sooner). */
    private const val SOCKET_CHECK_MILLIS = 1000L

    /** Reads what the client sends after its request; end of stream means it went away: the request is cancelled. */
    suspend fun watchInput(finished: AtomicBoolean, input: InputStream, socket: Socket, clientClosed: AtomicBoolean, requestJob: Job) {
        val buffer = ByteArray(1024)
        while (!finished.get()) {
            val read = try {
                runInterruptible(Dispatchers.IO) { input.read(buffer) }
            } catch (e: IOException) {
                -1
            }
            if (read < 0) {
                if (!finished.get()) clientGone(clientClosed, requestJob)
                return
            }
        }
    }

    /** Cancels the request once the socket is closed or its input shut down. */
    suspend fun watchSocket(finished: AtomicBoolean, socket: Socket, clientClosed: AtomicBoolean, requestJob: Job) {
        while (!finished.get() && kotlin.coroutines.coroutineContext.isActive) {
            if (socket.isClosed || socket.isInputShutdown || !socket.isConnected) {
                if (!finished.get()) clientGone(clientClosed, requestJob)
                return
            }
            delay(SOCKET_CHECK_MILLIS)
        }
    }

    private fun clientGone(clientClosed: AtomicBoolean, requestJob: Job) {
        if (clientClosed.compareAndSet(false, true)) {
            requestJob.cancel(kotlinx.coroutines.CancellationException("local API client disconnected"))
        }
    }

    /** A write to the client failed: logged as a disconnect when the client had closed, else as a stream failure. */
    fun onStreamFailure(clientClosed: AtomicBoolean, requestId: String) {
        if (clientClosed.get()) {
            Log.i(TAG, "client closed the connection of request $requestId")
        } else {
            Log.w(TAG, "streaming request $requestId failed")
        }
    }

    /** Ends the watch: both watchers stop and the socket is closed. */
    fun close(finished: AtomicBoolean, inputWatcher: Job, socketWatcher: Job, clientClosed: AtomicBoolean, socket: Socket, requestId: String) {
        finished.set(true)
        inputWatcher.cancel()
        socketWatcher.cancel()
        runCatching { socket.close() }
    }
}

// ---- runCloudTurn

/** The HTTP transport a cloud turn streams over. */
interface CloudTransport

/** The model binding an agent attempt runs with. */
interface AgentAttemptPlan {
    val profile: AgentModelBinding
}

/** Streams one cloud model turn of an agent attempt. */
interface CloudModelClient {
    suspend fun streamTurn(
        endpoint: CloudApiConfig,
        context: ExecutionContext,
        chatCompletions: Boolean,
        plan: AgentAttemptPlan,
        session: agent.lease.AttemptSession,
        transport: CloudTransport,
        events: events.AgentEventSink,
    ): TurnResult
}

/** The agent event telling which cloud transport a turn took ("CLOUD_CHAT_COMPLETIONS" / "CLOUD_RESPONSES"). */
data class TransportSelected(val transport: String)

/** A cloud turn that ended by cancellation. */
object CancelledTurn : TurnResult

/** The outcome of an attempt that was cancelled (reason null when none was given). */
data class AgentCancellation(val reason: String?) : AgentModelResult

// ---- mutateWith (Compose's MutatorMutex stand-in)

internal fun q.i1_2.tryMutateOrCancel(mutation: q.h1_2) = q.i1_2.a(this, mutation)

internal val q.i1_2.mutex: Mutex get() = b

internal val q.i1_2.current: AtomicReference<q.h1_2> get() = a

// ---- executeRequest

/** A request an executor runs: its id and the policy choosing its execution slot. */
interface ExecutionRequest {
    val requestId: String
    val policy: Any?
}

/** An outcome an execution produced that still has to be delivered or finalized. */
interface PendingOutcome

/** One live execution of a request id. */
interface RequestExecution {
    fun cancel(reason: String)
}

/** Runs requests, one live execution per request id. */
interface RequestExecutor {
    val lock: Any
    val executions: MutableMap<String, RequestExecution>
    val inFlight: MutableMap<String, Any?>

    fun newExecution(requestId: String): RequestExecution

    fun register(execution: RequestExecution)

    fun release(execution: RequestExecution)

    /** The semaphore bounding how many requests of [policy] run at once. */
    fun slotFor(policy: Any?): Semaphore

    suspend fun execute(
        collector: FlowCollector<Any?>,
        request: ExecutionRequest,
        context: ExecutionContext,
        pending: Ref.ObjectRef<PendingOutcome?>,
        delivered: Ref.BooleanRef,
        cancelled: Ref.BooleanRef,
    )

    suspend fun finalizeOutcome(request: ExecutionRequest, outcome: PendingOutcome)
}

/** Runs [block] holding one of the executor's slots for [policy]. */
suspend fun <T> withExecutionSlot(executor: RequestExecutor, policy: Any?, block: suspend () -> T): T =
    executor.slotFor(policy).withPermit { block() }
