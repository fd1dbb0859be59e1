package app.bridge2

import com.ralbetro.mca.SearchService
import com.ralbetro.mca.WebSearchConfig
import com.ralbetro.mca.WebSearchDocument
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * A merged coroutine body of the app; kinds 23, 3, 2, 14, 15 and 16 are written here. Kind 23 is worked out from AsyncBatchCoroutine
 * (the web search's direct reads: one async job per URL the user named, awaited together, each
 * giving the page as a WebSearchDocument) and WebSearchService (those pages are listed under the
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
     * UriActionLambda kind 2's kind 14 (the image page's 导入图片模型: the document picked on the single-document
     * picker, launched as a model operation under "模型操作未完成" over the local image model selector [first], as
     * the first commit's launch reads it through its session gate): the picked image model file [second] is
     * imported into the local image model store (importImageModel).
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
        } else if (kind == 15) {
            // ChatActionLambda's last kind (the image page's 下载官方 Viggle LoRA, once TextualInversionFileMapper 24 has
            // set the LoRA library importing): the official Viggle LoRA downloaded into the LoRA store [first], its
            // progress, result or failure on the LoRA library's slice store [second].
            downloadViggleLora(first as com.ralbetro.mca.LocalImageLoraStore, second as com.ralbetro.mca.ReducerStore)
        } else if (kind == 2) {
            // ToolPackageManager.handleCall's kind 2 (the preview of the tool package ZIP named by [second]): the document
            // is copied by the manager's document copier into its cache folder; an archive the host classifies as refused,
            // third-party or executable v2 gets its import hint (ToolPackageManager.buildImportResult), any other is
            // validated into the preview store.
            previewPackage(first as app.importer.ToolPackageManager, second as String)
        } else {
            check(kind == 14) { "BackgroundTaskLambda kind $kind is not written." }
            importImageModel(first as com.ralbetro.mca.LocalImageModelSelector, second as android.net.Uri)
        }
    })

    override suspend fun invoke(scope: CoroutineScope): Any? = body(scope)

    private companion object {
        /**
         * Kind 14: the image model file [uri] is copied into a folder of its own (named after the file) in the local
         * image model store's directory (image_models), where the store's refresh finds it as a model; a file it does
         * not take as an image model is removed again and the operation fails under its message. The imported model
         * is made the active one where it can run (LocalImageModelSelector.resolveActiveModel) and the selection slice
         * gets the models, the selection and the import's status (app.ui.DispatchingLambda kind 10: 已导入本地图像生成引擎：
         * name, or why it can't generate yet).
         */
        fun importImageModel(selector: com.ralbetro.mca.LocalImageModelSelector, uri: android.net.Uri) {
            val resolver = selector.application.contentResolver
            val name = resolver.query(uri, arrayOf(android.provider.OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
            }?.substringAfterLast('/') ?: uri.lastPathSegment?.substringAfterLast('/') ?: "image-model"
            val directory = selector.localImageModelStore.getCacheDirectory()
            val folder = java.io.File(directory, name.substringBeforeLast('.'))
            val file = java.io.File(folder, name)
            if (folder.canonicalFile.parentFile != java.io.File(directory.toString()).canonicalFile) {
                throw IllegalArgumentException("不支持的模型文件：$name")
            }
            folder.mkdirs()
            (resolver.openInputStream(uri) ?: throw java.io.IOException(name)).use { input ->
                java.io.FileOutputStream(file).use { output -> input.copyTo(output) }
            }
            val model = selector.localImageModelStore.loadLocalImageModels(true)
                .firstOrNull { (it as com.ralbetro.mca.LocalImageModelRecord).path == file.absolutePath } as com.ralbetro.mca.LocalImageModelRecord?
            if (model == null) {
                folder.deleteRecursively()
                throw IllegalArgumentException("不支持的模型文件：$name")
            }
            val selection = selector.resolveActiveModel(model)
            selector.store.dispatch(app.ui.DispatchingLambda(selection, com.ralbetro.mca.LocalImageCapabilityResolver.resolve(model).unsupportedReason,
                model, com.ralbetro.mca.LocalImageModelUtils.getRuntimeStatusNote(model), 10))
        }

        /** The official Viggle v0.2.1 LoRA's size in bytes, which its download's progress (androidx.compose.runtime.b_2 kind 4) counts against. */
        const val VIGGLE_LORA_BYTES = 679604800L

        /**
         * Where the official Viggle v0.2.1 LoRA is fetched. No file of the tree names its address (nor its SHA-256,
         * KnownLoraHashes): it stays empty until the real one is filled in (README), and the download ends at 下载地址未知.
         */
        const val VIGGLE_LORA_URL = ""

        /**
         * Kind 15: the LoRA is fetched with the app's model file download (DownloadWorker over the shared HTTP client),
         * each progress on [store] as 正在下载 Viggle v0.2.1 LoRA… N%; the file must have the LoRA's size and one of its
         * known SHA-256 digests (the download's own check words), else it is removed. It is recorded in the LoRA store as
         * a picked LoRA is (its id the UUID of its digest, the one record when present), and the library gets the LoRAs
         * and 已下载并校验 Viggle v0.2.1 LoRA：name (ModelFileUpdate 0), or the failure (FailureStateTransform 21).
         */
        suspend fun downloadViggleLora(loras: com.ralbetro.mca.LocalImageLoraStore, store: com.ralbetro.mca.ReducerStore) {
            try {
                if (VIGGLE_LORA_URL.isEmpty()) throw java.io.IOException("下载地址未知")
                val fileName = VIGGLE_LORA_URL.substringAfterLast('/')
                val request = app.imageengine.DownloadRequest(VIGGLE_LORA_URL.substringAfter("/models/").substringBefore("/resolve/"),
                    "master", fileName, fileName, VIGGLE_LORA_BYTES, null, null, VIGGLE_LORA_URL, app.imageengine.Hub.MODELSCOPE, null, null, null)
                val downloaded = java.io.File(loras.directory, fileName)
                app.imageengine.DownloadWorker().download(request, java.io.File(loras.directory, "$fileName.part"), downloaded) { written, _ ->
                    store.update(androidx.compose.runtime.b_2(4, written))
                }
                val record = synchronized(loras) {
                    val size = downloaded.length()
                    val sha256 = app.hashing.sha256Of(downloaded)
                    if (size != VIGGLE_LORA_BYTES || sha256 !in com.ralbetro.mca.KnownLoraHashes.values) {
                        downloaded.delete()
                        throw java.io.IOException(if (size != VIGGLE_LORA_BYTES) "模型文件大小不匹配：$size / $VIGGLE_LORA_BYTES" else "模型文件 SHA-256 校验失败。")
                    }
                    val id = java.util.UUID.nameUUIDFromBytes(sha256.toByteArray(Charsets.UTF_8)).toString()
                    val records = ArrayList(loras.readRecords())
                    records.firstOrNull { it.id == id }?.also { downloaded.delete() } ?: run {
                        val target = java.io.File(loras.directory, "$id-$fileName")
                        if (!downloaded.renameTo(target)) throw java.io.IOException(target.path)
                        com.ralbetro.mca.LocalImageLoraRecord(id, fileName.substringBeforeLast('.'), target.name, target.absolutePath, sha256, size,
                            System.currentTimeMillis()).also { records.add(it); loras.writeRecords(records) }
                    }
                }
                store.update(com.ralbetro.mca.ModelFileUpdate(0, com.ralbetro.mca.FrameworkDetector { loras.loadLoras() }, record))
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                store.update(com.ralbetro.mca.FailureStateTransform(e, 21))
            }
        }

        fun previewPackage(manager: app.importer.ToolPackageManager, uri: String): Any? {
            val file = java.io.File.createTempFile("tool-package-", ".zip", manager.packageDir)
            val bytes = try {
                try {
                    manager.store.invoke(app.agent4.DocumentRef(uri), file)
                } catch (e: app.importer.SkillImportException) {
                    val code = agent.toolpackage.PackageErrorCode.entries.firstOrNull { it.name == e.code } ?: agent.toolpackage.PackageErrorCode.INVALID_SOURCE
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
