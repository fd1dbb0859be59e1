package chat

import agent.AgentEvent
import agent.AgentEventPage

/**
 * Merges pages of one run's agent events into the list a workspace shows (worked out from
 * ContextSummaryJob kind 1, which pages through a run's events and stops at 200, and the feed it
 * emits, app.agent4.AgentEventFeed, whose flag after the list says the list was truncated).
 */
object EventPages {
    /** The most events a merged list keeps; ContextSummaryJob stops paging at the same count. */
    const val MAX_EVENTS = 200

    /**
     * The events of [current] and [page] together, one per event id (a later copy replaces an
     * earlier one), in sequence order; past [MAX_EVENTS] the oldest are dropped, and the result
     * says so.
     */
    fun merge(current: List<*>, page: AgentEventPage): MergedEvents {
        val byId = LinkedHashMap<String, AgentEvent>()
        for (event in current) {
            event as AgentEvent
            byId[event.eventId] = event
        }
        for (event in page.events) {
            byId[event.eventId] = event
        }
        val ordered = byId.values.sortedBy { it.sequence }
        val kept = if (ordered.size > MAX_EVENTS) ordered.takeLast(MAX_EVENTS) else ordered
        return MergedEvents(kept, kept.size < ordered.size)
    }
}

/** A merge's outcome: the merged events and whether older ones were dropped to stay within the limit. */
class MergedEvents(@JvmField val events: List<AgentEvent>, @JvmField val changed: Boolean) {
    override fun toString(): String = "MergedEvents(events=" + events + ", changed=" + changed + ")"
}
