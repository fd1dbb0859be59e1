@file:JvmName("ChatWorkerUtils")
@file:JvmMultifileClass

package com.ralbetro.mca

/*
 * A part of the ChatWorkerUtils file class (ChatWorkerUtils.kt): Java reaches its functions as statics of
 * ChatWorkerUtils, so this one is a top-level function of the same multifile class, not an object of that name
 * (an object would be a second JVM class com.ralbetro.mca.ChatWorkerUtils).
 */

/**
 * Runs an image request for a session revision. Only its call in SessionStartCoroutine and its
 * resumption frame are in the first commit, not its body, so it cannot run: a first call says so
 * and a frame's re-entry (SuspendingRunContinuation) was resumed without having been started.
 */
@Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
suspend fun executeImageRequest(
    scope: Any?,
    c2Client: Any?,
    getApiKey: Any?,
    getModelName: Any?,
    getSystemPrompt: Any?,
    getImageCapabilityFacade: Any?,
    apiKey: Any?,
    log: Any?,
    messageEntity: Any?,
    finalPrompt: Any?,
    modelId: Any?,
): CandidateProfileRecord =
    throw IllegalStateException("executeImageRequest: its body is not in the first commit, so it was not started")
