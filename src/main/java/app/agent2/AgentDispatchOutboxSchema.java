/*
 * Holds the SQL that creates the agent_dispatch_outbox table and its index, plus the migration
 * object for schema version 33 to 34. Both statements use IF NOT EXISTS, so running them again
 * leaves an existing table and index in place.
 */
package app.agent2;

import java.util.List;

/**
 * Schema statements and migration for the agent_dispatch_outbox table.
 */
public abstract class AgentDispatchOutboxSchema {
    /**
     * The primary key is idempotencyKey, so a second insert with an existing key violates the key
     * constraint. leaseOwner may be null, while leaseExpiresAtMillis may not.
     */
    public static final List<String> createOutboxTableSql =
            ad.n0_2.O("CREATE TABLE IF NOT EXISTS `agent_dispatch_outbox` (`idempotencyKey` TEXT NOT NULL, `invocationId` TEXT NOT NULL, `runId` TEXT NOT NULL, `stepId` TEXT NOT NULL, `callOrdinal` INTEGER NOT NULL, `toolKey` TEXT NOT NULL, `toolVersion` TEXT NOT NULL, `approvedAtMillis` INTEGER NOT NULL, `status` TEXT NOT NULL, `leaseOwner` TEXT, `leaseExpiresAtMillis` INTEGER NOT NULL, `dispatchAttempts` INTEGER NOT NULL, `settledInvocationStatus` TEXT, `errorCode` TEXT, `updatedAtMillis` INTEGER NOT NULL, `revision` INTEGER NOT NULL, PRIMARY KEY(`idempotencyKey`))");
    /**
     * Serves queries that filter on status and order or range on updatedAtMillis.
     */
    public static final List<String> createOutboxIndexSql =
            ad.n0_2.O("CREATE INDEX IF NOT EXISTS `index_agent_dispatch_outbox_status_updatedAtMillis` ON `agent_dispatch_outbox` (`status`, `updatedAtMillis`)");
    public static final DatabaseMigration migration33To34 = new DatabaseMigration(33, 34, 1);
}
