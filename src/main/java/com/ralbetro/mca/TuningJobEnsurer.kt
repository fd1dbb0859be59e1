/*
 * Creates or returns a queued tuning job for a runtime identity. The identity must already be
 * stored. An existing job with the same id is returned only if its identity and auto-apply flag
 * match. Otherwise the call fails if the identity already has an active job, and if not, a fresh
 * QUEUED row is validated and written.
 */
package com.ralbetro.mca

import com.ralbetro.mca.RuntimeProfileStore as TuningJobRepository
import com.ralbetro.mca.TuningJobs.findActiveJob
import com.ralbetro.mca.TuningJobs.validateJob
import com.ralbetro.mca.verifyRuntimeIdentity as persistIdentity

internal class TuningJobEnsurer(
    private val timestamp: Long,
    private val store: TuningJobRepository,
    private val runtimeIdentity: String,
    private val jobId: String,
    private val autoApply: Boolean,
) : suspend () -> TuningJobEntity {
    override suspend fun invoke(): TuningJobEntity {
        require(runtimeIdentity.isNotBlank() && jobId.isNotBlank())
        // The stored identity is checked for existence and passed to persistIdentity; if it is
        // missing, the call throws.
        val identity =
            store.dao.loadJobById(runtimeIdentity)
                ?: throw IllegalArgumentException("Runtime identity must be persisted before creating a tuning job.")
        persistIdentity(store, identity)
        // Repeated calls with the same arguments return the stored job instead of creating a
        // duplicate.
        store.dao.loadJobByKey(jobId)?.let { existing ->
            validateJob(store, existing)
            require(existing.identityKey == runtimeIdentity) { "Tuning job id belongs to another identity." }
            require(existing.autoApplyLoadChanges == autoApply) { "Tuning job id was reused with different auto-apply authorization." }
            return existing
        }
        require(findActiveJob(store, runtimeIdentity) == null) {
            "A tuning job is already active for this runtime identity."
        }
        val stage = SensitiveDataSanitizer.normalizeStage("QUEUED")
        // All three timestamp arguments get the same value, so a new job starts with equal times.
        val job =
            TuningJobEntity(
                jobId,
                runtimeIdentity,
                "QUEUED",
                null,
                stage,
                autoApply,
                false,
                null,
                null,
                timestamp,
                timestamp,
                timestamp,
            )
        validateJob(store, job)
        // TuningDao's shrunk deleteJob writes the job row (its insert-or-replace adapter).
        store.dao.deleteJob(job)
        return job
    }
}
