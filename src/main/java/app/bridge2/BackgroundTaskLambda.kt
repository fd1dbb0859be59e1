package app.bridge2

import com.ralbetro.mca.SearchService
import com.ralbetro.mca.WebSearchConfig
import com.ralbetro.mca.WebSearchDocument
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * A merged coroutine body of the app; kinds 23 and 3 are written here. Kind 23 is worked out from AsyncBatchCoroutine
 * (the web search's direct reads: one async job per URL the user named, awaited together, each
 * giving the page as a WebSearchDocument) and SearchService2 (those pages are listed under the
 * provider label 网页直读), kind 3 from WorkflowRegistry.resume (the recipe save). The other kinds (built
 * from Java with other captures) are not written.
 */

/**
 * The merged body, picked by the constructor. Kind 23 reads the page at `url` as a search source,
 * with `session`'s HTTP client, off the main thread.
 */
class BackgroundTaskLambda private constructor(
    @JvmField val kind: Int,
    private val body: suspend (CoroutineScope) -> Any?,
) : suspend (CoroutineScope) -> Any? {
    constructor(
        session: SearchService,
        url: String,
        config: WebSearchConfig,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(kind, {
        check(kind == 23) { "BackgroundTaskLambda kind $kind is not written." }
        withContext(Dispatchers.IO) { session.createSource(url, DIRECT_READ_PROVIDER, config) }
    })

    /**
     * app.importer.WorkflowRegistry.resume's kind 3 (the workflow admin's recipe save, run on the
     * registry's dispatcher): publishes a new recipe titled [first] with goal template [second] in
     * the store of the registry [third] and answers its summary (CreatedItem); a store failure
     * answers its own code (WorkflowException), any other failure WORKFLOW_STORE_FAILURE, as the
     * recipe list (ExecuteLambda) does.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(kind, {
        check(kind == 3) { "BackgroundTaskLambda kind $kind is not written." }
        saveRecipe(third as app.importer.WorkflowRegistry, first as String, second as String)
    })

    /**
     * UriActionLambda kind 2's kind 14 (a document picked on the single-document picker, launched as a
     * model operation on the model manager [first] under "模型操作未完成"): the picked model file [second]
     * goes to the model import, as a documents ModelSource (kind 5, ModelFileUpdate kind 3's; kind 1 is a folder);
     * this picker takes no persistable access and no text-only choice. Reading: the only Uri-based model
     * import of the tree is ManagedModelImportWorker.enqueueImport.
     */
    constructor(
        first: Any?,
        second: Any?,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(kind, {
        if (kind == 16) {
            // ChatActionHandler2 kind 7: the upscaler model document [second] (a content Uri) imported into the
            // upscaler holder [first] (com.ralbetro.mca.UpscalerImport).
            com.ralbetro.mca.UpscalerImport.run(first as app.agent.admin.AgentRuntimeHolder, second as android.net.Uri)
        } else if (kind == 2) {
            // ToolPackageManager.handleCall's kind 2 (the preview of the tool package ZIP named by [second]): the document
            // is copied by the manager's document copier into its cache folder; an archive the host classifies as refused,
            // third-party or executable v2 gets its import hint (ToolPackageManager.buildImportResult), any other is
            // validated into the preview store.
            previewPackage(first as app.importer.ToolPackageManager, second as String)
        } else {
            check(kind == 14) { "BackgroundTaskLambda kind $kind is not written." }
            val manager = first as com.ralbetro.mca.ModelManager
            val source = com.ralbetro.mca.ModelSource(5, listOf((second as android.net.Uri).toString()), false, false)
            com.ralbetro.mca.ManagedModelImportWorker.enqueueImport(manager.application, source)
            Unit
        }
    })

    override suspend fun invoke(scope: CoroutineScope): Any? = body(scope)

    private companion object {
        fun previewPackage(manager: app.importer.ToolPackageManager, uri: String): Any? {
            val file = java.io.File.createTempFile("tool-package-", ".zip", manager.packageDir)
            val bytes = try {
                try {
                    manager.store.invoke(app.agent4.DocumentRef(uri), file)
                } catch (e: app.importer.SkillImportException) {
                    val code = agent.toolpackage.ErrorCode2.entries.firstOrNull { it.name == e.code } ?: agent.toolpackage.ErrorCode2.INVALID_SOURCE
                    return app.importer.ToolPackageManager.toPreviewResult(manager,
                        agent.toolpackage.RejectedResult(agent.toolpackage.PackageError(code, e.message, null, null)))
                }
                app.importer.ToolPackageManager.buildImportResult(manager, file)?.let { return it }
                file.readBytes()
            } finally {
                file.delete()
            }
            return app.importer.ToolPackageManager.toPreviewResult(manager, agent.toolpackage.ToolPackagePreviewStore(manager.clock).preview(bytes, uri))
        }

        /** The provider label of a page read straight from a URL the user gave. */
        const val DIRECT_READ_PROVIDER = "网页直读"

        fun saveRecipe(registry: app.importer.WorkflowRegistry, title: String, goalTemplate: String): Any = try {
            val recipe = app.importer.WorkflowRegistry.createWorkflow(registry, title, goalTemplate)
            val record = registry.store.publish(recipe, (registry.timeSource.get() as Number).toLong())
            app.agent4.CreatedItem(app.importer.WorkflowRegistry.toSummary(registry, record))
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: workflow4.WorkflowException) {
            app.agent4.RejectedResult(e.errorCode, e.safeMessage)
        } catch (e: Throwable) {
            app.agent4.RejectedResult("WORKFLOW_STORE_FAILURE", "任务模板存储暂时不可用。")
        }
    }
}
