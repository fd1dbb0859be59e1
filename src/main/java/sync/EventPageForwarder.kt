package sync

import agent.AgentEventPage
import app.agent4.AgentEventFeed
import chat.EventPages
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards a run's live event pages after ContextSummaryJob kind 1 has paged through the stored
 * ones: each page is merged into the same list box, the truncated flag stays set once a merge set
 * it, and the collector gets the merged feed, as the paging loop emits it (AgentEventFeed with
 * defaults 8: every argument as given).
 */
class EventPageForwarder(
    private val loaded: ee.x_2,
    private val changed: ee.t_2,
    private val collector: gh.i_2<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val merged = EventPages.merge(loaded.a as List<*>, value as AgentEventPage)
        loaded.a = merged.events
        changed.a = changed.a || merged.changed
        collector.emit(AgentEventFeed(8, merged.events, false, changed.a))
    }
}
