/*
 * Packs four unrelated state changes into one callback whose c method runs the branch picked by
 * caseIndex. Branches 0 and 1 take a database connection, run one guarded UPDATE and return what
 * k_2.j0 gives for that connection; branch 2 takes a ConversationSessionFields and returns a
 * renamed copy; any other index takes a ContextCompressionFields and returns a Pair of the
 * resulting state and whether a pin was toggled. primaryId, secondaryId and timeMillis mean
 * different things per branch, so each constructor must place its arguments where its branch reads
 * them.
 */
package app.agent2;

import com.ralbetro.mca.ChatSessionRecord;
import com.ralbetro.mca.ContextCompressionFields;
import com.ralbetro.mca.ContextSummarySanitizer;
import com.ralbetro.mca.ConversationSessionFields;
import com.ralbetro.mca.ImageGenerationSupportKt;
import com.ralbetro.mca.ModelImportUtils;
import com.ralbetro.mca.SupportUtils;
import ee.l_2;
import app.inference.ChatMessage2;
import n6.a_2;
import n6.c_2;
import od.q_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class AgentStateUpdater implements app.callbacks.UnaryFunction {
    public final int caseIndex;
    public final String primaryId;
    public final long timeMillis;
    public final String secondaryId;

    /**
     * Serves index 1, where primaryId is the running step key and secondaryId the invocation id,
     * and the pin toggle (any index other than 0, 1 or 2), where they are the session id and the
     * message id.
     */
    public AgentStateUpdater(int caseIndex, long timeMillis, String primaryId, String secondaryId) {
        this.caseIndex = caseIndex;
        this.primaryId = primaryId;
        this.timeMillis = timeMillis;
        this.secondaryId = secondaryId;
    }

    /**
     * Fixes index 0 and stores the reason in primaryId and the grant id in secondaryId, where that
     * branch reads them.
     */
    public AgentStateUpdater(long revokedAt, String revokedReason, String grantId) {
        this.caseIndex = 0;
        this.timeMillis = revokedAt;
        this.primaryId = revokedReason;
        this.secondaryId = grantId;
    }

    /**
     * Fixes index 2: primaryId names the session to rename, secondaryId carries the new title and
     * timeMillis the update time.
     */
    public AgentStateUpdater(String sessionId, String title, long updatedAt) {
        this.caseIndex = 2;
        this.primaryId = sessionId;
        this.secondaryId = title;
        this.timeMillis = updatedAt;
    }

    @Override
    public final Object c(Object obj) {
        int changedRows;
        switch (this.caseIndex) {
            case 0: {
                // Revokes an active egress-provider grant.
                long revokedAt = this.timeMillis;
                String revokedReason = this.primaryId;
                String grantId = this.secondaryId;
                a_2 connection = (a_2) obj;
                l_2.i("_connection", connection);
                // The WHERE clause skips grants that already carry a revokedAt or have another
                // scope type, so a repeated call leaves the first revocation time and reason in
                // place.
                c_2 statement = connection.w0("UPDATE agent_grants SET revokedAt = ?, revokedReason = ? WHERE grantId = ? AND scopeType = ? AND revokedAt IS NULL");
                try {
                    statement.f(1, revokedAt);
                    statement.G(2, revokedReason);
                    statement.G(3, grantId);
                    statement.G(4, "EGRESS_PROVIDER");
                    statement.r0();
                    changedRows = androidx.media3.common.audio.k_2.j0(connection);
                } finally {
                    statement.close();
                }
                return changedRows;
            }
            case 1: {
                // Moves a pending invocation into the running state.
                String runningStepKey = this.primaryId;
                long updatedAt = this.timeMillis;
                String invocationId = this.secondaryId;
                a_2 connection = (a_2) obj;
                l_2.i("_connection", connection);
                // Only invocations in VALIDATED, WAITING_APPROVAL or APPROVED move to RUNNING; one
                // already RUNNING or in another status is left alone, so a second call cannot
                // overwrite its step key or time.
                c_2 statement = connection.w0("UPDATE agent_invocations SET status = 'RUNNING', runningStepKey = ?, updatedAt = ? WHERE invocationId = ? AND status IN ('VALIDATED', 'WAITING_APPROVAL', 'APPROVED')");
                try {
                    statement.G(1, runningStepKey);
                    statement.f(2, updatedAt);
                    statement.G(3, invocationId);
                    statement.r0();
                    changedRows = androidx.media3.common.audio.k_2.j0(connection);
                } finally {
                    statement.close();
                }
                return changedRows;
            }
            case 2: {
                // Renames the matching chat session.
                ConversationSessionFields conversationSessionFields = (ConversationSessionFields) obj;
                l_2.i("state", conversationSessionFields);
                Iterable sessions = conversationSessionFields.chatSessions;
                // Rebuilds the session list in its original order, swapping in a copy with the new
                // title and time for every record whose id matches.
                ArrayList renamedSessions = new ArrayList(q_2.t0(sessions, 10));
                for (ChatSessionRecord chatSessionRecord : (Iterable<ChatSessionRecord>) sessions) {
                    if (l_2.e(chatSessionRecord.id, this.primaryId)) {
                        chatSessionRecord = ChatSessionRecord.copy(chatSessionRecord, this.secondaryId, null, false, this.timeMillis, null, null, null, null, null, null, 16333);
                    }
                    renamedSessions.add(chatSessionRecord);
                }
                // The list is sorted through ImageGenerationSupportKt.sortedByName and stored with
                // a fixed status text even when no id matched.
                return ConversationSessionFields.copy(conversationSessionFields, null, null, null, null, ImageGenerationSupportKt.sortedByName(renamedSessions), null, false, null, null, "已重命名对话", 991);
            }
            default: {
                // Toggles the pinned flag of one message in the active session.
                ContextCompressionFields contextCompressionFields = (ContextCompressionFields) obj;
                l_2.i("state", contextCompressionFields);
                List<ChatMessage2> list = contextCompressionFields.messages;
                // Proceeds only when the isEnabledFlag check is false, the state's primary id
                // equals the target session, the selected model is ready and the message list is
                // not empty; otherwise the input comes back with FALSE.
                if (!ModelImportUtils.isEnabledFlag(contextCompressionFields) && l_2.e(ModelImportUtils.getPrimaryId(contextCompressionFields), this.primaryId) && ImageGenerationSupportKt.isSelectedModelReady(contextCompressionFields.snapshot) && (list == null || !list.isEmpty())) {
                    // The first scan only checks that some message has the target id, so a missing
                    // id returns the input state unchanged with FALSE.
                    Iterator<ChatMessage2> it = list.iterator();
                    while (it.hasNext()) {
                        if (l_2.e(it.next().id, this.secondaryId)) {
                            ArrayList updatedMessages = new ArrayList(q_2.t0(list, 10));
                            for (ChatMessage2 chatMessage : list) {
                                if (l_2.e(chatMessage.id, this.secondaryId)) {
                                    // Flips pinned on every message with the target id: with ids
                                    // a, b, c and b unpinned, only b comes back pinned, and a
                                    // second call unpins it.
                                    chatMessage = ChatMessage2.copy(chatMessage, null, null, null, 0L, null, null, null, null, null, !chatMessage.pinned, null, 14335);
                                }
                                updatedMessages.add(chatMessage);
                            }
                            // The new messages are written into the sessions under the target
                            // session id with the same timestamp, and that session's context
                            // summaries are then passed through ContextSummarySanitizer before the
                            // returned state is paired with TRUE.
                            Iterable updatedSessions = SupportUtils.upsertSession(contextCompressionFields.chatSessions, contextCompressionFields.snapshot, this.primaryId, updatedMessages, null, null, null, null, this.timeMillis, 248);
                            ArrayList sanitizedSessions = new ArrayList(q_2.t0(updatedSessions, 10));
                            for (ChatSessionRecord session : (Iterable<ChatSessionRecord>) updatedSessions) {
                                if (l_2.e(session.id, this.primaryId)) {
                                    session = ChatSessionRecord.copy(session, null, null, false, 0L, null, null, null, null, null, ContextSummarySanitizer.sanitize(session.contextSummaries), 8191);
                                }
                                sanitizedSessions.add(session);
                            }
                            return new Pair<>(ContextCompressionFields.copy(contextCompressionFields, updatedMessages, sanitizedSessions, null, 0, null, 115), Boolean.TRUE);
                        }
                    }
                }
                return new Pair<>(contextCompressionFields, Boolean.FALSE);
            }
        }
    }
}
