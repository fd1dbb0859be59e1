/*
 * Each suspend extension sets one flag in runtimeState before delegating, so the flag is already
 * set when the session deletion, running mark or tuning finish begins.
 */
package com.ralbetro.mca

internal suspend fun LocalTuningController.activateAndDeleteSession(sessionId: String): Any? {
    runtimeState.activeFlag.set(true)
    return runtimeProfileStore.deleteSession(sessionId)
}

internal suspend fun LocalTuningController.deactivateAndMarkRunning(sessionId: String): Any? {
    runtimeState.activeFlag.set(false)
    return runtimeProfileStore.markSessionRunning(sessionId)
}

internal suspend fun LocalTuningController.cancelAndFinishTuning(callId: String): Any? {
    runtimeState.cancelFlag.set(true)
    return finishTuningJob(callId)
}
