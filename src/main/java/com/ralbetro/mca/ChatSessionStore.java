package com.ralbetro.mca;

import android.database.Cursor;

import androidx.compose.runtime.Composer;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.callbacks.ValueSupplier;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat session store over the app's Room database: sessions, their messages and file
 * attachments, and the assistants' memories. The same name also carries the small roles its
 * callers give it: the saveable-state registry of a chat list (registry, savedStates), the more
 * menu's state (expandedState, dispatch) and the chat top bar's theme values (contentPadding,
 * gradientBrush).
 */
public final class ChatSessionStore {
    /** Horizontal padding of the chat top bar's content, in dp. */
    public static final float contentPadding = 16.0F;

    public final McaApplication application;
    public final McaRoomDatabase database;
    /** The same database, under the name the profile and page queries read it by. */
    public final McaRoomDatabase db;

    /** Live entries by key; a key may be registered once at a time. */
    public final scatter.ScatterMap registry;
    /** States saved for keys whose live entry is gone, dropped when the key registers again. */
    public final Map savedStates;
    /** Whether the more menu is open. */
    public final ExpandedState expandedState;

    public ChatSessionStore(McaApplication application) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        this.database = McaRoomDatabase.Companion.getInstance(application);
        this.db = this.database;
        this.registry = new scatter.ScatterMap();
        this.savedStates = new LinkedHashMap();
        this.expandedState = new ExpandedState();
    }

    private SupportSQLiteDatabase readable() {
        return this.database.getOpenHelper().getReadableDatabase();
    }

    private SupportSQLiteDatabase writable() {
        return this.database.getOpenHelper().getWritableDatabase();
    }

    /** The session's messages in position order. */
    public final List loadMessages(String sessionId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        ArrayList messages = new ArrayList();
        Cursor cursor = readable().query("SELECT * FROM chat_messages WHERE sessionId = ? ORDER BY position ASC", new Object[]{sessionId});
        try {
            int sessionIdIndex = cursor.getColumnIndexOrThrow("sessionId");
            int positionIndex = cursor.getColumnIndexOrThrow("position");
            int roleIndex = cursor.getColumnIndexOrThrow("role");
            int contentIndex = cursor.getColumnIndexOrThrow("content");
            int createdAtIndex = cursor.getColumnIndexOrThrow("createdAt");
            int tokenCountIndex = cursor.getColumnIndexOrThrow("tokenCount");
            int reasoningIndex = cursor.getColumnIndexOrThrow("reasoningContent");
            int reasoningDurationIndex = cursor.getColumnIndexOrThrow("reasoningDurationMs");
            int imagesIndex = cursor.getColumnIndexOrThrow("imageAttachmentsJson");
            int sourcesIndex = cursor.getColumnIndexOrThrow("sourceReferencesJson");
            int webSearchIndex = cursor.getColumnIndexOrThrow("webSearchTraceJson");
            int metricsIndex = cursor.getColumnIndexOrThrow("generationMetricsJson");
            int generatedImageIndex = cursor.getColumnIndexOrThrow("generatedImageJson");
            int pinnedIndex = cursor.getColumnIndexOrThrow("pinned");
            int traceIndex = cursor.getColumnIndexOrThrow("contextAssemblyTraceJson");
            int messageIdIndex = cursor.getColumnIndexOrThrow("messageId");
            while (cursor.moveToNext()) {
                messages.add(new ChatMessageEntity(
                        cursor.getString(sessionIdIndex),
                        cursor.getInt(positionIndex),
                        cursor.getString(roleIndex),
                        cursor.getString(contentIndex),
                        cursor.getLong(createdAtIndex),
                        cursor.isNull(tokenCountIndex) ? null : Integer.valueOf(cursor.getInt(tokenCountIndex)),
                        cursor.getString(reasoningIndex),
                        cursor.getLong(reasoningDurationIndex),
                        cursor.getString(imagesIndex),
                        cursor.getString(sourcesIndex),
                        cursor.getString(webSearchIndex),
                        cursor.isNull(metricsIndex) ? null : cursor.getString(metricsIndex),
                        cursor.isNull(generatedImageIndex) ? null : cursor.getString(generatedImageIndex),
                        cursor.getInt(pinnedIndex) != 0,
                        cursor.isNull(traceIndex) ? null : cursor.getString(traceIndex),
                        cursor.getString(messageIdIndex)));
            }
        } finally {
            cursor.close();
        }
        return messages;
    }

    /**
     * The ids of the sessions that still hold memory turns not yet summarized (their pending
     * owners), as SessionSyncPort.filterSnapshot compares them with the session snapshot.
     */
    public final java.util.Set loadPendingMemoryOwners() {
        java.util.LinkedHashSet owners = new java.util.LinkedHashSet();
        Cursor cursor = readable().query("SELECT DISTINCT sessionId FROM assistant_memory_turns WHERE isSummarized = ?", new Object[]{0});
        try {
            while (cursor.moveToNext()) {
                owners.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return owners;
    }

    /** The files attached to the session, oldest first. */
    public final List loadAttachments(String sessionId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        ArrayList files = new ArrayList();
        Cursor cursor = readable().query("SELECT * FROM file_assets WHERE chatSessionId = ? ORDER BY createdAt ASC", new Object[]{sessionId});
        try {
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int mimeTypeIndex = cursor.getColumnIndexOrThrow("mimeType");
            int textIndex = cursor.getColumnIndexOrThrow("text");
            int previewIndex = cursor.getColumnIndexOrThrow("preview");
            int truncatedIndex = cursor.getColumnIndexOrThrow("truncated");
            int sourceIndex = cursor.getColumnIndexOrThrow("source");
            int createdAtIndex = cursor.getColumnIndexOrThrow("createdAt");
            int sizeBytesIndex = cursor.getColumnIndexOrThrow("sizeBytes");
            int chatSessionIdIndex = cursor.getColumnIndexOrThrow("chatSessionId");
            int projectIdIndex = cursor.getColumnIndexOrThrow("projectId");
            while (cursor.moveToNext()) {
                files.add(new FileAssetEntity(
                        cursor.getString(idIndex),
                        cursor.getString(nameIndex),
                        cursor.getString(mimeTypeIndex),
                        cursor.getString(textIndex),
                        cursor.getString(previewIndex),
                        cursor.getInt(truncatedIndex) != 0,
                        cursor.getString(sourceIndex),
                        cursor.getLong(createdAtIndex),
                        cursor.getLong(sizeBytesIndex),
                        cursor.isNull(chatSessionIdIndex) ? null : cursor.getString(chatSessionIdIndex),
                        cursor.isNull(projectIdIndex) ? null : cursor.getString(projectIdIndex)));
            }
        } finally {
            cursor.close();
        }
        return files;
    }

    /** Every image_assets row as an image asset, newest first (the image library's index). */
    public final List loadImageAssets() {
        ArrayList assets = new ArrayList();
        Cursor cursor = readable().query("SELECT * FROM image_assets ORDER BY createdAt DESC");
        try {
            while (cursor.moveToNext()) {
                int chatSessionIdIndex = cursor.getColumnIndexOrThrow("chatSessionId");
                int projectIdIndex = cursor.getColumnIndexOrThrow("projectId");
                assets.add(new ImageAssetRecord(
                        cursor.getString(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("uriString")),
                        cursor.getString(cursor.getColumnIndexOrThrow("source")),
                        cursor.getString(cursor.getColumnIndexOrThrow("prompt")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("createdAt")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("sizeBytes")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("width")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("height")),
                        cursor.getString(cursor.getColumnIndexOrThrow("generationMetadataJson")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("favorite")) != 0,
                        cursor.isNull(chatSessionIdIndex) ? null : cursor.getString(chatSessionIdIndex),
                        cursor.isNull(projectIdIndex) ? null : cursor.getString(projectIdIndex)));
            }
        } finally {
            cursor.close();
        }
        return assets;
    }

    /** Every file_assets row as a file asset, newest first. */
    public final List loadFileAssets() {
        ArrayList files = new ArrayList();
        Cursor cursor = readable().query("SELECT * FROM file_assets ORDER BY createdAt DESC");
        try {
            while (cursor.moveToNext()) {
                int chatSessionIdIndex = cursor.getColumnIndexOrThrow("chatSessionId");
                int projectIdIndex = cursor.getColumnIndexOrThrow("projectId");
                files.add(new FileAssetRecord(
                        cursor.getString(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("mimeType")),
                        cursor.getString(cursor.getColumnIndexOrThrow("text")),
                        cursor.getString(cursor.getColumnIndexOrThrow("preview")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("truncated")) != 0,
                        cursor.getString(cursor.getColumnIndexOrThrow("source")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("createdAt")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("sizeBytes")),
                        cursor.isNull(chatSessionIdIndex) ? null : cursor.getString(chatSessionIdIndex),
                        cursor.isNull(projectIdIndex) ? null : cursor.getString(projectIdIndex)));
            }
        } finally {
            cursor.close();
        }
        return files;
    }

    /**
     * Deletes one memory of a character (assistant). A memory id that belongs to another
     * assistant deletes nothing; the result says whether a row went.
     */
    public final boolean deleteMemory(String characterId, String memoryId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(characterId, "characterId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(memoryId, "memoryId");
        return writable().delete("memories", "id = ? AND assistantId = ?", new Object[]{memoryId, characterId}) > 0;
    }

    /**
     * Deletes the image asset rows with the given ids. Only the number of ids goes into the SQL
     * text; the ids themselves are bound. An empty list touches nothing.
     */
    public final void delete(List ids) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ids, "ids");
        if (ids.isEmpty()) {
            return;
        }
        StringBuilder sql = new StringBuilder("DELETE FROM image_assets WHERE id IN (");
        for (int i = 0; i < ids.size(); i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(")");
        writable().execSQL(sql.toString(), ids.toArray());
    }

    /**
     * Stores image assets as image_assets rows, insert or replace (the row the Room insert binder
     * writes, app.agent2.EntityInsertBinder), all in one transaction (UpscaleImageCoroutine's library
     * commit of an upscaled image). An empty list touches nothing.
     */
    public final void insertAssets(List assets) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assets, "assets");
        if (assets.isEmpty()) {
            return;
        }
        SupportSQLiteDatabase db = writable();
        db.beginTransaction();
        try {
            for (Object item : assets) {
                ImageAssetRecord asset = (ImageAssetRecord) item;
                db.execSQL("INSERT OR REPLACE INTO `image_assets` (`id`,`name`,`uriString`,`source`,`prompt`,`createdAt`,`sizeBytes`,`width`,`height`,`generationMetadataJson`,`favorite`,`chatSessionId`,`projectId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)",
                        new Object[]{asset.id, asset.name, asset.uriString, asset.source, asset.prompt, asset.createdAt,
                                asset.sizeBytes, asset.width, asset.height, asset.generationMetadataJson, asset.favorite ? 1 : 0,
                                asset.chatSessionId, asset.projectId});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes one memory row, replacing the row with the same id (the memories table's insert, as
     * app.agent2.EntityInsertBinder writes it); BridgeInvoker's manual memory save (ScopeFactory kind 0).
     */
    public final void saveMemory(MemoryRecord memory) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(memory, "memory");
        writable().execSQL("INSERT OR REPLACE INTO `memories` (`id`,`assistantId`,`scope`,`content`,`source`,`createdAt`) VALUES (?,?,?,?,?,?)",
                new Object[]{memory.id, memory.assistantId, memory.scope, memory.content, memory.source, memory.createdAt});
    }

    /** delete under the name UpscaleImageCoroutine rolls a library insert back by. */
    public final void deleteAssets(List ids) {
        delete(ids);
    }

    /** Hands a menu action on to run now. */
    public final void dispatch(ValueSupplier action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        action.invoke();
    }

    /** The top bar's background: a horizontal gradient from startColor to endColor. */
    public static r1.p_2 gradientBrush(long startColor, long endColor, Composer composer) {
        List colors = java.util.Arrays.asList(new r1.t_2(startColor), new r1.t_2(endColor));
        // Offsets pack x in the high 32 bits and y in the low ones; the end runs to infinite x.
        long end = ((long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY)) << 32;
        return new r1.d0_2(colors, null, 0L, end);
    }

    /** The more menu's open flag, kept in snapshot state so the bar redraws when it flips. */
    public static final class ExpandedState {
        public final androidx.compose.runtime.MutableState state = androidx.compose.runtime.s_2.F(Boolean.FALSE);

        /** Whether the menu is open. */
        public final boolean A() {
            return ((Boolean) this.state.getValue()).booleanValue();
        }
    }

    // Re-entry points of saved frames (ListLoadContinuation, SuspendContinuationWithList); no first
    // call of these exists in this code, so a frame can only reach them if it was never started.
    public static Object loadSessions(ChatSessionStore store, Object a, sd.d_2 frame) {
        throw new IllegalStateException("loadSessions was resumed without having been started");
    }

    public static Object loadSessions(ChatSessionStore store, sd.d_2 frame) {
        throw new IllegalStateException("loadSessions was resumed without having been started");
    }
}
