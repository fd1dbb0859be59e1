package access.capability

/*
 * How the capability bridge's request ledger admits a request that carries an id, and the route
 * answer for a route that went away. Worked out from app.capability.CapabilityHandler2: a settled
 * request with its receipt kept is replayed (ReplayedReceipt); otherwise the ledger answers one of
 * these, and the handler maps each to its failure (in progress, outcome unknown, id reused with other
 * parameters, id expired, ledger full) or runs the route for a newly admitted one.
 */

/** An identical request with this id is still running. */
object InProgress {
    override fun toString(): String = "InProgress"
}

/** The earlier attempt with this id has no known outcome; it is not run again. */
object OutcomeUnknown {
    override fun toString(): String = "OutcomeUnknown"
}

/** The id was used before with a different request fingerprint. */
object ReuseMismatch {
    override fun toString(): String = "ReuseMismatch"
}

/** The id was settled (or retired) and its receipt is no longer kept. */
object Expired {
    override fun toString(): String = "Expired"
}

/** The ledger is full and has no settled record to retire. */
object CapacityFull {
    override fun toString(): String = "CapacityFull"
}

/** The request was recorded in the ledger and may run. */
object NewlyAdmitted {
    override fun toString(): String = "NewlyAdmitted"
}

/** A capability route's answer when the route is no longer registered. */
object RouteNotRegistered : CapabilityResponse {
    override fun toString(): String = "RouteNotRegistered"
}
