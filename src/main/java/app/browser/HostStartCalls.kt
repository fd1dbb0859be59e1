package app.browser

import app.process.ArtifactStore
import dsh.model.RuntimeSnapshot

/*
 * The host start DshSuspendTask runs for the runtime service (mode 2), on the ArtifactStore that owns
 * the runtime: a plain start is the ensure-start (a pending stop refuses it), a restart stops the
 * running host first and then starts it as the client's explicit start.
 */

internal suspend fun ArtifactStore.start(): RuntimeSnapshot = start(false)

internal suspend fun ArtifactStore.restart(): RuntimeSnapshot {
    stop()
    return start(true)
}
