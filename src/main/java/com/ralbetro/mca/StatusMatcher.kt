package com.ralbetro.mca

/**
 * The matcher app.runtime3.SuspendWork kind 10 waits with (StatusMatcher(1, taskId, null)). No caller shows which
 * update kind 1 accepts, so it has no body.
 */
class StatusMatcher(
    val kind: Int,
    val taskId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(update: Any?): Boolean =
        throw IllegalStateException("StatusMatcher kind $kind has no body: no caller shows it")
}
