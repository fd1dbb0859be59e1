package maintenance

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Runs a maintenance step of a screen on its scope (worked out from LocalChatWorkerCoroutine's kind
 * 6, the only caller): while it runs the running flag is set and the earlier message, error and
 * failure are cleared; success calls onDone, a failure puts its text into the error state and sets
 * the failure flag; the running flag is cleared at the end.
 */
fun runMaintenanceTask(
    scope: CoroutineScope,
    message: MutableState<String?>,
    error: MutableState<String?>,
    onDone: () -> Any?,
    running: MutableState<Boolean>,
    failed: MutableState<Boolean>,
    step: suspend (CoroutineScope) -> Any?,
): Job {
    running.value = true
    failed.value = false
    message.value = null
    error.value = null
    return scope.launch {
        try {
            step(this)
            onDone()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message ?: e.javaClass.simpleName
            failed.value = true
        } finally {
            running.value = false
        }
    }
}
