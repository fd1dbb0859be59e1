package app.elrevo

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Holds the most recently loaded package list. Every load gets a number; a load that finishes after a newer one
 * has already been published is discarded. Readers never block on the mutex: [state] is the last published list.
 */
class PackageRegistry {
    /** Number of the most recently started load. */
    var requestedGeneration: Long = 0L

    /** Number of the load whose result is published in [state]; 0 until the first load has finished. */
    var generation: Long = 0L

    /** Completed when the next load publishes its result or is cancelled; null while nobody waits for one. */
    var pendingLoad: CompletableDeferred<Unit>? = null

    val mutex: Mutex = Mutex()

    /** The last published package list. Lock-free: a stale read is acceptable. */
    @Volatile
    var state: List<ToolPackageInstalledRecord> = emptyList()

    /**
     * Returns at once when a load has already been published. Otherwise waits for the next publication, starting a
     * load with [loader] when none is running.
     */
    suspend fun ensureLoaded(loader: suspend () -> List<ToolPackageInstalledRecord>) {
        var startLoad = false
        val pending = mutex.withLock {
            // This return leaves ensureLoaded itself; withLock still releases the mutex on the way
            // out.
            if (generation > 0L) return
            var deferred = pendingLoad
            if (deferred == null) {
                deferred = CompletableDeferred()
                pendingLoad = deferred
                // Only start a load when no started load is still unpublished.
                startLoad = requestedGeneration == generation
            }
            deferred
        }
        // Runs after the lock is released because reload takes the same non-reentrant mutex and
        // would suspend forever inside withLock.
        if (startLoad) {
            reload(loader)
        }
        // All callers that arrive before publication share this one deferred and resume together.
        pending.await()
    }

    /**
     * Runs [loader] and publishes its result unless a newer load was published meanwhile. A failing loader publishes
     * an empty list. Returns the number of the published load, or null when the result was discarded.
     */
    suspend fun reload(loader: suspend () -> List<ToolPackageInstalledRecord>): Long? {
        val requested = mutex.withLock {
            // Numbers are taken under the lock, so overlapping loads never share one.
            val next = requestedGeneration + 1L
            requestedGeneration = next
            next
        }
        val loaded = try {
            loader()
        } catch (e: CancellationException) {
            // Waiters are released though nothing was published, then the cancellation is
            // rethrown.
            mutex.withLock {
                pendingLoad?.complete(Unit)
                pendingLoad = null
            }
            throw e
        } catch (e: Throwable) {
            emptyList()
        }
        return mutex.withLock {
            // E.g. loads 1 and 2 overlap and 2 publishes first: generation is 2, so load 1 is
            // dropped.
            if (requested < generation) {
                null
            } else {
                state = loaded
                generation = requested
                pendingLoad?.complete(Unit)
                pendingLoad = null
                requested
            }
        }
    }
}
