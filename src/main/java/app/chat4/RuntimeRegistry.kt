package app.chat4

import agent.runtime.PageResult
import com.ralbetro.mca.McaApplication
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import workflow4.WorkflowWakeManager
import workflow4.workflowScheduler

/**
 * Holds the shared [components] container and the current [runtime] root.
 *
 * Both slots are filled lazily under [lock]. A stopped runtime root is never handed out
 * again; the next caller opens a fresh one in its place.
 */
internal class RuntimeRegistry(private val application: McaApplication) {
    @JvmField
    internal val lock = Any()
    @JvmField
    @Volatile
    internal var components: AppContainer? = null

    // The current runtime root, or null before the first open.
    @JvmField
    @Volatile
    internal var runtime: ProcessRuntimeRoot? = null

    // Returns the shared container, creating it on first use.
    fun getComponents() = synchronized(lock) {
        // Called from openRuntime while lock is already held; the monitor is reentrant, so this
        // does not deadlock.
        components ?: AppContainer(application).also { components = it }
    }

    // Returns the live root, or opens a new one for [installationScopeId] when there is none
    // or the current one has stopped.
    fun openRuntime(installationScopeId: String) = synchronized(lock) {
        // A live root is returned even when it was opened for a different installationScopeId.
        runtime?.takeIf { !it.stopped }
            ?: ProcessRuntimeRoot(application, getComponents(), installationScopeId).also { runtime = it }
    }

    // Opens the runtime for the current installation scope, waits on its agent runtime
    // and then runs the requested task.
    suspend fun fetchResult(frameName: String, pagePayloadKeyBytes: String): PageResult {
        // This is a coroutine Mutex rather than lock, because the hold spans suspension, which
        // synchronized cannot.
        fetchMutex.withLock {
            val root = openRuntime(getComponents().installationStore.scopeId())
            val fs = root.assembly.coordinator
            fs.agentRuntime.runExclusive()
            // runExclusive can suspend, and the root may stop in the meantime, so it is rechecked
            // before use; a stopped root throws IllegalStateException instead of running the task.
            check(!root.stopped) { "The process runtime root closed during the park wake." }
            return fs.agentRuntime.taskRunner.runTask(frameName, pagePayloadKeyBytes)
        }
    }

    // Boots the runtime the same way as fetchResult and hands back its workflow scheduler.
    suspend fun startWorker(): WorkflowWakeManager {
        fetchMutex.withLock {
            val root = openRuntime(getComponents().installationStore.scopeId())
            val fs = root.assembly.coordinator
            fs.agentRuntime.runExclusive()
            check(!root.stopped) { "The process runtime root closed during worker startup." }
            return fs.workflowScheduler
        }
    }

    // Boots the runtime the same way as startWorker and hands back the live root
    // (ResumableTask kind 5, for McaApplication.processRuntimeOwner).
    suspend fun ensureStarted(): ProcessRuntimeRoot {
        fetchMutex.withLock {
            val root = openRuntime(getComponents().installationStore.scopeId())
            root.assembly.coordinator.agentRuntime.runExclusive()
            check(!root.stopped) { "The process runtime root closed during startup." }
            return root
        }
    }

    // Closes and forgets the current root and the shared container under lock, so the next
    // caller opens fresh ones (McaApplication's CleanupAction refers to it and runs the same steps).
    fun closeRuntime() {
        synchronized(lock) {
            val root = runtime
            runtime = null
            components = null
            root?.close()
        }
    }

    // Serializes fetchResult, startWorker and ensureStarted.
    private val fetchMutex = Mutex()
}
