/*
 * Members the batch world-book import (WorldBookImporter.kt's importWorldBooks) calls, worked out from
 * it and from its Java launcher ImageActionHandler.importWorldBooks (which hands it the controller's
 * message sink, the UriMetadataReader, a KindedSupplier(controller, 6) book source and
 * ChatBackground(controller, null) as the per-file import).
 */
package com.ralbetro.mca

import android.net.Uri
import app.callbacks.ValueSupplier
import app.chat3.ContentLambda5
import app.importer.KnowledgeLibraryChange
import app.importer.WorldBookPreviewImport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException

/** The per-file commit of a batch world-book import: ImageActionHandler builds it from the controller. */
class ChatBackground(private val controller: AgentRunService, @Suppress("UNUSED_PARAMETER") completion: Any?) {
    /**
     * Files one picked world book under [scope] for [owner] through the single-book import the preview
     * commit uses (app.importer.WorldBookPreviewImport), in the controller's world-book store
     * (agentClient) and content-import revision. True once saved; the library's world books then become the stored ones
     * and the chat state is refreshed, as the world book switch and removal (MainChatAction 16, 17) post them.
     */
    suspend fun importBook(content: String, scope: ScopeKind, owner: OwnerKey, fileName: String?, id: String): Boolean {
        val saved = WorldBookPreviewImport.importWorldBook(
            controller.application,
            controller.stateHolder,
            {},
            controller.contentImportSelectionRevision,
            controller.agentClient,
            { owner },
            fileName,
            content,
            scope,
            id,
            null,
        )
        if (saved) {
            val books = withContext(Dispatchers.IO) { controller.agentClient.loadRecords(false) }
            controller.chatStateRefresher.b()
            controller.eventBus.dispatch(ConversionMapper(KnowledgeLibraryChange(books, null, null, null, null, "", 30), 3))
        }
        return saved
    }
}

/**
 * The world books already there, as the book source (KindedSupplier kind 6) gives them; a value that
 * is no list of books gives none. GUESS: kind 6's screenState is the book list (no other trace).
 */
internal fun WorldBookSupplier.getBooks(): List<WorldBook> =
    (get() as? Iterable<*>)?.filterIsInstance<WorldBook>().orEmpty()

/** The book source of a batch import (imported there under the name WorldBookSource). */
typealias WorldBookSupplier = ValueSupplier<*>

/** The name key the batch import compares books by (imported under the name AppUpdateViewModel). */
internal object WorldBookNameKey {
    fun keyOf(book: WorldBook): String = book.name.trim()
}

/**
 * Reads one picked document: its display name (DiagnosticsViewModel.resolveDisplayName) and its whole
 * text as UTF-8, through the application's content resolver.
 */
internal fun readWorldBookFile(
    uriString: String,
    reader: UriMetadataReader,
    @Suppress("UNUSED_PARAMETER") contentHandler: ContentLambda5,
): Pair<String?, String> {
    val uri = Uri.parse(uriString)
    val resolver = reader.application.contentResolver
    val name = DiagnosticsViewModel.resolveDisplayName(resolver, uri)
    val text = resolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) }
        ?: throw IOException("无法读取文件")
    return name to text
}

/** The name of the world book [content] holds (the app's own world-book JSON), or null when it holds none. */
@Suppress("UNUSED_PARAMETER")
internal fun parseWorldBookName(content: String, scope: ScopeKind, owner: OwnerKey, fileName: String?): String? =
    runCatching { McaServiceHub.parseWorldBookEntry(JSONObject(content)).name }.getOrNull()
        ?.trim()?.takeIf { it.isNotEmpty() }

/** Shows [message] through the controller's message sink. */
internal fun MainViewModelFunctionRef.report(message: String) {
    c(message)
}

/**
 * The batch world-book import as the launchable block ImageActionHandler.importWorldBooks starts:
 * its arguments in that caller's order (the trailing completion is the null it passes), run as
 * importWorldBooks in the launching scope.
 */
class WorldBookImporter(
    private val bookSource: WorldBookSupplier,
    private val uris: List<String>,
    private val notifier: MainViewModelFunctionRef,
    private val reader: UriMetadataReader,
    private val contentHandler: ContentLambda5,
    private val scopeKind: ScopeKind,
    private val owner: OwnerKey,
    private val importer: ChatBackground,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        importWorldBooks(scope, bookSource, uris, notifier, reader, contentHandler, scopeKind, owner, importer)
    }
}
