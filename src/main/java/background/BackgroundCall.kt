package background

import app.download.LastPathStore
import kotlinx.coroutines.CoroutineScope

/**
 * Small blocking reads run off the main thread through withContext(IO). Kind 26 (worked out from w_2's workspace
 * start, the only caller, which passes the session view model's navigation store and expects a String): the page
 * path the last session saved.
 */
class BackgroundCall(val target: Any?, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        26 -> (target as LastPathStore).lastPath()
        else -> throw IllegalArgumentException("unknown background call kind $kind")
    }
}
