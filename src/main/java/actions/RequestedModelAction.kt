package actions

import app.inference.BackendKind
import app.inference.LoadParams
import app.models.BackendType
import app.models.ModelConfig
import com.ralbetro.mca.ConfigStore
import com.ralbetro.mca.LoadStateReducer
import com.ralbetro.mca.LockedExecutionCoroutine
import com.ralbetro.mca.ModelManager
import kotlinx.coroutines.CoroutineScope

/**
 * ModelManager.runRequestedModelOperation's operation: loads the requested model (the view model's
 * ModelLoadController.loadModel, and ChatActionHandler3 for the model that is reloaded after its
 * params were saved). The load runs through a ConfigStore handing out the manager (LockedExecutionCoroutine's
 * model-load kind, as StabilityCheckRunner's measured loads do), with load parameters from the
 * state's generation params built as StabilityCheckRunner builds them (the projector only for
 * llama.cpp); the loaded stats and model id then go on the RuntimeProfileFields slice
 * (LoadStateReducer mode 0). A failure throws, and ModelOperationTask shows it as the status.
 */
internal class RequestedModelAction(
    private val manager: ModelManager,
    private val model: ModelConfig,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val params = manager.secondaryHost.snapshot.params
        val backend = BackendKind.values().firstOrNull { it.id == model.backend.runtimeId }
            ?: throw IllegalStateException("本机模型 " + model.displayName + " 的后端无法加载：" + model.backend.displayName)
        val projector = if (model.backend == BackendType.LLAMA_CPP) model.projectorPath?.takeIf { it.isNotBlank() } else null
        val advancedJson = params.advancedJson
        val loadParams = LoadParams(
            params.contextLength,
            params.threads,
            (if (projector == null) 16 else 0) or (if (advancedJson == null) 64 else 0),
            projector,
            advancedJson,
        )
        // Over a ConfigStore handing out this manager, as LocalAiRuntimeController's load task (ServiceWiring, agentRef).
        val stats = LockedExecutionCoroutine(ConfigStore { manager }, null, 2)
            .invoke(model, backend, loadParams) as app.inference.RuntimeStats
        manager.primaryHost.update(LoadStateReducer(stats, model.id, 0))
    }
}
