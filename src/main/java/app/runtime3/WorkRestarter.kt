package app.runtime3

import kotlin.coroutines.Continuation

/**
 * What agent.runtime.TaskSuspendLambda kinds 9 and 11 run a SuspendWork with (worked out from those two
 * kinds alone): kind 9 restarts the work's drag under [WorkInputs] with a drag block, kind 11 collects the
 * work's state with a [WorkStep]. Nothing builds either kind and this tree holds no body for them, so each
 * refuses.
 */
class WorkInputs(val worker: SuspendWork, val kind: Int)

object WorkRestarter {
    suspend fun restartOn(inputs: WorkInputs, block: suspend () -> Unit): Any? =
        throw UnsupportedOperationException("WorkRestarter.restartOn: no body in this tree (kind ${inputs.kind})")
}

/** A step run with each collected value of a SuspendWork's state (kind 11); refuses, as above. */
class WorkStep(
    private val block: Function2<Any?, Any?, Any?>,
    private val worker: SuspendWork,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        throw UnsupportedOperationException("WorkStep: no body for kind $kind in this tree")
    }
}
