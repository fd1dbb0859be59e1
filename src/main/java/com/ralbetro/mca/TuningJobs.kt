/*
 * Manages tuning job records kept in a RuntimeProfileStore: it loads and checks stored jobs, finds
 * the one active job for a runtime identity, and moves jobs between states under a fixed
 * transition table. Every record read or written passes through validateJob, which uses parseState
 * to turn the stored state name into a TuningJobState. transition checks the target state, the
 * cancellation flag, that only one job is active per identity, and the preconditions for success.
 * It then builds a normalized copy with clamped timestamps and hands it to persistJob.
 */
package com.ralbetro.mca

internal object TuningJobs {
    /**
     * These names are compared against stored state strings in DAO queries. RECOVERING counts as
     * active here and also appears in settledStates.
     */
    val activeStateNames = listOf(
        TuningJobState.QUEUED,
        TuningJobState.RUNNING,
        TuningJobState.PAUSED,
        TuningJobState.CANCELING,
        TuningJobState.VALIDATING,
        TuningJobState.RECOVERING,
    ).map(TuningJobState::name)

    val candidateStateNames = listOf(
        CandidateState.COMMITTED,
        CandidateState.REJECTED,
        CandidateState.ROLLED_BACK,
        CandidateState.FAILED,
    ).map(CandidateState::name)

    /**
     * String form of terminalStates, for matching against stored state columns.
     */
    val terminalStateNames = listOf(
        TuningJobState.SUCCEEDED,
        TuningJobState.FAILED,
    ).map(TuningJobState::name)

    /**
     * transition uses this set to make a repeated move into SUCCEEDED or FAILED a no-op.
     */
    val terminalStates = setOf(TuningJobState.SUCCEEDED, TuningJobState.FAILED)
    val settledStates = setOf(
        TuningJobState.RECOVERING,
        TuningJobState.SUCCEEDED,
        TuningJobState.FAILED,
    )

    /**
     * Fails with IllegalArgumentException on a blank id, an unknown job or a missing identity
     * record. The identity record is passed to verifyRuntimeIdentity, and the loaded job is
     * returned unchanged.
     */
    suspend fun activate(
        repository: RuntimeProfileStore,
        jobId: String,
    ): TuningJobEntity {
        require(jobId.isNotBlank())
        val job = repository.dao.loadJobByKey(jobId)
            ?: throw IllegalArgumentException("Unknown tuning job.")
        validateJob(repository, job)
        val identity = repository.dao.loadJobById(job.identityKey)
            ?: throw IllegalArgumentException("Tuning job runtime identity is missing.")
        verifyRuntimeIdentity(repository, identity)
        return job
    }

    /**
     * Every active job and its candidate are validated before the count check, so a malformed
     * record fails even when duplicates also exist. Returns null when no job is active.
     */
    suspend fun findActiveJob(
        repository: RuntimeProfileStore,
        identityKey: String,
    ): TuningJobEntity? {
        val activeJobs = repository.dao.loadJobsByStates(identityKey, activeStateNames)
        activeJobs.forEach { activeJob ->
            validateJob(repository, activeJob)
            // A job with no candidate id skips this check. A job with a candidate id needs that
            // candidate to exist and to share this identity key.
            activeJob.candidateProfileId?.let { candidateId ->
                val candidate = repository.dao.observeJobs(candidateId)
                    ?: throw IllegalArgumentException(
                        "Active tuning job candidate profile is missing.",
                    )
                require(candidate.identityKey == identityKey) {
                    "Active tuning job candidate belongs to another identity."
                }
            }
        }
        require(activeJobs.size <= 1) {
            "Multiple active tuning jobs exist for this runtime identity."
        }
        return activeJobs.singleOrNull()
    }

    /**
     * Validation runs before the DAO call, and the same instance that was passed in is returned.
     */
    suspend fun persistJob(
        repository: RuntimeProfileStore,
        job: TuningJobEntity,
    ): TuningJobEntity {
        validateJob(repository, job)
        repository.dao.deleteJob(job)
        return job
    }

    /**
     * valueOf is case-sensitive, so "running" fails. Every failure becomes an
     * IllegalStateException that carries the raw stored value.
     */
    fun parseState(
        repository: RuntimeProfileStore,
        value: String,
    ): TuningJobState = try {
        TuningJobState.valueOf(value)
    } catch (error: Throwable) {
        throw IllegalStateException("Unknown persisted tuning job state: $value")
    }

    suspend fun transition(
        repository: RuntimeProfileStore,
        job: TuningJobEntity,
        target: TuningJobState,
        phase: String,
        failureCode: String? = null,
        failureSummary: String? = null,
        cancelRequested: Boolean = job.cancellationRequested || target == TuningJobState.CANCELING,
        now: Long,
    ): TuningJobEntity {
        val from = parseState(repository, job.state)
        // For example, SUCCEEDED -> SUCCEEDED returns the job as it is: nothing is persisted and
        // no timestamp changes.
        if (from == target && target in terminalStates) return job
        // The cancellation check comes first, so a job with a request can only move to targets in
        // INTERRUPTED_STATES, even if the target is its own state. A same-state move that is not
        // terminal is allowed, which refreshes the phase and heartbeat. SUCCEEDED and FAILED have
        // no outgoing entries and fall to else.
        val allowed = when {
            job.cancellationRequested && target !in SensitiveDataSanitizer.INTERRUPTED_STATES -> false
            from == target -> true
            from == TuningJobState.QUEUED -> target in setOf(
                TuningJobState.RUNNING,
                TuningJobState.PAUSED,
                TuningJobState.CANCELING,
                TuningJobState.FAILED,
                TuningJobState.RECOVERING,
            )
            from == TuningJobState.RUNNING -> target in setOf(
                TuningJobState.PAUSED,
                TuningJobState.CANCELING,
                TuningJobState.VALIDATING,
                TuningJobState.FAILED,
                TuningJobState.RECOVERING,
            )
            from == TuningJobState.PAUSED -> target in setOf(
                TuningJobState.RUNNING,
                TuningJobState.CANCELING,
                TuningJobState.FAILED,
                TuningJobState.RECOVERING,
            )
            from == TuningJobState.CANCELING -> target in setOf(
                TuningJobState.FAILED,
                TuningJobState.RECOVERING,
            )
            from == TuningJobState.VALIDATING -> target in setOf(
                TuningJobState.CANCELING,
                TuningJobState.SUCCEEDED,
                TuningJobState.FAILED,
                TuningJobState.RECOVERING,
            )
            from == TuningJobState.RECOVERING -> target in setOf(
                TuningJobState.FAILED,
            )
            else -> false
        }
        require(allowed) { "Illegal tuning job transition: ${from.name} -> ${target.name}." }
        // Once the request is set it cannot be cleared: passing false for such a job fails here.
        require(!job.cancellationRequested || cancelRequested) {
            "A tuning job cancellation request is monotonic."
        }
        // The job being moved is excluded, so RUNNING -> PAUSED for the same job passes, while a
        // second job entering an active state fails.
        if (target.name in activeStateNames) {
            val activeJobs = repository.dao.loadJobsByStates(job.identityKey, activeStateNames)
                .filterNot { it.jobId == job.jobId }
            require(activeJobs.isEmpty()) {
                "Another tuning job is active for this runtime identity."
            }
        }
        // Success needs a COMMITTED candidate that is already the identity's active profile, with
        // no pending profile.
        if (target == TuningJobState.SUCCEEDED && from != TuningJobState.SUCCEEDED) {
            val candidateId = job.candidateProfileId
                ?: throw IllegalArgumentException(
                    "A tuning job cannot succeed without a candidate profile.",
                )
            val candidate = repository.dao.observeJobs(candidateId)
                ?: throw IllegalArgumentException("Successful tuning job candidate is missing.")
            val pointerState = repository.dao.loadJobsByType(job.identityKey)
                ?: throw IllegalArgumentException(
                    "Successful tuning job profile pointers are missing.",
                )
            require(candidate.recordState == "COMMITTED") {
                "A tuning job cannot succeed before its candidate is committed."
            }
            require(
                pointerState.activeProfileId == candidateId &&
                    pointerState.pendingProfileId == null,
            ) { "A tuning job cannot succeed before its candidate becomes active." }
        }
        // Failure fields survive only for FAILED or RECOVERING. A new value is normalized or
        // redacted, and a null argument keeps the previous value. Every other target clears both
        // fields.
        val failure = target == TuningJobState.FAILED || target == TuningJobState.RECOVERING
        // Timestamps never move backward and stay >= createdAt, as validateJob requires. For
        // example, now=100, createdAt=50, updatedAt=120 and lastHeartbeatAt=110 give 120.
        val safeTime = maxOf(
            now,
            job.createdAt,
            job.updatedAt,
            job.lastHeartbeatAt,
        )
        return persistJob(repository, job.copy(
            state = target.name,
            phase = SensitiveDataSanitizer.normalizeStage(phase),
            cancellationRequested = cancelRequested,
            failureCode = if (failure) {
                failureCode?.let(SensitiveDataSanitizer::normalizeFailure)
                    ?: job.failureCode
            } else null,
            failureSummary = if (failure) {
                failureSummary?.let(SensitiveDataSanitizer::redactText)
                    ?: job.failureSummary
            } else null,
            updatedAt = safeTime,
            lastHeartbeatAt = safeTime,
        ))
    }

    /**
     * Canonical form is checked by idempotence: each field must equal its own normalized or
     * redacted value. Failures throw IllegalArgumentException, while an unknown state throws
     * IllegalStateException from parseState.
     */
    fun validateJob(
        repository: RuntimeProfileStore,
        job: TuningJobEntity,
    ) {
        require(job.jobId.isNotBlank() && job.identityKey.isNotBlank())
        val state = parseState(repository, job.state)
        require(job.phase == SensitiveDataSanitizer.normalizeStage(job.phase)) {
            "Tuning job phase must be canonical."
        }
        job.failureCode?.let { code ->
            require(code == SensitiveDataSanitizer.normalizeFailure(code)) {
                "Tuning job failure code must be canonical."
            }
        }
        job.failureSummary?.let { summary ->
            require(summary == SensitiveDataSanitizer.redactText(summary)) {
                "Tuning job failure summary must be redacted."
            }
        }
        require(
            job.updatedAt >= job.createdAt &&
                job.lastHeartbeatAt >= job.createdAt,
        ) { "Tuning job timestamps are not monotonic." }
        // A job in CANCELING must keep its cancellation flag set.
        require(state != TuningJobState.CANCELING || job.cancellationRequested) {
            "A canceling tuning job must retain its cancellation request."
        }
    }
}
