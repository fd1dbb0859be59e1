/*
 * Suspending forms of the DispatchStore members OutboxStore calls as suspend functions; each hands
 * on to the Java member with a frame over the caller's continuation.
 */
package app.agent2

import agent.awaitJavaFrame
import agent.dispatch.DispatchStore
import agent.dispatch.OutboxEntry

/** The store answers with the outbox entries it scanned, at most [limit]. */
@Suppress("UNCHECKED_CAST")
suspend fun DispatchStore.scanOutbox(limit: Int): List<OutboxEntry> =
    awaitJavaFrame { scanOutbox(limit, it) } as List<OutboxEntry>

suspend fun DispatchStore.findEntry(key: String): Any? = awaitJavaFrame { findEntry(key, it) }
