package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

/*
 * The status waits app.runtime3.SuspendWork kind 10 runs (its only trace): each update passes through a tracker,
 * and the wait ends with the first update the matcher accepts.
 */

/** [upstream] with every value handed to [tracker] first. */
class TrackedFlow(upstream: Flow<Any?>, tracker: suspend (Any?) -> Unit) : Flow<Any?> by upstream.onEach(tracker)

/** The first value of [flow] that [matcher] accepts. */
suspend fun awaitResult(flow: Flow<Any?>, matcher: suspend (Any?) -> Boolean): Any? = flow.first(matcher)
