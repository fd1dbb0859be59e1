package app.inference

import app.agent2.RuntimeService
import app.toolpkg.copy as copyStats

/*
 * What RollbackSuspendLambda's deferred-pending rollback reads beside RuntimeManager's own members
 * (worked out from it and DatabaseBlockLambda's commit, which checks the same lease the same way).
 */

/** The lease that owns the session's deferred pending transaction (its loadAuthorization). */
var ServiceSession.activeJob: LoadAuthorization?
    get() = loadAuthorization
    set(value) {
        loadAuthorization = value
    }

/** Drops the pending profile the lease staged; the committed one stays. */
fun RuntimeService.release(@Suppress("UNUSED_PARAMETER") authorization: LoadAuthorization) {
    synchronized(this) {
        pendingProfile = null
    }
}

/** The same stats with another lastError (the message the screens show). */
fun RuntimeStats.copy(lastError: String?): RuntimeStats = copyStats(statusMessage = lastError)
