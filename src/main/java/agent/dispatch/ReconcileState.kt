package agent.dispatch

/**
 * What the handler of a dispatched outbox entry reports. OutboxDispatcher settles the entry from
 * it: Unchanged settles with no further write, Rejected fails the entry with its reason, Failed
 * (the handler threw) leaves the entry for review.
 */
sealed class ReconcileState {

    /** The handler left the invocation as it was. */
    data object Unchanged : ReconcileState()

    /** The handler refused the entry; reason becomes the settled entry's reason code. */
    data class Rejected(val reason: String) : ReconcileState()

    /** The handler failed with an exception other than cancellation. */
    class Failed : ReconcileState() {
        override fun equals(other: Any?): Boolean = other is Failed

        override fun hashCode(): Int = Failed::class.hashCode()

        override fun toString(): String = "Failed"
    }
}
