package tasks

import com.ralbetro.mca.ChatModelServices
import com.ralbetro.mca.ChatServices
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The start-up step over the model services that com.ralbetro.mca.ReadinessReconcileTask runs (kind
 * 17) while the chat services are disabled. Nothing else names it; its body is not in the first commit.
 */
class ModelServicesTask(
    private val services: ChatModelServices,
    private val owner: ChatServices,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw UnsupportedOperationException("ModelServicesTask kind $kind: its body is not in the first commit")
    }
}
