/*
 * Stages a candidate runtime profile as the pending profile for its runtime identity and records a
 * STAGED commit journal entry under the transaction id. The candidate and its persisted identity
 * are validated first. If a journal already exists for the transaction id, the call is a retry:
 * the stored profile, pointers and bindings must match the request, and the existing pointers are
 * returned without writing. Otherwise the fresh path checks that no recovery is outstanding,
 * resolves the parent and rollback target, and optionally updates a tuning job. It then writes the
 * candidate and bindings, and finally writes the pointers and the journal entry.
 */
package com.ralbetro.mca

import app.inference.ModelUtils
import com.ralbetro.mca.TuningJournalEntity as ProfileCommitJournalEntity

internal suspend fun RuntimeProfileStore.stagePendingProfile(
    candidate: CandidateProfile,
    transactionId: String,
    now: Long,
    resourceBindings: List<RuntimeResourceBindingEntity>,
    rollbackBaselineProfileId: String?,
    templateJob: TuningJob?,
): ProfilePointersEntity {
    val profileId = candidate.profileId
    val identityKey = candidate.identityKey
    // Only STAGED candidates with non-blank ids and signatures are accepted, and
    // runtimeOverrideSignature must be exactly "NONE".
    require(candidate.recordState == "STAGED")
    require(!profileId.isBlank() && !identityKey.isBlank())
    require(!candidate.resolvedLoadSignature.isBlank())
    require(!transactionId.isBlank())
    require(candidate.runtimeOverrideSignature == "NONE") {
        "Request-scoped runtime overrides must not be persisted."
    }
    // The candidate is persisted before the identity lookup, so a missing identity fails with
    // IllegalArgumentException after that write.
    persistCandidate(candidate)
    val identity = dao.loadJobById(identityKey)
        ?: throw IllegalArgumentException("Runtime identity must be persisted before a profile.")
    val compatibilityIdentity = identity.parseRuntimeIdentity()
    // The identity's installation scope must equal currentInstallationId for this store at time
    // now.
    require(
        compatibilityIdentity.installationScopeId ==
            currentInstallationId(this, now),
    ) {
        "Runtime profile belongs to " +
            "another app installation."
    }
    // This is called for its checks: any exception it throws stops staging before the journal is
    // read.
    candidate.parseRuntimeProfile(compatibilityIdentity, resourceBindings)

    val journal = dao.loadJournalById(transactionId)

    // An existing journal means the transaction is being retried: it must match the staged state exactly.
    journal?.let { activeJournal ->
        val current = requireNotNull(dao.observeJobs(activeJournal.pendingProfileId)) {
            "Idempotent transaction lost its pending profile."
        }
        val pointer = requireNotNull(dao.loadJobsByType(activeJournal.identityKey)) {
            "Idempotent transaction lost its profile pointers."
        }
        require(activeJournal.state == "STAGED")
        require(activeJournal.identityKey == identityKey)
        require(activeJournal.pendingProfileId == profileId)
        require(activeJournal.resolvedLoadSignature == candidate.resolvedLoadSignature)
        // Parent and timestamps come from the stored row because fresh staging rewrites them. For
        // example, a retry whose candidate has updatedAt 200 still matches a stored row with
        // updatedAt 100 if every other field agrees.
        val normalizedRequest = candidate.copy(
            parentCommittedProfileId = current.parentCommittedProfileId,
            createdAt = current.createdAt,
            updatedAt = current.updatedAt,
        )
        require(current == normalizedRequest && pointer.pendingProfileId == profileId) {
            "Transaction id was reused with a different candidate."
        }
        val storedBindings = dao.loadJournalsByKey(profileId)
        // The pairwise zip compares bindings in bindingId order, matching the sorted order used
        // when they were written; only the timestamps are ignored.
        val requestedBindings = resourceBindings.sortedBy { it.bindingId }
        require(storedBindings.size == requestedBindings.size) {
            "Transaction id was reused with different resource bindings."
        }
        storedBindings.zip(requestedBindings).forEach { (actual, requested) ->
            require(
                actual ==
                    requested.copy(
                        createdAt = actual.createdAt,
                        updatedAt = actual.updatedAt,
                    ),
            ) {
                "Transaction id was reused with different resource bindings."
            }
        }
        // A matching retry returns the stored pointers and writes nothing.
        return pointer
    }

    require(dao.observeJobs(profileId) == null) { "Profile id already exists." }
    require(dao.loadJournalsByStates(identityKey, CommitStates.recoverableStates).isEmpty()) {
        "A previous profile transaction still requires recovery."
    }
    // With no pointer row yet, staging starts from a ProfilePointer built from now and
    // identityKey, with its other four fields null.
    val pointers = dao.loadJobsByType(identityKey) ?: ProfilePointer(now, identityKey, null, null, null, null)
    // A pending profile equal to profileId is tolerated; any other pending id rejects the call.
    pointers.pendingProfileId?.let { pending ->
        require(pending == profileId) {
            "A different pending profile already exists for this runtime identity."
        }
    }
    val rollbackTarget = resolveRollbackProfile(identityKey, rollbackBaselineProfileId, pointers)
    // An explicit parent wins, then the rollback target's id; if both are null, no parent check
    // runs.
    val parentProfileId = candidate.parentCommittedProfileId ?: rollbackTarget?.profileId
    parentProfileId?.let { parentId ->
        val parent = requireNotNull(dao.observeJobs(parentId)) {
            "Parent committed profile is missing."
        }
        require(parent.identityKey == identityKey)
        require(parent.recordState == "COMMITTED")
    }
    if (templateJob != null) {
        val sanitizedTemplate =
            templateJob.copy(
                phase = SensitiveDataSanitizer.normalizeStage(templateJob.phase),
                failureCode = templateJob.failureCode?.let(SensitiveDataSanitizer::normalizeFailure),
                failureSummary = templateJob.failureSummary?.let(SensitiveDataSanitizer::redactText),
            )
        // A stored job with the same jobId is preferred; the sanitized template is used only when
        // none is stored.
        val job = dao.loadJobByKey(templateJob.jobId) ?: sanitizedTemplate
        TuningJobs.validateJob(this, job)
        require(job.identityKey == identityKey) {
            "Tuning job belongs to " +
                "another runtime identity."
        }
        job.candidateProfileId?.let { jobCandidateId ->
            require(jobCandidateId == profileId)
        }
        require(job.state in TuningJobs.activeStateNames) {
            "Cannot stage a candidate for a terminal tuning job."
        }
        val canonicalState = TuningJobs.parseState(this, job.state)
        require(!job.cancellationRequested &&
            canonicalState != TuningJobState.CANCELING &&
            canonicalState != TuningJobState.RECOVERING) {
            "Cannot stage a candidate for a canceled tuning job."
        }
        // Any other active job for this identity blocks staging, but the job itself may already be
        // active.
        require(dao.loadJobsByStates(identityKey, TuningJobs.activeStateNames)
            .none { it.jobId != job.jobId }) {
            "A tuning job is already active for this runtime identity."
        }
        // Both timestamps become the largest of now, createdAt, updatedAt and lastHeartbeatAt, so
        // they never move backwards. For example, now=100 with updatedAt=150 gives 150.
        dao.deleteJob(
            job.copy(
                candidateProfileId = profileId,
                phase = SensitiveDataSanitizer.normalizeStage(job.phase),
                failureCode = job.failureCode?.let(SensitiveDataSanitizer::normalizeFailure),
                failureSummary = job.failureSummary?.let(SensitiveDataSanitizer::redactText),
                updatedAt = maxOf(now, job.createdAt, job.updatedAt, job.lastHeartbeatAt),
                lastHeartbeatAt = maxOf(now, job.createdAt, job.updatedAt, job.lastHeartbeatAt),
            ),
        )
    }

    // The stored candidate carries the resolved parent and updatedAt=now, which is why the retry
    // branch ignores those fields.
    ModelUtils.runOnDatabase(
        dao.database, false, true,
        CandidateProfileConnectionAction(
            dao,
            candidate.copy(
                parentCommittedProfileId = parentProfileId,
                updatedAt = now,
            ),
            1,
        ),
    )
    if (resourceBindings.isNotEmpty()) {
        // bindingId and field must each be unique across the list, and every binding must match
        // this identity, profile and installation. Each value may be at most 8192 characters, and
        // its fingerprint must match.
        require(resourceBindings.map { it.bindingId }.toSet().size == resourceBindings.size)
        require(resourceBindings.map { it.field }.toSet().size == resourceBindings.size)
        resourceBindings.forEach { binding ->
            require(
                binding.identityKey == identityKey &&
                    binding.identityKey == compatibilityIdentity.runtimeIdentityKey,
            )
            require(binding.profileId == profileId)
            require(binding.installationScopeId == compatibilityIdentity.installationScopeId)
            require(binding.resourceValue.length <= 8192)
            require(binding.resourceFingerprint == fingerprintResourceValue(binding.resourceValue))
        }
        // Bindings are written sorted by bindingId, the order the retry comparison expects.
        ModelUtils.runOnDatabase(dao.database, false, true, ModelFileUpdate(11, dao, resourceBindings.sortedBy { it.bindingId }))
    }

    val updatedPointers = pointers.copy(
        pendingProfileId = profileId,
        rollbackTargetProfileId = rollbackTarget?.profileId,
        updatedAt = now,
    )
    // The pointers now name profileId as pending and record the rollback target; they are passed
    // to dao.deleteJournal before the journal entry is inserted.
    dao.deleteJournal(updatedPointers)
    // The entry stores the job id (null without a template), the rollback target and the load
    // signature, with STAGED twice, counter 0 and now for both timestamps. A later call with this
    // transaction id finds it and takes the retry branch.
    dao.insertJob(
        ProfileCommitJournalEntity(
            transactionId,
            identityKey,
            templateJob?.jobId,
            profileId,
            updatedPointers.rollbackTargetProfileId,
            candidate.resolvedLoadSignature,
            "STAGED",
            "STAGED",
            0,
            now,
            now,
        ),
    )
    return updatedPointers
}
