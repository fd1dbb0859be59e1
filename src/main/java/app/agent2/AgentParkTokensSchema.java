/*
 * Declares the agent_park_tokens table, its wakeId index and the migration object for schema
 * version 32 to 33.
 */
package app.agent2;

import java.util.List;

public abstract class AgentParkTokensSchema {
    public static final DatabaseMigration migration32To33 = new DatabaseMigration(32, 33, 2);

    /**
     * runId is the primary key, so each run holds at most one park token. approvalId, invocationId
     * and questionId are the only nullable columns.
     */
    public static final java.util.List<String> createParkTokensSql =
            ad.n0_2.O("CREATE TABLE IF NOT EXISTS `agent_park_tokens` (`runId` TEXT NOT NULL, `epoch` INTEGER NOT NULL, `checkpointRevision` INTEGER NOT NULL, `wakeId` TEXT NOT NULL, `kind` TEXT NOT NULL, `approvalId` TEXT, `invocationId` TEXT, `questionId` TEXT, `transcriptJson` TEXT NOT NULL, `createdAtMillis` INTEGER NOT NULL, PRIMARY KEY(`runId`))");
    /**
     * The index is UNIQUE, so inserting a second token with an existing wakeId fails.
     */
    public static final java.util.List<String> createParkWakeIndexSql =
            ad.n0_2.O("CREATE UNIQUE INDEX IF NOT EXISTS `index_agent_park_tokens_wakeId` ON `agent_park_tokens` (`wakeId`)");
}
