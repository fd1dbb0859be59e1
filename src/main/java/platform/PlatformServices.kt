package platform

import android.app.Application
import com.ralbetro.mca.ApiServerState
import com.ralbetro.mca.ServerStartResult
import com.ralbetro.mca.TextServerHealth
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

/**
 * The app-wide services the local API's foreground recovery reads (worked out from
 * com.ralbetro.mca.ApiRecoveryTask, its only user; nothing in the tree implements it yet).
 */
interface PlatformServices {
    val application: Application

    /** Bumped by each foreground recovery; an older recovery stops when it sees a newer value. */
    val foregroundRecoveryGeneration: AtomicLong
    val localApiServer: RecoverableApiServer
    val serverStateStore: ServerStateStore
    val llmRuntime: LlmRuntime
    val configuredMcpServerStore: McpServerHandle

    /** The owner of the generation that runs now, compared by identity. */
    val activeGenerationOwner: Any?
    val assistantImageToolController: AssistantImageToolController
}

/** The local API server as the recovery restarts it. */
interface RecoverableApiServer {
    /** A start or stop still in progress; the recovery waits for it. */
    val pendingJob: Job?
    val relaunchGeneration: AtomicLong

    /** Starts (desired) or stops the server; null when this launch generation was superseded. */
    suspend fun startServer(
        launchGeneration: Long,
        desired: Boolean,
        allowRestApi: Boolean,
        failureMessage: String,
    ): ServerStartResult?
}

/** The server state and its atomic update. */
interface ServerStateStore {
    val state: StateFlow<ApiServerState>

    fun update(transform: (ApiServerState) -> ApiServerState)
}

/** The local text runtime. */
interface LlmRuntime {
    val dispatcher: CoroutineDispatcher

    /** Makes the loaded text engine ready to serve again and reports its health. */
    fun prepareLoadedTextEngine(): TextServerHealth
}

/** The configured MCP server; function is the server that runs. */
interface McpServerHandle {
    val function: McpServerFunction
}

interface McpServerFunction {
    fun isRunning(): Boolean
}

/** The assistant's image tool; a turn waiting for an image resumes after recovery. */
interface AssistantImageToolController {
    fun resumePendingTurn()
}
