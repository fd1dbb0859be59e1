/**
 * Stands for the pieces of Compose's AndroidPlatformTextInputSession.startInputMethod under pointer.icon names
 * (stand-in): CollectorBinding kind 3 is the session initializer, a new InputMethodSession over the request whose
 * closing of all its connections cancels the session's scope; InputMethodSession is that session (the stand-in's text
 * fields are EditTexts with their own connections, so it opens none; dispose marks it ended).
 */
package pointer.icon

import app.collect.Collector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CollectorBinding(val kind: Int, val first: Any?, val second: Any?) : (CoroutineScope) -> Any? {
    override fun invoke(scope: CoroutineScope): Any? = when (kind) {
        3 -> InputMethodSession(first as Collector) { scope.cancel() }
        else -> throw IllegalArgumentException("unknown session initializer kind $kind")
    }
}

class InputMethodSession(val request: Collector, private val onAllConnectionsClosed: () -> Unit) {
    @Volatile
    var disposed: Boolean = false
        private set

    /** Ends the session; a disposed session hands out no connection. */
    fun dispose() {
        disposed = true
    }
}
