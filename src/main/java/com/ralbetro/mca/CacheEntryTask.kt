/*
 * The block ModelCacheManager.acquireEntry runs (manager, event forwarder, completion) under the
 * manager's lock on the IO dispatcher: the Hy-MT2 offline prompt translation bundle's download
 * (PromptTranslationManager.downloadOfflinePromptTranslationBundle), worked out from the bundle's
 * pinned identity (OfflinePromptTranslationBundleIdentity), the file names the download progress
 * knows (ModelNotifier 17: the model file, LICENSE and LICENSE.txt), the one-file download step
 * (ModelCacheCoroutine's last kind over the manager's resolver) and its progress (MultiCaseLambda 4
 * handing OfflineTranslationDownloadProgress to the forwarder, EventForwarder 2).
 */
package com.ralbetro.mca

import app.imageengine.DownloadRequest
import app.imageengine.Hub
import java.io.File
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CacheEntryTask(val owner: ModelCacheManager, val forwarder: EventForwarder, val completion: Any?) {
    /**
     * Downloads the bundle's files (the model with its pinned size and SHA-256, then the two notices,
     * the model's LICENSE.txt and the runtime's LICENSE, checked by the identity) into the bundle
     * folder, reporting the bytes over all of them, and answers the installed translator.
     */
    suspend fun invoke(): Any? {
        val dir = OfflineTranslationBundle.dir(owner.context)
        val requests = listOf(
            OfflineTranslationBundle.request(OfflineTranslationBundle.MODEL, OfflineTranslationBundle.MODEL_FILE,
                OfflineTranslationBundle.MODEL_SIZE, OfflineTranslationBundle.MODEL_SHA256),
            OfflineTranslationBundle.request(OfflineTranslationBundle.MODEL, "LICENSE.txt", null, OfflineTranslationBundle.NOTICE_SHA256[0]),
            OfflineTranslationBundle.request(OfflineTranslationBundle.RUNTIME, "LICENSE", null, OfflineTranslationBundle.NOTICE_SHA256[1]),
        )
        val total = requests.sumOf { it.sizeHint ?: 0L }
        val completed = refs.LongRef()
        for (request in requests) {
            val target = File(dir, request.fileName)
            if (!(request.sizeHint != null && owner.matchesSha256(target, request.sizeHint, request.sha256))) {
                val progress = MultiCaseLambda(app.callbacks.UnaryFunction.of { forwarder.invoke(it) }, completed, total, request, 4)
                ModelCacheCoroutine(File(dir, request.fileName + ".part"), target, owner.store, request,
                    { snapshot: Any? -> progress.invoke(snapshot) }, 4).invoke()
            }
            completed.value += target.length()
        }
        return OfflineTranslationBundle.install(owner.context, dir)
    }
}

/** The Hy-MT2 bundle's files as its identity pins them, and the translator over an installed bundle folder. */
object OfflineTranslationBundle {
    val MODEL = OfflinePromptTranslationProvenance("tencent/Hy-MT2-1.8B-GGUF", "a0c709d9fac510f2c807aa3af52872340dc37a4a", "Apache-2.0")
    val RUNTIME = OfflinePromptTranslationProvenance("ggml-org/llama.cpp", "4ceb1719101f32637b841206c172f3f058ffc182", "MIT")
    const val MODEL_FILE = "Hy-MT2-1.8B-Q4_K_M.gguf"
    const val MODEL_SIZE = 1133080448L
    const val MODEL_SHA256 = "dc5f44fcf1fa496ee7ad725982c0c8c553a4de00259b53af84c4b89fb0c06699"
    val NOTICE_SHA256 = listOf(
        "a1d52d448f81c584a47c583e19dfab2d3851c7c84431b07baee093c1113ed114",
        "bcd8ec749126d45cb06737d0690295d73df4b6e7e194205bcf91190368f27285",
    )

    /** Where the installed bundle lives. */
    fun dir(context: android.content.Context): File = File(context.filesDir, "offline_translation/hy-mt2").apply { mkdirs() }

    /** A file of [source] at its pinned revision, as the model downloads resolve a hub file. */
    fun request(source: OfflinePromptTranslationProvenance, fileName: String, size: Long?, sha256: String): DownloadRequest {
        val url = if (source === RUNTIME) {
            "https://raw.githubusercontent.com/${source.sourceId}/${source.sourceRevision}/$fileName"
        } else {
            "https://huggingface.co/${source.sourceId}/resolve/${source.sourceRevision}/$fileName"
        }
        return DownloadRequest(source.sourceId, source.sourceRevision, fileName, fileName, size, sha256, source.license, url,
            Hub.HUGGING_FACE, fileName, null, null)
    }

    /**
     * The translator over the bundle folder: the model file must have the pinned size and SHA-256 (the model
     * download's own check and words), and the identity built from the files as they are checks the rest (the
     * notices' hashes in order, "Failed requirement." otherwise). The engine is the app's native library.
     */
    fun install(context: android.content.Context, dir: File): OfflineTranslator {
        val model = File(dir, MODEL_FILE)
        if (model.length() != MODEL_SIZE) {
            throw java.io.IOException("\u6a21\u578b\u6587\u4ef6\u5927\u5c0f\u4e0d\u5339\u914d\uff1a${model.length()} / $MODEL_SIZE")
        }
        val sha256 = LocalImageSupport.sha256File(model)
        if (sha256 != MODEL_SHA256) {
            throw java.io.IOException("\u6a21\u578b\u6587\u4ef6 SHA-256 \u6821\u9a8c\u5931\u8d25\u3002")
        }
        val notices = arrayListOf<OfflinePromptTranslationNotice>()
        for ((name, source) in listOf("LICENSE.txt" to MODEL, "LICENSE" to RUNTIME)) {
            val file = File(dir, name)
            if (file.isFile) {
                notices.add(OfflinePromptTranslationNotice(name, file, source, LocalImageSupport.sha256File(file), file.length()))
            }
        }
        val identity = OfflinePromptTranslationBundleIdentity(MODEL, RUNTIME, "hunyuan-dense", "Q4_K_M", "zh", "en", sha256,
            model.length(), "libmca_native.so", notices, TranslatorFamily.HY_MT2, RuntimeKind.LLAMA_CPP)
        return OfflineTranslator(File(context.applicationInfo.nativeLibraryDir ?: "", identity.nativeLibraryFileName), model, dir, identity)
    }
}

/**
 * downloadOfflinePromptTranslationBundle (ChatActionLambda 17, the settings page's Hy-MT2 下载): unless a download or
 * an install of the bundle runs, shows the start (ActionDispatcher 4) and runs the bundle manager's download
 * (ModelCacheManager.acquireEntry, its progress through EventForwarder 2) on the gate's scope as the admission's
 * secondary task (the one the install from a file, UriActionLambda 3, waits for), which 取消下载 (ChatActionLambda 5) cancels: the installed translator (ModelInstallStateMapper 1), a
 * stopped download (ActionDispatcher 6) or the failure (FailureMapper 4); the download ends (ActionDispatcher 5).
 */
fun downloadOfflinePromptTranslationBundle(viewModel: MainViewModel) {
    val gate = viewModel.dependencies.imageToolGate as ImageToolGate
    val admission = gate.admission
    if (admission.secondaryTask?.isActive == true || admission.primaryTask?.isActive == true) {
        return
    }
    val store = gate.stateStore
    store.update(ActionDispatcher(4))
    admission.secondaryTask = dh.x1_2((gate.registry as kotlinx.coroutines.CoroutineScope).launch {
        try {
            store.update(ModelInstallStateMapper(gate.downloader.acquireEntry(EventForwarder(store as EventBus, 2)) as OfflineTranslator, 1))
        } catch (e: Exception) {
            // A cancelled download's call fails as it is closed (an IOException): it stopped, it did not fail.
            store.update(if (e is kotlinx.coroutines.CancellationException || !isActive) ActionDispatcher(6) else FailureMapper(4, e))
        } finally {
            store.update(ActionDispatcher(5))
        }
    })
}
