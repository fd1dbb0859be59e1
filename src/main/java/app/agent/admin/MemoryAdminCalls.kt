/*
 * Suspending form of MemoryAdminPort.listSpaces, which AgentRuntimeHolder calls as a suspend
 * function; it hands on to the Java member with a frame over the caller's continuation and gives
 * its answer as the list result type the caller expects.
 */
package app.agent.admin

import agent.awaitJavaFrame
import app.agent4.MemoryAdminPort

@Suppress("UNCHECKED_CAST")
suspend fun <T> MemoryAdminPort.listSpaces(): T = awaitJavaFrame { listSpaces(it) } as T
