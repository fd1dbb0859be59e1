/*
 * Runs PageQuery for one key inside a suspending transaction on the profile service's database.
 * runQuery passes 0 and discards the result, while loadRecords passes 4 and maps the returned rows
 * into BackgroundEditorState values.
 */
package com.ralbetro.mca

import app.inference.ModelUtils

class PageListLoader(
    private val database: ChatSessionStore,
    private val key: String
) {
    suspend fun runQuery() {
        val registry = database.db.profileService()
        val function = PageQuery(registry, key, null, 0)
        ModelUtils.runInTransactionSuspend(function, registry.database)
    }

    suspend fun loadRecords(): List<BackgroundEditorState> {
        val registry = database.db.profileService()
        val function = PageQuery(registry, key, null, 4)
        @Suppress("UNCHECKED_CAST")
        val result = ModelUtils.runInTransactionSuspend(function, registry.database) as Iterable<AssistantMemoryTurnEntity>

        // Text refs that resolve to null become empty strings, so neither text field is null; an
        // empty result gives an empty list.
        return result.map { dao ->
            BackgroundEditorState(
                createdAtMs = dao.createdAt,
                id = dao.id,
                assistantId = dao.assistantId,
                sessionId = dao.sessionId,
                userText = ImageSupport.resolveRowText(dao.userText) ?: "",
                assistantReplyText = ImageSupport.resolveRowText(dao.assistantText) ?: ""
            )
        }
    }
}
