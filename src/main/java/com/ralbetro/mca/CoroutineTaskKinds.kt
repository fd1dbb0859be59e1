package com.ralbetro.mca

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.models.BackendType
import app.models.ModelIndex
import java.io.File
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The managed model download's progress (CoroutineTask kind 0 samples [progress] for the download worker): the
 * holder whose state QnnDownloadProgressUpdater kind 1 writes each snapshot of the download into.
 */
class ModelDownload(state: MutableStateFlow<Any?>) : QnnDownloadHolder(state) {
    val progress: StateFlow<Any?> get() = stateHolder as StateFlow<Any?>
}

/**
 * The managed model import (CoroutineTask kind 1 samples its progress; WorkLoadQuery kind 0 ends it once the worker
 * is asked to stop): WorkManager work under the unique name "mca-managed-model-import", tagged with its task id. The
 * task stored under files/model-import-tasks/<id>.json (SupportUtils.readModelImportTask) names the picked documents
 * (or the picked folder: an MNN model folder is copied as its bundle, any other's documents are taken); each is copied
 * into the model store and registered as the download worker registers a finished file (a .gguf as a llama.cpp model,
 * a .litertlm as a LiteRT-LM one, a .zip as an MNN bundle unpacked into its folder; an mmproj file as the projector of
 * the model imported with it, left out when only the text model is wanted). ResumableTask kind 3
 * collects the work's infos once it has ended.
 */
class ManagedModelImportWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    @Volatile
    var progress: Any? = null
        private set

    /** Publishes one progress of the import (its Data) as the work's progress. */
    suspend fun publishProgress(value: Any?) {
        progress = value
        setProgress(value as Data)
    }

    override suspend fun doWork(): Result = agent.awaitJavaFrame { runImport(ImportWorkerContinuation(this, it)) } as Result

    /**
     * The import's run over its frame (ImportWorkerContinuation): started here, and re-entered by the frame once the
     * run has ended, which then answers the run's result.
     */
    @Suppress("UNCHECKED_CAST")
    fun runImport(frame: Any?): Any? {
        val continuation = frame as ImportWorkerContinuation
        if ((continuation.label and Int.MIN_VALUE) != 0) {
            a.a_2.o0(continuation.result)
            return continuation.result
        }
        return (suspend { importTask() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    private suspend fun importTask(): Result {
        val taskId = inputData.getString("taskId")
        val source = try {
            workflow.modelSourceIn(applicationContext.filesDir, taskId ?: "")
        } catch (failure: Exception) {
            return Result.failure(Data.Builder().putString("error", "导入任务已不存在").build())
        }
        val index = ModelIndex(applicationContext)
        val state = MutableStateFlow<Any?>(progressOf("", 0L, -1L))
        val models = ArrayList<String>()
        val projectors = ArrayList<File>()
        // A picked folder (ModelSource kind 1, a tree) is imported as the documents in it, or as the MNN bundle it is
        // when it holds each component the bundle check asks for (ProgressCallback 17: "MNN 建议选择完整模型目录或 ZIP").
        val tree = if (source.kind == 1) Uri.parse(source.uris[0]) else null
        val uris = try {
            if (tree != null) folderFiles(tree) else source.uris
        } catch (failure: Exception) {
            return Result.failure(Data.Builder().putString("error", failure.message ?: failure.javaClass.simpleName).build())
        }
        val bundle = tree != null && uris.map { nameOf(Uri.parse(it)) }.let { names ->
            app.models.RunHistoryContinuation.CHAT_LLM_REQUIREMENTS.all { (it as app.models.MnnBundleRequirement).paths.any { path -> path in names } }
        }
        return try {
            coroutineScope {
                val publisher = launch { CoroutineTask(state, this@ManagedModelImportWorker, null, 1).invoke(null) }
                try {
                    if (bundle) models.add(copyBundle(tree!!, uris, index, state).absolutePath)
                    else for (uri in uris) {
                        val target = copyIn(Uri.parse(uri), index.managedRoot(), index, state)
                        when {
                            target.name.startsWith("mmproj") && target.name.endsWith(".gguf") ->
                                if (source.textOnly) target.delete() else projectors.add(target)
                            target.name.endsWith(".gguf") ->
                                models.add(index.createModelEntry(target, null, null, null, null, BackendType.LLAMA_CPP).path)
                            target.name.endsWith(".litertlm") ->
                                models.add(index.createModelEntry(target, null, null, null, null, BackendType.LITERT_LM).path)
                            target.name.endsWith(".zip") -> models.add(unpackBundle(target, index).absolutePath)
                            else -> {
                                target.delete()
                                throw IllegalArgumentException("不支持的模型文件：" + target.name)
                            }
                        }
                    }
                } finally {
                    publisher.cancel()
                }
            }
            if (projectors.isNotEmpty() && models.isNotEmpty()) index.createConfig(projectors[0], models[0], null)
            File(applicationContext.filesDir, "model-import-tasks/$taskId.json").delete()
            Result.success(Data.Builder().putString("message", "导入完成：" + uris.joinToString("、") { nameOf(Uri.parse(it)) }).build())
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (failure: Exception) {
            Result.failure(Data.Builder().putString("error", failure.message ?: failure.javaClass.simpleName).build())
        }
    }

    /**
     * Unpacks an MNN bundle's ZIP [archive] into the folder ActionCallback kind 3 names for it (its files moved up out
     * of a single top folder, as ModelIndex.resolveBundleDir finds them), removes the archive and registers the bundle.
     */
    private fun unpackBundle(archive: File, index: ModelIndex): File {
        val bundle = ActionCallback(ModelFormat.MNN, index, archive.name, archive.name, 3).invoke() as File
        val part = File(bundle.path + ".part")
        try {
            ZipExtractor.extract(archive, part)
            return registerBundle(ModelIndex.resolveBundleDir(part), bundle, index)
        } finally {
            archive.delete()
            part.deleteRecursively()
        }
    }

    /** Copies the picked MNN model folder [tree] (its [documents], subfolders kept) into its bundle folder and registers it. */
    private suspend fun copyBundle(tree: Uri, documents: List<String>, index: ModelIndex, state: MutableStateFlow<Any?>): File {
        val name = nameOf(DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree)))
        val bundle = ActionCallback(ModelFormat.MNN, index, name, name, 3).invoke() as File
        val part = File(bundle.path + ".part")
        try {
            copyFolder(tree, documents, part, index, state)
            return registerBundle(part, bundle, index)
        } finally {
            part.deleteRecursively()
        }
    }

    private suspend fun copyFolder(tree: Uri, documents: List<String>, into: File, index: ModelIndex, state: MutableStateFlow<Any?>) {
        into.mkdirs()
        for (document in documents.map(Uri::parse)) {
            if (column(document, DocumentsContract.Document.COLUMN_MIME_TYPE) != DocumentsContract.Document.MIME_TYPE_DIR) copyIn(document, into, index, state)
            else copyFolder(tree, folderFiles(tree, DocumentsContract.getDocumentId(document)), File(into, nameOf(document)), index, state)
        }
    }

    /**
     * Moves a bundle's [files] into its folder [bundle] and registers it as the start's scan does; a folder that is no
     * usable bundle is removed with the readiness check's words.
     */
    private fun registerBundle(files: File, bundle: File, index: ModelIndex): File {
        if (!files.renameTo(bundle)) throw java.io.IOException("无法写入 ${bundle.name}")
        val readiness = app.models.RunHistoryContinuation.inspectBundle(bundle, null, null, 14)
        if (!readiness.isUsable) {
            bundle.deleteRecursively()
            throw IllegalArgumentException(readiness.describe())
        }
        recoverManagedModels(index) { at, existing -> app.models.ModelScanner.scanMnn(at, existing) }
        return bundle
    }

    /** Copies the document [uri] into the folder [dir] of the model store (through a .part file), its progress into [state]. */
    private suspend fun copyIn(uri: Uri, dir: File, index: ModelIndex, state: MutableStateFlow<Any?>): File {
        val name = nameOf(uri)
        val target = index.resolveFile(dir, name)
        val part = File(target.path + ".part")
        val resolver = applicationContext.contentResolver
        val total = sizeOf(uri)
        val context = currentCoroutineContext()
        val input = resolver.openInputStream(uri) ?: throw java.io.IOException("无法读取 $name")
        withContext(Dispatchers.IO) {
            input.use { from ->
                java.io.FileOutputStream(part).use { out ->
                    val buffer = ByteArray(65536)
                    var copied = 0L
                    while (true) {
                        WorkLoadQuery(0, context, this@ManagedModelImportWorker).get()
                        val read = from.read(buffer)
                        if (read < 0) break
                        out.write(buffer, 0, read)
                        copied += read
                        state.value = progressOf(name, copied, total)
                    }
                }
            }
        }
        if (!part.renameTo(target)) throw java.io.IOException("无法写入 $name")
        return target
    }

    /** The documents directly in the folder [id] (the tree's root unless named) of [tree], as its provider lists them. */
    private fun folderFiles(tree: Uri, id: String = DocumentsContract.getTreeDocumentId(tree)): List<String> {
        val children = DocumentsContract.buildChildDocumentsUriUsingTree(tree, id)
        val files = ArrayList<String>()
        applicationContext.contentResolver.query(children, arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID), null, null, null)?.use {
            while (it.moveToNext()) files.add(DocumentsContract.buildDocumentUriUsingTree(tree, it.getString(0)).toString())
        }
        return files
    }

    /** The document's name and size as its provider gives them (a file Uri: the file's). */
    private fun column(uri: Uri, column: String): String? = try {
        applicationContext.contentResolver.query(uri, arrayOf(column), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
    } catch (unknown: Exception) {
        null
    }

    private fun nameOf(uri: Uri): String =
        column(uri, OpenableColumns.DISPLAY_NAME) ?: uri.lastPathSegment?.substringAfterLast('/') ?: "model.gguf"

    private fun sizeOf(uri: Uri): Long =
        column(uri, OpenableColumns.SIZE)?.toLongOrNull() ?: if (uri.scheme == "file") File(uri.path ?: "").length() else -1L

    companion object {
        /** The import's unique work name (ScopeFactory kind 3 stops it, ResumableTask kind 3 collects its infos). */
        const val WORK = "mca-managed-model-import"

        private fun progressOf(file: String, bytes: Long, totalBytes: Long): Data =
            Data.Builder().putString("file", file).putLong("bytes", bytes).putLong("totalBytes", totalBytes)
                .putString("message", "正在导入 $file").build()

        /**
         * Starts the managed import of [source] (workflow.MultiStepContinuation kinds 9 and 11): the source is kept
         * as a task under files/model-import-tasks (so a stopped import can be enqueued again from it; a resumed one
         * keeps its [taskId], whose file the finished import deletes), and the work for that task is queued after any
         * import still running.
         */
        @JvmStatic
        @JvmOverloads
        fun enqueueImport(context: Context, source: ModelSource, taskId: String = UUID.randomUUID().toString()) {
            val file = File(context.filesDir, "model-import-tasks/$taskId.json")
            file.parentFile?.mkdirs()
            file.writeText(
                JSONObject().put("", taskId).put("uris", JSONArray(source.uris)).put("directory", source.kind == 1)
                    .put("textOnly", source.textOnly).put("persistentAccess", source.persistableAccess).toString(),
            )
            val work = OneTimeWorkRequest.Builder(ManagedModelImportWorker::class.java)
                .setInputData(Data.Builder().putString("taskId", taskId).build())
                .addTag(taskId)
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork(WORK, ExistingWorkPolicy.APPEND_OR_REPLACE, work)
        }
    }
}

/** The local model page's view model as kind 4 uses it: an import failure is shown through [notices]. */
class LocalModelViewModel(val notices: ImportErrorReporter)

/**
 * Kind 25: the agent query store's lookup of a run by id (the store as AgentService builds it,
 * AgentQueries(queryStore, registry), whose primary is the run store; read as workflow4's LaunchWait
 * reads it): the run's snapshot, or null when the run is not stored.
 */
internal suspend fun app.work.AgentQueries.find(runId: String): agent.AgentSnapshot? =
    app.agent2.RunSnapshotLoader(primary as app.agent2.AgentChatStore, runId).load()
