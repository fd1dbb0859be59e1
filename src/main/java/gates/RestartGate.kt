package gates

import java.util.concurrent.atomic.AtomicReference

/**
 * A restartable piece of work (com.ralbetro.mca.ScopedRequest kind 14, worked out from it): each
 * start takes the previous job out of [pending] and launches a new one ([PendingJobLambda]) that
 * cancels the previous job, waits for it to end, then runs [block]; the new job is stored in
 * [pending] only when the slot is still free. Nothing in the tree builds one.
 */
class RestartGate(@JvmField val block: suspend () -> Unit) {
    @JvmField
    val pending = AtomicReference<Any?>(null)
}
