package com.ralbetro.mca

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation

/**
 * The tuning job step LocalApiHandler hands LocalTuningController.cancelTuningJob for the local API's
 * pause (kind 0), resume (kind 1) and cancel (kind 2) of a tuning job: the bodies of FlagSuspendAction.kt,
 * each answering the job as it is afterwards.
 */
class FlagSuspendAction(
    private val api: LocalTuningController,
    private val jobId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> TuningJobEntity {
    override suspend fun invoke(): TuningJobEntity = when (kind) {
        0 -> api.activateAndDeleteSession(jobId)
        1 -> api.deactivateAndMarkRunning(jobId)
        else -> api.cancelAndFinishTuning(jobId)
    } as TuningJobEntity
}

/*
 * The run flags FlagSuspendAction.kt sets (LocalTuningController.runtimeState, LocalRuntimeSwitches) are those of
 * the tuning owner, the RuntimeDependencies that ServiceWiring hands LocalTuningController (as tuningOwner, which it
 * does not keep) and its runtimeController (which keeps it), so both reach the same instance.
 */
/** The tuning owner's pause flag: set by a pause, cleared by a resume (its first AtomicBoolean, under the field name running). */
internal val RuntimeDependencies.activeFlag: AtomicBoolean
    get() = getRunning()

/** The tuning owner's cancel flag: set by a cancel. */
internal val RuntimeDependencies.cancelFlag: AtomicBoolean
    get() = cancelled as AtomicBoolean
