package app.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A block run in a coroutine scope, as ResumableTask kind 1 hands it to withContext
 * (`ScopedTask(2, null, 3)`: arity, frame slot, kind): the truncation check of the stability check
 * (ViewModelActionDispatcher case 25 builds ResumableTask kind 1 for StabilityCheckRunner). This code
 * holds no body for that kind, so it refuses.
 */
class ScopedTask(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    /** The two-value form (app.runtime3.SuspendWork's last kind: ScopedTask(session, turn value, null, 17)); no body either. */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(2, completion, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? =
        throw IllegalStateException("ScopedTask: no body for kind $kind in this code")
}
