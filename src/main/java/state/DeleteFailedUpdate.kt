package state

import app.inference.RuntimeStats
import app.models.ModelConfig
import com.ralbetro.mca.RuntimeProfileFields
import com.ralbetro.mca.copyFields
import kotlin.jvm.internal.Ref

/**
 * The runtime slice after a failed model delete (com.ralbetro.mca.ModelUnloadJob): the re-read
 * models, verified ids only of installed models, not busy, the failure message. When the deleted
 * model was loaded and got unloaded before the failure, no model is loaded and the stats are the
 * engine's current ones; otherwise the loaded model stays.
 */
internal class DeleteFailedUpdate(
    private val active: Boolean,
    private val unloaded: Ref.BooleanRef,
    private val stats: RuntimeStats,
    private val message: String,
    private val models: List<ModelConfig>,
    private val available: Set<String>,
) : (RuntimeProfileFields) -> RuntimeProfileFields {
    override fun invoke(fields: RuntimeProfileFields): RuntimeProfileFields {
        val released = active && unloaded.element
        return fields.copyFields(
            models = models,
            loadedModelId = if (released) null else fields.loadedModelId,
            loadedModelName = if (released) null else fields.loadedModelName,
            busy = false,
            stats = if (released) stats else fields.stats,
            engineLifecycle = if (released) app.agent3.EngineLifecycle.UNLOADED else fields.engineLifecycle,
            statusMessage = message,
            qairtVerifiedLocalModelIds = fields.qairtVerifiedLocalModelIds.filterTo(LinkedHashSet()) { it in available },
        )
    }
}
