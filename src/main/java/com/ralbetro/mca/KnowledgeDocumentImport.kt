package com.ralbetro.mca

import androidx.room.util.performSuspending
import app.fingerprint.Fingerprints
import app.localapi.ResponsesApiSupport
import app.service.AppServiceHub
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The view model's import of a knowledge document preview (ImportPreviewTask's importDocument for a
 * "knowledge_document" preview, which KnowledgeSupport.buildDocument makes from a document's text;
 * ChatImageLaunchAction kind 0 hands it on through ServiceTaskCoroutine kind 2). Worked out from
 * those callers and the knowledge store's tables (knowledge_documents / knowledge_chunks, written by
 * BatchWrite kinds 4 and 6): the document row and its chunks are written in one transaction, so a
 * failure leaves neither (ImportPreviewTask then keeps the preview for a retry); the text is kept
 * in the knowledge store's directory for a reindex. The chunk rule is
 * this code's own reading (no splitter is in the tree): pieces of at most [CHUNK_CHARS] characters,
 * cut after the last line break of a piece when it has one, blank pieces dropped; each chunk's
 * tokens are estimated as the local API estimates a prompt's (ResponsesApiSupport.estimateTokens).
 */
object KnowledgeDocumentImport {
    const val CHUNK_CHARS = 1000

    @JvmStatic
    suspend fun importDocument(viewModel: MainViewModel, preview: ContentImportPreview): Boolean {
        val knowledgeBaseId = requireNotNull(preview.knowledgeBaseId)
        val text = preview.rawSource
        val documentId = UUID.randomUUID().toString()
        val chunks = chunksOf(documentId, knowledgeBaseId, text)
        val now = System.currentTimeMillis()
        val document = KnowledgeDocumentEntity(
            text.length,
            chunks.size,
            now,
            now,
            documentId,
            knowledgeBaseId,
            preview.title,
            preview.source ?: preview.title,
            preview.sourceHash,
        )
        val dao = viewModel.container.chatSessionStore.database.chatDao()
        withContext(Dispatchers.IO) {
            textFile(viewModel.container.appServiceHub, documentId).apply { parentFile?.mkdirs() }.writeText(text)
            performSuspending(dao.dataSource, false, true, { connection: Any? ->
                BatchWrite(dao, listOf(document), 4).invoke(connection)
                BatchWrite(dao, chunks, 6).invoke(connection)
            })
        }
        return true
    }

    /**
     * The reindex of one knowledge base (RuntimeActions kind 3, which ChatActionHandler 23 launches): each of its
     * documents' text, kept by the import in the knowledge store's directory under its id's hash (the file the base's
     * deletion removes), is cut into chunks again, and the document's chunks are replaced through the chat DAO's
     * replaceChunks, whose last statement sets the base's index state anew (LEXICAL_READY without an embedding model,
     * else REINDEX_REQUIRED). Returns the base as stored afterwards (null once it is gone).
     */
    suspend fun reindex(store: AppServiceHub, knowledgeBaseId: String): KnowledgeBaseRecord? = withContext(Dispatchers.IO) {
        val dao = (store.primary as McaRoomDatabase).chatDao()
        for (document in store.documentsFor(knowledgeBaseId)) {
            document as KnowledgeDocumentRecord
            val text = textFile(store, document.id).readText()
            val chunks = chunksOf(document.id, knowledgeBaseId, text)
            val entity = KnowledgeDocumentEntity(text.length, chunks.size, document.createdAt, System.currentTimeMillis(),
                document.id, knowledgeBaseId, document.title, document.source, document.contentHash)
            RuntimeProfileService.replaceChunks(dao, entity, chunks)
        }
        RuntimeProfileService.loadKnowledgeBaseRecords(dao).firstOrNull { it.id == knowledgeBaseId }
    }

    /** RuntimeActions kind 3 on its coroutine: [publish] gets the reindexed base, or null when the reindex failed. */
    @JvmStatic
    suspend fun reindex(store: AppServiceHub, knowledgeBaseId: String, publish: (KnowledgeBaseRecord?) -> Unit) =
        publish(try { reindex(store, knowledgeBaseId) } catch (e: CancellationException) { throw e } catch (e: Exception) { null })

    /** A document's text file in the knowledge store's directory (named as MaintenanceController.deleteKnowledgeBase names it). */
    private fun textFile(store: AppServiceHub, documentId: String) =
        File(store.secondary as File, ChatProfileResolver.sha256Digest(documentId) + ".txt")

    /** The document's text as chunks (id documentId:position, SHA-256 and estimated tokens of each piece). */
    private fun chunksOf(documentId: String, knowledgeBaseId: String, text: String): ArrayList<KnowledgeChunk> {
        val chunks = ArrayList<KnowledgeChunk>()
        for ((position, piece) in splitChunks(text).withIndex()) {
            chunks.add(
                KnowledgeChunk(
                    "$documentId:$position",
                    knowledgeBaseId,
                    documentId,
                    position,
                    piece,
                    Fingerprints.sha256Hex(piece),
                    ResponsesApiSupport.estimateTokens(piece).toInt(),
                ),
            )
        }
        return chunks
    }

    /** The text in pieces of at most CHUNK_CHARS characters, each cut after its last line break when it has one. */
    @JvmStatic
    fun splitChunks(text: String): List<String> {
        val pieces = ArrayList<String>()
        var start = 0
        while (start < text.length) {
            var end = minOf(start + CHUNK_CHARS, text.length)
            if (end < text.length) {
                val lineBreak = text.lastIndexOf('\n', end - 1)
                if (lineBreak >= start) {
                    end = lineBreak + 1
                }
            }
            val piece = text.substring(start, end).trim()
            if (piece.isNotEmpty()) {
                pieces.add(piece)
            }
            start = end
        }
        return pieces
    }
}
