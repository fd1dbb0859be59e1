package com.ralbetro.mca

import kotlinx.coroutines.Job

/*
 * The lease state McaServiceHub keeps for its lease kinds (the generation counter, a pending
 * reservation and the current slot; attachLeaseToken, setLeaseMode, releaseLease and
 * cancelReservation read them). Worked out from those four members only.
 */

/** What the lease holder is doing with it; releaseLease reports whether it was LOCAL_ACTIVE. */
enum class LeaseMode {
    RESERVED,
    LOCAL_ACTIVE,
}

/** The token a holder attaches to its slot; id is the generation it was issued for. */
data class LeaseToken(val id: Long)

/** A reservation issued for generation id; cancelReservation drops it while it is still current. */
data class LeaseReservation(val id: Long)

/**
 * The current holder: its generation, the owning job, its mode and the attached token (set once).
 * MultiCaseLambda's run cleanup (Java) names it ServiceRegistration and reads runId / owner as fields.
 */
class ServiceRegistration(
    @JvmField val id: Long,
    @JvmField val owner: Job,
    var mode: LeaseMode,
    var token: LeaseToken? = null,
) {
    /** id under the name MultiCaseLambda reads. */
    @JvmField
    val runId: Long = id
}

/** ServiceRegistration under the name the Kotlin lease code uses. */
typealias LeaseSlot = ServiceRegistration

/**
 * What releaseLease cleared: the owner it cancels, whether a reservation was pending, whether the
 * slot was LOCAL_ACTIVE, the new generation and the token the slot held.
 */
data class LeaseRelease(
    val owner: Job?,
    val hadReservation: Boolean,
    val wasLocalActive: Boolean,
    val generation: Long,
    val token: LeaseToken?,
)
