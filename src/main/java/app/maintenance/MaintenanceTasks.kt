package app.maintenance

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A maintenance action run on a screen's scope (MaintenanceScreenKt.launchTask; com.ralbetro.mca.ImageEngineLambda
 * kind 5 runs a pnpm plugin removal through it): busy while it runs, the progress cleared, its result kept on
 * success or its failure's message on failure, then onFinished. A cancellation passes through.
 */
object MaintenanceTasks {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        busy: MutableState<Any?>,
        progress: MutableState<Any?>,
        onFinished: () -> Any?,
        result: MutableState<Any?>,
        error: MutableState<Any?>,
        task: suspend () -> Any?,
    ): Job = scope.launch {
        busy.value = true
        progress.value = null
        error.value = null
        try {
            result.value = task()
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (failure: Throwable) {
            error.value = failure.message ?: failure.toString()
        } finally {
            busy.value = false
        }
        onFinished()
    }
}
