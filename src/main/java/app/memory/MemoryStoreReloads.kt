package app.memory

/*
 * The reloads CacheRefresher runs besides the item pages (its modes 1, 2 and 4; MemoryStoreCalls.kt
 * has the page loads). Each hands on to the store's own step: the summary is the space list with
 * everything that hangs off it (refreshSpaces also reloads the semantic status, the selected
 * space's items and its candidates), the candidates are the selected space's pending candidate
 * list, and the sources are the semantic index the items are retrieved through (its status label).
 */

internal suspend fun MemoryStore.Companion.reloadSummary(store: MemoryStore) = store.refreshSpaces()

internal suspend fun MemoryStore.Companion.reloadCandidates(store: MemoryStore) = store.loadMemoryItems()

internal suspend fun MemoryStore.Companion.reloadSources(store: MemoryStore) = store.loadVectorStatus()
