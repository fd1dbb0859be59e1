package com.ralbetro.mca

import app.agent6.reloadWithVerifiedProfile
import app.inference.ExecutionProfile
import app.inference.ServiceSession
import app.models.ModelConfig
import runtime.EngineLocks

/**
 * Puts a rejected candidate's rollback profile back on the runtime (worked out from
 * CandidateTuningCoroutine, which keeps the rollback profile only when this answers true).
 */
object ModelApplicatorFactoryResolverImpl {
    /**
     * Reloads the loaded model under [profile] through the engine's verified-profile reload (the
     * rollback path RollbackSuspendLambda takes), without persisting it again: true when the reload
     * succeeded. Only an execution profile can be applied; a stored profile record is not one, and
     * with no model loaded there is nothing to reload, so both answer false.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun applyProfile(owner: TuningOwner, config: ModelConfig, profile: Any): Boolean {
        if (profile !is ExecutionProfile) return false
        val engine = (owner as RuntimeDependencies).getEngine()
        val current = engine.engineHandle ?: return false
        return engine.reloadWithVerifiedProfile(current, profile, null, false) == null
    }
}

/** Gives the tuning run's engine lease back (CandidateTuningCoroutine closes it before the rollback). */
internal suspend fun ServiceSession.close() = EngineLocks.release(this)
