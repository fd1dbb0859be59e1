/*
 * Static holder for the agent_workflow_checkpoints DDL and a DatabaseMigration built from 34, 35
 * and 3. The CREATE statement uses IF NOT EXISTS, so it does nothing when the table is already
 * there. Because frameKey is the primary key, the table holds one checkpoint per frame.
 */
package app.agent2;

import app.importer.SharedHelpers;

import java.util.List;

/**
 * Creation statement for the workflow checkpoint table and the migration from version 34 to 35.
 */
public abstract class WorkflowCheckpointSchema {

    public static final DatabaseMigration migration;

    public static final List<String> createTableSql;

    static {
        createTableSql = SharedHelpers.singletonListOf(
                "CREATE TABLE IF NOT EXISTS `agent_workflow_checkpoints` (`frameKey` TEXT NOT NULL, `revision` INTEGER NOT NULL, `definitionId` TEXT NOT NULL, `definitionVersion` INTEGER NOT NULL, `payloadJson` TEXT NOT NULL, `updatedAtMillis` INTEGER NOT NULL, PRIMARY KEY(`frameKey`))"
        );

        migration = new DatabaseMigration(34, 35, 3);
    }
}
