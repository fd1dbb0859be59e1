package runtime

import app.inference.RuntimeManager
import kotlinx.coroutines.CoroutineScope

/**
 * The block LaunchSuspendBlock's case 1 runs on the runtime's dispatcher before it reports the
 * runtime session (kind 2 answers whether it may go on). Nothing in this code builds that case or
 * holds this block's body, so running it is an error, as with the tree's other blocks without a body.
 */
class RuntimeTask(
    @Suppress("unused") private val manager: RuntimeManager,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        throw IllegalStateException("RuntimeTask kind $kind has no body in this code")
}
