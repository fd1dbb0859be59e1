package com.ralbetro.mca

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.work.WorkInfo
import androidx.work.WorkManager

/*
 * A merged coroutine body of the app; the web search's page fetch is written here, worked out from
 * AsyncBatchCoroutine (with page content wanted, one async job per ranked search hit, awaited
 * together, each giving the hit back as a WebSearchDocument) and SearchService.createSource (a page
 * read as a source); the Java-built kinds below it.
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
     * MainViewModelActionAdapter 14's kind 1 (observeManagedDownloads: the managed downloads' restore on start, run
     * through the download coordinator's dispatch, which shows 下载任务恢复失败 if it fails): the work tagged
     * "mca-managed-model-download" is observed for as long as the coordinator's scope lives (WorkManager runs work
     * left unfinished by an earlier process again by itself). A queued or running download's progress goes onto the
     * model catalog slice (ModelFileUpdate 9; a panel it had to open closes by itself when done, autoDismissDownload);
     * a download that ends while observed is settled once by ModelCacheCoroutine kind 3 with the local image model
     * [handler]. Work already finished at the first sight was settled by the process that saw it end.
     */
    constructor(
        coordinator: McaChatCoordinator,
        handler: ViewModelActionHandler,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(kind, { scope -> observeManagedDownloads(coordinator, handler, scope) })

    override suspend fun invoke(scope: CoroutineScope): Any? = body(scope)

    private companion object {
        suspend fun observeManagedDownloads(coordinator: McaChatCoordinator, handler: ViewModelActionHandler, scope: CoroutineScope) {
            val seen = HashMap<java.util.UUID, WorkInfo.State>()
            var first = true
            WorkManager.getInstance(coordinator.application)
                .getWorkInfosByTagFlow(ManagedModelDownloadWorker.TAG)
                .collect { infos ->
                    for (info in infos) {
                        val before = seen.put(info.id, info.state)
                        if (!info.state.isFinished) {
                            val update = ModelFileUpdate(a7.q0.of(info), a7.j_2(info.progress.keyValueMap), dh.a0_2.view(scope))
                            if (coordinator.prefs.selectValue(update) == true) coordinator.autoDismissDownload = true
                        } else if (if (before == null) !first else !before.isFinished) {
                            ModelCacheCoroutine(info, coordinator, handler, null, dh.a0_2.view(scope), 3).invoke()
                        }
                    }
                    first = false
                }
        }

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
