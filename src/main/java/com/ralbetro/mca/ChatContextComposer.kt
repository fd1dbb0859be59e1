package com.ralbetro.mca

import app.inference.ChatMessage2
import app.inference.GenerationParams
import app.inference.MessageRole

/*
 * The chat context composer's plan: the view model's request builder (internal.g kind 5 over
 * app.importer.MaintenanceController, the world book store and the knowledge base store), which the send's
 * context plan steps ask with f(messages, params, request key = the character id, model id, enabled tool ids,
 * tools on) (CoroutineWorker2 labels 3 and 4). Worked out from what its readers take of the plan: the runtime
 * system context the request carries, the world book selection (its entries' ids and token estimate, which
 * ChatRunCoordinator reports), the knowledge retrieval and the token budget.
 */
internal object ChatContextComposer {
    /**
     * The world books that apply (enabled; global, the character's own, or the chat's own when [chatId] is given) give the entries the conversation
     * calls up (DatabaseQueryBlock 11: an enabled entry that is constant or whose keys the messages' text holds),
     * highest priority first; their contents are the runtime system context. The builder is not told the
     * chat's knowledge bases: the send's step adds them (withKnowledge). The budget is the params' context length.
     */
    @JvmStatic
    @JvmOverloads
    fun plan(stores: app.importer.MaintenanceController, messages: List<*>, params: GenerationParams, characterId: String?, chatId: String? = null): ChatRuntimeContextPlan {
        val query = messages.filterIsInstance<ChatMessage2>().filter { it.role != MessageRole.SYSTEM }.joinToString("\n") { it.content }
        val called = ArrayList<WorldBookCandidate>()
        for (book in stores.worldBookStore.loadWorldBooks()) {
            val applies = when (book.scope) {
                ScopeKind.GLOBAL -> true
                ScopeKind.ASSISTANT -> book.assistantId == characterId
                ScopeKind.CHAT -> chatId != null && book.chatSessionId == chatId
                else -> false
            }
            if (book.enabled && applies) {
                (DatabaseQueryBlock(query, 11).c(book) as Sequence<*>).forEach { called.add(it as WorldBookCandidate) }
            }
        }
        called.sortByDescending { it.entry.priority }
        val context = called.map { it.entry.content.trim() }.filter { it.isNotEmpty() }.joinToString("\n\n")
        val tokens = if (context.isEmpty()) 0 else app.localapi.ResponsesApiSupport.estimateTokens(context).toInt()
        val worldBook = WorldBookSelection(
            tokens, context, called.map { it.entry.id }, emptyList<Any?>(), called.map { it.book.name }.distinct(), emptyList<Any?>(),
        )
        return ChatRuntimeContextPlan(context, worldBook, KnowledgeRetrieval(), params.contextLength, null)
    }

    /**
     * The plan with the world books of the chat [chatId] itself as well (the builder is not told the chat): composed
     * again, with them, when the chat has an enabled one of its own.
     */
    fun withChatWorldBooks(
        base: ChatRuntimeContextPlan, stores: app.importer.MaintenanceController, messages: List<*>, params: GenerationParams,
        characterId: String?, chatId: String?,
    ): ChatRuntimeContextPlan {
        if (chatId == null || stores.worldBookStore.loadWorldBooks().none { it.enabled && it.scope == ScopeKind.CHAT && it.chatSessionId == chatId }) {
            return base
        }
        val composed = plan(stores, messages, params, characterId, chatId)
        return ChatRuntimeContextPlan(composed.runtimeSystemContext, composed.worldBook, composed.knowledge, composed.tokenBudget, base.trace)
    }

    /**
     * The plan with the chat's knowledge bases (the state's selection) retrieved for the conversation: their
     * chunks (RuntimeProfileService.searchKnowledgeChunks, page by page) that share a term with the last user
     * message (AppServiceHub.tokensOf: the lexical index the bases are LEXICAL_READY for), most shared terms
     * first, as long as they fit the budget the world book leaves; the others are skipped. Their text follows
     * the world book's in the runtime system context.
     */
    suspend fun withKnowledge(plan: ChatRuntimeContextPlan, dao: RuntimeProfileService, knowledgeBaseIds: Set<*>, messages: List<*>): ChatRuntimeContextPlan {
        val question = messages.filterIsInstance<ChatMessage2>().lastOrNull { it.role == MessageRole.USER }?.content
        if (knowledgeBaseIds.isEmpty() || question.isNullOrBlank()) return plan
        val terms = app.service.AppServiceHub.tokensOf(question).toSet()
        val ids = knowledgeBaseIds.map { it.toString() }
        val scored = ArrayList<Pair<KnowledgeChunkRecord, Int>>()
        var page = RuntimeProfileService.searchKnowledgeChunks(dao, ids, null, null, null, null, 256)
        while (page.isNotEmpty()) {
            for (chunk in page) {
                val shared = app.service.AppServiceHub.tokensOf(chunk.content).toSet().count { it in terms }
                if (shared > 0) scored.add(chunk to shared)
            }
            val last = page.last()
            page = RuntimeProfileService.searchKnowledgeChunks(dao, ids, last.knowledgeBaseId, last.documentId, last.position, last.id, 256)
        }
        scored.sortByDescending { it.second }
        var room = plan.tokenBudget - plan.worldBook.estimatedTokens
        val chosen = ArrayList<KnowledgeChunkRecord>()
        val skipped = ArrayList<KnowledgeChunkRecord>()
        for ((chunk, _) in scored) {
            if (chunk.estimatedTokens <= room) {
                chosen.add(chunk)
                room -= chunk.estimatedTokens
            } else {
                skipped.add(chunk)
            }
        }
        if (chosen.isEmpty()) return plan
        val knowledge = chosen.joinToString("\n\n") { it.content }
        val retrieval = KnowledgeRetrieval(
            chosen.sumOf { it.estimatedTokens }, knowledge, chosen, skipped.map { it.id },
            chosen.map { it.documentId }.distinct(), skipped.map { it.documentId }.distinct(),
        )
        val context = listOf(plan.runtimeSystemContext, knowledge).filter { it.isNotBlank() }.joinToString("\n\n")
        return ChatRuntimeContextPlan(context, plan.worldBook, retrieval, plan.tokenBudget, plan.trace)
    }
}
