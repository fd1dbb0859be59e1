package com.ralbetro.mca

import agent.awaitJavaFrame

/*
 * The runtime-profile store's suspending calls under the names and parameter names the Kotlin tuning
 * code calls them by (CandidateTuningCoroutine, FlagSuspendAction). Each hands on to the store's own
 * compiled form (the static taking the store first and its continuation last), which runs the named
 * block in one store transaction.
 */

/** Rejects the transaction's staged candidate (ModelUsageRecorder): the recovery plan, whose rollbackProfileId the caller reads. */
internal suspend fun RuntimeProfileStore.recordModelUsage(
    sessionId: String,
    jobId: String,
    errorCode: String,
    validationFailure: String,
): RuntimeRecoveryPlan = awaitJavaFrame {
    RuntimeProfileStore.recordModelUsage(this, sessionId, jobId, errorCode, validationFailure, it)
} as RuntimeRecoveryPlan

/** Finishes the recovering transaction, restoring the given rollback profile or none (JobRetryHelper). */
internal suspend fun RuntimeProfileStore.appendChatOutput(sessionId: String, baseModelId: String?): Any? =
    awaitJavaFrame { RuntimeProfileStore.appendChatOutput(this, sessionId, baseModelId, it) }

/** The stored profile record with the given id, or null (MessageQueryBlock kind 8). */
internal suspend fun RuntimeProfileStore.fetchMessages(profileId: String): CandidateProfile? =
    awaitJavaFrame { fetchMessages(profileId, it) } as CandidateProfile?

/** The tuning job with the given id, or null (WorkflowLogger). */
internal suspend fun RuntimeProfileStore.fetchSessionsByModel(jobId: String): TuningJobEntity? =
    awaitJavaFrame { fetchSessionsByModel(jobId, it) } as TuningJobEntity?

/** Moves the tuning job to state with its progress, stage and detail text (ApiConfig). */
internal suspend fun RuntimeProfileStore.saveChatMessage(
    tuningId: String,
    state: TuningJobState,
    progress: String,
    stage: String?,
    trainingSamplesJson: String?,
): Any? = awaitJavaFrame {
    RuntimeProfileStore.saveChatMessage(this, tuningId, state, progress, stage, trainingSamplesJson, it, 0)
}

/** Pauses the tuning job (JobScheduler kind 0); the job as it is afterwards. */
internal suspend fun RuntimeProfileStore.deleteSession(jobId: String): Any? =
    awaitJavaFrame { RuntimeProfileStore.deleteSession(this, jobId, it) }

/** Marks the tuning job RUNNING again (SessionStatusUpdate, with the status left at its default). */
internal suspend fun RuntimeProfileStore.markSessionRunning(jobId: String): Any? =
    awaitJavaFrame { RuntimeProfileStore.markSessionRunning(this, jobId, it, 2) }
