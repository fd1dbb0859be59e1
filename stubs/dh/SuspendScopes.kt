/** Stands for kotlinx-coroutines' coroutineScope as a suspend call from Kotlin under the dh.c0_2 short name (app.adb.ViewScopeLauncher imports it as c0_2; hands on to kotlinx.coroutines.coroutineScope). */
package dh

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object SuspendScopes {
    /** coroutineScope(block) for a block that ends only by cancellation (a session held until it is cancelled). */
    suspend fun g(block: suspend (CoroutineScope) -> Unit): Nothing {
        coroutineScope { block(this) }
        throw kotlinx.coroutines.CancellationException("the session block returned instead of being cancelled")
    }
}
