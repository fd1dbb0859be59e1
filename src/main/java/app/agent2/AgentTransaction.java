/*
 * Bundles eleven separate single-step operations behind one invoke method, chosen by kind. The id
 * field supplies the string key and value the long argument for whichever operation runs. Nine
 * kinds cast the argument to a Connection, prepare one SQL statement, hand it value and id, and
 * close it in a finally block. Kinds 5 and 7 instead take an in-memory chat state and return a
 * rebuilt copy. Several updates guard their WHERE clause on the current status, so repeating the
 * call leaves those rows unchanged.
 */
package app.agent2;

import androidx.media3.common.audio.k_2;
import app.callbacks.UnaryFunction;
import app.inference.ChatMessage2;
import app.inference.MessageRole;
import app.task.CollectionUtils;
import app.task.CollectionUtils2;
import app.work.CursorUtil;
import com.ralbetro.mca.ChatImageState;
import com.ralbetro.mca.ChatSessionRecord;
import com.ralbetro.mca.ConversationSessionFields;
import com.ralbetro.mca.ImageGenerationSupportKt;
import com.ralbetro.mca.ModelImportUtils;
import ee.l_2;
import n6.c_2;
import nd.a0_2;
import n6.Connection;
import text.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class AgentTransaction implements UnaryFunction {
    /**
     * The long argument of the chosen operation: a sequence bound, an update, answer, delete or
     * schedule time, or a value written into a session copy.
     */
    public final long value;
    // Selects which of the bundled operations invoke() performs.
    public final int kind;
    /**
     * The key the chosen operation targets: a run, invocation, chat session, knowledge base, media
     * asset or work spec id.
     */
    public final String id;

    /**
     * This constructor and the one at the end differ only in the order of id and value; both set
     * the same three fields.
     */
    public AgentTransaction(String id, long value, int kind) {
        this.kind = kind;
        this.id = id;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind outside 0 to 9 falls to the default branch, the last_enqueue_time update.
        switch (kind) {
            case 0:
                long afterSequence = this.value;
                String runId = this.id;
                Connection connection = (Connection) obj;
                l_2.i("_connection", connection);
                // Returns at most 100 events of the run with sequence strictly greater than
                // afterSequence, in ascending order. Passing the highest sequence of one page
                // therefore fetches the next page.
                c_2 statement = connection.prepare("SELECT * FROM agent_events WHERE runId = ? AND sequence > ? ORDER BY sequence ASC LIMIT ?");
                try {
                    statement.G(1, runId);
                    statement.f(2, afterSequence);
                    // The page size of 100 is fixed here rather than taken from a field.
                    statement.f(3, 100);
                    // Column positions are looked up by name once, before the row loop, so the
                    // column order produced by SELECT * does not matter.
                    int eventIdIndex = CursorUtil.columnIndexOf(statement, "eventId");
                    int runIdIndex = CursorUtil.columnIndexOf(statement, "runId");
                    int sequenceIndex = CursorUtil.columnIndexOf(statement, "sequence");
                    int typeIndex = CursorUtil.columnIndexOf(statement, "type");
                    int versionIndex = CursorUtil.columnIndexOf(statement, "version");
                    int createdAtIndex = CursorUtil.columnIndexOf(statement, "createdAt");
                    int commandIdIndex = CursorUtil.columnIndexOf(statement, "commandId");
                    int causationIdIndex = CursorUtil.columnIndexOf(statement, "causationId");
                    int redactedPayloadRefIndex = CursorUtil.columnIndexOf(statement, "redactedPayloadRef");
                    int summaryIndex = CursorUtil.columnIndexOf(statement, "summary");
                    int schemaVersionIndex = CursorUtil.columnIndexOf(statement, "schemaVersion");
                    ArrayList arrayList = new ArrayList();
                    while (statement.r0()) {
                        // Arguments follow AgentEventEntity's parameter order (version,
                        // schemaVersion, sequence, createdAt, then strings), not column order.
                        // version and schemaVersion are read as longs and narrowed to int. The
                        // four nullable columns become null when isNull reports them.
                        arrayList.add(new AgentEventEntity((int) statement.getLong(versionIndex), (int) statement.getLong(schemaVersionIndex), statement.getLong(sequenceIndex), statement.getLong(createdAtIndex), statement.a0(eventIdIndex), statement.a0(runIdIndex), statement.a0(typeIndex), statement.isNull(commandIdIndex) ? null : statement.a0(commandIdIndex), statement.isNull(causationIdIndex) ? null : statement.a0(causationIdIndex), statement.isNull(redactedPayloadRefIndex) ? null : statement.a0(redactedPayloadRefIndex), statement.isNull(summaryIndex) ? null : statement.a0(summaryIndex)));
                    }
                    // An empty list comes back when no event of the run follows afterSequence.
                    return arrayList;
                } finally {
                    // Closing in finally releases the statement whether the loop finishes or
                    // throws.
                    statement.close();
                }
            case 1:
                long updatedAt = this.value;
                String invocationId = this.id;
                Connection connection2 = (Connection) obj;
                l_2.i("_connection", connection2);
                // Moves an invocation from VALIDATED to WAITING_APPROVAL. An invocation in any
                // other state, or an unknown id, matches nothing and is left alone.
                c_2 statement2 = connection2.prepare("UPDATE agent_invocations SET status = 'WAITING_APPROVAL', updatedAt = ? WHERE invocationId = ? AND status = 'VALIDATED'");
                try {
                    statement2.f(1, updatedAt);
                    statement2.G(2, invocationId);
                    statement2.r0();
                    return Integer.valueOf(k_2.j0(connection2));
                } finally {
                    statement2.close();
                }
            case 2:
                long updatedAt2 = this.value;
                String invocationId2 = this.id;
                Connection connection3 = (Connection) obj;
                l_2.i("_connection", connection3);
                // Only a RUNNING invocation becomes SUCCEEDED; any other status or an unknown id
                // matches no row.
                c_2 statement3 = connection3.prepare("UPDATE agent_invocations SET status = 'SUCCEEDED', updatedAt = ? WHERE invocationId = ? AND status = 'RUNNING'");
                try {
                    statement3.f(1, updatedAt2);
                    statement3.G(2, invocationId2);
                    statement3.r0();
                    return Integer.valueOf(k_2.j0(connection3));
                } finally {
                    statement3.close();
                }
            case 3:
                long updatedAt3 = this.value;
                String invocationId3 = this.id;
                Connection connection4 = (Connection) obj;
                l_2.i("_connection", connection4);
                // Approval is accepted from VALIDATED, WAITING_APPROVAL or APPROVED. Approving
                // twice therefore matches the row again and only refreshes updatedAt, instead of
                // matching nothing.
                c_2 statement4 = connection4.prepare("UPDATE agent_invocations SET status = 'APPROVED', updatedAt = ? WHERE invocationId = ? AND status IN ('VALIDATED', 'WAITING_APPROVAL', 'APPROVED')");
                try {
                    statement4.f(1, updatedAt3);
                    statement4.G(2, invocationId3);
                    statement4.r0();
                    return Integer.valueOf(k_2.j0(connection4));
                } finally {
                    statement4.close();
                }
            case 4:
                long answeredAt = this.value;
                String questionRunId = this.id;
                Connection connection5 = (Connection) obj;
                l_2.i("_connection", connection5);
                // Cancels every still-OPEN question of the run at once and stamps value into
                // answeredAt. Questions already answered or cancelled keep their status and time.
                c_2 statement5 = connection5.prepare("UPDATE agent_questions SET status = 'CANCELLED', answeredAt = ? WHERE runId = ? AND status = 'OPEN'");
                try {
                    statement5.f(1, answeredAt);
                    statement5.G(2, questionRunId);
                    statement5.r0();
                    return Integer.valueOf(k_2.j0(connection5));
                } finally {
                    statement5.close();
                }
            case 5:
                // Takes chat state instead of a connection. Returns a Pair of the new state and
                // the new session list, or of the unchanged state and null when nothing applies.
                ChatImageState assistantImageContinuationFields = (ChatImageState) obj;
                l_2.i("state", assistantImageContinuationFields);
                List list = assistantImageContinuationFields.messages;
                List<ChatSessionRecord> list2 = assistantImageContinuationFields.chatSessions;
                // Nothing changes unless the primary id from ModelImportUtils equals id.
                if (!l_2.e(ModelImportUtils.getPrimaryId(assistantImageContinuationFields), this.id)) {
                    return new Pair(assistantImageContinuationFields, null);
                }
                ChatMessage2 chatMessage2 = (ChatMessage2) CollectionUtils.lastOrNull(list);
                // Proceeds only when the last message is an assistant message with blank content
                // and no image request. An empty message list yields null here, so the state is
                // returned unchanged.
                if (!((chatMessage2 != null ? chatMessage2.role : null) == MessageRole.ASSISTANT && StringUtils.isBlank(chatMessage2.content) && chatMessage2.generatedImageRequest == null)) {
                    return new Pair(assistantImageContinuationFields, null);
                }
                // The blank last message is dropped; the remaining messages keep their order.
                List trimmedMessages = CollectionUtils.dropLast(list, 1);
                // Linear search for the first session whose id equals id, reusing obj as the loop
                // result; obj ends null when none matches.
                Iterator<ChatSessionRecord> it = list2.iterator();
                while (true) {
                    if (it.hasNext()) {
                        obj = it.next();
                        if (l_2.e(((ChatSessionRecord) obj).id, this.id)) {
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                ChatSessionRecord chatSessionRecord = (ChatSessionRecord) obj;
                if (chatSessionRecord == null) {
                    // Without a matching session the state is returned as is, and the locally
                    // trimmed message list is discarded.
                    return new Pair(assistantImageContinuationFields, null);
                }
                // Rebuilds the session list with the same order and size, replacing only the
                // sessions whose id matches.
                ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(list2, 10));
                for (ChatSessionRecord chatSessionRecord2 : list2) {
                    if (l_2.e(chatSessionRecord2.id, this.id)) {
                        // The copy is made from the session found above, not the loop element, so
                        // if two sessions share the id, both become copies of the first match
                        // carrying the trimmed messages and value.
                        chatSessionRecord2 = ChatSessionRecord.copy(chatSessionRecord, null, trimmedMessages, false, this.value, null, null, null, null, null, null, 16347);
                    }
                    arrayList2.add(chatSessionRecord2);
                }
                List normalizedSessions = ImageGenerationSupportKt.normalizeSessions(arrayList2);
                // The state copy gets the trimmed messages and the normalized sessions. The same
                // normalized list is also returned as the Pair's second element.
                return new Pair(ChatImageState.copy(assistantImageContinuationFields, trimmedMessages, normalizedSessions, false, null, 35), normalizedSessions);
            case 6:
                long updatedAt4 = this.value;
                String knowledgeBaseId = this.id;
                Connection connection6 = (Connection) obj;
                l_2.i("_connection", connection6);
                // A knowledge base with no embedding model fingerprint becomes LEXICAL_READY, and
                // any other becomes REINDEX_REQUIRED, with updatedAt set to value. There is no
                // status guard, so this applies to the row whatever its current state.
                c_2 statement6 = connection6.prepare("\n        UPDATE knowledge_bases\n        SET indexState = CASE\n                WHEN embeddingModelFingerprint IS NULL THEN 'LEXICAL_READY'\n                ELSE 'REINDEX_REQUIRED'\n            END,\n            updatedAt = ?\n        WHERE id = ?\n        ");
                try {
                    statement6.f(1, updatedAt4);
                    statement6.G(2, knowledgeBaseId);
                    statement6.r0();
                    return a0_2.a;
                } finally {
                    statement6.close();
                }
            case 7:
                // Flips the pinned flag of the session whose id equals id and returns a copy of
                // the whole state with normalized sessions and a status message.
                ConversationSessionFields conversationSessionFields = (ConversationSessionFields) obj;
                l_2.i("state", conversationSessionFields);
                List<ChatSessionRecord> list3 = conversationSessionFields.chatSessions;
                Iterator<ChatSessionRecord> it2 = list3.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        obj = it2.next();
                        if (l_2.e(((ChatSessionRecord) obj).id, this.id)) {
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                ChatSessionRecord chatSessionRecord3 = (ChatSessionRecord) obj;
                // The new flag is the inverse of the found session's. When no session matches it
                // is false and no record is altered, but the state is still rebuilt and the
                // unpinned message is chosen.
                boolean pinned = chatSessionRecord3 != null ? !chatSessionRecord3.pinned : false;
                ArrayList arrayList3 = new ArrayList(CollectionUtils2.sizeOrDefault(list3, 10));
                for (ChatSessionRecord chatSessionRecord4 : list3) {
                    if (l_2.e(chatSessionRecord4.id, this.id)) {
                        // Each matching record is copied with the new pinned flag and with value
                        // as the fourth argument.
                        chatSessionRecord4 = ChatSessionRecord.copy(chatSessionRecord4, null, null, pinned, this.value, null, null, null, null, null, null, 16343);
                    }
                    arrayList3.add(chatSessionRecord4);
                }
                // The first literal message is used when the session is now pinned, the second
                // when it is now unpinned.
                return ConversationSessionFields.copy(conversationSessionFields, null, null, null, null, ImageGenerationSupportKt.normalizeSessions(arrayList3), null, false, null, null, pinned ? "\u5df2\u7f6e\u9876\u5bf9\u8bdd" : "\u5df2\u53d6\u6d88\u7f6e\u9876", 991);
            case 8:
                long deletedAt = this.value;
                String mediaId = this.id;
                Connection connection7 = (Connection) obj;
                l_2.i("_connection", connection7);
                // Soft-deletes a media asset by stamping deletedAt. The IS NULL guard keeps the
                // first deletion time if this is called twice.
                c_2 statement7 = connection7.prepare("UPDATE video_media_assets SET deletedAt = ? WHERE mediaId = ? AND deletedAt IS NULL");
                try {
                    statement7.f(1, deletedAt);
                    statement7.G(2, mediaId);
                    statement7.r0();
                    return Integer.valueOf(k_2.j0(connection7));
                } finally {
                    statement7.close();
                }
            case 9:
                long requestedAt = this.value;
                String workSpecId = this.id;
                Connection connection8 = (Connection) obj;
                l_2.i("_connection", connection8);
                // Sets schedule_requested_at for one work spec with no guard, overwriting any
                // earlier value.
                c_2 statement8 = connection8.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                try {
                    statement8.f(1, requestedAt);
                    statement8.G(2, workSpecId);
                    statement8.r0();
                    return Integer.valueOf(k_2.j0(connection8));
                } finally {
                    statement8.close();
                }
            default:
                long enqueueTime = this.value;
                String workSpecId2 = this.id;
                Connection connection9 = (Connection) obj;
                l_2.i("_connection", connection9);
                // Records the last enqueue time of one work spec; unlike kind 9, this branch
                // returns a0_2.a rather than an Integer.
                c_2 statement9 = connection9.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                try {
                    statement9.f(1, enqueueTime);
                    statement9.G(2, workSpecId2);
                    statement9.r0();
                    return a0_2.a;
                } finally {
                    statement9.close();
                }
        }
    }

    public AgentTransaction(long value, String id, int kind) {
        this.kind = kind;
        this.value = value;
        this.id = id;
    }
}
