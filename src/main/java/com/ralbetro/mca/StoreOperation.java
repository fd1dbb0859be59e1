/*
 * Runs one of a fixed set of operations chosen by opcode on the object handed to c, with argument
 * as the single string input. Opcodes 0 to 12 run parameterised SQL against the chat session,
 * memory and knowledge-base tables on the given connection; each either reads one row into an
 * entity or deletes matching rows. Opcodes 13, 14 and the default case act as predicates over
 * pending tool turns, session records and key strings. Opcodes 15 and 17 to 28 return edited
 * copies of UI state slices, and 16 turns an image download response into an image result. Any
 * throwable escapes unchanged through sneakyThrow.
 */
package com.ralbetro.mca;

import b7.b0_2;
import de.k_2;
import ee.l_2;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Map;
import n6.a_2;
import n6.c_2;
import nd.a0_2;
import od.h0_2;
import uh.n_2;
import uh.s_2;
import uh.u_2;

public class StoreOperation implements k_2 {
    /**
     * Selects the branch in c. The first constructor accepts any int, so values outside 0 to 28
     * fall into the default key predicate.
     */
    public final int opcode;
    public final String argument;

    /**
     * The parameters come in the reverse order of the fields: argument first, then opcode.
     */
    public StoreOperation(String argument, int opcode) {
        this.opcode = opcode;
        this.argument = argument;
    }

    /**
     * Fixes opcode 16, so argument becomes the source value that is passed to
     * ImageApiClient.buildImageResult together with the downloaded bytes.
     */
    public StoreOperation(ImageApiClient imageApiClient, String argument) {
        this.opcode = 16;
        this.argument = argument;
    }

    /**
     * obj must match the type each case casts it to: a connection for 0 to 12, a Map.Entry for 13,
     * a response for 16, a state slice for the copy cases and a String for the default. A mismatch
     * raises ClassCastException, which passes through the outer catch unchanged.
     */
    @Override
    public final Object c(Object obj) {
        try {
            switch (this.opcode) {
                case 0: {
                    String sessionId = this.argument;
                    a_2 connection = (a_2) obj;
                    l_2.i("_connection", connection);
                    // The query returns at most one row. When no row comes back, r0 is false and
                    // the method returns null instead of throwing.
                    c_2 statement = connection.w0("SELECT * FROM chat_sessions WHERE id = ? LIMIT 1");
                    try {
                        statement.G(1, sessionId);
                        // Each column position is looked up by name before the row is read, so the
                        // reads below do not depend on the table's column order.
                        int idIndex = b0_2.p(statement, "id");
                        int titleIndex = b0_2.p(statement, "title");
                        int pinnedIndex = b0_2.p(statement, "pinned");
                        int manualTitleIndex = b0_2.p(statement, "manualTitle");
                        int updatedAtIndex = b0_2.p(statement, "updatedAt");
                        int projectIdIndex = b0_2.p(statement, "projectId");
                        int assistantIdIndex = b0_2.p(statement, "assistantId");
                        int assistantSnapshotJsonIndex = b0_2.p(statement, "assistantSnapshotJson");
                        int modelModeIndex = b0_2.p(statement, "modelMode");
                        int modelIdIndex = b0_2.p(statement, "modelId");
                        int appearanceJsonIndex = b0_2.p(statement, "appearanceJson");
                        int contextSummariesJsonIndex = b0_2.p(statement, "contextSummariesJson");
                        int mixedAssistantHistoryIndex = b0_2.p(statement, "mixedAssistantHistory");
                        ChatSessionEntity chatSessionEntity = null;
                        if (statement.r0()) {
                            String id = statement.a0(idIndex);
                            String title = statement.a0(titleIndex);
                            // Boolean columns are stored as integers, and any non-zero value
                            // counts as true; a stored 2, for example, still yields pinned true.
                            boolean pinned = ((int) statement.getLong(pinnedIndex)) != 0;
                            boolean manualTitle = ((int) statement.getLong(manualTitleIndex)) != 0;
                            long updatedAt = statement.getLong(updatedAtIndex);
                            // The nullable text columns are checked with isNull before they are
                            // read, while id and title are read directly.
                            String projectId = statement.isNull(projectIdIndex) ? null : statement.a0(projectIdIndex);
                            String assistantId = statement.isNull(assistantIdIndex) ? null : statement.a0(assistantIdIndex);
                            String assistantSnapshotJson = statement.isNull(assistantSnapshotJsonIndex) ? null : statement.a0(assistantSnapshotJsonIndex);
                            String modelMode = statement.isNull(modelModeIndex) ? null : statement.a0(modelModeIndex);
                            String modelId = statement.isNull(modelIdIndex) ? null : statement.a0(modelIdIndex);
                            chatSessionEntity = new ChatSessionEntity(id, title, pinned, manualTitle, updatedAt, projectId, assistantId, assistantSnapshotJson, modelMode, modelId, statement.isNull(appearanceJsonIndex) ? null : statement.a0(appearanceJsonIndex), statement.isNull(contextSummariesJsonIndex) ? null : statement.a0(contextSummariesJsonIndex), ((int) statement.getLong(mixedAssistantHistoryIndex)) != 0);
                        }
                        return chatSessionEntity;
                    } finally {
                        // Closing in finally releases the statement on both the return path and
                        // any thrown path; every SQL case below follows the same pattern.
                        statement.close();
                    }
                }
                case 1: {
                    String assistantId = this.argument;
                    a_2 connection = (a_2) obj;
                    l_2.i("_connection", connection);
                    // Deletes every memory turn of the assistant, summarised or not; case 3
                    // removes only the summarised ones.
                    c_2 statement = connection.w0("DELETE FROM assistant_memory_turns WHERE assistantId = ?");
                    try {
                        statement.G(1, assistantId);
                        statement.r0();
                        // The delete cases return the a0_2.a constant rather than a row count,
                        // except case 3.
                        return a0_2.a;
                    } finally {
                        statement.close();
                    }
                }
                case 2: {
                    String assistantId = this.argument;
                    a_2 connection = (a_2) obj;
                    l_2.i("_connection", connection);
                    c_2 statement = connection.w0("DELETE FROM memories WHERE assistantId = ?");
                    try {
                        statement.G(1, assistantId);
                        statement.r0();
                        return a0_2.a;
                    } finally {
                        statement.close();
                    }
                }
                case 3: {
                    String assistantId = this.argument;
                    a_2 connection = (a_2) obj;
                    l_2.i("_connection", connection);
                    c_2 statement = connection.w0("DELETE FROM assistant_memory_turns WHERE assistantId = ? AND isSummarized = 1");
                    try {
                        statement.G(1, assistantId);
                        statement.r0();
                        // Unlike the other deletes, this case returns an Integer taken from k_2.j0
                        // on the same connection, read after r0 has run the delete.
                        return Integer.valueOf(androidx.media3.common.audio.k_2.j0(connection));
                    } finally {
                        statement.close();
                    }
                }
                case 4: {
                    String documentId = this.argument;
                    a_2 connection = (a_2) obj;
                    l_2.i("_connection", connection);
                    c_2 statement = connection.w0("DELETE FROM knowledge_documents WHERE id = ?");
                    try {
                        statement.G(1, documentId);
                        statement.r0();
                        return a0_2.a;
                    } finally {
                        statement.close();
                    }
                }
                case 5: {
                    String memoryId = this.argument;
                    a_2 connection = (a_2) obj;
                    l_2.i("_connection", connection);
                    c_2 statement = connection.w0("SELECT * FROM memories WHERE id = ? LIMIT 1");
                    try {
                        statement.G(1, memoryId);
                        int idIndex = b0_2.p(statement, "id");
                        int assistantIdIndex = b0_2.p(statement, "assistantId");
                        int scopeIndex = b0_2.p(statement, "scope");
                        int contentIndex = b0_2.p(statement, "content");
                        int sourceIndex = b0_2.p(statement, "source");
                        int createdAtIndex = b0_2.p(statement, "createdAt");
                        // createdAt is read as a long and passed first, ahead of the text columns,
                        // which is the MemoryEntity constructor order used here.
                        return statement.r0() ? new MemoryEntity(statement.getLong(createdAtIndex), statement.a0(idIndex), statement.a0(assistantIdIndex), statement.a0(scopeIndex), statement.a0(contentIndex), statement.a0(sourceIndex)) : null;
                    } finally {
                        statement.close();
                    }
                }
                case 6: {
                    String assistantId = this.argument;
                    a_2 connection = (a_2) obj;
                    l_2.i("_connection", connection);
                    // Only rows whose source is one of the two listed values are removed; memories
                    // from any other source stay.
                    c_2 statement = connection.w0("DELETE FROM memories WHERE assistantId = ? AND source IN ('automatic', 'auto')");
                    try {
                        statement.G(1, assistantId);
                        statement.r0();
                        return a0_2.a;
                    } finally {
                        statement.close();
                    }
                }
                case 7: {
                    String documentId = this.argument;
                    a_2 connection = (a_2) obj;
                    l_2.i("_connection", connection);
                    // Removes the chunks of one document; case 10 removes all chunks of a whole
                    // knowledge base instead.
                    c_2 statement = connection.w0("DELETE FROM knowledge_chunks WHERE documentId = ?");
                    try {
                        statement.G(1, documentId);
                        statement.r0();
                        return a0_2.a;
                    } finally {
                        statement.close();
                    }
                }
                case 8: {
                    String knowledgeBaseId = this.argument;
                    a_2 connection = (a_2) obj;
                    l_2.i("_connection", connection);
                    // COUNT(*) > 0 yields a single 0-or-1 column with no usable name, so index 0
                    // is read directly.
                    c_2 statement = connection.w0("SELECT COUNT(*) > 0 FROM knowledge_bases WHERE id = ?");
                    try {
                        statement.G(1, knowledgeBaseId);
                        // If no row is produced, the answer defaults to false instead of reading a
                        // column that does not exist.
                        if (!statement.r0()) {
                            return Boolean.FALSE;
                        }
                        boolean exists = ((int) statement.getLong(0)) != 0;
                        return Boolean.valueOf(exists);
                    } finally {
                        statement.close();
                    }
                }
                case 9: {
                    String knowledgeBaseId = this.argument;
                    a_2 connection = (a_2) obj;
                    l_2.i("_connection", connection);
                    // Cases 9 to 12 each clear one table keyed by the knowledge base id: bindings,
                    // chunks, documents, and finally the base row itself, each as a separate
                    // operation.
                    c_2 statement = connection.w0("DELETE FROM chat_knowledge_base_bindings WHERE knowledgeBaseId = ?");
                    try {
                        statement.G(1, knowledgeBaseId);
                        statement.r0();
                        return a0_2.a;
                    } finally {
                        statement.close();
                    }
                }
                case 10: {
                    String knowledgeBaseId = this.argument;
                    a_2 connection = (a_2) obj;
                    l_2.i("_connection", connection);
                    c_2 statement = connection.w0("DELETE FROM knowledge_chunks WHERE knowledgeBaseId = ?");
                    try {
                        statement.G(1, knowledgeBaseId);
                        statement.r0();
                        return a0_2.a;
                    } finally {
                        statement.close();
                    }
                }
                case 11: {
                    String knowledgeBaseId = this.argument;
                    a_2 connection = (a_2) obj;
                    l_2.i("_connection", connection);
                    c_2 statement = connection.w0("DELETE FROM knowledge_documents WHERE knowledgeBaseId = ?");
                    try {
                        statement.G(1, knowledgeBaseId);
                        statement.r0();
                        return a0_2.a;
                    } finally {
                        statement.close();
                    }
                }
                case 12: {
                    String knowledgeBaseId = this.argument;
                    a_2 connection = (a_2) obj;
                    l_2.i("_connection", connection);
                    c_2 statement = connection.w0("DELETE FROM knowledge_bases WHERE id = ?");
                    try {
                        statement.G(1, knowledgeBaseId);
                        statement.r0();
                        return a0_2.a;
                    } finally {
                        statement.close();
                    }
                }
                case 13: {
                    Map.Entry entry = (Map.Entry) obj;
                    l_2.i("entry", entry);
                    // The entry's value is cast to PendingAssistantImageToolTurn, and its
                    // chatSessionId is compared with argument through l_2.e.
                    return Boolean.valueOf(l_2.e(((PendingAssistantImageToolTurn) entry.getValue()).chatSessionId, this.argument));
                }
                case 14: {
                    ChatSessionRecord chatSessionRecord = (ChatSessionRecord) obj;
                    l_2.i("it", chatSessionRecord);
                    // True only when the session is not mixed-history and both its own assistantId
                    // and its snapshot's assistantId pass l_2.e against argument. A missing
                    // snapshot supplies null for the second comparison.
                    return Boolean.valueOf(!chatSessionRecord.mixedAssistantHistory && l_2.e(chatSessionRecord.assistantId, this.argument) && l_2.e(chatSessionRecord.assistantSnapshot != null ? chatSessionRecord.assistantSnapshot.assistantId : null, this.argument));
                }
                case 15: {
                    ConversationWorkflowFields conversationWorkflowFields = (ConversationWorkflowFields) obj;
                    l_2.i("it", conversationWorkflowFields);
                    // Writes a send-failure status text that embeds argument between a fixed
                    // prefix and the retry advice; an argument of "timeout", for example, appears
                    // verbatim inside the sentence.
                    return ConversationWorkflowFields.copy(conversationWorkflowFields, null, null, null, null, "发送失败：" + this.argument + "。请重试；若持续失败，请检查会话数据是否损坏。", false, null, 8031);
                }
                case 16: {
                    s_2 response = (s_2) obj;
                    l_2.i("response", response);
                    // A false b() aborts before the body is touched, and response.Y is appended to
                    // the message.
                    if (!response.b()) {
                        throw new IllegalStateException(("图片下载失败 " + response.Y).toString());
                    }
                    u_2 body = response.p0;
                    if (body == null) {
                        throw new IllegalStateException("图片下载没有返回内容");
                    }

                    // The size that body.l() reports is checked first, so an oversized response
                    // fails before any reading; the loop below applies the same limit again to the
                    // bytes actually read.
                    if (body.l() > 33554432L) {
                        throw new IllegalArgumentException("下载图片超过大小限制。");
                    }
                    InputStream stream = body.a();
                    byte[] bytes;
                    try {
                        // Reads the stream in 8192-byte chunks into an in-memory buffer.
                        byte[] buffer = new byte[8192];

                        ByteArrayOutputStream out = new ByteArrayOutputStream();

                        while (true) {
                            int read = stream.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            // Downloads are capped at 32 MiB
                            int maxAllowed = 33554432 - out.size();

                            // Worked case: with 33550000 bytes already buffered, maxAllowed is
                            // 4432, so a full 8192-byte read throws while a read of 4432 or fewer
                            // still fits. The total can therefore reach the cap exactly but never
                            // exceed it.
                            if (read <= maxAllowed) {
                                out.write(buffer, 0, read);
                            } else {
                                throw new IllegalArgumentException("下载图片超过大小限制。");
                            }
                        }
                        bytes = out.toByteArray();
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            y0.a_2.e(stream, th);
                        }
                    }
                    // Reached only on success, where the stream is closed here instead of in a
                    // finally block.
                    stream.close();
                    l_2.f(bytes);
                    // A body without a content type gives a null mediaType, so the content type
                    // passed on becomes the empty string.
                    n_2 mediaType = body.body.contentType() == null ? null : new n_2(body.body.contentType());
                    String contentType = mediaType != null ? mediaType.a : null;
                    return ImageApiClient.buildImageResult(0, contentType == null ? "" : contentType, this.argument, bytes);
                }
                case 17: {
                    CloudModelConfigFields cloudModelConfigFields = (CloudModelConfigFields) obj;
                    l_2.i("it", cloudModelConfigFields);
                    // Returns a copy of the config slice with argument placed in the position
                    // right after the false flag.
                    return CloudModelConfigFields.copy(cloudModelConfigFields, null, null, null, null, null, null, null, null, null, false, this.argument, 3071);
                }
                case 18: {
                    CloudModelConfigFields state = (CloudModelConfigFields) obj;
                    l_2.i("state", state);
                    // Cases 18 to 24 share one shape. Each copies cloudApiConfig with argument in
                    // a single position, a different position per case, paired with that case's
                    // int for CloudApiConfig.copy. The new config then goes back in through
                    // CloudModelConfigFields.copy with the same trailing 8189.
                    return CloudModelConfigFields.copy(state,
                            CloudApiConfig.copy(state.cloudApiConfig, false, null, null, this.argument, null, null, null, false, false, false, false,
                            null, null, null, null, 65527), null, null, null, null, null, null, null, null, false,
                            null, 8189);
                }
                case 19: {
                    CloudModelConfigFields state = (CloudModelConfigFields) obj;
                    l_2.i("state", state);
                    return CloudModelConfigFields.copy(state,
                            CloudApiConfig.copy(state.cloudApiConfig, false, null, null, null, this.argument, null, null, false, false, false, false,
                            null, null, null, null, 65519), null, null, null, null, null, null, null, null, false,
                            null, 8189);
                }
                case 20: {
                    CloudModelConfigFields state = (CloudModelConfigFields) obj;
                    l_2.i("state", state);
                    return CloudModelConfigFields.copy(state,
                            CloudApiConfig.copy(state.cloudApiConfig, false, null, null, null, null, this.argument, null, false, false, false, false,
                            null, null, null, null, 65503), null, null, null, null, null, null, null, null, false,
                            null, 8189);
                }
                case 21: {
                    CloudModelConfigFields state = (CloudModelConfigFields) obj;
                    l_2.i("state", state);
                    return CloudModelConfigFields.copy(state,
                            CloudApiConfig.copy(state.cloudApiConfig, false, null, null, null, null, null, null, false, false, false, false,
                            null, this.argument, null, null, 61439), null, null, null, null, null, null, null, null, false,
                            null, 8189);
                }
                case 22: {
                    CloudModelConfigFields state = (CloudModelConfigFields) obj;
                    l_2.i("state", state);
                    return CloudModelConfigFields.copy(state,
                            CloudApiConfig.copy(state.cloudApiConfig, false, null, null, null, null, null, null, false, false, false, false,
                            null, null, this.argument, null, 57343), null, null, null, null, null, null, null, null, false,
                            null, 8189);
                }
                case 23: {
                    CloudModelConfigFields state = (CloudModelConfigFields) obj;
                    l_2.i("state", state);
                    return CloudModelConfigFields.copy(state,
                            CloudApiConfig.copy(state.cloudApiConfig, false, null, null, null, null, null, this.argument, false, false, false, false,
                            null, null, null, null, 65471), null, null, null, null, null, null, null, null, false,
                            null, 8189);
                }
                case 24: {
                    CloudModelConfigFields state = (CloudModelConfigFields) obj;
                    l_2.i("state", state);
                    return CloudModelConfigFields.copy(state,
                            CloudApiConfig.copy(state.cloudApiConfig, false, null, null, null, null, null, null, false, false, false, false,
                            null, null, null, this.argument, 49151), null, null, null, null, null, null, null, null, false,
                            null, 8189);
                }
                case 25: {
                    ContextCompressionFields selectionState = (ContextCompressionFields) obj;
                    l_2.i("it", selectionState);
                    // Places argument in the field after the 0, and passes 0 for the int before
                    // it.
                    return ContextCompressionFields.copy(selectionState, null, null, null, 0, this.argument, 63);
                }
                case 26:
                    // Unlike the neighbouring cases, obj is cast directly with no l_2.i call, and
                    // a fixed confirmation text is set beside argument.
                    return DiagnosticsFields.copy$default((DiagnosticsFields) obj, null, null, null, null, this.argument, "诊断报告已导出", 31);
                case 27: {
                    KnowledgeLibraryFields state = (KnowledgeLibraryFields) obj;
                    l_2.i("state", state);
                    // Passes the current importing ids and argument through h0_2.O and sets a
                    // preparing-preview status; case 28 is its counterpart, using h0_2.K.
                    return KnowledgeLibraryFields.copy(state, null, null, null, h0_2.O(state.knowledgeBaseImportingIds, this.argument), null,
                            "正在准备知识库文档预览…", 47);
                }
                case 28: {
                    KnowledgeLibraryFields state = (KnowledgeLibraryFields) obj;
                    // There is no l_2.i call here, and the status position is left null.
                    return KnowledgeLibraryFields.copy(state, null, null, null, h0_2.K(state.knowledgeBaseImportingIds, this.argument), null, null, 111);
                }
                default: {
                    String key = (String) obj;
                    l_2.i("it", key);
                    // True for every key except "loadFailureCode"; that key yields true only when
                    // argument and "load" pass l_2.e.
                    return Boolean.valueOf(!key.equals("loadFailureCode") || l_2.e(this.argument, "load"));
                }
            }
        } catch (Throwable th) {
            // sneakyThrow never returns. The throw keyword is there only so the compiler accepts
            // this branch, and the original throwable, checked or not, reaches the caller
            // unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and any Throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}
