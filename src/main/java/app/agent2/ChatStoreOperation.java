/*
 * Runs one of thirty keyed operations, chosen by kind, against the object passed to c. Kinds 0 to
 * 15, 21 to 28 and the default treat that object as an n6.a_2 and run one SQL statement over the
 * agent, chat, knowledge-base and memory tables. Kinds 16 to 20 instead take an in-memory state
 * object and return a result derived from it and the key. The string key is the only per-instance
 * input: it is supplied for the first '?' of each SQL statement, or used as the match or
 * replacement value in the state transforms. Any throwable raised inside c leaves through
 * sneakyThrow unchanged.
 */
package app.agent2;

import com.ralbetro.mca.AssistantMemoryTurnEntity;
import com.ralbetro.mca.AssistantProfileFields;
import com.ralbetro.mca.ChatAttachmentFields;
import com.ralbetro.mca.ChatMessageEntity;
import com.ralbetro.mca.ChatRequestOptions;
import com.ralbetro.mca.CitationPattern;
import com.ralbetro.mca.FileAssetRecord;
import com.ralbetro.mca.ImageGenerationJobRecord;
import com.ralbetro.mca.ImageGenerationStatus;
import com.ralbetro.mca.ImageJobCancellationFields;
import com.ralbetro.mca.KnowledgeDocumentEntity;
import com.ralbetro.mca.MemoryEntity;
import com.ralbetro.mca.RuntimeParamsJson;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An instance is fixed at construction and holds no other state, so one instance can be applied
 * repeatedly to different objects, and each call depends only on kind, key and the argument.
 */
public final class ChatStoreOperation implements app.callbacks.UnaryFunction {
    /**
     * Selects the branch in c: values 0 to 28 have their own case, and any other value, including
     * negatives, falls to the default memory-turn query.
     */
    public final int kind;
    /**
     * The single string input for every branch: a run, task, question, step, session, assistant,
     * file, job or model identifier, depending on kind, or the text to match in kind 18.
     */
    public final String key;

    /**
     * The arguments come in the order key then kind, the reverse of the field declarations, so
     * callers must not swap them.
     */
    public ChatStoreOperation(String str, int i) {
        this.kind = i;
        this.key = str;
    }

    /**
     * Looks up one agent_tasks row by taskId and returns a TaskEntity, or null when no row
     * matches. Kind 13 dispatches here.
     */
    private final Object loadAgentTask(Object obj) throws Exception {
        String str = this.key;
        n6.a_2 connection = (n6.a_2) obj;
        ee.l_2.i("_connection", connection);
        // The statement is opened before the try, so it is only closed if opening succeeded; the
        // finally block then closes it even when reading a column throws.
        n6.c_2 statement = connection.w0("SELECT * FROM agent_tasks WHERE taskId = ?");
        try {
            statement.G(1, str);
            // Column positions are resolved by name before any row is read, so the mapping below
            // does not depend on the column order that SELECT * returns.
            int id = b7.b0_2.p(statement, "taskId");
            int id2 = b7.b0_2.p(statement, "workspaceId");
            int id3 = b7.b0_2.p(statement, "goal");
            int id4 = b7.b0_2.p(statement, "displayTitle");
            int id5 = b7.b0_2.p(statement, "lifecycle");
            int id6 = b7.b0_2.p(statement, "lastRunId");
            int id7 = b7.b0_2.p(statement, "displayStatus");
            int id8 = b7.b0_2.p(statement, "revision");
            int id9 = b7.b0_2.p(statement, "createdAt");
            int id10 = b7.b0_2.p(statement, "updatedAt");
            int id11 = b7.b0_2.p(statement, "modelBindingJson");
            int id12 = b7.b0_2.p(statement, "policyJson");
            int id13 = b7.b0_2.p(statement, "budgetJson");
            int id14 = b7.b0_2.p(statement, "schemaVersion");
            // Stays null unless a row exists, which gives the caller a null result for an unknown
            // taskId.
            TaskEntity taskEntity = null;
            // Only the first row is read; any further rows with the same taskId are ignored.
            if (statement.r0()) {
                // lastRunId, modelBindingJson, policyJson and budgetJson are checked for SQL NULL
                // and passed as null, while every other column is read directly. schemaVersion is
                // read as a long and narrowed to int.
                taskEntity = new TaskEntity(
                        statement.a0(id), statement.a0(id2), statement.a0(id3),
                        statement.a0(id4), statement.a0(id5),
                        statement.isNull(id6) ? null : statement.a0(id6),
                        statement.a0(id7), statement.getLong(id8), statement.getLong(id9),
                        statement.getLong(id10),
                        statement.isNull(id11) ? null : statement.a0(id11),
                        statement.isNull(id12) ? null : statement.a0(id12),
                        statement.isNull(id13) ? null : statement.a0(id13),
                        (int) statement.getLong(id14)
                );
            }
            // Returning inside the try still runs the finally block, so the statement is closed
            // before the entity reaches the caller.
            return taskEntity;
        } finally {
            statement.close();
        }
    }

    /**
     * Loads the single checkpoint whose frameKey equals key, or null when none exists. Kind 14
     * dispatches here.
     */
    private final Object loadWorkflowCheckpoint(Object obj) throws Exception {
        String str = this.key;
        n6.a_2 connection = (n6.a_2) obj;
        ee.l_2.i("_connection", connection);
        n6.c_2 statement = connection.w0("SELECT * FROM agent_workflow_checkpoints WHERE frameKey = ?");
        try {
            statement.G(1, str);
            int id = b7.b0_2.p(statement, "frameKey");
            int id2 = b7.b0_2.p(statement, "revision");
            int id3 = b7.b0_2.p(statement, "definitionId");
            int id4 = b7.b0_2.p(statement, "definitionVersion");
            int id5 = b7.b0_2.p(statement, "payloadJson");
            int id6 = b7.b0_2.p(statement, "updatedAtMillis");
            // No column in this table is checked for NULL, so each is read as a plain string or
            // long.
            AgentWorkflowCheckpointEntity agentWorkflowCheckpointEntity = null;
            if (statement.r0()) {
                String text = statement.a0(id);
                long j = statement.getLong(id2);
                String text2 = statement.a0(id3);
                long j2 = statement.getLong(id4);
                String text3 = statement.a0(id5);
                long j3 = statement.getLong(id6);
                // The constructor takes the three longs (revision, definitionVersion,
                // updatedAtMillis) before the three strings (frameKey, definitionId, payloadJson),
                // which is not the column order. Any new column must be slotted to match that
                // parameter order.
                agentWorkflowCheckpointEntity = new AgentWorkflowCheckpointEntity(j, j2, j3, text, text2, text3);
            }
            return agentWorkflowCheckpointEntity;
        } finally {
            statement.close();
        }
    }

    /**
     * Loads one agent_workspaces row by workspaceId and returns a WorkspaceEntity, or null when
     * absent. Kind 15 dispatches here.
     */
    private final Object loadWorkspace(Object obj) throws Exception {
        String str = this.key;
        n6.a_2 connection = (n6.a_2) obj;
        ee.l_2.i("_connection", connection);
        n6.c_2 statement = connection.w0("SELECT * FROM agent_workspaces WHERE workspaceId = ?");
        try {
            statement.G(1, str);
            int id = b7.b0_2.p(statement, "workspaceId");
            int id2 = b7.b0_2.p(statement, "displayName");
            int id3 = b7.b0_2.p(statement, "storageRef");
            // Declared between the column lookups only as a local; its position has no effect on
            // the query.
            WorkspaceEntity workspaceEntity = null;
            int id4 = b7.b0_2.p(statement, "createdAt");
            int id5 = b7.b0_2.p(statement, "updatedAt");
            int id6 = b7.b0_2.p(statement, "schemaVersion");
            if (statement.r0()) {
                String text = statement.a0(id);
                String text2 = statement.a0(id2);
                String text3 = statement.a0(id3);
                long j = statement.getLong(id4);
                long j2 = statement.getLong(id5);
                // Parameter order is schemaVersion narrowed to int, then createdAt, updatedAt, and
                // then the three strings workspaceId, displayName and storageRef.
                workspaceEntity = new WorkspaceEntity(
                        (int) statement.getLong(id6),
                        j,
                        j2,
                        text, text2, text3);
            }
            return workspaceEntity;
        } finally {
            statement.close();
        }
    }

    /**
     * Drops every file whose id pairs with key under ee.l_2.e, and attaches a notice naming the
     * dropped file. Kind 17 dispatches here. The incoming state and its list are only read, never
     * changed.
     */
    private final Object removeLibraryFile(Object obj) {
        ChatAttachmentFields state = (ChatAttachmentFields) obj;
        ee.l_2.i("state", state);
        final List<FileAssetRecord> files = state.files;
        // The first pass only records the first file that pairs with key under ee.l_2.e, so that
        // its name can appear in the notice.
        Iterator<FileAssetRecord> it = files.iterator();
        FileAssetRecord removed = null;
        while (it.hasNext()) {
            FileAssetRecord next = it.next();
            if (ee.l_2.e(next.id, this.key)) {
                removed = next;
                break;
            }
        }
        // The second pass rebuilds the list from the files for which ee.l_2.e returns false, in
        // their original order. For files [a, b, a] with key a, remaining is [b], and the notice
        // uses the name of the first a.
        ArrayList<FileAssetRecord> remaining = new ArrayList<>();
        for (FileAssetRecord file : files) {
            if (!ee.l_2.e(file.id, this.key)) {
                remaining.add(file);
            }
        }
        // Fallback used when no file matched or the matched file has a null name. If nothing
        // matched, remaining holds all the original files and the notice still uses this fallback.
        String str = "文件";
        String str2 = removed != null ? removed.name : null;
        if (str2 != null) {
            str = str2;
        }
        // The notice is the fixed prefix joined directly to the chosen name, with no separator
        // added. The state, the rebuilt list and the notice are passed to
        // ChatAttachmentFields.copy$default with the constant 7, and its result is returned.
        return ChatAttachmentFields.copy$default(state, null, null, remaining, "已从文件库移除：".concat(str), 7);
    }

    /**
     * Applies the pattern to key and returns text taken from the match, or null when pattern.e
     * finds nothing. Kind 18 dispatches here.
     */
    private final Object joinMatchGroups(Object obj) {
        String str;
        String str2;
        ah.o_2 pattern = (ah.o_2) obj;
        ee.l_2.i("pattern", pattern);
        String str3 = this.key;
        ah.k_2 matchResultFind = pattern.e(str3);
        // A null from pattern.e returns null for every pattern, including RAW, so RAW only yields
        // key when pattern.e also matches.
        if (matchResultFind == null) {
            return null;
        }
        // The pattern is compared by identity with the CitationPattern constants, so only those
        // exact instances take these branches.
        if (pattern == CitationPattern.BRACKETED || pattern == CitationPattern.PARENTHESIZED || pattern == CitationPattern.LABELED) {
            String str4 = (String) od.p_2.P0(matchResultFind.a(), 1);
            // Element 1 of the list from a() is dropped to null if it is absent, if the ah.q_2.l1
            // result's text is null, or if ah.q_2.J0 returns true for that text. Otherwise the l1
            // text is kept.
            if (str4 == null || (str = ah.q_2.l1(str4).toString()) == null || ah.q_2.J0(str)) {
                str = null;
            }
            // Element 2 is screened by the same three checks as element 1.
            String str5 = (String) od.p_2.P0(matchResultFind.a(), 2);
            // Both screened values go, in order, into od.l_2.P0, and that result goes to od.p_2.T0
            // with the string ", " and the constant 62.
            return od.p_2.T0(
                    od.l_2.P0(new String[]{str, (str5 == null || (str2 = ah.q_2.l1(str5).toString()) == null || ah.q_2.J0(str2)) ? null : str2}),
                    ", ", null, null, null, 62);
        }
        // For RAW, the whole key is returned rather than any part of the match.
        if (pattern == CitationPattern.RAW) {
            return str3;
        }
        // Any other pattern returns element 1 of the list from a(), without the l1 and J0
        // screening used above.
        return od.p_2.P0(matchResultFind.a(), 1);
    }

    /**
     * Cancels the image job whose id equals key if that job is currently generating, and otherwise
     * returns the same state object unchanged. Kind 20 dispatches here.
     */
    private final Object stopImageGeneration(Object obj) {
        ImageJobCancellationFields state = (ImageJobCancellationFields) obj;
        List<ImageGenerationJobRecord> list = state.imageJobs;
        // Stops at the first job whose id equals key, so a second job with the same id is never
        // examined here.
        Iterator<ImageGenerationJobRecord> it = list.iterator();
        ImageGenerationJobRecord imageGenerationJobRecord = null;
        while (it.hasNext()) {
            ImageGenerationJobRecord next = it.next();
            if (next.id.equals(this.key)) {
                imageGenerationJobRecord = next;
                break;
            }
        }
        // A missing job leaves the status null, which differs from GENERATING, so an unknown id
        // and a job in any other status both take the early return.
        ImageGenerationStatus imageGenerationStatus = null;
        if (imageGenerationJobRecord != null) {
            imageGenerationStatus = imageGenerationJobRecord.status;
        }
        if (imageGenerationStatus != ImageGenerationStatus.GENERATING) {
            return state;
        }
        // The job list is rebuilt by RuntimeParamsJson.updateImageJob for this key with status
        // CANCELLED and the stop notice, and ImageJobCancellationFields.copy receives the new list
        // plus the same notice. Both calls carry constant trailing arguments, 56 and 1.
        return ImageJobCancellationFields.copy(state,
                RuntimeParamsJson.updateImageJob(list, this.key, ImageGenerationStatus.CANCELLED, "已停止图片生成", null, 56),
                "已停止图片生成", 1);
    }

    /**
     * Deletes the chat_sessions row whose id is key. Kind 21 dispatches here. The constant
     * nd.a0_2.a is returned whether or not a row existed.
     */
    private final Object deleteChatSession(Object obj) throws Exception {
        String str = this.key;
        n6.a_2 connection = (n6.a_2) obj;
        ee.l_2.i("_connection", connection);
        // Only the session row itself is targeted. Its messages and knowledge-base bindings are
        // removed by kinds 22 and 25, which take the same session id as key.
        n6.c_2 statement = connection.w0("DELETE FROM chat_sessions WHERE id = ?");
        try {
            statement.G(1, str);
            statement.r0();
        } finally {
            statement.close();
        }
        // Reached only after the finally block has closed the statement; no row count is returned,
        // unlike the deletes in kinds 1, 2, 5 and 10.
        return nd.a0_2.a;
    }

    /**
     * Removes every chat_messages row of the session named by key and returns nd.a0_2.a. Kind 22
     * dispatches here.
     */
    private final Object deleteChatMessages(Object obj) throws Exception {
        String str = this.key;
        n6.a_2 connection = (n6.a_2) obj;
        ee.l_2.i("_connection", connection);
        // Matches on sessionId, so all messages of one session go in a single statement, and a
        // session with no messages deletes nothing.
        n6.c_2 statement = connection.w0("DELETE FROM chat_messages WHERE sessionId = ?");
        try {
            statement.G(1, str);
            statement.r0();
        } finally {
            statement.close();
        }
        return nd.a0_2.a;
    }

    /**
     * Returns every knowledge document of the knowledge base named by key, as a list that is empty
     * when the base has none. Kind 23 dispatches here.
     */
    private final Object listKnowledgeDocuments(Object obj) throws Exception {
        String str = this.key;
        n6.a_2 connection = (n6.a_2) obj;
        ee.l_2.i("_connection", connection);
        // The most recently updated documents come first, and documents sharing an updatedAt value
        // are ordered by title ascending, so the order is stable across calls.
        n6.c_2 statement = connection.w0("SELECT * FROM knowledge_documents WHERE knowledgeBaseId = ? ORDER BY updatedAt DESC, title ASC");
        try {
            statement.G(1, str);
            int id = b7.b0_2.p(statement, "id");
            int id2 = b7.b0_2.p(statement, "knowledgeBaseId");
            int id3 = b7.b0_2.p(statement, "title");
            int id4 = b7.b0_2.p(statement, "source");
            int id5 = b7.b0_2.p(statement, "contentHash");
            int id6 = b7.b0_2.p(statement, "contentLength");
            int id7 = b7.b0_2.p(statement, "chunkCount");
            int id8 = b7.b0_2.p(statement, "createdAt");
            int id9 = b7.b0_2.p(statement, "updatedAt");
            ArrayList arrayList = new ArrayList();
            while (statement.r0()) {
                String text = statement.a0(id);
                String text2 = statement.a0(id2);
                String text3 = statement.a0(id3);
                String text4 = statement.a0(id4);
                String text5 = statement.a0(id5);
                int i = (int) statement.getLong(id6);
                int i2 = (int) statement.getLong(id7);
                // The parameter order is contentLength and chunkCount as ints, then createdAt and
                // updatedAt as longs, then the five strings id, knowledgeBaseId, title, source and
                // contentHash. The two counts are narrowed from long to int.
                arrayList.add(new KnowledgeDocumentEntity(i, i2, statement.getLong(id8), statement.getLong(id9), text, text2, text3, text4, text5));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns the knowledge-base ids bound to the chat session named by key, in ascending order.
     * Kind 24 dispatches here.
     */
    private final Object listBoundKnowledgeBaseIds(Object obj) throws Exception {
        String str = this.key;
        n6.a_2 connection = (n6.a_2) obj;
        ee.l_2.i("_connection", connection);
        // Both inner joins drop any binding whose session row or knowledge_bases row no longer
        // exists, so the list can be shorter than the raw binding rows for that session.
        n6.c_2 statement = connection.w0("\n        SELECT chat_knowledge_base_bindings.knowledgeBaseId\n        FROM chat_knowledge_base_bindings\n        INNER JOIN chat_sessions ON chat_sessions.id = chat_knowledge_base_bindings.chatSessionId\n        INNER JOIN knowledge_bases ON knowledge_bases.id = chat_knowledge_base_bindings.knowledgeBaseId\n        WHERE chat_knowledge_base_bindings.chatSessionId = ?\n        ORDER BY chat_knowledge_base_bindings.knowledgeBaseId ASC\n        ");
        try {
            statement.G(1, str);
            ArrayList arrayList = new ArrayList();
            while (statement.r0()) {
                // Column 0 is read by position, since the query selects only the one
                // knowledgeBaseId column.
                arrayList.add(statement.a0(0));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    /**
     * Removes all knowledge-base bindings of the chat session named by key and returns nd.a0_2.a.
     * Kind 25 dispatches here.
     */
    private final Object deleteKnowledgeBaseBindings(Object obj) throws Exception {
        String str = this.key;
        n6.a_2 connection = (n6.a_2) obj;
        ee.l_2.i("_connection", connection);
        // The knowledge_bases rows themselves are untouched; only the bindings for this session
        // are removed.
        n6.c_2 statement = connection.w0("DELETE FROM chat_knowledge_base_bindings WHERE chatSessionId = ?");
        try {
            statement.G(1, str);
            statement.r0();
        } finally {
            statement.close();
        }
        return nd.a0_2.a;
    }

    /**
     * Lists the memories of the assistant named by key, newest createdAt first, as a list that is
     * empty when there are none. Kind 26 dispatches here.
     */
    private final Object listMemories(Object obj) throws Exception {
        String str = this.key;
        n6.a_2 connection = (n6.a_2) obj;
        ee.l_2.i("_connection", connection);
        n6.c_2 statement = connection.w0("SELECT * FROM memories WHERE assistantId = ? ORDER BY createdAt DESC");
        try {
            statement.G(1, str);
            int id = b7.b0_2.p(statement, "id");
            int id2 = b7.b0_2.p(statement, "assistantId");
            int id3 = b7.b0_2.p(statement, "scope");
            int id4 = b7.b0_2.p(statement, "content");
            int id5 = b7.b0_2.p(statement, "source");
            int id6 = b7.b0_2.p(statement, "createdAt");
            ArrayList arrayList = new ArrayList();
            while (statement.r0()) {
                String text = statement.a0(id);
                String text2 = statement.a0(id2);
                String text3 = statement.a0(id3);
                String text4 = statement.a0(id4);
                String text5 = statement.a0(id5);
                long j = statement.getLong(id6);
                // MemoryEntity takes createdAt first and then the five strings id, assistantId,
                // scope, content and source.
                arrayList.add(new MemoryEntity(j, text, text2, text3, text4, text5));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns all messages of the session named by key in ascending position order, or an empty
     * list. Kind 27 dispatches here.
     */
    private final Object listChatMessages(Object obj) throws Exception {
        String str = this.key;
        n6.a_2 connection = (n6.a_2) obj;
        ee.l_2.i("_connection", connection);
        n6.c_2 statement = connection.w0("SELECT * FROM chat_messages WHERE sessionId = ? ORDER BY position ASC");
        try {
            statement.G(1, str);
            int id = b7.b0_2.p(statement, "sessionId");
            int id2 = b7.b0_2.p(statement, "position");
            int id3 = b7.b0_2.p(statement, "role");
            int id4 = b7.b0_2.p(statement, "content");
            int id5 = b7.b0_2.p(statement, "createdAt");
            int id6 = b7.b0_2.p(statement, "tokenCount");
            int id7 = b7.b0_2.p(statement, "reasoningContent");
            int id8 = b7.b0_2.p(statement, "reasoningDurationMs");
            int id9 = b7.b0_2.p(statement, "imageAttachmentsJson");
            int id10 = b7.b0_2.p(statement, "sourceReferencesJson");
            int id11 = b7.b0_2.p(statement, "webSearchTraceJson");
            int id12 = b7.b0_2.p(statement, "generationMetricsJson");
            int id13 = b7.b0_2.p(statement, "generatedImageJson");
            int id14 = b7.b0_2.p(statement, "pinned");
            int id15 = b7.b0_2.p(statement, "contextAssemblyTraceJson");
            int id16 = b7.b0_2.p(statement, "messageId");
            ArrayList arrayList = new ArrayList();
            // Each row becomes one ChatMessageEntity, so the list size equals the number of stored
            // messages for the session.
            while (statement.r0()) {
                String text = statement.a0(id);
                int i = (int) statement.getLong(id2);
                String text2 = statement.a0(id3);
                String text3 = statement.a0(id4);
                // tokenCount becomes a boxed Integer, or null when the column is NULL.
                // generationMetricsJson, generatedImageJson and contextAssemblyTraceJson are also
                // read as null when NULL. pinned is stored as an integer, and any non-zero value
                // maps to true.
                arrayList.add(new ChatMessageEntity(
                        text, i, text2, text3,
                        statement.getLong(id5),
                        statement.isNull(id6) ? null : Integer.valueOf((int) statement.getLong(id6)),
                        statement.a0(id7), statement.getLong(id8),
                        statement.a0(id9), statement.a0(id10),
                        statement.a0(id11),
                        statement.isNull(id12) ? null : statement.a0(id12),
                        statement.isNull(id13) ? null : statement.a0(id13),
                        ((int) statement.getLong(id14)) != 0,
                        statement.isNull(id15) ? null : statement.a0(id15),
                        statement.a0(id16)
                ));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    /**
     * Reports whether a chat_sessions row with id equal to key exists, returned as a boxed
     * Boolean. Kind 28 dispatches here.
     */
    private final Object chatSessionExists(Object obj) throws Exception {
        String str = this.key;
        n6.a_2 connection = (n6.a_2) obj;
        ee.l_2.i("_connection", connection);
        // The aggregate always yields exactly one row whose value is 0 or 1. Three sessions with
        // that id still give 1, which maps to true.
        n6.c_2 statement = connection.w0("SELECT COUNT(*) > 0 FROM chat_sessions WHERE id = ?");
        try {
            statement.G(1, str);
            boolean z = false;
            if (statement.r0()) {
                // If no row came back at all, z keeps its default of false.
                z = ((int) statement.getLong(0)) != 0;
            }
            return z;
        } finally {
            statement.close();
        }
    }

    /**
     * Dispatches on kind. Kinds 0 to 12, 16, 19 and the default run their code inline, and the
     * rest call the private helpers. Each branch casts obj to the type that branch expects, so
     * passing the wrong type for a kind throws a ClassCastException, which then propagates like
     * any other throwable.
     */
    @Override
    public final Object c(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    String str = this.key;
                    n6.a_2 connection = (n6.a_2) obj;
                    ee.l_2.i("_connection", connection);
                    // Kind 0 reads the park-token row for the run named by key and returns an
                    // AgentParkTokenEntity, or null when that run has none.
                    n6.c_2 statement = connection.w0("SELECT * FROM agent_park_tokens WHERE runId = ?");
                    try {
                        statement.G(1, str);
                        int id = b7.b0_2.p(statement, "runId");
                        int id2 = b7.b0_2.p(statement, "epoch");
                        int id3 = b7.b0_2.p(statement, "checkpointRevision");
                        int id4 = b7.b0_2.p(statement, "wakeId");
                        int id5 = b7.b0_2.p(statement, "kind");
                        int id6 = b7.b0_2.p(statement, "approvalId");
                        int id7 = b7.b0_2.p(statement, "invocationId");
                        int id8 = b7.b0_2.p(statement, "questionId");
                        int id9 = b7.b0_2.p(statement, "transcriptJson");
                        int id10 = b7.b0_2.p(statement, "createdAtMillis");
                        AgentParkTokenEntity agentParkTokenEntity = null;
                        // approvalId, invocationId and questionId are each null when their column
                        // is NULL, while the other columns, such as epoch and checkpointRevision,
                        // are read as plain longs.
                        if (statement.r0()) {
                            agentParkTokenEntity = new AgentParkTokenEntity(
                                    statement.a0(id),
                                    statement.getLong(id2),
                                    statement.getLong(id3),
                                    statement.a0(id4),
                                    statement.a0(id5),
                                    statement.isNull(id6) ? null : statement.a0(id6),
                                    statement.isNull(id7) ? null : statement.a0(id7),
                                    statement.isNull(id8) ? null : statement.a0(id8),
                                    statement.a0(id9),
                                    statement.getLong(id10)
                            );
                        }
                        return agentParkTokenEntity;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 1 deletes the park token of the run named by key.
                case 1:
                    String str1 = this.key;
                    n6.a_2 connection1 = (n6.a_2) obj;
                    ee.l_2.i("_connection", connection1);
                    n6.c_2 statementPrepare1 = connection1.w0("DELETE FROM agent_park_tokens WHERE runId = ?");
                    try {
                        statementPrepare1.G(1, str1);
                        statementPrepare1.r0();
                        // The int comes from androidx.media3.common.audio.k_2.j0 on the same
                        // connection. It is computed inside the try, before the statement is
                        // closed, and returned boxed as an Integer.
                        return Integer.valueOf(androidx.media3.common.audio.k_2.j0(connection1));
                    } finally {
                        statementPrepare1.close();
                    }
                // Kind 2 deletes every question belonging to any run of the task named by key.
                case 2:
                    String str2 = this.key;
                    n6.a_2 connection2 = (n6.a_2) obj;
                    ee.l_2.i("_connection", connection2);
                    // The subquery finds the runs through agent_runs, so this must run while that
                    // task's runs still exist. After kind 5 deletes them, this statement matches
                    // nothing and those questions remain.
                    n6.c_2 statementPrepare2 = connection2.w0("DELETE FROM agent_questions WHERE runId IN (SELECT runId FROM agent_runs WHERE taskId = ?)");
                    try {
                        statementPrepare2.G(1, str2);
                        statementPrepare2.r0();
                        return Integer.valueOf(androidx.media3.common.audio.k_2.j0(connection2));
                    } finally {
                        statementPrepare2.close();
                    }
                // Kind 3 loads one question by questionId, or returns null when none matches.
                case 3: {
                    String str = this.key;
                    n6.a_2 connection = (n6.a_2) obj;
                    ee.l_2.i("_connection", connection);
                    n6.c_2 statement = connection.w0("SELECT * FROM agent_questions WHERE questionId = ?");
                    try {
                        statement.G(1, str);
                        int id = b7.b0_2.p(statement, "questionId");
                        int id2 = b7.b0_2.p(statement, "runId");
                        int id3 = b7.b0_2.p(statement, "stepIndex");
                        int id4 = b7.b0_2.p(statement, "text");
                        int id5 = b7.b0_2.p(statement, "optionsJson");
                        int id6 = b7.b0_2.p(statement, "status");
                        int id7 = b7.b0_2.p(statement, "askedAt");
                        int id8 = b7.b0_2.p(statement, "answeredAt");
                        int id9 = b7.b0_2.p(statement, "answer");
                        int id10 = b7.b0_2.p(statement, "schemaVersion");
                        AgentQuestionEntity agentQuestionEntity = null;
                        if (statement.r0()) {
                            String text = statement.a0(id);
                            String text2 = statement.a0(id2);
                            int i = (int) statement.getLong(id3);
                            String text3 = statement.a0(id4);
                            String text4 = statement.a0(id5);
                            String text5 = statement.a0(id6);
                            long j = statement.getLong(id7);
                            // answeredAt and answer are the only nullable columns here, so an
                            // unanswered question carries nulls for both.
                            Long answeredAt = statement.isNull(id8) ? null : Long.valueOf(statement.getLong(id8));
                            String answer = statement.isNull(id9) ? null : statement.a0(id9);
                            int i2 = (int) statement.getLong(id10);
                            // The constructor takes stepIndex and schemaVersion as ints, then
                            // askedAt and answeredAt, then the strings questionId, runId, text,
                            // optionsJson, status and answer. Kind 4 builds the entity the same
                            // way.
                            agentQuestionEntity = new AgentQuestionEntity(i, i2, j, answeredAt, text, text2, text3, text4, text5, answer);
                        }
                        return agentQuestionEntity;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 4 returns the most recently asked question with status OPEN for the run
                // named by key, or null when none is open.
                case 4: {
                    String str = this.key;
                    n6.a_2 connection = (n6.a_2) obj;
                    ee.l_2.i("_connection", connection);
                    // LIMIT 1 keeps a single row. If two open questions share the same askedAt,
                    // the order does not decide which one is returned.
                    n6.c_2 statement = connection.w0("SELECT * FROM agent_questions WHERE runId = ? AND status = 'OPEN' ORDER BY askedAt DESC LIMIT 1");
                    try {
                        statement.G(1, str);
                        int id = b7.b0_2.p(statement, "questionId");
                        int id2 = b7.b0_2.p(statement, "runId");
                        int id3 = b7.b0_2.p(statement, "stepIndex");
                        int id4 = b7.b0_2.p(statement, "text");
                        int id5 = b7.b0_2.p(statement, "optionsJson");
                        int id6 = b7.b0_2.p(statement, "status");
                        int id7 = b7.b0_2.p(statement, "askedAt");
                        int id8 = b7.b0_2.p(statement, "answeredAt");
                        int id9 = b7.b0_2.p(statement, "answer");
                        int id10 = b7.b0_2.p(statement, "schemaVersion");
                        AgentQuestionEntity agentQuestionEntity = null;
                        if (statement.r0()) {
                            String text = statement.a0(id);
                            String text2 = statement.a0(id2);
                            int i = (int) statement.getLong(id3);
                            String text3 = statement.a0(id4);
                            String text4 = statement.a0(id5);
                            String text5 = statement.a0(id6);
                            long j = statement.getLong(id7);
                            Long answeredAt = statement.isNull(id8) ? null : Long.valueOf(statement.getLong(id8));
                            String answer = statement.isNull(id9) ? null : statement.a0(id9);
                            int i2 = (int) statement.getLong(id10);
                            agentQuestionEntity = new AgentQuestionEntity(i, i2, j, answeredAt, text, text2, text3, text4, text5, answer);
                        }
                        return agentQuestionEntity;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 5 deletes every run of the task named by key and returns the boxed int from
                // the same j0 call used in kinds 1, 2 and 10.
                case 5:
                    String str3 = this.key;
                    n6.a_2 connection3 = (n6.a_2) obj;
                    ee.l_2.i("_connection", connection3);
                    // Questions and steps that belong to these runs are found through agent_runs
                    // by kinds 2 and 10, so those deletes only reach them if they run first.
                    n6.c_2 statementPrepare3 = connection3.w0("DELETE FROM agent_runs WHERE taskId = ?");
                    try {
                        statementPrepare3.G(1, str3);
                        statementPrepare3.r0();
                        return Integer.valueOf(androidx.media3.common.audio.k_2.j0(connection3));
                    } finally {
                        statementPrepare3.close();
                    }
                // Kind 6 loads one run by runId, or returns null when there is none. Kind 7 runs
                // the identical query and builds the entity identically.
                case 6: {
                    String str = this.key;
                    n6.a_2 connection = (n6.a_2) obj;
                    ee.l_2.i("_connection", connection);
                    n6.c_2 statement = connection.w0("SELECT * FROM agent_runs WHERE runId = ?");
                    try {
                        statement.G(1, str);
                        int id = b7.b0_2.p(statement, "runId");
                        int id2 = b7.b0_2.p(statement, "taskId");
                        int id3 = b7.b0_2.p(statement, "runOrdinal");
                        int id4 = b7.b0_2.p(statement, "state");
                        int id5 = b7.b0_2.p(statement, "reason");
                        int id6 = b7.b0_2.p(statement, "epoch");
                        int id7 = b7.b0_2.p(statement, "modelBindingJson");
                        int id8 = b7.b0_2.p(statement, "policyJson");
                        int id9 = b7.b0_2.p(statement, "budgetJson");
                        int id10 = b7.b0_2.p(statement, "spentBudgetJson");
                        int id11 = b7.b0_2.p(statement, "lastSequence");
                        int id12 = b7.b0_2.p(statement, "revision");
                        int id13 = b7.b0_2.p(statement, "successorRunId");
                        int id14 = b7.b0_2.p(statement, "createdAt");
                        int id15 = b7.b0_2.p(statement, "updatedAt");
                        int id16 = b7.b0_2.p(statement, "schemaVersion");
                        AgentRunEntity agentRunEntity = null;
                        // successorRunId is the only column checked for NULL. runOrdinal, epoch,
                        // lastSequence, revision and the timestamps are read as longs, and
                        // schemaVersion is narrowed to int.
                        if (statement.r0()) {
                            agentRunEntity = new AgentRunEntity(
                                    statement.a0(id), statement.a0(id2),
                                    statement.getLong(id3), statement.a0(id4),
                                    statement.a0(id5), statement.getLong(id6),
                                    statement.a0(id7), statement.a0(id8),
                                    statement.a0(id9), statement.a0(id10),
                                    statement.getLong(id11), statement.getLong(id12),
                                    statement.isNull(id13) ? null : statement.a0(id13),
                                    statement.getLong(id14), statement.getLong(id15),
                                    (int) statement.getLong(id16)
                            );
                        }
                        return agentRunEntity;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 7 returns the same result as kind 6 for the same key.
                case 7: {
                    String str = this.key;
                    n6.a_2 connection = (n6.a_2) obj;
                    ee.l_2.i("_connection", connection);
                    n6.c_2 statement = connection.w0("SELECT * FROM agent_runs WHERE runId = ?");
                    try {
                        statement.G(1, str);
                        int id = b7.b0_2.p(statement, "runId");
                        int id2 = b7.b0_2.p(statement, "taskId");
                        int id3 = b7.b0_2.p(statement, "runOrdinal");
                        int id4 = b7.b0_2.p(statement, "state");
                        int id5 = b7.b0_2.p(statement, "reason");
                        int id6 = b7.b0_2.p(statement, "epoch");
                        int id7 = b7.b0_2.p(statement, "modelBindingJson");
                        int id8 = b7.b0_2.p(statement, "policyJson");
                        int id9 = b7.b0_2.p(statement, "budgetJson");
                        int id10 = b7.b0_2.p(statement, "spentBudgetJson");
                        int id11 = b7.b0_2.p(statement, "lastSequence");
                        int id12 = b7.b0_2.p(statement, "revision");
                        int id13 = b7.b0_2.p(statement, "successorRunId");
                        int id14 = b7.b0_2.p(statement, "createdAt");
                        int id15 = b7.b0_2.p(statement, "updatedAt");
                        int id16 = b7.b0_2.p(statement, "schemaVersion");
                        AgentRunEntity agentRunEntity = null;
                        if (statement.r0()) {
                            agentRunEntity = new AgentRunEntity(
                                    statement.a0(id), statement.a0(id2),
                                    statement.getLong(id3), statement.a0(id4),
                                    statement.a0(id5), statement.getLong(id6),
                                    statement.a0(id7), statement.a0(id8),
                                    statement.a0(id9), statement.a0(id10),
                                    statement.getLong(id11), statement.getLong(id12),
                                    statement.isNull(id13) ? null : statement.a0(id13),
                                    statement.getLong(id14), statement.getLong(id15),
                                    (int) statement.getLong(id16)
                            );
                        }
                        return agentRunEntity;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 8 returns the run of the task named by key that has the largest runOrdinal,
                // or null when the task has no runs.
                case 8: {
                    String str = this.key;
                    n6.a_2 connection = (n6.a_2) obj;
                    ee.l_2.i("_connection", connection);
                    // Sorting descending and keeping one row selects the highest ordinal. For runs
                    // numbered 1, 2 and 3, the run with ordinal 3 is returned.
                    n6.c_2 statement = connection.w0("SELECT * FROM agent_runs WHERE taskId = ? ORDER BY runOrdinal DESC LIMIT 1");
                    try {
                        statement.G(1, str);
                        int id = b7.b0_2.p(statement, "runId");
                        int id2 = b7.b0_2.p(statement, "taskId");
                        int id3 = b7.b0_2.p(statement, "runOrdinal");
                        int id4 = b7.b0_2.p(statement, "state");
                        int id5 = b7.b0_2.p(statement, "reason");
                        int id6 = b7.b0_2.p(statement, "epoch");
                        int id7 = b7.b0_2.p(statement, "modelBindingJson");
                        int id8 = b7.b0_2.p(statement, "policyJson");
                        int id9 = b7.b0_2.p(statement, "budgetJson");
                        int id10 = b7.b0_2.p(statement, "spentBudgetJson");
                        int id11 = b7.b0_2.p(statement, "lastSequence");
                        int id12 = b7.b0_2.p(statement, "revision");
                        int id13 = b7.b0_2.p(statement, "successorRunId");
                        int id14 = b7.b0_2.p(statement, "createdAt");
                        int id15 = b7.b0_2.p(statement, "updatedAt");
                        int id16 = b7.b0_2.p(statement, "schemaVersion");
                        AgentRunEntity agentRunEntity = null;
                        if (statement.r0()) {
                            agentRunEntity = new AgentRunEntity(
                                    statement.a0(id), statement.a0(id2),
                                    statement.getLong(id3), statement.a0(id4),
                                    statement.a0(id5), statement.getLong(id6),
                                    statement.a0(id7), statement.a0(id8),
                                    statement.a0(id9), statement.a0(id10),
                                    statement.getLong(id11), statement.getLong(id12),
                                    statement.isNull(id13) ? null : statement.a0(id13),
                                    statement.getLong(id14), statement.getLong(id15),
                                    (int) statement.getLong(id16)
                            );
                        }
                        return agentRunEntity;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 9 returns the highest runOrdinal of the task named by key as a boxed Long,
                // and 0 when the task has no runs.
                case 9: {
                    String str = this.key;
                    n6.a_2 connection = (n6.a_2) obj;
                    ee.l_2.i("_connection", connection);
                    // MAX over no rows gives NULL, and COALESCE turns that into 0. Ordinals 1, 2
                    // and 5 give 5, and no runs gives 0.
                    n6.c_2 statement = connection.w0("SELECT COALESCE(MAX(runOrdinal), 0) FROM agent_runs WHERE taskId = ?");
                    try {
                        statement.G(1, str);
                        // Defaults to 0 so that the result is still 0 if no row is read.
                        long j = 0;
                        if (statement.r0()) {
                            j = statement.getLong(0);
                        }
                        return j;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 10 deletes every step of any run belonging to the task named by key, and
                // returns the boxed int from j0.
                case 10:
                    String str4 = this.key;
                    n6.a_2 connection4 = (n6.a_2) obj;
                    ee.l_2.i("_connection", connection4);
                    // Like kind 2, this reaches steps only through agent_runs, so it has to run
                    // before kind 5 removes the task's runs.
                    n6.c_2 statementPrepare4 = connection4.w0("DELETE FROM agent_steps WHERE runId IN (SELECT runId FROM agent_runs WHERE taskId = ?)");
                    try {
                        statementPrepare4.G(1, str4);
                        statementPrepare4.r0();
                        return Integer.valueOf(androidx.media3.common.audio.k_2.j0(connection4));
                    } finally {
                        statementPrepare4.close();
                    }
                // Kind 11 lists the steps of the run named by key in ascending stepIndex order,
                // capped at 100 entries.
                case 11: {
                    String str = this.key;
                    n6.a_2 connection = (n6.a_2) obj;
                    ee.l_2.i("_connection", connection);
                    n6.c_2 statement = connection.w0("SELECT * FROM agent_steps WHERE runId = ? ORDER BY stepIndex ASC LIMIT ?");
                    try {
                        statement.G(1, str);
                        // 100 is supplied for the second position, which in the SQL is the LIMIT
                        // value, so a run with 150 steps yields only its first 100 by stepIndex.
                        statement.f(2, 100);
                        int id = b7.b0_2.p(statement, "stepId");
                        int id2 = b7.b0_2.p(statement, "runId");
                        int id3 = b7.b0_2.p(statement, "stepIndex");
                        int id4 = b7.b0_2.p(statement, "kind");
                        int id5 = b7.b0_2.p(statement, "status");
                        int id6 = b7.b0_2.p(statement, "modelAttemptId");
                        int id7 = b7.b0_2.p(statement, "invocationId");
                        int id8 = b7.b0_2.p(statement, "startedAt");
                        int id9 = b7.b0_2.p(statement, "endedAt");
                        int id10 = b7.b0_2.p(statement, "schemaVersion");
                        ArrayList arrayList = new ArrayList();
                        while (statement.r0()) {
                            String text = statement.a0(id);
                            String text2 = statement.a0(id2);
                            int i = (int) statement.getLong(id3);
                            String text3 = statement.a0(id4);
                            String text4 = statement.a0(id5);
                            String text5 = statement.isNull(id6) ? null : statement.a0(id6);
                            String text6 = statement.isNull(id7) ? null : statement.a0(id7);
                            long j = statement.getLong(id8);
                            // modelAttemptId, invocationId and endedAt are the nullable columns,
                            // so a step that has not ended carries a null endedAt.
                            Long lValueOf = statement.isNull(id9) ? null : Long.valueOf(statement.getLong(id9));
                            arrayList.add(new AgentStepEntity(
                                    i, (int) statement.getLong(id10), j, lValueOf,
                                    text, text2, text3, text4, text5, text6
                            ));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 12 loads a single step by stepId, or returns null when none matches.
                case 12: {
                    String str = this.key;
                    n6.a_2 connection = (n6.a_2) obj;
                    ee.l_2.i("_connection", connection);
                    n6.c_2 statement = connection.w0("SELECT * FROM agent_steps WHERE stepId = ?");
                    try {
                        statement.G(1, str);
                        int id = b7.b0_2.p(statement, "stepId");
                        int id2 = b7.b0_2.p(statement, "runId");
                        int id3 = b7.b0_2.p(statement, "stepIndex");
                        int id4 = b7.b0_2.p(statement, "kind");
                        int id5 = b7.b0_2.p(statement, "status");
                        int id6 = b7.b0_2.p(statement, "modelAttemptId");
                        int id7 = b7.b0_2.p(statement, "invocationId");
                        int id8 = b7.b0_2.p(statement, "startedAt");
                        int id9 = b7.b0_2.p(statement, "endedAt");
                        int id10 = b7.b0_2.p(statement, "schemaVersion");
                        AgentStepEntity agentStepEntity = null;
                        // endedAt starts as null and is filled only when a row exists and its
                        // column is not NULL.
                        Long lValueOf = null;
                        if (statement.r0()) {
                            String text = statement.a0(id);
                            String text2 = statement.a0(id2);
                            int i = (int) statement.getLong(id3);
                            String text3 = statement.a0(id4);
                            String text4 = statement.a0(id5);
                            String text5 = statement.isNull(id6) ? null : statement.a0(id6);
                            String text6 = statement.isNull(id7) ? null : statement.a0(id7);
                            long j = statement.getLong(id8);
                            if (!statement.isNull(id9)) {
                                lValueOf = Long.valueOf(statement.getLong(id9));
                            }
                            agentStepEntity = new AgentStepEntity(
                                    i, (int) statement.getLong(id10), j, lValueOf,
                                    text, text2, text3, text4, text5, text6
                            );
                        }
                        return agentStepEntity;
                    } finally {
                        statement.close();
                    }
                }
                // Kinds 13 to 15 and 17, 18 and 20 to 28 delegate to the private helpers, each of
                // which reads key itself.
                case 13:
                    return loadAgentTask(obj);
                case 14:
                    return loadWorkflowCheckpoint(obj);
                case 15:
                    return loadWorkspace(obj);
                case 16:
                    // Kind 16 passes the state with key as the ninth argument to
                    // AssistantProfileFields.copy, together with null and false placeholders and
                    // the constant 2047.
                    AssistantProfileFields it = (AssistantProfileFields) obj;
                    ee.l_2.i("it", it);
                    String presetId = this.key;
                    return AssistantProfileFields.copy(it, null, null, null, null, null, null, false, null, presetId, 2047);
                // Kind 19 hands the options, key and a fixed notice string to
                // ChatRequestOptions.copy with the constant 29. Unlike the other branches, obj is
                // cast without a preceding ee.l_2.i call.
                case 17:
                    return removeLibraryFile(obj);
                case 18:
                    return joinMatchGroups(obj);
                case 19:
                    String modelId = this.key;
                    ChatRequestOptions state = (ChatRequestOptions) obj;
                    return ChatRequestOptions.copy(
                            state, modelId, null,
                            null, null,
                            "聊天模型未返回可用的英文负面图片描述，未启动生图。请重试。",
                            29);
                case 20:
                    return stopImageGeneration(obj);
                case 21:
                    return deleteChatSession(obj);
                case 22:
                    return deleteChatMessages(obj);
                case 23:
                    return listKnowledgeDocuments(obj);
                case 24:
                    return listBoundKnowledgeBaseIds(obj);
                case 25:
                    return deleteKnowledgeBaseBindings(obj);
                case 26:
                    return listMemories(obj);
                case 27:
                    return listChatMessages(obj);
                case 28:
                    return chatSessionExists(obj);
                // The default branch runs for any kind not listed above and returns the
                // assistant's memory turns that are not yet summarized, oldest first.
                default:
                    String id = this.key;
                    n6.a_2 connection = (n6.a_2) obj;
                    ee.l_2.i("_connection", connection);
                    // Turns created at the same moment are ordered by id, so the list order is
                    // stable across calls.
                    n6.c_2 statementPrepare = connection.w0("SELECT * FROM assistant_memory_turns WHERE assistantId = ? AND isSummarized = 0 ORDER BY createdAt ASC, id ASC");
                    try {
                        statementPrepare.G(1, id);
                        int columnIndex = b7.b0_2.p(statementPrepare, "id");
                        int columnIndex2 = b7.b0_2.p(statementPrepare, "assistantId");
                        int columnIndex3 = b7.b0_2.p(statementPrepare, "sessionId");
                        int columnIndex4 = b7.b0_2.p(statementPrepare, "userText");
                        int columnIndex5 = b7.b0_2.p(statementPrepare, "assistantText");
                        int columnIndex6 = b7.b0_2.p(statementPrepare, "createdAt");
                        int columnIndex7 = b7.b0_2.p(statementPrepare, "isSummarized");
                        ArrayList arrayList = new ArrayList();
                        while (statementPrepare.r0()) {
                            String text = statementPrepare.a0(columnIndex);
                            String text2 = statementPrepare.a0(columnIndex2);
                            String text3 = statementPrepare.a0(columnIndex3);
                            String text4 = statementPrepare.a0(columnIndex4);
                            String text5 = statementPrepare.a0(columnIndex5);
                            long j = statementPrepare.getLong(columnIndex6);
                            // Because the WHERE clause keeps only isSummarized = 0, the boolean
                            // built from that column is false for every turn in this list.
                            arrayList.add(new AssistantMemoryTurnEntity(
                                    text, text2, text3, text4, text5, j,
                                    ((int) statementPrepare.getLong(columnIndex7)) != 0
                            ));
                        }
                        return arrayList;
                    } finally {
                        statementPrepare.close();
                    }
            }
        } catch (Throwable th) {
            // Everything thrown in any branch, checked exceptions and errors alike, passes through
            // here unwrapped. The outer throw itself never runs, since sneakyThrow always throws;
            // it only tells the compiler that this path ends.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked or converted and the original
        // throwable object propagates. At the call site, T is inferred as RuntimeException, so c
        // needs no throws clause.
        throw (T) thrown;
    }
}
