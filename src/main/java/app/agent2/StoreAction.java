/*
 * Packs fifteen numbered actions and a default behind one single-argument callback, chosen by
 * opCode and fed by two strings whose meaning depends on the case. The database cases (0, 1, 4 to
 * 8, 12) take a connection, prepare one SQL statement, bind the two strings to its placeholders in
 * order and close the statement in a finally block. Cases 2, 3, 9 and 10 take an immutable state
 * object and return a changed copy, case 11 tests a tool permission, and the rest hand joined text
 * to a receiver. Every throwable from any case leaves through sneakyThrow unchanged.
 */
package app.agent2;

import agent.memory2.MemoryItemEntity;
import app.chat3.ChatImageActionDraftUi;
import app.chat3.LaunchResult;
import com.ralbetro.mca.AssistantMemoryFields;
import com.ralbetro.mca.ChatRequestOptions;
import com.ralbetro.mca.ChatSessionRecord;
import com.ralbetro.mca.ContextCompressionFields;
import com.ralbetro.mca.MemoryRecord;
import com.ralbetro.mca.SendChatImageFields;
import com.ralbetro.mca.SummaryCandidate;
import com.ralbetro.mca.SummaryCandidateState;
import com.ralbetro.mca.SummaryCandidates;
import com.ralbetro.mca.ToolPermission;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * Both values are fixed at construction; each case reads them in its own order, which is not
 * always the order they reach SQL or copy arguments (case 3 hands them to the draft reversed).
 */
public final class StoreAction implements app.callbacks.UnaryFunction {
    /**
     * Values 0 to 14 select a numbered case; any other value, negative ones included, runs the
     * default branch.
     */
    public final int opCode;
    public final String firstValue;
    public final String secondValue;

    public StoreAction(int opCode, String firstValue, String secondValue) {
        this.opCode = opCode;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object c(Object obj) {
        try {
            switch (this.opCode) {
                case 0: {
                    String taskId = this.firstValue;
                    String relativePath = this.secondValue;
                    n6.a_2 connection = (n6.a_2) obj;
                    ee.l_2.i("_connection", connection);
                    // isLatest = 1 with LIMIT 1 yields at most one row even if several rows are
                    // flagged latest; with no ORDER BY, SQL does not fix which one.
                    n6.c_2 statement = connection.w0("SELECT * FROM agent_artifacts WHERE taskId = ? AND relativePath = ? AND isLatest = 1 LIMIT 1");

                    try {
                        statement.G(1, taskId);
                        statement.G(2, relativePath);
                        int artifactIdColumn = b7.b0_2.p(statement, "artifactId");
                        int taskIdColumn = b7.b0_2.p(statement, "taskId");
                        int invocationIdColumn = b7.b0_2.p(statement, "invocationId");
                        int relativePathColumn = b7.b0_2.p(statement, "relativePath");
                        int mediaTypeColumn = b7.b0_2.p(statement, "mediaType");
                        int sizeBytesColumn = b7.b0_2.p(statement, "sizeBytes");
                        int sha256Column = b7.b0_2.p(statement, "sha256");
                        int commitStateColumn = b7.b0_2.p(statement, "commitState");
                        int storageRefColumn = b7.b0_2.p(statement, "storageRef");
                        int versionColumn = b7.b0_2.p(statement, "version");
                        int isLatestColumn = b7.b0_2.p(statement, "isLatest");
                        int latestKeyColumn = b7.b0_2.p(statement, "latestKey");
                        int commitIdColumn = b7.b0_2.p(statement, "commitId");
                        int createdAtColumn = b7.b0_2.p(statement, "createdAt");
                        int schemaVersionColumn = b7.b0_2.p(statement, "schemaVersion");
                        AgentArtifactEntity artifact;
                        // A false result here means no row matched, and the case returns null
                        // rather than throwing.
                        if (statement.r0()) {
                            String artifactId = statement.a0(artifactIdColumn);
                            String artifactTaskId = statement.a0(taskIdColumn);
                            String invocationId;
                            // invocationId, latestKey and commitId are the nullable columns and
                            // each gets an isNull check; the other text columns are read without
                            // one.
                            if (statement.isNull(invocationIdColumn)) {
                                invocationId = null;
                            } else {
                                invocationId = statement.a0(invocationIdColumn);
                            }

                            String artifactRelativePath = statement.a0(relativePathColumn);
                            String mediaType = statement.a0(mediaTypeColumn);
                            long sizeBytes = statement.getLong(sizeBytesColumn);
                            String sha256 = statement.a0(sha256Column);
                            String commitState = statement.a0(commitStateColumn);
                            String storageRef = statement.a0(storageRefColumn);
                            long version = statement.getLong(versionColumn);
                            // isLatest and schemaVersion are read as 64-bit values and narrowed
                            // with an int cast, which keeps only the low 32 bits.
                            int isLatest = (int) statement.getLong(isLatestColumn);
                            String latestKey;
                            if (statement.isNull(latestKeyColumn)) {
                                latestKey = null;
                            } else {
                                latestKey = statement.a0(latestKeyColumn);
                            }

                            String commitId;
                            if (statement.isNull(commitIdColumn)) {
                                commitId = null;
                            } else {
                                commitId = statement.a0(commitIdColumn);
                            }

                            long createdAt = statement.getLong(createdAtColumn);
                            int schemaVersion = (int) statement.getLong(schemaVersionColumn);
                            artifact = new AgentArtifactEntity(artifactId, artifactTaskId, invocationId, artifactRelativePath, mediaType, sizeBytes, sha256, commitState, storageRef, version, isLatest, latestKey, commitId, createdAt, schemaVersion);
                        } else {
                            artifact = null;
                        }

                        return artifact;
                    } finally {
                        // Runs on both the return and any exception, so the statement is closed
                        // before this call ends.
                        statement.close();
                    }
                }
                case 1: {
                    String taskId = this.firstValue;
                    String relativePath = this.secondValue;
                    n6.a_2 connection = (n6.a_2) obj;
                    ee.l_2.i("_connection", connection);
                    // COALESCE turns the NULL that MAX gives over zero rows into 0, so a task and
                    // path with no artifacts yields 0; for example versions 1, 2 and 5 yield 5.
                    n6.c_2 statement = connection.w0("SELECT COALESCE(MAX(version), 0) FROM agent_artifacts WHERE taskId = ? AND relativePath = ?");
                    long maxVersion;
                    try {
                        statement.G(1, taskId);
                        statement.G(2, relativePath);
                        // The 0L fallback covers a statement that returns no row; the long is
                        // boxed to Long on return.
                        maxVersion = statement.r0() ? statement.getLong(0) : 0L;
                    } finally {
                        statement.close();
                    }
                    return maxVersion;
                }
                case 2: {
                    String memoryId = this.firstValue;
                    String assistantId = this.secondValue;
                    AssistantMemoryFields fields = (AssistantMemoryFields) obj;
                    // Drops every memory for which ee.l_2.e holds on both the id pair and the
                    // assistantId pair, so all such duplicates go while a memory passing only one
                    // check stays; survivors keep their order.
                    List memories = fields.assistantMemories;
                    ArrayList remaining = new ArrayList<>();

                    for (Object item : memories) {
                        MemoryRecord memory = (MemoryRecord) item;
                        if (ee.l_2.e(memory.id, memoryId) && ee.l_2.e(memory.assistantId, assistantId)) {
                            continue;
                        }
                        remaining.add(item);
                    }

                    // Returns a copy with the filtered list and a fixed status message even when
                    // nothing was removed.
                    return AssistantMemoryFields.copy(fields, remaining, "角色记忆已删除", 1);
                }
                case 3: {
                    String first = this.firstValue;
                    String second = this.secondValue;
                    ChatRequestOptions fields = (ChatRequestOptions) obj;
                    LaunchResult launchResult = LaunchResult.CLOUD_TRANSLATION;
                    // The draft gets secondValue first and firstValue second, the reverse of how
                    // they are read above, along with CLOUD_TRANSLATION and a fixed notice text.
                    ChatImageActionDraftUi draftUi = new ChatImageActionDraftUi(second, first, launchResult, "离线翻译未完成。使用当前云端聊天模型整理描述会发送原文到云端。");
                    // firstValue is also passed as the second argument of the copy.
                    return ChatRequestOptions.copy(fields, first, null, draftUi, null, null, 21);
                }
                case 4: {
                    String newModelId = this.firstValue;
                    String oldModelId = this.secondValue;
                    n6.a_2 connection = (n6.a_2) obj;
                    ee.l_2.i("_connection", connection);
                    // Repoints every chat session holding oldModelId to newModelId; zero matching
                    // rows is not an SQL error.
                    n6.c_2 statement = connection.w0("UPDATE chat_sessions SET modelId = ? WHERE modelId = ?");
                    int changedRows;
                    try {
                        statement.G(1, newModelId);
                        statement.G(2, oldModelId);
                        statement.r0();
                        // This value is taken from the connection after the update is stepped and
                        // before the statement is closed, and is returned boxed as Integer.
                        changedRows = androidx.media3.common.audio.k_2.j0(connection);
                    } finally {
                        statement.close();
                    }
                    return changedRows;
                }
                case 5: {
                    String memoryId = this.firstValue;
                    String assistantId = this.secondValue;
                    n6.a_2 connection = (n6.a_2) obj;
                    ee.l_2.i("_connection", connection);
                    // The database counterpart of case 2: both keys must match, so a memory id
                    // held by another assistant is left alone.
                    n6.c_2 statement = connection.w0("DELETE FROM memories WHERE id = ? AND assistantId = ?");
                    int changedRows;
                    try {
                        statement.G(1, memoryId);
                        statement.G(2, assistantId);
                        statement.r0();
                        changedRows = androidx.media3.common.audio.k_2.j0(connection);
                    } finally {
                        statement.close();
                    }
                    return changedRows;
                }
                case 6: {
                    String appearanceJson = this.firstValue;
                    String sessionId = this.secondValue;
                    n6.a_2 connection = (n6.a_2) obj;
                    ee.l_2.i("_connection", connection);
                    n6.c_2 statement = connection.w0("UPDATE chat_sessions SET appearanceJson = ? WHERE id = ?");
                    int changedRows;
                    try {
                        // A null appearanceJson goes through h on parameter 1 instead of G, the
                        // only nullable bound value among these cases.
                        if (appearanceJson == null) {
                            statement.h(1);
                        } else {
                            statement.G(1, appearanceJson);
                        }

                        statement.G(2, sessionId);
                        statement.r0();
                        changedRows = androidx.media3.common.audio.k_2.j0(connection);
                    } finally {
                        statement.close();
                    }

                    return changedRows;
                }
                case 7: {
                    String sessionId = this.firstValue;
                    String messageId = this.secondValue;
                    n6.a_2 connection = (n6.a_2) obj;
                    ee.l_2.i("_connection", connection);
                    // An aggregate without GROUP BY returns one row whose value is 0 or 1; only
                    // ASSISTANT rows count, so a message with the same ids under another role
                    // gives false.
                    n6.c_2 statement = connection.w0("SELECT COUNT(*) > 0 FROM chat_messages WHERE sessionId = ? AND messageId = ? AND role = 'ASSISTANT'");

                    boolean exists = false;
                    try {
                        statement.G(1, sessionId);
                        statement.G(2, messageId);
                        // A missing row or a zero count both leave exists false; the result is
                        // boxed as Boolean.
                        if (statement.r0() && ((int) statement.getLong(0)) != 0) {
                            exists = true;
                        }
                    } finally {
                        statement.close();
                    }
                    return exists;
                }
                case 8: {
                    String newModelId = this.firstValue;
                    String oldModelId = this.secondValue;
                    n6.a_2 connection = (n6.a_2) obj;
                    ee.l_2.i("_connection", connection);
                    // Same rename as case 4 but on the assistants table, touching only assistants
                    // whose defaultModelId equals oldModelId.
                    n6.c_2 statement = connection.w0("UPDATE assistants SET defaultModelId = ? WHERE defaultModelId = ?");
                    int changedRows;
                    try {
                        statement.G(1, newModelId);
                        statement.G(2, oldModelId);
                        statement.r0();
                        changedRows = androidx.media3.common.audio.k_2.j0(connection);
                    } finally {
                        statement.close();
                    }

                    return changedRows;
                }
                case 9: {
                    String sessionId = this.firstValue;
                    String scope = this.secondValue;
                    ContextCompressionFields current = (ContextCompressionFields) obj;
                    ee.l_2.i("current", current);
                    // Only sessions whose id passes ee.l_2.e against sessionId are rebuilt; all
                    // others are added unchanged, in their original order.
                    List sessions = current.chatSessions;
                    ArrayList updatedSessions = new ArrayList<>(od.q_2.t0(sessions, 10));

                    for (ChatSessionRecord session : (Iterable<ChatSessionRecord>) sessions) {
                        if (ee.l_2.e(session.id, sessionId)) {
                            List records = session.contextSummaries;
                            List messages = session.messages;
                            ah.o_2 regex = SummaryCandidates.regex;
                            ee.l_2.i("records", records);
                            ee.l_2.i("messages", messages);
                            ee.l_2.i("scope", scope);

                            // Latest summary that is selected and still active
                            ListIterator reverseIterator = records.listIterator(records.size());
                            Object found;
                            SummaryCandidate candidate;
                            // Scans from the end, so when several records qualify the one nearest
                            // the end wins; an empty list or no qualifying record leaves found
                            // null.
                            do {
                                if (!reverseIterator.hasPrevious()) {
                                    found = null;
                                    break;
                                }
                                found = reverseIterator.previous();
                                candidate = (SummaryCandidate) found;
                            } while (!candidate.selected || candidate.state != SummaryCandidateState.ACTIVE);

                            SummaryCandidate active = (SummaryCandidate) found;
                            // With no selected active summary the records list is kept as is, but
                            // the session is still copied.
                            if (active != null) {
                                // Every later result is built from candidates, not records, so
                                // records itself is only read for grouping and for the active
                                // scan.
                                ArrayList candidates = SummaryCandidates.candidatesOf(records);
                                LinkedHashMap byGroup = new LinkedHashMap<>();
                                Iterator recordIterator = records.iterator();

                                // Groups records by their group number; LinkedHashMap keeps
                                // first-seen order and accepts a null group as a key.
                                while (recordIterator.hasNext()) {
                                    Object record = recordIterator.next();
                                    Integer group = ((SummaryCandidate) record).group;
                                    Object bucket = byGroup.get(group);
                                    if (bucket == null) {
                                        ArrayList newBucket = new ArrayList<>();
                                        byGroup.put(group, newBucket);
                                        bucket = newBucket;
                                    }

                                    ((List) bucket).add(record);
                                }

                                // Walk up the parent chain to the nearest usable earlier version
                                Set visited = od.h0_2.M(new Integer[]{active.group});
                                Integer parentId = active.parentId;

                                while (true) {
                                    // The walk ends without restoring when parentId is null or
                                    // already seen, when no group has that number, or when k1
                                    // gives null for the group; all four fall through to records =
                                    // candidates.
                                    if (parentId != null && visited.add(parentId)) {
                                        List parentGroup = (List) byGroup.get(parentId);
                                        if (parentGroup != null) {
                                            SummaryCandidate previous = (SummaryCandidate) od.p_2.k1(parentGroup);
                                            if (previous != null) {
                                                // A parent whose picked record is still a CANDIDATE,
                                                // or fails appliesTo for this scope and messages, is
                                                // skipped and the walk moves to its own parent.
                                                // Example: active record in group 3 with parent 2,
                                                // group 2's pick is a CANDIDATE with parent 1, group
                                                // 1's pick is not a CANDIDATE and applies, so that
                                                // record is the one restored.
                                                if (previous.state != SummaryCandidateState.CANDIDATE && previous.appliesTo(scope, messages)) {
                                                    ArrayList restored = new ArrayList<>(od.q_2.t0(candidates, 10));
                                                    records = restored;

                                                    // Every candidate whose id equals the chosen
                                                    // record's id is copied as selected and ACTIVE; the
                                                    // rest are kept as they are, in order.
                                                    for (SummaryCandidate item : (ArrayList<SummaryCandidate>) candidates) {
                                                        if (item.id.equals(previous.id)) {
                                                            item = SummaryCandidate.copy(item, true, SummaryCandidateState.ACTIVE);
                                                        }

                                                        restored.add(item);
                                                    }

                                                    break;
                                                }

                                                parentId = previous.parentId;
                                                continue;
                                            }
                                        }
                                    }

                                    records = candidates;
                                    break;
                                }
                            }

                            // The session copy takes the rebuilt list as its summaries, with mask
                            // 8191 and null, false or 0 for the other arguments.
                            session = ChatSessionRecord.copy(session, null, null, false, 0L, null, null, null, null, null, records, 8191);
                        }

                        updatedSessions.add(session);
                    }

                    // The returned state carries all sessions and a fixed status message even when
                    // no session passed the id check.
                    return ContextCompressionFields.copy(current, null, updatedSessions, "已撤销当前摘要并恢复可用的上一版本；原始消息保留。", 0, null, 103);
                }
                case 10: {
                    String sessionId = this.firstValue;
                    SendChatImageFields state = (SendChatImageFields) obj;
                    ee.l_2.i("state", state);
                    // Unless the active session passes the check against sessionId and J0 holds
                    // for the input, the same state instance comes back untouched.
                    if (!ee.l_2.e(state.activeChatSessionId, sessionId) || !ah.q_2.J0(state.input)) {
                        return state;
                    }

                    // secondValue goes in through the third copy argument, with mask 55.
                    return SendChatImageFields.copy$default(state, null, null, this.secondValue, null, null, 55);
                }
                case 11: {
                    String toolKey = this.firstValue;
                    String scope = this.secondValue;
                    ToolPermission permission = (ToolPermission) obj;
                    ee.l_2.i("it", permission);
                    boolean matches = false;
                    // A disabled permission never matches, whatever its kind. An enabled one is
                    // judged by kind ordinal: 0 always applies, 1 tests the permission's toolKey
                    // against firstValue, 2 tests its scope against secondValue.
                    if (permission.enabled) {
                        int ordinal = permission.kind.ordinal();
                        boolean applies;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    // Any ordinal past 2 reaches this throw instead of returning
                                    // false.
                                    throw new androidx.media3.exoplayer.q0(false);
                                }

                                applies = ee.l_2.e(permission.scope, scope);
                            } else {
                                applies = ee.l_2.e(permission.toolKey, toolKey);
                            }
                        } else {
                            applies = true;
                        }

                        if (applies) {
                            matches = true;
                        }
                    }

                    return matches;
                }
                case 12: {
                    String spaceId = this.firstValue;
                    String contentHash = this.secondValue;
                    n6.a_2 connection = (n6.a_2) obj;
                    ee.l_2.i("_connection", connection);
                    // Finds a memory item by space and content hash; LIMIT 1 gives a single row
                    // when several share the hash, and null comes back when none does.
                    n6.c_2 statement = connection.w0("SELECT * FROM agent_memory_items WHERE spaceId = ? AND contentHash = ? LIMIT 1");

                    try {
                        statement.G(1, spaceId);
                        statement.G(2, contentHash);
                        int memoryIdColumn = b7.b0_2.p(statement, "memoryId");
                        int spaceIdColumn = b7.b0_2.p(statement, "spaceId");
                        int titleColumn = b7.b0_2.p(statement, "title");
                        int textColumn = b7.b0_2.p(statement, "text");
                        int contentHashColumn = b7.b0_2.p(statement, "contentHash");
                        int sourceKindColumn = b7.b0_2.p(statement, "sourceKind");
                        int sourceRefColumn = b7.b0_2.p(statement, "sourceRef");
                        int tokenCountColumn = b7.b0_2.p(statement, "tokenCount");
                        int chunkCountColumn = b7.b0_2.p(statement, "chunkCount");
                        int createdAtColumn = b7.b0_2.p(statement, "createdAt");
                        int updatedAtColumn = b7.b0_2.p(statement, "updatedAt");
                        int revisionColumn = b7.b0_2.p(statement, "revision");
                        int revokedColumn = b7.b0_2.p(statement, "revoked");
                        int revokedAtColumn = b7.b0_2.p(statement, "revokedAt");
                        int schemaVersionColumn = b7.b0_2.p(statement, "schemaVersion");
                        MemoryItemEntity item;
                        if (statement.r0()) {
                            String memoryId = statement.a0(memoryIdColumn);
                            String itemSpaceId = statement.a0(spaceIdColumn);
                            String title = statement.a0(titleColumn);
                            String text = statement.a0(textColumn);
                            String itemContentHash = statement.a0(contentHashColumn);
                            String sourceKind = statement.a0(sourceKindColumn);
                            String sourceRef;
                            // sourceRef and revokedAt are the nullable columns; revokedAt stays a
                            // boxed Long so a missing value is null rather than 0.
                            if (statement.isNull(sourceRefColumn)) {
                                sourceRef = null;
                            } else {
                                sourceRef = statement.a0(sourceRefColumn);
                            }

                            int tokenCount = (int) statement.getLong(tokenCountColumn);
                            int chunkCount = (int) statement.getLong(chunkCountColumn);
                            long createdAt = statement.getLong(createdAtColumn);
                            long updatedAt = statement.getLong(updatedAtColumn);
                            long revision = statement.getLong(revisionColumn);
                            // tokenCount, chunkCount, revoked and schemaVersion are all narrowed
                            // from long with int casts.
                            int revoked = (int) statement.getLong(revokedColumn);
                            Long revokedAt;
                            if (statement.isNull(revokedAtColumn)) {
                                revokedAt = null;
                            } else {
                                revokedAt = Long.valueOf(statement.getLong(revokedAtColumn));
                            }

                            int schemaVersion = (int) statement.getLong(schemaVersionColumn);
                            item = new MemoryItemEntity(memoryId, itemSpaceId, title, text, itemContentHash, sourceKind, sourceRef, tokenCount, chunkCount, createdAt, updatedAt, revision, revoked, revokedAt, schemaVersion);
                        } else {
                            item = null;
                        }

                        return item;
                    } finally {
                        statement.close();
                    }
                }
                case 13: {
                    r2.a0_2 receiver = (r2.a0_2) obj;
                    // Cases 13 and 14 run the same code, passing the two values joined by a comma
                    // and space; a null value becomes the text null through string concatenation.
                    r2.y_2.d(receiver, this.firstValue + ", " + this.secondValue);
                    return nd.a0_2.a;
                }
                case 14: {
                    r2.a0_2 receiver = (r2.a0_2) obj;
                    r2.y_2.d(receiver, this.firstValue + ", " + this.secondValue);
                    return nd.a0_2.a;
                }
                default: {
                    r2.a0_2 receiver = (r2.a0_2) obj;
                    // The default branch, which also serves opCode values outside 0 to 14, first
                    // calls r2.y_2.e with 0 and then passes the same joined text.
                    r2.y_2.e(receiver, 0);
                    r2.y_2.d(receiver, this.firstValue + ", " + this.secondValue);
                    return nd.a0_2.a;
                }
            }
        } catch (Throwable throwable) {
            // Catches every throwable, including a ClassCastException from a wrong obj and
            // failures from close(), and rethrows the same object.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, including checked ones from close(), without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable is thrown with its own
        // type and stack trace; the throw at the call site only makes the call a throw statement
        // for Java's flow rules and is never reached.
        throw (T) thrown;
    }
}
