package app.bridge2

import com.ralbetro.mca.SearchService
import com.ralbetro.mca.WebSearchConfig
import com.ralbetro.mca.WebSearchDocument
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * A merged coroutine body of the app; kind 23 is written here, worked out from AsyncBatchCoroutine
 * (the web search's direct reads: one async job per URL the user named, awaited together, each
 * giving the page as a WebSearchDocument) and SearchService2 (those pages are listed under the
 * provider label 网页直读). The other kinds (built from Java with other captures) are not written.
 */

/** Reads the page at [url] as a search source (kind 23), with [session]'s HTTP client, off the main thread. */
class BackgroundTaskLambda(
    private val session: SearchService,
    private val url: String,
    private val config: WebSearchConfig,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> WebSearchDocument {
    override suspend fun invoke(scope: CoroutineScope): WebSearchDocument {
        check(kind == 23) { "BackgroundTaskLambda kind $kind is not written." }
        return withContext(Dispatchers.IO) { session.createSource(url, DIRECT_READ_PROVIDER, config) }
    }

    private companion object {
        /** The provider label of a page read straight from a URL the user gave. */
        const val DIRECT_READ_PROVIDER = "网页直读"
    }
}
