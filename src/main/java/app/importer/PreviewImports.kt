package app.importer

import android.content.Context
import app.service.AppServiceHub
import com.ralbetro.mca.CharacterCard
import com.ralbetro.mca.CharacterCardParseFailure
import com.ralbetro.mca.McaServiceHub
import com.ralbetro.mca.OwnerKey
import com.ralbetro.mca.ReducerStore
import com.ralbetro.mca.ScopeKind
import com.ralbetro.mca.SuccessResult
import com.ralbetro.mca.WorldBook
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/*
 * The two import-preview commits ImportPreviewTask.run makes besides a knowledge document. Worked
 * out from that caller, ChatActionHandler case 21 / ModelFileUpdate case 2 (which bind
 * AgentRunService.finishCharacterCardImport(CharacterCardParseResult, ContentImportOwner, String)
 * by name), CharacterCard.withDefaultSystemPrompt, AppServiceHub.saveAssistants,
 * McaServiceHub.parseWorldBookEntry / upsertWorldBook and the batch importWorldBooks
 * (ImageActionHandler's chat-scope check).
 */

/**
 * The character-card commit: the parsed card becomes a new assistant in the assistant store. The
 * full commit is AgentRunService.persistChatSessions (the shape finishCharacterCardImport's callers
 * name: parse result, owner, String), which hands on to CacheWriter.persistChatSessions with the
 * state, world-book and session stores as well; that is not written yet, so this is its plainest part.
 */
internal object CharacterCardImport {
    /** A parse failure is thrown with its message (the preview is kept for a retry); true once the assistant is saved. */
    suspend fun finishCharacterCardImport(assistants: AppServiceHub, parsed: Any?): Boolean {
        val card = when (parsed) {
            is SuccessResult -> parsed.card
            else -> throw IllegalStateException((parsed as CharacterCardParseFailure).error.message)
        }
        val assistant = withContext(Dispatchers.Default) { CharacterCard.withDefaultSystemPrompt(card) }
        withContext(Dispatchers.IO) { assistants.saveAssistants(assistants.assistants.orEmpty() + assistant) }
        return true
    }
}

/** The world-book commit of one previewed book. */
internal object WorldBookPreviewImport {
    /**
     * Reads [text] as a world book (the app's own JSON layout), files it under the preview's
     * [scope] (the book's own when none) and the owner [owner] gives now, named by the preview's
     * [label] when it has one, and saves it in [books]. A chat-scoped book needs an active chat.
     * True once saved; [revision] is then advanced. Parameters the commit does not need
     * ([context], [store], [notify], [sourceName], [previewId]) are kept in the caller's order.
     */
    @Suppress("UNUSED_PARAMETER", "LongParameterList")
    suspend fun importWorldBook(
        context: Context,
        store: ReducerStore,
        notify: (String) -> Unit,
        revision: AtomicLong,
        books: McaServiceHub,
        owner: () -> OwnerKey,
        sourceName: String?,
        text: String,
        scope: ScopeKind?,
        previewId: String?,
        label: String?,
    ): Boolean {
        val parsed = withContext(Dispatchers.Default) { McaServiceHub.parseWorldBookEntry(JSONObject(text)) }
        val bookScope = scope ?: parsed.scope
        val ownerKey = owner()
        if (bookScope == ScopeKind.CHAT && ownerKey.chatId == null) {
            throw IllegalStateException("当前没有活动对话，无法导入当前对话作用域的世界书")
        }
        val book = WorldBook(
            parsed.id,
            label?.takeIf { it.isNotBlank() } ?: parsed.name,
            bookScope,
            if (bookScope == ScopeKind.ASSISTANT) ownerKey.assistantId else null,
            if (bookScope == ScopeKind.CHAT) ownerKey.chatId else null,
            parsed.entries,
            parsed.enabled,
            parsed.createdAt,
            System.currentTimeMillis(),
            text,
        )
        withContext(Dispatchers.IO) { books.upsertWorldBook(book) }
        revision.incrementAndGet()
        return true
    }
}
