package aa

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block LifecycleEventHandler's kind 1 launches on its foreground host (kind 9). This code
 * holds no body for it, so it refuses when it runs.
 */
class l_2(
    private val owner: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw IllegalStateException("aa.l_2: no body for kind $kind in this code ($owner)")
    }
}
