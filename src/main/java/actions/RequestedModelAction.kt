package actions

import app.models.ModelConfig
import com.ralbetro.mca.ModelManager
import kotlinx.coroutines.CoroutineScope

/**
 * ModelManager.runRequestedModelOperation's operation: ChatActionHandler3 requests it for the model
 * that is loaded after its params were saved, to run it with them. The engine (RuntimeManager) has no
 * load entry for a model config, so the reload is not written: it fails, and ModelOperationTask shows
 * the failure as the operation's status.
 */
internal class RequestedModelAction(
    private val manager: ModelManager,
    private val model: ModelConfig,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw IllegalStateException("本机模型 " + model.displayName + " 的重新加载尚未接入")
    }
}
