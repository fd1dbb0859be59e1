package com.ralbetro.mca

import app.chat3.ArtifactStoreHolder
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The per-query search step ChatWorkerUtils.searchProvider / searchWithFallback run over a provider
 * (SearchService.search does the provider request), and the texts they label results and failures
 * with.
 */

/** One query against one provider: what it found, or the note saying why it failed. */
data class WebSearchAttempt(
    val query: String,
    val results: List<WebSearchDocument>,
    val error: String?,
)

/**
 * Runs one query against the provider config on the IO dispatcher. A failure does not throw (so
 * the other queries keep their results); it becomes the attempt's error note, the query shortened
 * to 36 characters as searchProvider's empty-query notes are. Cancellation is rethrown.
 */
suspend fun SearchService.search(
    config: WebSearchConfig,
    query: String,
): WebSearchAttempt =
    withContext(Dispatchers.IO) {
        try {
            @Suppress("UNCHECKED_CAST")
            WebSearchAttempt(query, search(query, config) as List<WebSearchDocument>, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            WebSearchAttempt(query, emptyList(), query.take(36) + "\uff1a" + describeSearchError(e))
        }
    }

/** The provider's name as results and notes show it (the config's label). */
fun WebSearchConfig.displayName(): String = label

/** A search failure as one line ("SimpleName: message", ThrowableText's form). */
fun describeSearchError(error: Throwable): String = textutil.ThrowableText.describe(error)

/**
 * A result URL as de-duplication compares it: scheme and host lower-cased (ArtifactStoreHolder.normalizeUrl),
 * without fragment or trailing slashes; a URL that does not parse is only trimmed.
 */
fun normalizedResultUrl(url: String): String =
    (ArtifactStoreHolder.normalizeUrl(url) ?: url.trim()).substringBefore('#').trimEnd('/')
