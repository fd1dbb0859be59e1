package app.memory

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The memory screen's start effect, keyed on its MemoryStore (MemoryManagementScreensKt runs it as
 * a LaunchedEffect): loads the spaces, and with them the selected space's items and candidates.
 */
internal class HolderStartEffect(
    private val holder: MemoryStore,
    completion: Continuation<*>?,
    private val kind: Int,
) : de.n_2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend {
            when (kind) {
                0 -> holder.refreshSpaces()
                else -> throw IllegalStateException("unknown effect kind $kind")
            }
        }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
