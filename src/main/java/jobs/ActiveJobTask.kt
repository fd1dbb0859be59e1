package jobs

import com.ralbetro.mca.ModelLookupCoroutine
import com.ralbetro.mca.ServiceValueSupplier
import com.ralbetro.mca.TuningJobEntity
import kotlin.coroutines.Continuation

/*
 * The local API tuning status's job lookup when no job id was asked for (ActionDispatcher2 kind 0,
 * kind 16 as R8 numbered it). Worked out from its captures: session is the controller's supplier of
 * the active tuning job's id (LocalTuningController.session = optimization, ServiceValueSupplier
 * kind 3), primary looks a job up by id (ModelLookupCoroutine kind 0) and fallback gives the active
 * job of a model (kind 1, profiles.ProfileTask). The job in progress comes first; without one, the
 * loaded model's active job; with neither (no model loaded), none.
 */
class ActiveJobTask(
    private val session: ServiceValueSupplier,
    private val modelId: String?,
    private val primary: ModelLookupCoroutine,
    private val fallback: ModelLookupCoroutine,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> TuningJobEntity? {
    override suspend fun invoke(scope: Any?): TuningJobEntity? {
        val activeJobId = session.host.cachedModelId
        if (!activeJobId.isNullOrBlank()) {
            val job = primary(activeJobId) as TuningJobEntity?
            if (job != null) return job
        }
        val model = modelId ?: return null
        return fallback(model) as TuningJobEntity?
    }
}
