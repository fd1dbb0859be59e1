/*
 * Schema migration steps for a SQLite database, passing their start and end versions to the
 * superclass constructor. When b is called with a database handle, the kind chosen at construction
 * selects a fixed batch of DDL strings, handed to db.p one at a time in written order. Kinds 0 to
 * 3 create tables and indexes with IF NOT EXISTS, so running them again leaves an existing schema
 * alone. Kind 4 alters video_runs, and any other kind replays the statement lists held by
 * MemorySchema.
 */
package com.ralbetro.mca;

import agent.memory2.MemorySchema;
import ee.l_2;

public final class AppDatabaseMigration extends h6.a_2 {
    /**
     * Chooses the branch taken in b. It is fixed at construction, and every value outside 0 to 4
     * reaches the default branch.
     */
    public final int kind;

    public AppDatabaseMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public final void b(o6.a_2 db) {
        // Within each branch a table's CREATE TABLE comes before its CREATE INDEX statements,
        // because an index can only be built on a table that already exists.
        switch (this.kind) {
            case 0:
                l_2.i("db", db);
                // Creates memories with a text primary key; the three indexes that follow cover
                // lookups by assistantId, scope and createdAt.
                db.p("CREATE TABLE IF NOT EXISTS memories (\n    id TEXT NOT NULL PRIMARY KEY,\n    assistantId TEXT NOT NULL,\n    scope TEXT NOT NULL,\n    content TEXT NOT NULL,\n    source TEXT NOT NULL,\n    createdAt INTEGER NOT NULL\n)");
                db.p("CREATE INDEX IF NOT EXISTS index_memories_assistantId ON memories(assistantId)");
                db.p("CREATE INDEX IF NOT EXISTS index_memories_scope ON memories(scope)");
                db.p("CREATE INDEX IF NOT EXISTS index_memories_createdAt ON memories(createdAt)");
                break;
            case 1:
                l_2.i("db", db);
                // On a fresh database this creates assistants with tag already present, defaulting
                // to an empty string.
                db.p("CREATE TABLE IF NOT EXISTS assistants (\n    id TEXT NOT NULL PRIMARY KEY,\n    name TEXT NOT NULL,\n    avatar TEXT NOT NULL,\n    tag TEXT NOT NULL DEFAULT '',\n    systemPrompt TEXT NOT NULL,\n    defaultModelMode TEXT NOT NULL,\n    defaultModelId TEXT,\n    paramsJson TEXT NOT NULL,\n    memoryEnabled INTEGER NOT NULL,\n    webSearchEnabled INTEGER NOT NULL,\n    fileContextEnabled INTEGER NOT NULL,\n    createdAt INTEGER NOT NULL,\n    updatedAt INTEGER NOT NULL\n)");
                db.p("CREATE INDEX IF NOT EXISTS index_assistants_updatedAt ON assistants(updatedAt)");
                // If assistants already existed without tag, the CREATE above leaves it unchanged,
                // so this ALTER adds the column. If tag is already there, SQLite rejects the
                // duplicate column and the catch lets the step go on. NOT NULL is accepted here
                // only because a non-null DEFAULT fills existing rows.
                try {
                    db.p("ALTER TABLE assistants ADD COLUMN tag TEXT NOT NULL DEFAULT ''");
                } catch (Throwable error) {
                    a.a_2.s(error);
                }
                break;
            case 2:
                l_2.i("db", db);
                // The video schema is created in one step: revisions, runs and per-run events.
                // Runs and events link to each other only through indexed id columns, with no
                // foreign keys.
                db.p("CREATE TABLE IF NOT EXISTS `video_workflow_revisions` (`revisionId` TEXT NOT NULL, `workflowId` TEXT NOT NULL, `source` TEXT NOT NULL, `schemaVersion` INTEGER NOT NULL, `canonicalGraphJson` TEXT NOT NULL, `rawSourceRef` TEXT, `canonicalSha256` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`revisionId`))");
                db.p("CREATE INDEX IF NOT EXISTS `index_video_workflow_revisions_workflowId` ON `video_workflow_revisions` (`workflowId`)");
                db.p("CREATE INDEX IF NOT EXISTS `index_video_workflow_revisions_createdAt` ON `video_workflow_revisions` (`createdAt`)");
                db.p("CREATE TABLE IF NOT EXISTS `video_runs` (`runId` TEXT NOT NULL, `attemptId` TEXT NOT NULL, `requestId` TEXT NOT NULL, `stateVersion` INTEGER NOT NULL, `workflowId` TEXT NOT NULL, `revisionId` TEXT NOT NULL, `backend` TEXT NOT NULL, `modelFingerprint` TEXT NOT NULL, `profileFingerprint` TEXT NOT NULL, `snapshotJson` TEXT NOT NULL, `state` TEXT NOT NULL, `resourceState` TEXT NOT NULL, `stage` TEXT NOT NULL, `step` INTEGER, `stepTotal` INTEGER, `errorCode` TEXT, `errorDetail` TEXT, `outputMediaId` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `terminalAt` INTEGER, PRIMARY KEY(`runId`))");
                db.p("CREATE INDEX IF NOT EXISTS `index_video_runs_workflowId` ON `video_runs` (`workflowId`)");
                db.p("CREATE INDEX IF NOT EXISTS `index_video_runs_revisionId` ON `video_runs` (`revisionId`)");
                db.p("CREATE INDEX IF NOT EXISTS `index_video_runs_state` ON `video_runs` (`state`)");
                db.p("CREATE INDEX IF NOT EXISTS `index_video_runs_updatedAt` ON `video_runs` (`updatedAt`)");
                db.p("CREATE TABLE IF NOT EXISTS `video_run_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `runId` TEXT NOT NULL, `attemptId` TEXT NOT NULL, `state` TEXT NOT NULL, `stage` TEXT NOT NULL, `message` TEXT, `atMs` INTEGER NOT NULL)");
                db.p("CREATE INDEX IF NOT EXISTS `index_video_run_events_runId` ON `video_run_events` (`runId`)");
                db.p("CREATE INDEX IF NOT EXISTS `index_video_run_events_atMs` ON `video_run_events` (`atMs`)");
                break;
            case 3:
                l_2.i("db", db);
                // deletedAt is the only nullable column here and it is indexed, so assets can be
                // selected cheaply by whether they have a deletedAt value.
                db.p("CREATE TABLE IF NOT EXISTS `video_media_assets` (`mediaId` TEXT NOT NULL, `runId` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `relativePath` TEXT NOT NULL, `sizeBytes` INTEGER NOT NULL, `sha256` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `durationUs` INTEGER NOT NULL, `fps` INTEGER NOT NULL, `frameCount` INTEGER NOT NULL, `codec` TEXT NOT NULL, `hasAudio` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `deletedAt` INTEGER, PRIMARY KEY(`mediaId`))");
                db.p("CREATE INDEX IF NOT EXISTS `index_video_media_assets_runId` ON `video_media_assets` (`runId`)");
                db.p("CREATE INDEX IF NOT EXISTS `index_video_media_assets_createdAt` ON `video_media_assets` (`createdAt`)");
                db.p("CREATE INDEX IF NOT EXISTS `index_video_media_assets_deletedAt` ON `video_media_assets` (`deletedAt`)");
                break;
            case 4:
                l_2.i("db", db);
                // SQLite has no IF NOT EXISTS form for ADD COLUMN. Both new columns are nullable
                // TEXT, so existing rows receive NULL.
                db.p("ALTER TABLE `video_runs` ADD COLUMN `remoteEndpointId` TEXT");
                db.p("ALTER TABLE `video_runs` ADD COLUMN `remotePromptId` TEXT");
                break;
            default:
                l_2.i("db", db);
                // Every table statement is sent before any index statement, so each index finds
                // its table already created.
                for (String createTable : MemorySchema.createTableStatements) {
                    db.p(createTable);
                }
                for (String createIndex : MemorySchema.createIndexStatements) {
                    db.p(createIndex);
                }
                break;
        }
    }
}
