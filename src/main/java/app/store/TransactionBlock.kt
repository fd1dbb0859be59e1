package app.store

import kotlin.coroutines.Continuation

/**
 * The block ServiceAdapter.withTransaction hands to Room's transaction runner: it runs the caller's
 * suspend block (seen as a function of its continuation) with the continuation the runner gives it.
 * Worked out from ServiceAdapter.withTransaction (`TransactionBlock(block, null)`).
 */
class TransactionBlock(
    private val block: (Any?) -> Any?,
    private val completion: Continuation<Any?>?,
) : (Any?) -> Any? {
    override fun invoke(continuation: Any?): Any? = block(continuation)
}
