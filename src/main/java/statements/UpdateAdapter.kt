package statements

import androidx.room.EntityDeleteOrUpdateAdapter
import app.agent2.EntityInsertBinder

/**
 * The UPDATE half of RuntimeProfileService's two upserts: 8 a chat session row by id, 9 a chat
 * message row by (sessionId, position). The columns are set in the order the inserts bind them
 * (EntityInsertBinder kinds 20 and 26), so the same binding fills them; the key follows.
 */
class UpdateAdapter(private val kind: Int) : EntityDeleteOrUpdateAdapter<Any?>() {
    override fun createQuery(): String =
        if (kind == 8) {
            "UPDATE `chat_sessions` SET `id` = ?,`title` = ?,`pinned` = ?,`manualTitle` = ?,`updatedAt` = ?,`projectId` = ?," +
                "`assistantId` = ?,`assistantSnapshotJson` = ?,`modelMode` = ?,`modelId` = ?,`appearanceJson` = ?," +
                "`contextSummariesJson` = ?,`mixedAssistantHistory` = ? WHERE `id` = ?"
        } else {
            "UPDATE `chat_messages` SET `sessionId` = ?,`position` = ?,`role` = ?,`content` = ?,`createdAt` = ?,`tokenCount` = ?," +
                "`reasoningContent` = ?,`reasoningDurationMs` = ?,`imageAttachmentsJson` = ?,`sourceReferencesJson` = ?," +
                "`webSearchTraceJson` = ?,`generationMetricsJson` = ?,`generatedImageJson` = ?,`pinned` = ?," +
                "`contextAssemblyTraceJson` = ?,`messageId` = ? WHERE `sessionId` = ? AND `position` = ?"
        }

    override fun bind(statement: n6.c_2, entity: Any?) {
        if (kind == 8) {
            val session = entity as com.ralbetro.mca.ChatSessionEntity
            EntityInsertBinder(20).m(statement, session)
            statement.G(14, session.id)
        } else {
            val message = entity as com.ralbetro.mca.ChatMessageEntity
            EntityInsertBinder(26).m(statement, message)
            statement.G(17, message.sessionId)
            statement.f(18, message.position.toLong())
        }
    }
}
