/*
 * Bundles many unrelated one-argument operations behind one function object, with the operation
 * chosen by the selector stored at construction. invoke casts its argument to whatever type the
 * chosen case expects, so each selector must be paired with the matching argument type or a
 * ClassCastException follows. The cases fall into groups: copies of UI state records carrying a
 * user-facing message, hex or length-prefixed string formatting, SQLite reads that map every row
 * of a table into entity objects, table-wide deletes, and an HTTP response check. Any throwable
 * raised inside a case leaves invoke unchanged through sneakyThrow.
 */
package com.ralbetro.mca;

import ah.StringUtils;
import app.work.SQLiteStatementUtil;
import app.callbacks.UnaryFunction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;
import n6.SQLiteConnection;
import n6.SQLiteStatement;
import app.chat3.BrowserTask;
import app.chat3.BrowserTaskPhase;
import app.chat3.BrowserTaskUpdates;
import kotlin.Unit;
import uh.Response;
import uh.ResponseBody;

public class ErrorBlock implements UnaryFunction {
    /**
     * Fixed per instance. Values 0 through 28 map to cases, and every other value, negative ones
     * included, runs the default case.
     */
    public final int selector;

    public ErrorBlock(int selector) {
        this.selector = selector;
    }

    /**
     * Always selects case 28, the response check; the client argument is neither stored nor used.
     */
    public ErrorBlock(ImageApiClient imageApiClient) {
        this.selector = 28;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.selector) {
                case 0: {
                    CloudModelConfigFields update = (CloudModelConfigFields) obj;
                    // Copy with the boolean argument false and a null message, the opposite of the
                    // default case, which sets it true with a message about quickly testing the
                    // cloud API.
                    return CloudModelConfigFields.copy(update, null, null, null, null, null, null, null, null, null, false, null, 6143);
                }
                case 1:
                    // Masking with 0xff turns the signed byte into 0..255 before formatting, so -1
                    // becomes 255 and prints "ff" rather than "ffffffff"; a byte of 10 prints
                    // "0a".
                    return String.format("%02x", Integer.valueOf(((Byte) obj).byteValue() & 0xff));
                case 2:
                    // Passes the Byte itself. Formatter prints a negative Byte under %x as its
                    // unsigned 8-bit value, so -1 still gives "ff" and the output matches case 1.
                    return String.format("%02x", Byte.valueOf(((Byte) obj).byteValue()));
                case 3:
                    // Length-prefixes the string, so "abc" becomes "3:abc". The length counts
                    // UTF-16 chars, so a surrogate pair adds 2.
                    return ((String) obj).length() + ":" + obj;
                case 4: {
                    ConversationStatusFields update = (ConversationStatusFields) obj;
                    // Used when no conversation exists yet; the message tells the user to send a
                    // message first, which creates one, before setting this conversation's
                    // character image permission.
                    return ConversationStatusFields.copy(update, "先发送一条消息创建对话，再设置本对话的角色生图授权。");
                }
                case 5: {
                    ChatModelSelectionFields selection = (ChatModelSelectionFields) obj;
                    // Sets the message that the cloud reasoning model is not configured and points
                    // the user to model management to add and save one.
                    return ChatModelSelectionFields.copy$default(selection, null, null, null, null, "云端推理模型未配置。请到模型管理 > 云端 接入并保存对话推理模型。", null, 383);
                }
                case 6: {
                    ImageJobCancellationFields imageJobs = (ImageJobCancellationFields) obj;
                    // First job that is still queued or running.
                    TaskItem activeJob = null;
                    Iterator iterator = imageJobs.imageJobs.iterator();
                    while (iterator.hasNext()) {
                        TaskItem next = (TaskItem) iterator.next();
                        TaskItem job = next;
                        ImageGenerationStatus status = job.status;
                        // Only QUEUED, PREPARING and GENERATING count as active, and any other
                        // status is passed over. The break means at most one job is picked even if
                        // several are active.
                        if (status == ImageGenerationStatus.QUEUED || status == ImageGenerationStatus.PREPARING || status == ImageGenerationStatus.GENERATING) {
                            activeJob = job;
                            break;
                        }
                    }
                    if (activeJob != null) {
                        // Rebuilds the job list with that job's status set to CANCELLED and an
                        // "image generation stopped" note, and puts the same note in the fields'
                        // message.
                        return ImageJobCancellationFields.copy(imageJobs, AssistantMapper.updateJob(imageJobs.imageJobs, activeJob.id, ImageGenerationStatus.CANCELLED, "已停止图片生成", null, 56), "已停止图片生成", 1);
                    } else {
                        // With no active job, no new list is passed and only a "no image task is
                        // currently generating" message is set.
                        return ImageJobCancellationFields.copy(imageJobs, null, "当前没有正在生成的图片任务", 3);
                    }
                }
                case 7: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Newest assets come first. Each column index is looked up by name once before
                    // the loop, so the table's column order does not matter, and a missing column
                    // throws before any row is read.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM file_assets ORDER BY createdAt DESC");
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int mimeTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mimeType");
                        int textIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "text");
                        int previewIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preview");
                        int truncatedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "truncated");
                        int sourceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source");
                        int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                        int sizeBytesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sizeBytes");
                        int chatSessionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chatSessionId");
                        int projectIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "projectId");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(idIndex);
                            String name = statement.getText(nameIndex);
                            String mimeType = statement.getText(mimeTypeIndex);
                            String text = statement.getText(textIndex);
                            String preview = statement.getText(previewIndex);
                            // Boolean columns are stored as integers, and any nonzero value maps
                            // to true.
                            boolean truncated = ((int) statement.getLong(truncatedIndex)) != 0;
                            String source = statement.getText(sourceIndex);
                            long createdAt = statement.getLong(createdAtIndex);
                            long sizeBytes = statement.getLong(sizeBytesIndex);
                            // Nullable text columns are tested with isNull first, so SQL NULL
                            // becomes a Java null; the other text columns go straight to getText.
                            String chatSessionId = statement.isNull(chatSessionIdIndex) ? null : statement.getText(chatSessionIdIndex);
                            arrayList.add(new FileAssetEntity(id, name, mimeType, text, preview, truncated, source, createdAt, sizeBytes, chatSessionId, statement.isNull(projectIdIndex) ? null : statement.getText(projectIdIndex)));
                        }
                        return arrayList;
                    } finally {
                        // Closing in finally releases the statement whether the loop finishes or
                        // throws.
                        statement.close();
                    }
                }
                case 8: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("DELETE FROM assistants");
                    try {
                        // A single step runs the whole DELETE and leaves the table empty; the Unit
                        // result carries no data.
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 9: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Removes memory turns not yet summarized when no ASSISTANT chat message with
                    // the same id exists in their session, counting only sessions owned by the
                    // same assistant or with mixed assistant history on. Summarized turns are kept
                    // whatever happens to the messages.
                    SQLiteStatement statement = connection.prepare("DELETE FROM assistant_memory_turns WHERE isSummarized = 0 AND NOT EXISTS (SELECT 1 FROM chat_messages INNER JOIN chat_sessions ON chat_sessions.id = chat_messages.sessionId WHERE chat_messages.sessionId = assistant_memory_turns.sessionId AND chat_messages.messageId = assistant_memory_turns.id AND chat_messages.role = 'ASSISTANT' AND (chat_sessions.assistantId = assistant_memory_turns.assistantId OR chat_sessions.mixedAssistantHistory = 1))");
                    try {
                        statement.step();
                        return Integer.valueOf(androidx.media3.common.audio.k_2.j0(connection));
                    } finally {
                        statement.close();
                    }
                }
                case 10: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Most recently updated first; bases that share an updatedAt are ordered by
                    // name, ascending.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM knowledge_bases ORDER BY updatedAt DESC, name ASC");
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                        int fingerprintIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "embeddingModelFingerprint");
                        int indexStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "indexState");
                        int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                        int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            // Only the embedding fingerprint is read as nullable here.
                            arrayList.add(new KnowledgeBaseEntity(statement.getText(idIndex), statement.getText(nameIndex), statement.getText(descriptionIndex), statement.isNull(fingerprintIndex) ? null : statement.getText(fingerprintIndex), statement.getText(indexStateIndex), statement.getLong(createdAtIndex), statement.getLong(updatedAtIndex)));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 11: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Pinned sessions come before unpinned ones, since pinned 1 sorts above 0
                    // under DESC, and within each group the most recently updated comes first.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM chat_sessions ORDER BY pinned DESC, updatedAt DESC");
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                        int pinnedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pinned");
                        int manualTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "manualTitle");
                        int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                        int projectIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "projectId");
                        int assistantIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "assistantId");
                        int assistantSnapshotIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "assistantSnapshotJson");
                        int modelModeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "modelMode");
                        int modelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "modelId");
                        int appearanceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "appearanceJson");
                        int contextSummariesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contextSummariesJson");
                        int mixedHistoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mixedAssistantHistory");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            String id = statement.getText(idIndex);
                            String title = statement.getText(titleIndex);
                            boolean pinned = ((int) statement.getLong(pinnedIndex)) != 0;
                            boolean manualTitle = ((int) statement.getLong(manualTitleIndex)) != 0;
                            long updatedAt = statement.getLong(updatedAtIndex);
                            String projectId = statement.isNull(projectIdIndex) ? null : statement.getText(projectIdIndex);
                            String assistantId = statement.isNull(assistantIdIndex) ? null : statement.getText(assistantIdIndex);
                            String assistantSnapshotJson = statement.isNull(assistantSnapshotIndex) ? null : statement.getText(assistantSnapshotIndex);
                            String modelMode = statement.isNull(modelModeIndex) ? null : statement.getText(modelModeIndex);
                            String modelId = statement.isNull(modelIdIndex) ? null : statement.getText(modelIdIndex);
                            String appearanceJson = statement.isNull(appearanceIndex) ? null : statement.getText(appearanceIndex);
                            // The mixedAssistantHistory flag read here is the same column that
                            // cases 9 and 14 filter on.
                            arrayList.add(new ChatSessionEntity(id, title, pinned, manualTitle, updatedAt, projectId, assistantId, assistantSnapshotJson, modelMode, modelId, appearanceJson, statement.isNull(contextSummariesIndex) ? null : statement.getText(contextSummariesIndex), ((int) statement.getLong(mixedHistoryIndex)) != 0));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 12: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("SELECT * FROM assistants ORDER BY updatedAt DESC");
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int avatarIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatar");
                        int tagIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tag");
                        int systemPromptIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "systemPrompt");
                        int defaultModelModeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "defaultModelMode");
                        int defaultModelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "defaultModelId");
                        int paramsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "paramsJson");
                        int characterCardIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "characterCardJson");
                        int memoryEnabledIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "memoryEnabled");
                        int summaryIntervalIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "memorySummaryInterval");
                        int webSearchIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "webSearchEnabled");
                        int fileContextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fileContextEnabled");
                        int appearanceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "appearanceJson");
                        int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                        int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            // memorySummaryInterval is narrowed from long to int, and the memory,
                            // web search and file context flags become booleans by the nonzero
                            // rule.
                            arrayList.add(new AssistantEntity(statement.getText(idIndex), statement.getText(nameIndex), statement.getText(avatarIndex), statement.getText(tagIndex), statement.getText(systemPromptIndex), statement.getText(defaultModelModeIndex), statement.isNull(defaultModelIdIndex) ? null : statement.getText(defaultModelIdIndex), statement.getText(paramsIndex), statement.isNull(characterCardIndex) ? null : statement.getText(characterCardIndex), ((int) statement.getLong(memoryEnabledIndex)) != 0, (int) statement.getLong(summaryIntervalIndex), ((int) statement.getLong(webSearchIndex)) != 0, ((int) statement.getLong(fileContextIndex)) != 0, statement.isNull(appearanceIndex) ? null : statement.getText(appearanceIndex), statement.getLong(createdAtIndex), statement.getLong(updatedAtIndex)));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 13: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("SELECT * FROM image_assets ORDER BY createdAt DESC");
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int uriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uriString");
                        int sourceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source");
                        int promptIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prompt");
                        int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                        int sizeBytesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sizeBytes");
                        int widthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "width");
                        int heightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "height");
                        int metadataIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generationMetadataJson");
                        int favoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
                        int chatSessionIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chatSessionId");
                        int projectIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "projectId");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            // Width and height are narrowed from long to int.
                            // generationMetadataJson is read without a null check, unlike
                            // chatSessionId and projectId.
                            arrayList.add(new ImageAssetEntity(statement.getText(idIndex), statement.getText(nameIndex), statement.getText(uriIndex), statement.getText(sourceIndex), statement.getText(promptIndex), statement.getLong(createdAtIndex), statement.getLong(sizeBytesIndex), (int) statement.getLong(widthIndex), (int) statement.getLong(heightIndex), statement.getText(metadataIndex), ((int) statement.getLong(favoriteIndex)) != 0, statement.isNull(chatSessionIdIndex) ? null : statement.getText(chatSessionIdIndex), statement.isNull(projectIdIndex) ? null : statement.getText(projectIdIndex)));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 14: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Collects only the ids of sessions with mixed assistant history switched on.
                    SQLiteStatement statement = connection.prepare("SELECT id FROM chat_sessions WHERE mixedAssistantHistory = 1");
                    try {
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            // Index 0 is the only column selected, so no name lookup is needed.
                            arrayList.add(statement.getText(0));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 15: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Same one-step delete as case 8, applied to file assets.
                    SQLiteStatement statement = connection.prepare("DELETE FROM file_assets");
                    try {
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 16: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Same one-step delete as case 8, applied to image assets.
                    SQLiteStatement statement = connection.prepare("DELETE FROM image_assets");
                    try {
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 17:
                    // Returns the negation of StringUtils.isBlank, so it can serve as a predicate
                    // over strings.
                    return Boolean.valueOf(!StringUtils.isBlank((String) obj));
                case 18: {
                    ConversationSessionFields current = (ConversationSessionFields) obj;
                    // State after clearing the history: the boolean argument is false and the
                    // message says the chat records were cleared.
                    return ConversationSessionFields.copy(current, null, null, null, null, null, null, false, null, null, "已清空聊天记录", 1023);
                }
                case 19:
                    // Reports that the chat was deleted but clearing the on-disk session cache
                    // failed, and points the user to clear the cache in settings.
                    return ConversationPersistenceFields.copy((ConversationPersistenceFields) obj, null, null, null, null, null, false, null, null, null, "聊天已删除，但磁盘会话缓存清理失败；请在设置中清空缓存。", 1023);
                case 20:
                    // Cases 20 and 27 repeat case 1's unsigned two-digit hex formatting.
                    return String.format("%02x", Integer.valueOf(((Byte) obj).byteValue() & 0xff));
                case 21: {
                    GenerationStopFields stopState = (GenerationStopFields) obj;
                    BrowserTask browserTask = stopState.browserTask;
                    // A missing browser task gives a null phase, which fails the comparison, so
                    // the state is returned unchanged. Only a task still SEARCHING is marked
                    // stopped with "Generation stopped".
                    if ((browserTask != null ? browserTask.phase : null) == BrowserTaskPhase.SEARCHING) {
                        AtomicLong sequence = BrowserTaskUpdates.sequence;
                        stopState = GenerationStopFields.copy(stopState, BrowserTaskUpdates.markStopped(browserTask, "Generation stopped"), null, null, null, null, 2045);
                    }
                    return stopState;
                }
                case 22:
                    // True only for records whose kind is IMAGE, so it can be used as a filter.
                    return Boolean.valueOf(((CloudModelRecord) obj).kind == DecodeContext.IMAGE);
                case 23:
                    return ((CloudModelRecord) obj).id;
                case 24:
                    // Cases 24 to 26 differ only in the message: attached images or files can't
                    // serve as references for chat image generation, local image generation is
                    // still running so local chat can't start, and the input is empty after macro
                    // expansion.
                    return ConversationWorkflowFields.copy((ConversationWorkflowFields) obj, null, null, null, null, "聊天生图暂不支持把已附加的图片或文件作为参考。请先移除附件，再发送 /image 图片描述。", false, null, 8159);
                case 25:
                    return ConversationWorkflowFields.copy((ConversationWorkflowFields) obj, null, null, null, null, "本地生图正在运行，请等图片完成或停止后再启动本地聊天，避免设备内存冲突。", false, null, 8159);
                case 26:
                    return ConversationWorkflowFields.copy((ConversationWorkflowFields) obj, null, null, null, null, "酒馆宏展开后消息为空，请修改输入后再发送。", false, null, 8159);
                case 27:
                    return String.format("%02x", Integer.valueOf(((Byte) obj).byteValue() & 0xff));
                case 28: {
                    Response response = (Response) obj;
                    ResponseBody body = response.body;
                    // The body is read once into a string. A null body or null text both become
                    // "", so neither the error path nor the return value sees null.
                    String bodyText = body != null ? body.string() : null;
                    if (bodyText == null) {
                        bodyText = "";
                    }
                    if (!response.isSuccessful()) {
                        // An unsuccessful response throws with its status code and the message
                        // parsed from the body. A successful one returns the raw body text, so an
                        // empty body gives "".
                        throw new IllegalStateException(("DashScope task " + response.code + ": " + ImageApiClient.parseErrorMessage(bodyText)).toString());
                    }
                    return bodyText;
                }
                // Reached for every selector not listed above, so a wrong selector runs this
                // config update instead of failing.
                default: {
                    CloudModelConfigFields update = (CloudModelConfigFields) obj;
                    return CloudModelConfigFields.copy(update, null, null, null, null, null, null, null, null, null, true, "正在快速测试云端 API...", 3071);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever a case threw, checked exceptions included, without wrapping, so
            // callers see the original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // declared return type is never produced; it only lets the caller write throw.
        throw (T) thrown;
    }
}
