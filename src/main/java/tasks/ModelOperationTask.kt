package tasks

import com.ralbetro.mca.ModelManager
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * A model operation ModelManager.launchModelOperation runs in its storage scope: the operation, and
 * when it fails (other than by cancellation) the status "message：reason" on the manager's model
 * selection slice, so a failed operation is reported instead of crashing the scope.
 */
internal class ModelOperationTask(
    private val operation: suspend CoroutineScope.() -> Unit,
    private val message: String,
    private val manager: ModelManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            scope.operation()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            manager.secondaryHost.showStatus(message + "：" + (e.message ?: e.javaClass.simpleName))
        }
    }
}
