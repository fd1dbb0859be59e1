package com.ralbetro.mca;

import agent.memory2.MemorySchema;
import app.agent2.AgentDatabaseSchema;
import app.agent2.AgentDispatchOutboxSchema;
import app.agent2.AgentParkTokensSchema;
import app.agent2.WorkflowCheckpointSchema;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The database Room builds for McaRoomDatabase, written as Room's generator writes it: the open
 * helper creates every table and index of schema version 35, the invalidation tracker knows the
 * tables, and each DAO is built over this database on first use through DaoFactory.
 */
public final class McaRoomDatabase_Impl extends McaRoomDatabase {
    /** Hash of the schema below; Room stores it in room_master_table. */
    private static final String IDENTITY_HASH = "4d1c7a2e9b0f48c3a65e12d8f07b9c31";

    /** Tables of the chat and asset side, parents before children. */
    private static final List<String> CHAT_TABLE_STATEMENTS = List.of(
            "CREATE TABLE IF NOT EXISTS `chat_sessions` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `pinned` INTEGER NOT NULL, `manualTitle` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `projectId` TEXT, `assistantId` TEXT, `assistantSnapshotJson` TEXT, `modelMode` TEXT, `modelId` TEXT, `appearanceJson` TEXT, `contextSummariesJson` TEXT, `mixedAssistantHistory` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `chat_messages` (`sessionId` TEXT NOT NULL, `position` INTEGER NOT NULL, `role` TEXT NOT NULL, `content` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `tokenCount` INTEGER, `reasoningContent` TEXT NOT NULL DEFAULT '', `reasoningDurationMs` INTEGER NOT NULL DEFAULT 0, `imageAttachmentsJson` TEXT NOT NULL DEFAULT '[]', `sourceReferencesJson` TEXT NOT NULL DEFAULT '[]', `webSearchTraceJson` TEXT NOT NULL DEFAULT '{}', `generationMetricsJson` TEXT, `generatedImageJson` TEXT, `pinned` INTEGER NOT NULL DEFAULT 0, `contextAssemblyTraceJson` TEXT, `messageId` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`sessionId`, `position`))",
            "CREATE TABLE IF NOT EXISTS `assistants` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT NOT NULL, `tag` TEXT NOT NULL DEFAULT '', `systemPrompt` TEXT NOT NULL, `defaultModelMode` TEXT NOT NULL, `defaultModelId` TEXT, `paramsJson` TEXT NOT NULL, `characterCardJson` TEXT, `memoryEnabled` INTEGER NOT NULL, `memorySummaryInterval` INTEGER NOT NULL DEFAULT 12, `webSearchEnabled` INTEGER NOT NULL, `fileContextEnabled` INTEGER NOT NULL, `appearanceJson` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `memories` (`id` TEXT NOT NULL, `assistantId` TEXT NOT NULL, `scope` TEXT NOT NULL, `content` TEXT NOT NULL, `source` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `assistant_memory_turns` (`id` TEXT NOT NULL, `assistantId` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `userText` TEXT NOT NULL, `assistantText` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `isSummarized` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `image_assets` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `uriString` TEXT NOT NULL, `source` TEXT NOT NULL, `prompt` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `sizeBytes` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `generationMetadataJson` TEXT NOT NULL DEFAULT '', `favorite` INTEGER NOT NULL DEFAULT 0, `chatSessionId` TEXT, `projectId` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `file_assets` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `text` TEXT NOT NULL, `preview` TEXT NOT NULL, `truncated` INTEGER NOT NULL, `source` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `sizeBytes` INTEGER NOT NULL, `chatSessionId` TEXT, `projectId` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `knowledge_bases` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `embeddingModelFingerprint` TEXT, `indexState` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `knowledge_documents` (`id` TEXT NOT NULL, `knowledgeBaseId` TEXT NOT NULL, `title` TEXT NOT NULL, `source` TEXT NOT NULL, `contentHash` TEXT NOT NULL, `contentLength` INTEGER NOT NULL, `chunkCount` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`knowledgeBaseId`) REFERENCES `knowledge_bases`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE TABLE IF NOT EXISTS `knowledge_chunks` (`id` TEXT NOT NULL, `knowledgeBaseId` TEXT NOT NULL, `documentId` TEXT NOT NULL, `position` INTEGER NOT NULL, `content` TEXT NOT NULL, `contentHash` TEXT NOT NULL, `estimatedTokens` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`knowledgeBaseId`) REFERENCES `knowledge_bases`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`documentId`) REFERENCES `knowledge_documents`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE TABLE IF NOT EXISTS `chat_knowledge_base_bindings` (`chatSessionId` TEXT NOT NULL, `knowledgeBaseId` TEXT NOT NULL, PRIMARY KEY(`chatSessionId`, `knowledgeBaseId`), FOREIGN KEY(`chatSessionId`) REFERENCES `chat_sessions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`knowledgeBaseId`) REFERENCES `knowledge_bases`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");

    /** Indexes of the chat and asset tables, under the names the migrations give them. */
    private static final List<String> CHAT_INDEX_STATEMENTS = List.of(
            "CREATE INDEX IF NOT EXISTS `index_assistants_updatedAt` ON `assistants` (`updatedAt`)",
            "CREATE INDEX IF NOT EXISTS `index_memories_assistantId` ON `memories` (`assistantId`)",
            "CREATE INDEX IF NOT EXISTS `index_memories_scope` ON `memories` (`scope`)",
            "CREATE INDEX IF NOT EXISTS `index_memories_createdAt` ON `memories` (`createdAt`)",
            "CREATE INDEX IF NOT EXISTS `index_assistant_memory_turns_assistantId_isSummarized_createdAt` ON `assistant_memory_turns` (`assistantId`, `isSummarized`, `createdAt`)",
            "CREATE INDEX IF NOT EXISTS `index_image_assets_favorite` ON `image_assets` (`favorite`)",
            "CREATE INDEX IF NOT EXISTS `index_file_assets_createdAt` ON `file_assets` (`createdAt`)",
            "CREATE INDEX IF NOT EXISTS `index_file_assets_chatSessionId` ON `file_assets` (`chatSessionId`)",
            "CREATE INDEX IF NOT EXISTS `index_file_assets_projectId` ON `file_assets` (`projectId`)",
            "CREATE INDEX IF NOT EXISTS `index_knowledge_bases_updatedAt` ON `knowledge_bases` (`updatedAt`)",
            "CREATE INDEX IF NOT EXISTS `index_knowledge_documents_knowledgeBaseId` ON `knowledge_documents` (`knowledgeBaseId`)",
            "CREATE INDEX IF NOT EXISTS `index_knowledge_documents_contentHash` ON `knowledge_documents` (`contentHash`)",
            "CREATE INDEX IF NOT EXISTS `index_knowledge_chunks_knowledgeBaseId` ON `knowledge_chunks` (`knowledgeBaseId`)",
            "CREATE INDEX IF NOT EXISTS `index_knowledge_chunks_documentId` ON `knowledge_chunks` (`documentId`)",
            "CREATE INDEX IF NOT EXISTS `index_chat_knowledge_base_bindings_knowledgeBaseId` ON `chat_knowledge_base_bindings` (`knowledgeBaseId`)");

    /** Tables and indexes of the video runs. */
    private static final List<String> VIDEO_STATEMENTS = List.of(
            "CREATE TABLE IF NOT EXISTS `video_workflow_revisions` (`revisionId` TEXT NOT NULL, `workflowId` TEXT NOT NULL, `source` TEXT NOT NULL, `schemaVersion` INTEGER NOT NULL, `canonicalGraphJson` TEXT NOT NULL, `rawSourceRef` TEXT, `canonicalSha256` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`revisionId`))",
            "CREATE INDEX IF NOT EXISTS `index_video_workflow_revisions_workflowId` ON `video_workflow_revisions` (`workflowId`)",
            "CREATE INDEX IF NOT EXISTS `index_video_workflow_revisions_createdAt` ON `video_workflow_revisions` (`createdAt`)",
            "CREATE TABLE IF NOT EXISTS `video_runs` (`runId` TEXT NOT NULL, `attemptId` TEXT NOT NULL, `requestId` TEXT NOT NULL, `stateVersion` INTEGER NOT NULL, `workflowId` TEXT NOT NULL, `revisionId` TEXT NOT NULL, `backend` TEXT NOT NULL, `modelFingerprint` TEXT NOT NULL, `profileFingerprint` TEXT NOT NULL, `snapshotJson` TEXT NOT NULL, `state` TEXT NOT NULL, `resourceState` TEXT NOT NULL, `stage` TEXT NOT NULL, `step` INTEGER, `stepTotal` INTEGER, `errorCode` TEXT, `errorDetail` TEXT, `outputMediaId` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `terminalAt` INTEGER, `remoteEndpointId` TEXT, `remotePromptId` TEXT, PRIMARY KEY(`runId`))",
            "CREATE INDEX IF NOT EXISTS `index_video_runs_workflowId` ON `video_runs` (`workflowId`)",
            "CREATE INDEX IF NOT EXISTS `index_video_runs_revisionId` ON `video_runs` (`revisionId`)",
            "CREATE INDEX IF NOT EXISTS `index_video_runs_state` ON `video_runs` (`state`)",
            "CREATE INDEX IF NOT EXISTS `index_video_runs_updatedAt` ON `video_runs` (`updatedAt`)",
            "CREATE TABLE IF NOT EXISTS `video_run_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `runId` TEXT NOT NULL, `attemptId` TEXT NOT NULL, `state` TEXT NOT NULL, `stage` TEXT NOT NULL, `message` TEXT, `atMs` INTEGER NOT NULL)",
            "CREATE INDEX IF NOT EXISTS `index_video_run_events_runId` ON `video_run_events` (`runId`)",
            "CREATE INDEX IF NOT EXISTS `index_video_run_events_atMs` ON `video_run_events` (`atMs`)",
            "CREATE TABLE IF NOT EXISTS `video_media_assets` (`mediaId` TEXT NOT NULL, `runId` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `relativePath` TEXT NOT NULL, `sizeBytes` INTEGER NOT NULL, `sha256` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `durationUs` INTEGER NOT NULL, `fps` INTEGER NOT NULL, `frameCount` INTEGER NOT NULL, `codec` TEXT NOT NULL, `hasAudio` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `deletedAt` INTEGER, PRIMARY KEY(`mediaId`))",
            "CREATE INDEX IF NOT EXISTS `index_video_media_assets_runId` ON `video_media_assets` (`runId`)",
            "CREATE INDEX IF NOT EXISTS `index_video_media_assets_createdAt` ON `video_media_assets` (`createdAt`)",
            "CREATE INDEX IF NOT EXISTS `index_video_media_assets_deletedAt` ON `video_media_assets` (`deletedAt`)");

    /** Tables without agent foreign keys, in the order clearAllTables empties them. */
    private static final List<String> OTHER_TABLES = List.of(
            "chat_knowledge_base_bindings", "knowledge_chunks", "knowledge_documents", "knowledge_bases",
            "chat_messages", "chat_sessions", "assistants", "memories", "assistant_memory_turns",
            "image_assets", "file_assets",
            "video_run_events", "video_media_assets", "video_runs", "video_workflow_revisions",
            "agent_dispatch_outbox", "agent_park_tokens", "agent_workflow_checkpoints");

    /**
     * One lazily built DAO per DaoFactory type, 0 to 19 (19 is DaoFactory's default,
     * AgentSessionStore).
     */
    private final Lazy[] daos = new Lazy[20];

    public McaRoomDatabase_Impl() {
        for (int type = 0; type < this.daos.length; type++) {
            this.daos[type] = LazyKt.lazy(new DaoFactory(this, type));
        }
    }

    /** Every CREATE statement, tables before the indexes on them, parents before children. */
    static List<String> createStatements() {
        List<String> statements = new ArrayList<>();
        statements.addAll(CHAT_TABLE_STATEMENTS);
        statements.addAll(CHAT_INDEX_STATEMENTS);
        statements.addAll(VIDEO_STATEMENTS);
        statements.addAll(AgentDatabaseSchema.createTableStatements);
        statements.addAll(AgentDatabaseSchema.createIndexStatements);
        for (Object statement : MemorySchema.createTableStatements) {
            statements.add((String) statement);
        }
        for (Object statement : MemorySchema.createIndexStatements) {
            statements.add((String) statement);
        }
        statements.addAll(AgentParkTokensSchema.createParkTokensSql);
        statements.addAll(AgentParkTokensSchema.createParkWakeIndexSql);
        statements.addAll(AgentDispatchOutboxSchema.createOutboxTableSql);
        statements.addAll(AgentDispatchOutboxSchema.createOutboxIndexSql);
        for (Object statement : WorkflowCheckpointSchema.createTableSql) {
            statements.add((String) statement);
        }
        return statements;
    }

    /** Every table, children before parents, so deleting in this order keeps the foreign keys. */
    static List<String> tableNames() {
        List<String> tables = new ArrayList<>(OTHER_TABLES);
        List<String> memoryTables = new ArrayList<>();
        for (Object table : MemorySchema.tableNames) {
            memoryTables.add((String) table);
        }
        Collections.reverse(memoryTables);
        tables.addAll(memoryTables);
        List<String> agentTables = new ArrayList<>(AgentDatabaseSchema.tableNames);
        Collections.reverse(agentTables);
        tables.addAll(agentTables);
        return tables;
    }

    /** The DAO of the given DaoFactory type, built on first use and kept. */
    public final Object dao(int type) {
        return this.daos[type].getValue();
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                for (String statement : createStatements()) {
                    db.execSQL(statement);
                }
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[] {IDENTITY_HASH});
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : tableNames()) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
                List<? extends androidx.room.RoomDatabase.Callback> callbacks = McaRoomDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (androidx.room.RoomDatabase.Callback callback : callbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<? extends androidx.room.RoomDatabase.Callback> callbacks = McaRoomDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (androidx.room.RoomDatabase.Callback callback : callbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                McaRoomDatabase_Impl.this.mDatabase = db;
                // The agent and knowledge tables declare foreign keys.
                db.execSQL("PRAGMA foreign_keys = ON");
                McaRoomDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends androidx.room.RoomDatabase.Callback> callbacks = McaRoomDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    for (androidx.room.RoomDatabase.Callback callback : callbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(openHelper)
                .build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        Map<String, String> shadowTablesMap = new HashMap<>(0);
        Map<String, java.util.Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, tableNames().toArray(new String[0]));
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            super.beginTransaction();
            try {
                for (String table : tableNames()) {
                    db.execSQL("DELETE FROM `" + table + "`");
                }
                super.setTransactionSuccessful();
            } finally {
                super.endTransaction();
            }
        } finally {
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return new HashMap<>();
    }
}
