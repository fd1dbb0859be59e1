package app.drag

import app.runtime3.SuspendWork
import kotlin.coroutines.Continuation

/**
 * The drag block agent.runtime.TaskSuspendLambda kind 9 restarts on a drag state (an anchored drag's
 * block: [ref] receives the drag scope). Nothing builds kind 9 and this tree holds no body for it, so
 * running it refuses.
 */
class DragBlockTask(
    private val ref: suspend (Any?) -> Unit,
    private val worker: SuspendWork,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        throw UnsupportedOperationException("DragBlockTask: no drag body in this tree")
    }
}
