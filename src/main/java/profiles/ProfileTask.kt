package profiles

import app.inference.ModelUtils
import com.ralbetro.mca.DatabaseQueryBlock
import com.ralbetro.mca.RuntimeIdentityEntity
import com.ralbetro.mca.RuntimeProfileStore
import com.ralbetro.mca.TuningJobEntity
import com.ralbetro.mca.TuningJobs
import kotlin.coroutines.Continuation

/*
 * The fallback lookup of the local API's tuning status (ModelLookupCoroutine kind 1, which
 * ActionDispatcher2 hands to the active-job lookup when no job id was asked for): the tuning job
 * of the loaded model. A model's runtime identities are keyed by model id; the newest one
 * (DatabaseQueryBlock kind 2, findLatestIdentityForModel) is the one a running or pending job
 * belongs to, and TuningJobs.findActiveJob gives its active job.
 */

/** The active tuning job of model [modelId]'s newest runtime identity; null when there is none. [kind] as R8 numbered it (13). */
class ProfileTask(
    private val modelId: String,
    private val store: RuntimeProfileStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend () -> TuningJobEntity? {
    override suspend fun invoke(): TuningJobEntity? {
        val identity = ModelUtils.runTransactionSuspend<Any?>(store.dao.database, true, false, DatabaseQueryBlock(modelId, 2))
            as RuntimeIdentityEntity? ?: return null
        return TuningJobs.findActiveJob(store, identity.identityKey)
    }
}
