package com.ralbetro.mca;

import java.util.Map;
import java.util.Set;

/**
 * Keeps character memory summaries to one at a time per character (AppendAssistantRef kind 0 hands both
 * collections to CacheOps.launchSummary). It is the service's OrderedRegistry under the name the summary
 * start reads (AgentRunService's constructor takes that registry as its characterMemorySummaryCoordinator):
 * memoryStore is its entries map (character id -> running summary job), summaryState its keys set (the ids
 * asked for again while their job ran, which the completion handler, LazyListContent case 0, runs once more).
 * Both are guarded by memoryStore's lock.
 */
public final class CharacterMemorySummaryCoordinator {

    public final Map memoryStore;

    public final Set summaryState;

    public CharacterMemorySummaryCoordinator(OrderedRegistry registry) {
        this.memoryStore = registry.entries;
        this.summaryState = registry.keys;
    }
}
