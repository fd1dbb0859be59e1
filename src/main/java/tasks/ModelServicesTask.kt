package tasks

import com.ralbetro.mca.ChatModelServices
import com.ralbetro.mca.ChatServices
import com.ralbetro.mca.recoverManagedModels
import app.models.ModelScanner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The start-up step over the model services that com.ralbetro.mca.ReadinessReconcileTask runs (kind
 * 17) while the chat services are disabled, between the other two recoveries: the managed LiteRT-LM files'.
 */
class ModelServicesTask(
    private val services: ChatModelServices,
    @Suppress("UNUSED_PARAMETER") owner: ChatServices,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        recoverManagedModels(services.modelStore) { index, existing -> ModelScanner.scanLitertlm(index, existing) }
    }
}
