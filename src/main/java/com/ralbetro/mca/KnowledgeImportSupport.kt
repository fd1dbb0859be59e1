package com.ralbetro.mca

import android.app.Application
import android.content.ContentResolver
import app.inference.GenerationParams
import app.model.files.parseConfigJson
import app.models.BundleVariants
import app.models.ModelConfig
import app.models.ModelIndex
import app.models.ModelManifestUtil
import java.io.File
import android.net.Uri
import android.webkit.MimeTypeMap
import app.background.SocketRelay
import app.fingerprint.Fingerprints
import app.inference.ChatRequest
import app.inference.Chunk
import app.inference.ErrorReport
import bridge.SocketBridge
import java.io.InputStream
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * The helpers KnowledgeImportCoroutine names (kinds 0/1 the character-memory summary, 2 the
 * knowledge document import, 4 the socket bridge), worked out from that file, its Java caller
 * (app.importer.ImageActionHandler, which launches kind 2) and the files beside them:
 * ContentImportPreview / ImportPreviewTask ("knowledge_document" previews), app.importer.bridgeSocket
 * and SocketRelay (the same bridge), RuntimeManager.generate (the local chat stream).
 */

/** Whether a conversation gets a character-memory summary: there is a character and a transcript to summarize. */
object CharacterMemory {
    @Suppress("UNUSED_PARAMETER")
    fun shouldSummarize(
        store: AppStore,
        mode: ChatBackend,
        characterId: String,
        promptProvider: () -> String,
        transcript: String,
    ): Boolean = characterId.isNotBlank() && transcript.isNotBlank()
}

/**
 * Collects the reply text of a summary generation: the text chunks of a local chat stream (a
 * failure event ends it with its message) or the text pieces of a cloud stream. Kind 1 is the local
 * stream, kind 0 the cloud one; both are read alike.
 */
class MemorySummaryCollector(
    val store: AppStore,
    val mode: ChatBackend,
    val characterId: String,
    val promptProvider: () -> String,
    val transcript: String,
    val kind: Int,
) : FlowCollector<Any?> {
    private val text = StringBuilder()

    override suspend fun emit(value: Any?) {
        when (value) {
            is Chunk -> text.append(value.text)
            is ErrorReport -> throw IllegalStateException(value.message)
            is CharSequence -> text.append(value)
        }
    }

    /** The collected reply, trimmed; null when nothing but blanks came. */
    fun reply(): String? = text.toString().trim().ifEmpty { null }
}

/** Reads a generation stream to its end through a summary collector and gives the reply. */
object StreamText {
    suspend fun collectReply(stream: Flow<*>, collector: MemorySummaryCollector): String? {
        stream.collect(collector)
        return collector.reply()
    }
}

/**
 * A cloud chat model's streamed answer to a chat request (KnowledgeImportCoroutine's cloud summary,
 * kind 1): the flow carries the reply's text pieces. No client of this shape is in the tree yet.
 */
interface CloudChatClient {
    fun stream(config: CloudApiConfig, request: ChatRequest): Flow<Any?>
}

/** What a content URI says about itself. */
object UriInfo {
    /** The MIME type the resolver reports, else the one the name's extension stands for; null when neither is known. */
    fun mimeType(resolver: ContentResolver, uri: Uri): String? =
        resolver.getType(uri)
            ?: MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                ?.takeIf { it.isNotEmpty() }
                ?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase(Locale.ROOT)) }
}

/**
 * The document kinds a knowledge base takes, as its refusal names them: text, Markdown, JSON, XML,
 * CSV and code files, that is any text/ type (Markdown, CSV, XML and source files are served as
 * text/...), JSON and XML, also in their +json / +xml forms.
 */
object DocumentFormats {
    @Suppress("UNUSED_PARAMETER")
    fun isTextDocument(resolver: ContentResolver, uri: Uri, mimeType: String?): Boolean {
        val type = mimeType?.substringBefore(';')?.trim()?.lowercase(Locale.ROOT) ?: return false
        return type.startsWith("text/") ||
            type == "application/json" || type.endsWith("+json") ||
            type == "application/xml" || type.endsWith("+xml")
    }
}

/** Reads a stream's text. */
object StreamReader {
    fun readText(input: InputStream): String = input.bufferedReader(Charsets.UTF_8).readText()
}

/** The knowledge-base side of an import. */
object KnowledgeSupport {
    /**
     * The ids of the listed models that are installed: the entry checked COMPLETE and its file
     * still on disk (KnowledgeImportCoroutine kind 3, after a verification and any preparation).
     */
    @Suppress("UNUSED_PARAMETER")
    fun installedModelIds(application: Application, entries: List<ModelConfig>): Set<String> =
        entries.filter { it.status == BundleVariants.COMPLETE && File(it.path).exists() }.mapTo(LinkedHashSet()) { it.id }

    /**
     * The import preview of a knowledge document (kind "knowledge_document", which
     * ImportPreviewTask hands to the knowledge import): the text as its raw source, its SHA-256 as
     * the source hash, the document's URI as its source and the URI's last segment as its title.
     */
    fun buildDocument(
        text: String,
        mimeType: String?,
        knowledgeBaseId: String,
        documentUri: String,
        owner: OwnerKey,
    ): ContentImportPreview {
        val title = Uri.parse(documentUri).lastPathSegment?.takeIf { it.isNotBlank() } ?: documentUri
        return ContentImportPreview(
            "knowledge_document",
            mimeType ?: "text/plain",
            title,
            Fingerprints.sha256Hex(text),
            emptyList<Any?>(),
            emptyList<Any?>(),
            owner,
            text,
            null,
            SourceKind.TEXT,
            knowledgeBaseId,
            documentUri,
            title,
            512,
        )
    }
}

/**
 * The input pump of a bridged socket (KnowledgeImportCoroutine kind 4): SocketRelay.pumpInput, which
 * app.importer.bridgeSocket runs the same way; it ends on the shared stop flag or the socket's end.
 */
class InputPump(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val stopped: AtomicBoolean,
    private val input: InputStream,
    @Suppress("UNUSED_PARAMETER") bridge: SocketBridge,
    @Suppress("UNUSED_PARAMETER") session: Job,
    private val clientLabel: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SocketRelay.pumpInput(stopped, input, clientLabel)
    }
}

/*
 * Kind 3 (model verification and QAIRT preparation), worked out from KnowledgeImportCoroutine kind 3
 * alone (nothing builds that kind yet): the registry is app.models.ModelIndex, its check is
 * ModelManifestUtil.verifyEntry written back with upsertEntry, the state is MainUiState.
 */

/** Where the verification reads the model catalogue from; load()'s value is a models.ModelCatalog. */
fun interface CatalogSource {
    fun load(): Any?
}

/** A running verification; finish() ends it before the verified state is published. */
fun interface VerificationTracker {
    fun finish()
}

/** The result of checking one model: the entry as verified (null when the registry has no such id). */
class ModelCheck(val entry: ModelConfig?, val passed: Boolean) {
    override fun toString(): String = "ModelCheck(entry=" + entry?.id + ", passed=" + passed + ")"
}

/** Checks the registry's entry of modelId against its files and stores the outcome; passed = COMPLETE. */
fun ModelIndex.check(modelId: String): ModelCheck {
    val entry = entries().firstOrNull { it.id == modelId } ?: return ModelCheck(null, false)
    val verified = ModelManifestUtil.upsertEntry(this, ModelManifestUtil.verifyEntry(this, entry))
    return ModelCheck(verified, verified.status == BundleVariants.COMPLETE)
}

/** The registry's model entries. */
@Suppress("UNCHECKED_CAST")
fun ModelIndex.entries(): List<ModelConfig> = listModels() as List<ModelConfig>

/** What a QAIRT preparation produced: the model and the files it wrote. */
class PreparationResult(val modelId: String, val files: List<File>)

/** The options a QAIRT preparation is made for: the chat context length and the advanced options' n_batch. */
class PreparationOptions(val contextLength: Int, val batchSize: Int?)

/** The preparation options of the present chat parameters. */
val MainUiState.runtimeOptions: PreparationOptions
    get() = preparationOptions(params)

private fun preparationOptions(params: GenerationParams): PreparationOptions =
    PreparationOptions(params.contextLength, parseConfigJson(params.runtimeOptions).config?.batchSize)

/** The root state's read side, as a UiStateStore over the store's flow. */
val MainStore.uiState: UiStateStore
    get() = UiStateStore(state(), null)

/** A preparation's progress messages shown as the status line (kind 1: the only one used). */
class PreparationProgress(private val store: MainStore, private val kind: Int) : (String) -> Unit {
    override fun invoke(message: String) {
        store.showStatus(message)
    }
}

/** Reducer: a QAIRT preparation started; the state turns busy and keeps its status line (kind 29). */
class PreparationStartedUpdate(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val current = state as MainUiState
        return GenerationSupport.withBusyStatus(current, true, current.statusMessage)
    }
}
