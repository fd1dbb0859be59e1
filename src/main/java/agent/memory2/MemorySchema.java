/*
 * Holds the DDL for the four agent memory tables and their indexes as string lists, with the list
 * of table names and a migration object built from constant arguments. agent_memory_spaces is
 * listed before items, and items before chunks, matching the direction of the foreign keys. Every
 * statement uses IF NOT EXISTS, so running the lists again on a database that already has these
 * objects does not fail.
 */
package agent.memory2;

import app.importer.SharedHelpers;

import com.ralbetro.mca.AppDatabaseMigration;

import java.util.List;

// Table and index definitions of the agent memory tables.
public abstract class MemorySchema {
    public static final AppDatabaseMigration migration = new AppDatabaseMigration(28, 29, 5);
    /**
     * Items reference spaces, and chunks reference both items and spaces, all with NO ACTION on
     * update and delete, so changes are not cascaded to dependent rows; task selections have no
     * foreign key. Where present, revoked defaults to 0 and schemaVersion to 1.
     */
    public static final List<String> createTableStatements = SharedHelpers.listOfElements("CREATE TABLE IF NOT EXISTS `agent_memory_spaces` (`spaceId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `revision` INTEGER NOT NULL, `schemaVersion` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`spaceId`))", "CREATE TABLE IF NOT EXISTS `agent_memory_items` (`memoryId` TEXT NOT NULL, `spaceId` TEXT NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `contentHash` TEXT NOT NULL, `sourceKind` TEXT NOT NULL, `sourceRef` TEXT, `tokenCount` INTEGER NOT NULL, `chunkCount` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `revision` INTEGER NOT NULL, `revoked` INTEGER NOT NULL DEFAULT 0, `revokedAt` INTEGER, `schemaVersion` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`memoryId`), FOREIGN KEY(`spaceId`) REFERENCES `agent_memory_spaces`(`spaceId`) ON UPDATE NO ACTION ON DELETE NO ACTION )", "CREATE TABLE IF NOT EXISTS `agent_memory_chunks` (`chunkId` TEXT NOT NULL, `memoryId` TEXT NOT NULL, `spaceId` TEXT NOT NULL, `position` INTEGER NOT NULL, `text` TEXT NOT NULL, `contentHash` TEXT NOT NULL, `estimatedTokens` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `schemaVersion` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`chunkId`), FOREIGN KEY(`memoryId`) REFERENCES `agent_memory_items`(`memoryId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`spaceId`) REFERENCES `agent_memory_spaces`(`spaceId`) ON UPDATE NO ACTION ON DELETE NO ACTION )", "CREATE TABLE IF NOT EXISTS `agent_memory_task_selections` (`taskId` TEXT NOT NULL, `spaceIdsJson` TEXT NOT NULL, `selectionHash` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `revoked` INTEGER NOT NULL DEFAULT 0, `revokedAt` INTEGER, `schemaVersion` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`taskId`))");
    /**
     * The unique index on items (spaceId, contentHash) rejects a second item with the same hash in
     * one space, and the unique index on chunks (memoryId, position) rejects two chunks at one
     * position of an item. The (spaceId, revoked, updatedAt) index spans the columns that
     * MemoryQuery's item paging filters and sorts on.
     */
    public static final List<String> createIndexStatements = SharedHelpers.listOfElements("CREATE INDEX IF NOT EXISTS `index_agent_memory_spaces_createdAt` ON `agent_memory_spaces` (`createdAt`)", "CREATE UNIQUE INDEX IF NOT EXISTS `index_agent_memory_items_spaceId_contentHash` ON `agent_memory_items` (`spaceId`, `contentHash`)", "CREATE INDEX IF NOT EXISTS `index_agent_memory_items_spaceId_revoked_updatedAt` ON `agent_memory_items` (`spaceId`, `revoked`, `updatedAt`)", "CREATE INDEX IF NOT EXISTS `index_agent_memory_items_contentHash` ON `agent_memory_items` (`contentHash`)", "CREATE UNIQUE INDEX IF NOT EXISTS `index_agent_memory_chunks_memoryId_position` ON `agent_memory_chunks` (`memoryId`, `position`)", "CREATE INDEX IF NOT EXISTS `index_agent_memory_chunks_spaceId_memoryId_position` ON `agent_memory_chunks` (`spaceId`, `memoryId`, `position`)", "CREATE INDEX IF NOT EXISTS `index_agent_memory_chunks_contentHash` ON `agent_memory_chunks` (`contentHash`)", "CREATE INDEX IF NOT EXISTS `index_agent_memory_task_selections_selectionHash` ON `agent_memory_task_selections` (`selectionHash`)", "CREATE INDEX IF NOT EXISTS `index_agent_memory_task_selections_revoked` ON `agent_memory_task_selections` (`revoked`)");
    /**
     * The same four tables, in the same order as createTableStatements.
     */
    public static final List tableNames = SharedHelpers.listOfElements("agent_memory_spaces", "agent_memory_items", "agent_memory_chunks", "agent_memory_task_selections");
}
