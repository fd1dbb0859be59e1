package jsonkit

import gates.RestartGate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/**
 * The job a [RestartGate] start launches (com.ralbetro.mca.ScopedRequest kind 14 builds it as
 * (previous, gate, null, 14)): the previous job, if any, is cancelled and awaited before the gate's
 * work runs, so two runs never overlap. [kind] as R8 numbered it.
 */
class PendingJobLambda(
    private val previous: Any?,
    private val gate: RestartGate,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (previous as? Job)?.cancelAndJoin()
        gate.block()
    }
}
