package app.snapshot

import app.runtime3.SuspendWork

/**
 * The state source and collection agent.runtime.TaskSuspendLambda kind 11 uses (a snapshot flow of a
 * SuspendWork's state collected with a step). Nothing builds kind 11 and this tree holds no body for it,
 * so collecting refuses.
 */
class StateWatcher(val worker: SuspendWork, val kind: Int)

object SnapshotFlows {
    suspend fun collectFrom(source: StateWatcher, step: suspend (Any?) -> Unit): Any? =
        throw UnsupportedOperationException("SnapshotFlows.collectFrom: no body in this tree (kind ${source.kind})")
}
