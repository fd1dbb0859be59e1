package com.ralbetro.mca

/**
 * What a web search over one or more providers found (ChatWorkerUtils' searchProvider and
 * searchWithFallback): the documents, notes on failures and empty queries, the queries tried and
 * the providers used.
 */
data class WebSearchOutcome(
    val results: List<WebSearchDocument> = emptyList(),
    val notes: List<String> = emptyList(),
    val queries: List<String> = emptyList(),
    val sources: List<String> = emptyList(),
)
