package com.ralbetro.mca

import java.util.Locale

/*
 * What WebSearchService.search calls beside the search providers, worked out from it and the search
 * code around it: the query normalisation its cache key and question use, a provider's part of the
 * cache key, the core-term retry queries, and the provider results (ChatWorkerUtils.searchWithFallback's
 * WebSearchOutcome) and ranked sources (SupportUtils.rankSources' RankedSources) under the names
 * WebSearchService reads them by.
 */

/** The client the provider search runs through (searchWithFallback's client): a SearchService. */
typealias WebSearchClient = SearchService

/** The query as searched and keyed: whitespace runs (full-width spaces included) become one space, ends trimmed. */
fun normalizeQueryText(text: String): String = text.replace(Regex("[\\s\u3000]+"), " ").trim()

/** A provider's part of the search cache key: which provider, at which endpoint. */
fun WebSearchConfig.cacheKeySegment(): String = provider.name + "\u001c" + resolveEndpointUrl()

/**
 * The retry queries made of a query's core terms: the terms TermMatcher keeps (stop words dropped,
 * CJK runs stripped of the stop words they contain), joined by spaces; a query that loses nothing,
 * or nothing but its terms, gives none. In query order, without repeats.
 */
fun extractCoreQueries(queries: List<String>): List<String> {
    val cjkStopWords = listOf(
        "\u4e3a\u4ec0\u4e48", "\u600e\u4e48", "\u4ec0\u4e48", "\u5982\u4f55", "\u8bf7\u95ee", "\u4e00\u4e0b",
        "\u4e00\u4e2a", "\u8fd9\u4e2a", "\u90a3\u4e2a", "\u7684", "\u4e86", "\u662f", "\u5728", "\u548c",
        "\u4e0e", "\u6216", "\u5417", "\u5462", "\u5427", "\u6211", "\u4f60",
    )
    val core = LinkedHashSet<String>()
    for (query in queries) {
        val normalized = normalizeQueryText(query)
        val terms = ArrayList<String>()
        for (match in Regex("[\\p{IsHan}]+|[\\p{L}\\p{N}][\\p{L}\\p{N}._+#-]*").findAll(normalized)) {
            var term = match.value
            if (term.first().toString().matches(Regex("\\p{IsHan}"))) {
                for (stop in cjkStopWords) term = term.replace(stop, " ")
                terms.addAll(term.split(' ').filter { it.isNotBlank() })
            } else if (!TermMatcher.isStopWord(term)) {
                terms.add(term)
            }
        }
        val joined = terms.joinToString(" ")
        if (joined.isNotBlank() && joined.lowercase(Locale.ROOT) != normalized.lowercase(Locale.ROOT)) core.add(joined)
    }
    return core.toList()
}

/** The provider results as WebSearchService builds them (a WebSearchOutcome under its names). */
fun ProviderResults(
    documents: List<WebSearchDocument> = emptyList(),
    warnings: List<String> = emptyList(),
    acceptedQueries: List<String> = emptyList(),
    providerLabels: List<String> = emptyList(),
): WebSearchOutcome = WebSearchOutcome(documents, warnings, acceptedQueries, providerLabels)

val WebSearchOutcome.documents: List<WebSearchDocument> get() = results
val WebSearchOutcome.warnings: List<String> get() = notes
val WebSearchOutcome.acceptedQueries: List<String> get() = queries
val WebSearchOutcome.providerLabels: List<String> get() = sources

@Suppress("UNCHECKED_CAST")
val RankedSources.documents: List<WebSearchDocument> get() = sources as List<WebSearchDocument>

@Suppress("UNCHECKED_CAST")
val RankedSources.warnings: List<String> get() = notes as List<String>

/** A source URL's identity for de-duplication: the SHA-256 of the URL text, in hex. */
fun String.hashAsHex(): String = ChatProfileResolver.sha256Digest(this)
