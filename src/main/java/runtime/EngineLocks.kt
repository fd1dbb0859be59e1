package runtime

import agent.lease.start
import app.inference.RuntimeManager
import app.inference.ServiceSession
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

/**
 * The engine leases a local chat request runs under (worked out from KnowledgeImportCoroutine's
 * kind 0, which takes one before it asks the engine and gives it back, non-cancellably, at the end;
 * the lease is the runtime session a LocalChatExecutionContext carries as its lifecycle lease). An
 * exclusive lease waits until the engine's earlier exclusive lease was given back; a shared one does
 * not wait. Giving a lease back ends its session (ServiceSession.start, ServiceStarter) and frees the
 * engine for the next exclusive holder.
 */
object EngineLocks {
    private val engineLocks = WeakHashMap<RuntimeManager, Mutex>()
    private val held = ConcurrentHashMap<ServiceSession, Mutex>()

    suspend fun acquire(engine: RuntimeManager, exclusive: Boolean): ServiceSession {
        val lock = if (exclusive) synchronized(engineLocks) { engineLocks.getOrPut(engine) { Mutex() } } else null
        lock?.lock()
        val session = ServiceSession(engine, Any())
        if (lock != null) {
            held[session] = lock
        }
        return session
    }

    suspend fun release(lease: ServiceSession) {
        try {
            lease.start()
        } finally {
            held.remove(lease)?.unlock()
        }
    }
}

/** The block that gives an engine lease back (KnowledgeImportCoroutine runs it under NonCancellable). */
class EngineLeaseRelease(
    private val lease: ServiceSession,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EngineLocks.release(lease)
    }
}
