package com.ralbetro.mca

import androidx.lifecycle.viewModelScope
import app.chat4.RunStateMapper
import app.chat4.StateProjections
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.launch

/**
 * The knowledge document import's coordinator (MainViewModel.knowledgeImporter), an h0_2 as its readers
 * take it: ImageActionHandler 25 (importKnowledgeBaseFile) reads X (the knowledge library slice, its
 * importing ids and knowledge bases), s0 (the message line), p0 (the owner's selection revision: the generation
 * session's content-import selection revision, which an assistant selection and a world book import move on) and t0
 * (the scope the import runs in); KnowledgeImportCoroutine kind 2 reads s (the application), hands the
 * read document to q0 and ends with X; StateUpdateLambda2 mode 0 asks m whether the import's owner is
 * still the chat on screen.
 */
class KnowledgeImporter(private val viewModel: MainViewModel) : androidx.media3.common.util.h0_2() {
    init {
        s = viewModel.getApplication<McaApplication>()
        X = viewModel.store.slice(RunStateMapper(17), StateProjections(5))
        s0 = ViewModelActionHandler(viewModel, 18)
        p0 = viewModel.container.generationSession.contentImportSelectionRevision
        t0 = k4.a_2(viewModel.viewModelScope.coroutineContext)
        q0 = object : app.callbacks.UnaryFunction {
            override fun c(document: Any?): Any? = save(document as ContentImportPreview)
        }
    }

    /**
     * Whether the import's owner (the session and assistant it started in, at the revision read when it started) is
     * still the one shown: what AgentRunService.isCurrentOwner compares.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <R : Any?> m(p0: Any, p1: Any): R & Any {
        val owner = p0 as OwnerKey
        val snapshot = p1 as MainUiState
        return (owner.sessionId == snapshot.activeSessionId && owner.assistantId == snapshot.activeCharacterId &&
            owner.selectionRevision == (this.p0 as AtomicLong).get()) as (R & Any)
    }

    /**
     * Stores the document and its chunks (KnowledgeDocumentImport), binds the knowledge base to the session
     * the import started in while that session exists, and puts the result in the library (StateUpdateLambda2
     * mode 0: the knowledge bases, the base's document count, the selection, the status line).
     */
    private fun save(document: ContentImportPreview) =
        viewModel.viewModelScope.launch {
            val knowledgeBaseId = requireNotNull(document.knowledgeBaseId)
            runCatching { KnowledgeDocumentImport.importDocument(viewModel, document) }.onFailure { error ->
                (s0 as ViewModelActionHandler).invoke("知识库导入失败：" + (error.message ?: "无法读取文件"))
                return@launch
            }
            val store = viewModel.container.appServiceHub
            val documents = store.documentsFor(knowledgeBaseId).toList()
            val record = documents.last() as KnowledgeDocumentRecord
            val state = (X as ReducerStore).snapshot
            val owner = document.owner
            val binding = if (state.sessions.any { (it as ChatSessionRecord).id == owner.sessionId }) {
                val bound = if (owner.sessionId == state.activeSessionId) state.selectedKnowledgeBaseIds.toMutableSet() else boundIds(owner.sessionId)
                bound.add(knowledgeBaseId)
                kotlin.Pair(owner.sessionId, bound).also { KnowledgeBindings.persist(viewModel.knowledgeBindings, state.sessions, it, null) }
            } else {
                null
            }
            (X as ReducerStore).update(
                StateUpdateLambda2(this@KnowledgeImporter, owner, state.knowledgeBases, knowledgeBaseId, documents.size, record, binding),
            )
        }

    /** The knowledge bases a stored session is bound to (the chat store's own query, ChatStoreOperation 24). */
    private fun boundIds(sessionId: String?): MutableSet<Any?> =
        (app.inference.ModelUtils.runInTransaction(
            McaRoomDatabase.getInstance(viewModel.getApplication()), true, false, app.agent2.ChatStoreOperation(sessionId, 24),
        ) as Iterable<*>).toMutableSet()
}
