/*
 * The collectors OpenSessionTask and SyncAllTask hand the workspace's flows to (worked out from those two
 * files alone): a failure handler and a collector per kind (0 session events, 1 an observed query, 2 the
 * model list, 3 the selected task). Nothing builds either task, and this code holds no body for any of
 * the kinds, so the collector refuses and the handler passes the failure on.
 */
package app.agent4

import app.work.AgentQueries
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** A workspace flow's failure handler: no handler body is in this code, so the failure goes on to the collector's caller. */
class WorkspaceFlowHandler(
    @Suppress("UNUSED_PARAMETER") owner: AgentWorkspaceViewModel2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        throw cause
    }
}

/** A workspace flow's collector; no body for its kind is in this code, so it refuses. */
class WorkspaceCollector(
    @Suppress("UNUSED_PARAMETER") owner: AgentWorkspaceViewModel2,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw IllegalStateException("WorkspaceCollector: no body for kind $kind in this code")
    }
}

/** The flow of the query named [name] (OpenSessionTask variant 0); the queries hold no such query, so it refuses. */
internal fun AgentQueries.observe(name: String): Flow<Any?> =
    throw IllegalStateException("AgentQueries has no observed query '$name' in this code")
