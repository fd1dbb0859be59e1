package tasks

import kotlinx.coroutines.CoroutineScope

/**
 * Main-thread work of the browser engine, picked by kind. Kind 4 is BrowserTab2.fillField(pageRef,
 * text); nothing in the tree shows which field a page ref names or how it is filled (DshSuspendTask's
 * typing works on a tab id and an ElementRef instead), so no kind has a body yet.
 */
class EngineTask(
    private val target: Any?,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        throw IllegalStateException("EngineTask kind $kind has no body")
}
