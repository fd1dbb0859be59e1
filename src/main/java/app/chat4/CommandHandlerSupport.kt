package app.chat4

import app.capability.LeaseManager
import app.console.AccountProjection
import app.console.ConsentState
import app.importer.CaptureConsentManager

/*
 * The names DshCommandHandler gives the parts it reads, on the classes that carry them (worked out
 * from DshMaintenance, LeaseManager, CaptureConsentManager's consent role and ProgressTracker).
 */

/** The maintenance barrier lease the console holds (null when it holds none). */
internal var DshMaintenance.pendingNote: String?
    get() = pendingKey
    set(value) {
        pendingKey = value
    }

/** The lease manager that admits writes, reads and the maintenance barrier (DshHostAssembly's capability bridge). */
internal val DshMaintenance.mutationGate: LeaseManager
    get() = engineGate

/** Drops the leases whose deadline has passed at [now] (the manager's clock value). */
internal fun LeaseManager.pruneExpired(now: Any?) = expireLeases((now as Number).toLong())

internal val access.capability.MaintenanceLease.id: String
    get() = leaseId

internal val LeaseManager.writeLeases: java.util.LinkedHashMap<*, *>
    get() = mutationLeases

/** The consent role's monitor. */
internal val CaptureConsentManager.lock: Any
    get() = mainWriter

internal fun CaptureConsentManager.currentSnapshot(): ConsentState = currentStatus()

/** The last screen-capture request id (the consent role keeps it in the shared Long slot). */
internal var CaptureConsentManager.requestCounter: Long
    get() = consentTimeoutMillis
    set(value) {
        consentTimeoutMillis = value
    }

/** The account attempt the tracker reads its projection from. */
internal fun ProgressTracker.source(): Any? = stateSupplier.invoke()

internal fun ProgressTracker.project(view: Any?): AccountProjection = computeProgress(view as auth.dsh.DshAuthAttemptView?)

