/** Stands for OkHttp's RealConnectionPool cleanup task (stand-in over the pool kind of app.agent2.OutboxStore). */
package app.agent

import app.agent2.OutboxStore
import java.util.concurrent.ConcurrentLinkedQueue
import yh.k_2

/**
 * The pool's cleanup task, named "<okHttpName> ConnectionPool": each run prunes leaked calls, closes the
 * connection idle longest once it has been idle for the pool's keep-alive (OutboxStore.leaseTimeout, in
 * nanoseconds) or when more than five connections are idle, and asks to run again when the next one may
 * expire (-1 when the pool is empty), as RealConnectionPool.cleanup does.
 */
class o_2(private val pool: OutboxStore, name: String) : xh.a_2(name) {
    override fun a(): Long = cleanup(System.nanoTime())

    @Suppress("UNCHECKED_CAST")
    private fun cleanup(now: Long): Long {
        val connections = pool.clock as ConcurrentLinkedQueue<k_2>
        var inUse = 0
        var idle = 0
        var longestIdle: k_2? = null
        var longestIdleNs = Long.MIN_VALUE
        for (connection in connections) {
            synchronized(connection) {
                if (pool.pruneLeakedCalls(connection, now) > 0) {
                    inUse++
                } else {
                    idle++
                    val idleNs = now - connection.q
                    if (idleNs > longestIdleNs) {
                        longestIdleNs = idleNs
                        longestIdle = connection
                    }
                }
            }
        }
        val keepAlive = pool.leaseTimeout
        val evict = longestIdle
        return when {
            evict != null && (longestIdleNs >= keepAlive || idle > MAX_IDLE_CONNECTIONS) -> {
                synchronized(evict) {
                    if (evict.p.isNotEmpty() || evict.q + longestIdleNs != now) return 0L
                    evict.j = true
                    connections.remove(evict)
                }
                runCatching { evict.d?.close() }
                0L
            }
            idle > 0 -> keepAlive - longestIdleNs
            inUse > 0 -> keepAlive
            else -> -1L
        }
    }

    private companion object {
        const val MAX_IDLE_CONNECTIONS = 5
    }
}
