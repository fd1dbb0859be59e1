/*
 * Holds the app database's schema migration steps in one class: each instance passes its start and
 * end versions to h6.a_2 and keeps a migrationId that picks which body b runs. b sends SQL through
 * the database's p method, reads through V and the ImageGenerationSupportKt table and column
 * helpers, and hands some steps to other schema objects. Bodies create tables and indexes, add
 * columns, or rebuild a table by copying rows into a *_new table, dropping the old one and
 * renaming the copy. Several bodies first check the existing columns or catch the error, so
 * running them over a schema that already has the change does not stop the upgrade.
 */
package app.agent2;

import android.database.Cursor;
import com.ralbetro.mca.ChatRuntimeHelpers;
import com.ralbetro.mca.ExecutionStageBase;
import com.ralbetro.mca.ImageGenerationSupportKt;
import agent.memory2.MemorySchema;
import ad.n0_2;
import ah.r_2;
import ee.l_2;
import l.e0_2;

import java.util.Set;

/**
 * Only b is overridden, and its body depends on migrationId alone, so instances built for
 * different version pairs with the same id run identical SQL.
 */
public final class DatabaseMigration extends h6.a_2 {
    // Selects which migration body runs.
    public final int migrationId;

    public DatabaseMigration(int startVersion, int endVersion, int migrationId) {
        super(startVersion, endVersion);
        this.migrationId = migrationId;
    }

    @Override
    public final void b(o6.a_2 database) {
        switch (this.migrationId) {
            case 0:
                l_2.i("db", database);
                // Every table statement runs before any index statement, so indexes built on these
                // tables find them already in place.
                for (String statement : AgentDatabaseSchema.createTableStatements) {
                    database.p(statement);
                }
                for (String statement : AgentDatabaseSchema.createIndexStatements) {
                    database.p(statement);
                }
                return;
            case 1:
                l_2.i("db", database);
                // Uses the same table-then-index order as case 0, here for the outbox schema.
                for (String statement : AgentDispatchOutboxSchema.createOutboxTableSql) {
                    database.p(statement);
                }
                for (String statement : AgentDispatchOutboxSchema.createOutboxIndexSql) {
                    database.p(statement);
                }
                return;
            case 2:
                l_2.i("db", database);
                for (String statement : AgentParkTokensSchema.createParkTokensSql) {
                    database.p(statement);
                }
                for (String statement : AgentParkTokensSchema.createParkWakeIndexSql) {
                    database.p(statement);
                }
                return;
            case 3:
                l_2.i("db", database);
                for (String statement : WorkflowCheckpointSchema.createTableSql) {
                    database.p(statement);
                }
                return;
            case 4:
                l_2.i("db", database);
                // The old table's column set is read only when that table exists; otherwise
                // columns is set to od.y_2.a, which nothing reads, because every use of columns
                // sits inside the tableExists branch.
                boolean tableExists = ImageGenerationSupportKt.tableExists(o6.a_2.db(database), "file_assets");
                Set columns = tableExists ? ImageGenerationSupportKt.readTableColumns(o6.a_2.db(database), "file_assets") : od.y_2.a;
                // Target shape: nine NOT NULL columns plus nullable chatSessionId and projectId.
                // IF NOT EXISTS means an existing file_assets_new is reused as it is.
                database.p("CREATE TABLE IF NOT EXISTS file_assets_new (\n    id TEXT NOT NULL PRIMARY KEY,\n    name TEXT NOT NULL,\n    mimeType TEXT NOT NULL,\n    text TEXT NOT NULL,\n    preview TEXT NOT NULL,\n    truncated INTEGER NOT NULL,\n    source TEXT NOT NULL,\n    createdAt INTEGER NOT NULL,\n    sizeBytes INTEGER NOT NULL,\n    chatSessionId TEXT,\n    projectId TEXT\n)");
                if (tableExists) {
                    // Both lists hold the same three names in a different order: text tries text
                    // first, preview tries preview first, and both try contentPreview second. So
                    // the two new columns can draw on different old columns.
                    String textColumn = ImageGenerationSupportKt.firstMatchingColumnQuoted(n0_2.P(new String[]{"text", "contentPreview", "preview"}), columns);
                    String previewColumn = ImageGenerationSupportKt.firstMatchingColumnQuoted(n0_2.P(new String[]{"preview", "contentPreview", "text"}), columns);
                    // Each coalesceColumnExpr call pairs an old column name with a SQL fallback
                    // expression. hex(randomblob(16)) yields a 32-character hex id, and
                    // strftime('%s','now') * 1000 is the current time in milliseconds, e.g. 1000
                    // seconds becomes 1000000.
                    String idExpr = ImageGenerationSupportKt.coalesceColumnExpr("id", "hex(randomblob(16))", columns);
                    String nameExpr = ImageGenerationSupportKt.coalesceColumnExpr("name", "'文件'", columns);
                    String mimeTypeExpr = ImageGenerationSupportKt.coalesceColumnExpr("mimeType", "'text/plain'", columns);
                    String truncatedExpr = ImageGenerationSupportKt.coalesceColumnExpr("truncated", "0", columns);
                    String sourceExpr = ImageGenerationSupportKt.coalesceColumnExpr("source", "'uploaded'", columns);
                    String createdAtExpr = ImageGenerationSupportKt.coalesceColumnExpr("createdAt", "(strftime('%s','now') * 1000)", columns);
                    String sizeBytesExpr = ImageGenerationSupportKt.coalesceColumnExpr("sizeBytes", "0", columns);
                    // The two nullable columns get no fallback expression, unlike the NOT NULL
                    // columns above.
                    String chatSessionIdExpr = ImageGenerationSupportKt.quoteColumnIfPresent("chatSessionId", columns);
                    String projectIdExpr = ImageGenerationSupportKt.quoteColumnIfPresent("projectId", columns);
                    // The SELECT list is built in exactly the order of the INSERT column list: id,
                    // name, mimeType, text, preview, truncated, source, createdAt, sizeBytes,
                    // chatSessionId, projectId. Reordering either side would put values in the
                    // wrong columns.
                    StringBuilder builder = e0_2.v("\n                    INSERT OR REPLACE INTO file_assets_new (\n                        id, name, mimeType, text, preview, truncated, source, createdAt, sizeBytes, chatSessionId, projectId\n                    )\n                    SELECT\n                        ", idExpr, ",\n                        ", nameExpr, ",\n                        ");
                    d2.y_2.t(builder, mimeTypeExpr, ",\n                        ", textColumn, ",\n                        ");
                    d2.y_2.t(builder, previewColumn, ",\n                        ", truncatedExpr, ",\n                        ");
                    d2.y_2.t(builder, sourceExpr, ",\n                        ", createdAtExpr, ",\n                        ");
                    d2.y_2.t(builder, sizeBytesExpr, ",\n                        ", chatSessionIdExpr, ",\n                        ");
                    builder.append(projectIdExpr);
                    builder.append("\n                    FROM file_assets\n                    ");
                    // With INSERT OR REPLACE, old rows that share an id, or ids already present in
                    // file_assets_new, overwrite each other instead of failing the primary key.
                    // The text passes through r_2.T before it is run.
                    database.p(r_2.T(builder.toString()));
                    // The old table is dropped only after its rows are copied, and before the
                    // rename, which would otherwise clash with the existing name file_assets.
                    database.p("DROP TABLE file_assets");
                }
                // Runs in both branches: when there is no old table, the empty new table simply
                // takes the name file_assets.
                database.p("ALTER TABLE file_assets_new RENAME TO file_assets");
                // Indexes are created after the rename so they sit on the table under its final
                // name; dropping the old table in SQLite removed any indexes it had.
                database.p("CREATE INDEX IF NOT EXISTS index_file_assets_createdAt ON file_assets(createdAt)");
                database.p("CREATE INDEX IF NOT EXISTS index_file_assets_chatSessionId ON file_assets(chatSessionId)");
                database.p("CREATE INDEX IF NOT EXISTS index_file_assets_projectId ON file_assets(projectId)");
                return;
            case 5:
                l_2.i("db", database);
                try {
                    // SQLite rejects adding a column that already exists, and the catch lets that
                    // case pass: the error goes to a.a_2.s and nothing is rethrown. A NOT NULL
                    // column needs a non-null DEFAULT to fill existing rows.
                    database.p("ALTER TABLE assistants ADD COLUMN tag TEXT NOT NULL DEFAULT ''");
                    return;
                } catch (Throwable error) {
                    a.a_2.s(error);
                    return;
                }
            case 6:
                l_2.i("db", database);
                try {
                    // Uses the same guarded add as case 5; '[]' fills the new NOT NULL column on
                    // every existing row.
                    database.p("ALTER TABLE chat_messages ADD COLUMN sourceReferencesJson TEXT NOT NULL DEFAULT '[]'");
                    return;
                } catch (Throwable error) {
                    a.a_2.s(error);
                    return;
                }
            case 7:
                l_2.i("db", database);
                try {
                    // Uses the same guarded add, with '{}' as the value existing rows receive.
                    database.p("ALTER TABLE chat_messages ADD COLUMN webSearchTraceJson TEXT NOT NULL DEFAULT '{}'");
                    return;
                } catch (Throwable error) {
                    a.a_2.s(error);
                    return;
                }
            case 8:
                l_2.i("db", database);
                // Checks the column list first, so a schema that already has
                // generationMetadataJson is left unchanged instead of raising an error.
                if (!ImageGenerationSupportKt.readTableColumns(o6.a_2.db(database), "image_assets").contains("generationMetadataJson")) {
                    database.p("ALTER TABLE image_assets ADD COLUMN generationMetadataJson TEXT NOT NULL DEFAULT ''");
                    return;
                }
                return;
            case 9:
                l_2.i("db", database);
                if (!ImageGenerationSupportKt.readTableColumns(o6.a_2.db(database), "image_assets").contains("favorite")) {
                    database.p("ALTER TABLE image_assets ADD COLUMN favorite INTEGER NOT NULL DEFAULT 0");
                }
                // The index statement runs whether or not the column was just added, and IF NOT
                // EXISTS keeps a repeat from failing.
                database.p("CREATE INDEX IF NOT EXISTS index_image_assets_favorite ON image_assets (favorite)");
                return;
            case 10:
                l_2.i("db", database);
                // All four tables and six indexes use IF NOT EXISTS, so this case can run over a
                // schema that already has some of them.
                database.p("CREATE TABLE IF NOT EXISTS knowledge_bases (\n    id TEXT NOT NULL PRIMARY KEY,\n    name TEXT NOT NULL,\n    description TEXT NOT NULL,\n    embeddingModelFingerprint TEXT,\n    indexState TEXT NOT NULL,\n    createdAt INTEGER NOT NULL,\n    updatedAt INTEGER NOT NULL\n)");
                database.p("CREATE TABLE IF NOT EXISTS knowledge_documents (\n    id TEXT NOT NULL PRIMARY KEY,\n    knowledgeBaseId TEXT NOT NULL,\n    title TEXT NOT NULL,\n    source TEXT NOT NULL,\n    contentHash TEXT NOT NULL,\n    contentLength INTEGER NOT NULL,\n    chunkCount INTEGER NOT NULL,\n    createdAt INTEGER NOT NULL,\n    updatedAt INTEGER NOT NULL\n)");
                database.p("CREATE TABLE IF NOT EXISTS knowledge_chunks (\n    id TEXT NOT NULL PRIMARY KEY,\n    knowledgeBaseId TEXT NOT NULL,\n    documentId TEXT NOT NULL,\n    position INTEGER NOT NULL,\n    content TEXT NOT NULL,\n    contentHash TEXT NOT NULL,\n    estimatedTokens INTEGER NOT NULL\n)");
                // The composite key stops the same session and base pair from appearing twice.
                // Because the key starts with chatSessionId, a separate index covers lookups by
                // knowledgeBaseId alone.
                database.p("CREATE TABLE IF NOT EXISTS chat_knowledge_base_bindings (\n    chatSessionId TEXT NOT NULL,\n    knowledgeBaseId TEXT NOT NULL,\n    PRIMARY KEY(chatSessionId, knowledgeBaseId)\n)");
                database.p("CREATE INDEX IF NOT EXISTS index_knowledge_bases_updatedAt ON knowledge_bases(updatedAt)");
                database.p("CREATE INDEX IF NOT EXISTS index_knowledge_documents_knowledgeBaseId ON knowledge_documents(knowledgeBaseId)");
                database.p("CREATE INDEX IF NOT EXISTS index_knowledge_documents_contentHash ON knowledge_documents(contentHash)");
                database.p("CREATE INDEX IF NOT EXISTS index_knowledge_chunks_knowledgeBaseId ON knowledge_chunks(knowledgeBaseId)");
                database.p("CREATE INDEX IF NOT EXISTS index_knowledge_chunks_documentId ON knowledge_chunks(documentId)");
                database.p("CREATE INDEX IF NOT EXISTS index_chat_knowledge_base_bindings_knowledgeBaseId ON chat_knowledge_base_bindings(knowledgeBaseId)");
                return;
            case 11:
                l_2.i("db", database);
                if (!ImageGenerationSupportKt.readTableColumns(o6.a_2.db(database), "assistants").contains("characterCardJson")) {
                    // The column is added without NOT NULL, so existing rows hold NULL and no
                    // DEFAULT is needed.
                    database.p("ALTER TABLE assistants ADD COLUMN characterCardJson TEXT");
                    return;
                }
                return;
            case 12:
                l_2.i("db", database);
                if (!ImageGenerationSupportKt.readTableColumns(o6.a_2.db(database), "chat_sessions").contains("assistantSnapshotJson")) {
                    // Follows the same check-then-add pattern as case 11.
                    database.p("ALTER TABLE chat_sessions ADD COLUMN assistantSnapshotJson TEXT");
                    return;
                }
                return;
            case 13:
                l_2.i("db", database);
                // Rebuilds each knowledge table, keeping only rows whose parent rows still exist.
                if (!ImageGenerationSupportKt.tableExists(o6.a_2.db(database), "knowledge_documents")) {
                    // With no existing table there is nothing to filter, so an empty table and its
                    // two indexes are created under the final name.
                    ChatRuntimeHelpers.createDocumentTable(database, "knowledge_documents");
                    database.p("CREATE INDEX IF NOT EXISTS index_knowledge_documents_knowledgeBaseId ON knowledge_documents(knowledgeBaseId)");
                    database.p("CREATE INDEX IF NOT EXISTS index_knowledge_documents_contentHash ON knowledge_documents(contentHash)");
                } else {
                    ChatRuntimeHelpers.createDocumentTable(database, "knowledge_documents_new");
                    // The INNER JOIN keeps only documents whose knowledgeBaseId matches a row in
                    // knowledge_bases; e.g. a document that points at a missing base is not
                    // copied.
                    database.p("INSERT INTO knowledge_documents_new (\n    id, knowledgeBaseId, title, source, contentHash, contentLength, chunkCount, createdAt, updatedAt\n)\nSELECT\n    documents.id,\n    documents.knowledgeBaseId,\n    documents.title,\n    documents.source,\n    documents.contentHash,\n    documents.contentLength,\n    documents.chunkCount,\n    documents.createdAt,\n    documents.updatedAt\nFROM knowledge_documents AS documents\nINNER JOIN knowledge_bases AS bases ON bases.id = documents.knowledgeBaseId");
                    // Drops and then renames, as in case 4. The indexes are recreated because
                    // dropping the table removed them.
                    database.p("DROP TABLE knowledge_documents");
                    database.p("ALTER TABLE knowledge_documents_new RENAME TO knowledge_documents");
                    database.p("CREATE INDEX IF NOT EXISTS index_knowledge_documents_knowledgeBaseId ON knowledge_documents(knowledgeBaseId)");
                    database.p("CREATE INDEX IF NOT EXISTS index_knowledge_documents_contentHash ON knowledge_documents(contentHash)");
                }
                // Chunks come after documents so the join below reads the already filtered
                // knowledge_documents, which means chunks of documents removed above are dropped
                // too.
                if (!ImageGenerationSupportKt.tableExists(o6.a_2.db(database), "knowledge_chunks")) {
                    ChatRuntimeHelpers.createChunkTable(database, "knowledge_chunks");
                    database.p("CREATE INDEX IF NOT EXISTS index_knowledge_chunks_knowledgeBaseId ON knowledge_chunks(knowledgeBaseId)");
                    database.p("CREATE INDEX IF NOT EXISTS index_knowledge_chunks_documentId ON knowledge_chunks(documentId)");
                } else {
                    ChatRuntimeHelpers.createChunkTable(database, "knowledge_chunks_new");
                    // A chunk survives only if its base exists and its document exists with the
                    // same knowledgeBaseId; e.g. a chunk naming base A whose document sits in base
                    // B is dropped.
                    database.p("INSERT INTO knowledge_chunks_new (\n    id, knowledgeBaseId, documentId, position, content, contentHash, estimatedTokens\n)\nSELECT\n    chunks.id,\n    chunks.knowledgeBaseId,\n    chunks.documentId,\n    chunks.position,\n    chunks.content,\n    chunks.contentHash,\n    chunks.estimatedTokens\nFROM knowledge_chunks AS chunks\nINNER JOIN knowledge_bases AS bases ON bases.id = chunks.knowledgeBaseId\nINNER JOIN knowledge_documents AS documents\n    ON documents.id = chunks.documentId\n    AND documents.knowledgeBaseId = chunks.knowledgeBaseId");
                    database.p("DROP TABLE knowledge_chunks");
                    database.p("ALTER TABLE knowledge_chunks_new RENAME TO knowledge_chunks");
                    database.p("CREATE INDEX IF NOT EXISTS index_knowledge_chunks_knowledgeBaseId ON knowledge_chunks(knowledgeBaseId)");
                    database.p("CREATE INDEX IF NOT EXISTS index_knowledge_chunks_documentId ON knowledge_chunks(documentId)");
                }
                // This branch returns early, so the rebuild below runs only when the bindings
                // table already exists.
                if (!ImageGenerationSupportKt.tableExists(o6.a_2.db(database), "chat_knowledge_base_bindings")) {
                    ChatRuntimeHelpers.createSessionKnowledgeTable(database, "chat_knowledge_base_bindings");
                    database.p("CREATE INDEX IF NOT EXISTS index_chat_knowledge_base_bindings_knowledgeBaseId ON chat_knowledge_base_bindings(knowledgeBaseId)");
                    return;
                }
                ChatRuntimeHelpers.createSessionKnowledgeTable(database, "chat_knowledge_base_bindings_new");
                // A binding is copied only when both chat_sessions and knowledge_bases hold the
                // ids it references.
                database.p("INSERT INTO chat_knowledge_base_bindings_new (chatSessionId, knowledgeBaseId)\nSELECT bindings.chatSessionId, bindings.knowledgeBaseId\nFROM chat_knowledge_base_bindings AS bindings\nINNER JOIN chat_sessions AS sessions ON sessions.id = bindings.chatSessionId\nINNER JOIN knowledge_bases AS bases ON bases.id = bindings.knowledgeBaseId");
                database.p("DROP TABLE chat_knowledge_base_bindings");
                database.p("ALTER TABLE chat_knowledge_base_bindings_new RENAME TO chat_knowledge_base_bindings");
                database.p("CREATE INDEX IF NOT EXISTS index_chat_knowledge_base_bindings_knowledgeBaseId ON chat_knowledge_base_bindings(knowledgeBaseId)");
                return;
            case 14:
                l_2.i("db", database);
                // Unlike cases 5 to 7, neither ALTER is checked or caught, so an error from either
                // one leaves b by exception. If the second ALTER fails, the first has already been
                // applied.
                database.p("ALTER TABLE chat_messages ADD COLUMN reasoningContent TEXT NOT NULL DEFAULT ''");
                database.p("ALTER TABLE chat_messages ADD COLUMN reasoningDurationMs INTEGER NOT NULL DEFAULT 0");
                return;
            case 15:
                l_2.i("db", database);
                // Each table is checked and altered separately, so one table may gain the column
                // while the other already had it.
                if (!ImageGenerationSupportKt.readTableColumns(o6.a_2.db(database), "chat_sessions").contains("appearanceJson")) {
                    database.p("ALTER TABLE chat_sessions ADD COLUMN appearanceJson TEXT");
                }
                if (!ImageGenerationSupportKt.readTableColumns(o6.a_2.db(database), "assistants").contains("appearanceJson")) {
                    database.p("ALTER TABLE assistants ADD COLUMN appearanceJson TEXT");
                    return;
                }
                return;
            case 16: {
                l_2.i("db", database);
                Cursor cursor = database.V("PRAGMA table_info(`chat_messages`)");
                boolean hasColumn;
                try {
                    int nameIndex = cursor.getColumnIndexOrThrow("name");
                    hasColumn = false;
                    while (cursor.moveToNext()) {
                        if (l_2.e(cursor.getString(nameIndex), "generationMetricsJson")) {
                            hasColumn = true;
                        }
                    }
                } catch (Throwable error) {
                    // On any error, the cursor and the error go to y0.a_2.e and the error is
                    // rethrown, so the close below runs only on the normal path.
                    try {
                        throw error;
                    } finally {
                        y0.a_2.e(cursor, error);
                    }
                }
                cursor.close();
                // The column is added only when no row named it, so repeating this case does not
                // fail.
                if (!hasColumn) {
                    database.p("ALTER TABLE chat_messages ADD COLUMN generationMetricsJson TEXT");
                }
                return;
            }
            case 17: {
                l_2.i("db", database);
                Cursor cursor = database.V("PRAGMA table_info(`chat_messages`)");
                boolean hasColumn;
                try {
                    int nameIndex = cursor.getColumnIndexOrThrow("name");
                    hasColumn = false;
                    while (cursor.moveToNext()) {
                        if (l_2.e(cursor.getString(nameIndex), "generatedImageJson")) {
                            hasColumn = true;
                        }
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        y0.a_2.e(cursor, error);
                    }
                }
                cursor.close();
                if (!hasColumn) {
                    database.p("ALTER TABLE chat_messages ADD COLUMN generatedImageJson TEXT");
                }
                return;
            }
            case 18:
                l_2.i("db", database);
                // These statements are not guarded, so each column must be absent when this case
                // runs.
                database.p("ALTER TABLE chat_sessions ADD COLUMN contextSummariesJson TEXT");
                database.p("ALTER TABLE chat_messages ADD COLUMN messageId TEXT NOT NULL DEFAULT ''");
                // Backfills rows that still hold the '' default with sessionId:position:createdAt;
                // e.g. session s1, position 3 and createdAt 1000 give s1:3:1000. This must follow
                // the ADD COLUMN, and the WHERE leaves any non-empty messageId alone.
                database.p("UPDATE chat_messages SET messageId = sessionId || ':' || position || ':' || createdAt WHERE messageId = ''");
                return;
            case 19:
                l_2.i("db", database);
                // pinned starts at 0 on every existing message; contextAssemblyTraceJson is
                // nullable, so it needs no default.
                database.p("ALTER TABLE chat_messages ADD COLUMN pinned INTEGER NOT NULL DEFAULT 0");
                database.p("ALTER TABLE chat_messages ADD COLUMN contextAssemblyTraceJson TEXT");
                return;
            case 20:
                l_2.i("db", database);
                // The default gives every existing assistant an interval of 12.
                database.p("ALTER TABLE assistants ADD COLUMN memorySummaryInterval INTEGER NOT NULL DEFAULT 12");
                // isSummarized defaults to 0, so inserts may leave it out.
                database.p("CREATE TABLE IF NOT EXISTS assistant_memory_turns (\n    id TEXT NOT NULL PRIMARY KEY,\n    assistantId TEXT NOT NULL,\n    sessionId TEXT NOT NULL,\n    userText TEXT NOT NULL,\n    assistantText TEXT NOT NULL,\n    createdAt INTEGER NOT NULL,\n    isSummarized INTEGER NOT NULL DEFAULT 0\n)");
                // SQLite uses index columns left to right, so this index serves lookups that fix
                // assistantId, and optionally isSummarized, and then range or order on createdAt.
                database.p("CREATE INDEX IF NOT EXISTS index_assistant_memory_turns_assistantId_isSummarized_createdAt ON assistant_memory_turns(assistantId, isSummarized, createdAt)");
                return;
            case 21:
                l_2.i("db", database);
                database.p("ALTER TABLE chat_sessions ADD COLUMN mixedAssistantHistory INTEGER NOT NULL DEFAULT 0");
                return;
            case 22:
                l_2.i("db", database);
                // Hands the whole step, with the same database, to the b of
                // AgentDatabaseSchema.migration.
                AgentDatabaseSchema.migration.b(database);
                return;
            case 23:
                l_2.i("db", database);
                MemorySchema.migration.b(database);
                return;
            case 24:
                l_2.i("db", database);
                // Cases 24 to 27 run identical bodies: applyStage first, then
                // migrateImageAssetsTable.
                ExecutionStageBase.applyStage(database);
                ImageGenerationSupportKt.migrateImageAssetsTable(database);
                return;
            case 25:
                l_2.i("db", database);
                ExecutionStageBase.applyStage(database);
                ImageGenerationSupportKt.migrateImageAssetsTable(database);
                return;
            case 26:
                l_2.i("db", database);
                ExecutionStageBase.applyStage(database);
                ImageGenerationSupportKt.migrateImageAssetsTable(database);
                return;
            case 27:
                l_2.i("db", database);
                ExecutionStageBase.applyStage(database);
                ImageGenerationSupportKt.migrateImageAssetsTable(database);
                return;
            case 28:
                l_2.i("db", database);
                try {
                    // Uses the same guarded add as case 5, with '[]' as the value for existing
                    // rows.
                    database.p("ALTER TABLE chat_messages ADD COLUMN imageAttachmentsJson TEXT NOT NULL DEFAULT '[]'");
                    return;
                } catch (Throwable error) {
                    a.a_2.s(error);
                    return;
                }
            default:
                // Any migrationId outside 0 to 28, negative ones included, lands here.
                l_2.i("db", database);
                // Each ALTER has its own try, so if one fails, for example because assistantId
                // already exists, modelMode and modelId are still added. All three columns are
                // nullable, so they need no default.
                try {
                    database.p("ALTER TABLE chat_sessions ADD COLUMN assistantId TEXT");
                } catch (Throwable error) {
                    a.a_2.s(error);
                }
                try {
                    database.p("ALTER TABLE chat_sessions ADD COLUMN modelMode TEXT");
                } catch (Throwable error) {
                    a.a_2.s(error);
                }
                try {
                    database.p("ALTER TABLE chat_sessions ADD COLUMN modelId TEXT");
                    return;
                } catch (Throwable error) {
                    a.a_2.s(error);
                    return;
                }
        }
    }
}
