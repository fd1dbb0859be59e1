package app.sync

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellableContinuation

/**
 * A sync waiter's handle (ResumableTask kind 9): the waiter marks the handle busy, then parks its
 * continuation in [waiter] until whoever holds the handle resumes it.
 */
class SyncHandle {
    val busyState = AtomicBoolean(false)

    @Volatile
    var waiter: CancellableContinuation<Unit>? = null
}
