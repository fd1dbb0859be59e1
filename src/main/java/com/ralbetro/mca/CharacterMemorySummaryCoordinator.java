package com.ralbetro.mca;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps character memory summaries to one at a time per character (AppendAssistantRef kind 0 hands both
 * collections to CacheOps.launchSummary). memoryStore maps a character id to its running summary job;
 * summaryState holds the ids asked for again while their job ran, so the completion handler
 * (LazyListContent case 0) runs them once more. Both are guarded by memoryStore's lock.
 */
public final class CharacterMemorySummaryCoordinator {

    public final Map memoryStore = new LinkedHashMap();

    public final Set summaryState = new LinkedHashSet();
}
