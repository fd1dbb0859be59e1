package com.ralbetro.mca

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * A merged coroutine body of the app; the web search's page fetch is written here, worked out from
 * AsyncBatchCoroutine (with page content wanted, one async job per ranked search hit, awaited
 * together, each giving the hit back as a WebSearchDocument) and SearchService.createSource (a page
 * read as a source). The Java-built kinds (other captures, a kind number) are not written.
 */

/**
 * The merged body, picked by the constructor. The web search's: fills search hit `document` (the
 * `index`th ranked hit) with the text of its page: the hit keeps its title and snippet where it has
 * them, and takes the page's title, snippet and text otherwise. A page that cannot be read leaves
 * the hit as it was, so one dead link does not fail the search.
 */
class GatewayLambda private constructor(
    @JvmField val index: Int,
    private val body: suspend (CoroutineScope) -> Any?,
) : suspend (CoroutineScope) -> Any? {
    constructor(
        index: Int,
        document: WebSearchDocument,
        session: SearchService,
        config: WebSearchConfig,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(index, { fetchPage(document, session, config) })

    /**
     * app.agent4.WorkflowActionFunction's schedule save (kind 27): saves the valid [draft] as the
     * schedule of recipe [recipeId] through the schedule panel's view model (which clears its busy
     * flag and shows the outcome). [index] holds the kind.
     */
    constructor(
        viewModel: app.agent4.WorkflowViewModel,
        recipeId: String,
        draft: app.agent4.AgentWorkflowScheduleDraftUi,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(kind, { viewModel.saveSchedule(recipeId, draft) })

    /**
     * MainViewModelActionAdapter 14's kind 1 (observeManagedDownloads: the managed downloads' resume on start, run through
     * the download coordinator's dispatch with the local image model [handler]). Which tasks it resumes and how is
     * held by no caller (the twin app.browser.ResumeDownloadsCoroutine refuses likewise), so it refuses when run,
     * naming itself; the dispatch then shows its failure text.
     */
    constructor(
        @Suppress("UNUSED_PARAMETER") coordinator: McaChatCoordinator,
        @Suppress("UNUSED_PARAMETER") handler: ViewModelActionHandler,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(kind, {
        throw UnsupportedOperationException("GatewayLambda $kind: the managed downloads it resumes are not named by its callers")
    })

    override suspend fun invoke(scope: CoroutineScope): Any? = body(scope)

    private companion object {
        suspend fun fetchPage(document: WebSearchDocument, session: SearchService, config: WebSearchConfig): WebSearchDocument {
            val page = try {
                withContext(Dispatchers.IO) { session.createSource(document.url, document.provider, config) }
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (failure: Exception) {
                return document
            }
            return WebSearchDocument(
                document.title.ifBlank { page.title },
                document.url,
                document.snippet.ifBlank { page.snippet },
                page.content,
                document.provider,
            )
        }
    }
}
