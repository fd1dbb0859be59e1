/*
 * Declares, as SQL text, the database layout for agent workspaces, tasks, runs and the records
 * that hang off a run, and exposes it through three static lists and one migration object. The
 * statements only create tables and indexes that do not already exist, so running them again on a
 * populated database leaves existing tables, columns and rows as they are. Foreign keys chain runs
 * to tasks and tasks to workspaces, and most other tables reference a run, an invocation, a task
 * or an artifact. Table creation, index creation and the list of table names have to be kept in
 * step by hand.
 */
package app.agent2;

import java.util.List;

import app.importer.SharedHelpers;

/**
 * Holds only static fields, and being abstract it cannot be instantiated, so callers read its
 * lists directly. Any change to a column or index here reaches an existing database only through a
 * migration: the IF NOT EXISTS clauses skip tables and indexes that are already present, so an
 * altered CREATE statement has no effect on them.
 */
public abstract class AgentDatabaseSchema {
	
	/**
	 * Built once when the class loads and shared by every reader of this field. Its three integer
	 * arguments are fixed here and not derived from the statement lists below.
	 */
	public static final DatabaseMigration migration = new DatabaseMigration(27, 28, 0);

	/**
	 * Each table is created before any table its foreign keys point to appears as a child, so a
	 * new table should be added after every table it references. For example, agent_approvals
	 * comes after both agent_runs and agent_invocations. Every table has a single TEXT primary key
	 * and a schemaVersion column that defaults to 1 when an insert omits it. All foreign keys use
	 * NO ACTION, so where the engine enforces them, a parent row such as a run cannot be deleted
	 * while steps, events or invocations still point at it. Some link columns carry no foreign
	 * key, such as agent_steps.modelAttemptId and agent_model_attempts.stepId.
	 */
	public static final List<String> createTableStatements = SharedHelpers.<String>listOfElements(
		"CREATE TABLE IF NOT EXISTS `agent_workspaces` (\n" +
			"    `workspaceId` TEXT NOT NULL,\n" +
			"    `displayName` TEXT NOT NULL,\n" +
			"    `storageRef` TEXT NOT NULL,\n" +
			"    `createdAt` INTEGER NOT NULL,\n" +
			"    `updatedAt` INTEGER NOT NULL,\n" +
			"    `schemaVersion` INTEGER NOT NULL DEFAULT 1,\n" +
			"    PRIMARY KEY(`workspaceId`)\n" +
			")",
		"CREATE TABLE IF NOT EXISTS `agent_tasks` (\n" +
			"    `taskId` TEXT NOT NULL,\n" +
			"    `workspaceId` TEXT NOT NULL,\n" +
			"    `goal` TEXT NOT NULL,\n" +
			"    `displayTitle` TEXT NOT NULL,\n" +
			"    `lifecycle` TEXT NOT NULL,\n" +
			"    `lastRunId` TEXT,\n" +
			"    `displayStatus` TEXT NOT NULL,\n" +
			"    `revision` INTEGER NOT NULL,\n" +
			"    `createdAt` INTEGER NOT NULL,\n" +
			"    `updatedAt` INTEGER NOT NULL,\n" +
			"    `modelBindingJson` TEXT,\n" +
			"    `policyJson` TEXT,\n" +
			"    `budgetJson` TEXT,\n" +
			"    `schemaVersion` INTEGER NOT NULL DEFAULT 1,\n" +
			"    PRIMARY KEY(`taskId`),\n" +
			"    FOREIGN KEY(`workspaceId`) REFERENCES `agent_workspaces`(`workspaceId`) ON UPDATE NO ACTION ON DELETE NO ACTION\n" +
			")",
		"CREATE TABLE IF NOT EXISTS `agent_runs` (\n" +
			"    `runId` TEXT NOT NULL,\n" +
			"    `taskId` TEXT NOT NULL,\n" +
			"    `runOrdinal` INTEGER NOT NULL,\n" +
			"    `state` TEXT NOT NULL,\n" +
			"    `reason` TEXT NOT NULL,\n" +
			"    `epoch` INTEGER NOT NULL,\n" +
			"    `modelBindingJson` TEXT NOT NULL,\n" +
			"    `policyJson` TEXT NOT NULL,\n" +
			"    `budgetJson` TEXT NOT NULL,\n" +
			"    `spentBudgetJson` TEXT NOT NULL,\n" +
			"    `lastSequence` INTEGER NOT NULL,\n" +
			"    `revision` INTEGER NOT NULL,\n" +
			"    `successorRunId` TEXT,\n" +
			"    `createdAt` INTEGER NOT NULL,\n" +
			"    `updatedAt` INTEGER NOT NULL,\n" +
			"    `schemaVersion` INTEGER NOT NULL DEFAULT 1,\n" +
			"    PRIMARY KEY(`runId`),\n" +
			"    FOREIGN KEY(`taskId`) REFERENCES `agent_tasks`(`taskId`) ON UPDATE NO ACTION ON DELETE NO ACTION\n" +
			")",
		"CREATE TABLE IF NOT EXISTS `agent_steps` (\n" +
			"    `stepId` TEXT NOT NULL,\n" +
			"    `runId` TEXT NOT NULL,\n" +
			"    `stepIndex` INTEGER NOT NULL,\n" +
			"    `kind` TEXT NOT NULL,\n" +
			"    `status` TEXT NOT NULL,\n" +
			"    `modelAttemptId` TEXT,\n" +
			"    `invocationId` TEXT,\n" +
			"    `startedAt` INTEGER NOT NULL,\n" +
			"    `endedAt` INTEGER,\n" +
			"    `schemaVersion` INTEGER NOT NULL DEFAULT 1,\n" +
			"    PRIMARY KEY(`stepId`),\n" +
			"    FOREIGN KEY(`runId`) REFERENCES `agent_runs`(`runId`) ON UPDATE NO ACTION ON DELETE NO ACTION\n" +
			")",
		"CREATE TABLE IF NOT EXISTS `agent_model_attempts` (\n" +
			"    `attemptId` TEXT NOT NULL,\n" +
			"    `runId` TEXT NOT NULL,\n" +
			"    `stepId` TEXT,\n" +
			"    `stepIndex` INTEGER NOT NULL,\n" +
			"    `ordinal` INTEGER NOT NULL,\n" +
			"    `backendRequestId` TEXT NOT NULL,\n" +
			"    `backendIdentityRef` TEXT,\n" +
			"    `bindingFingerprint` TEXT NOT NULL,\n" +
			"    `terminal` TEXT NOT NULL,\n" +
			"    `usageJson` TEXT,\n" +
			"    `stopRequestedAt` INTEGER,\n" +
			"    `startedAt` INTEGER NOT NULL,\n" +
			"    `finishedAt` INTEGER,\n" +
			"    `schemaVersion` INTEGER NOT NULL DEFAULT 1,\n" +
			"    PRIMARY KEY(`attemptId`),\n" +
			"    FOREIGN KEY(`runId`) REFERENCES `agent_runs`(`runId`) ON UPDATE NO ACTION ON DELETE NO ACTION\n" +
			")",
		"CREATE TABLE IF NOT EXISTS `agent_invocations` (\n" +
			"    `invocationId` TEXT NOT NULL,\n" +
			"    `runId` TEXT NOT NULL,\n" +
			"    `stepId` TEXT NOT NULL,\n" +
			"    `callOrdinal` INTEGER NOT NULL,\n" +
			"    `toolKey` TEXT NOT NULL,\n" +
			"    `toolVersion` TEXT NOT NULL,\n" +
			"    `schemaHash` TEXT NOT NULL,\n" +
			"    `frozenArgumentsRef` TEXT,\n" +
			"    `argumentsHash` TEXT NOT NULL,\n" +
			"    `resourceFingerprint` TEXT NOT NULL,\n" +
			"    `status` TEXT NOT NULL,\n" +
			"    `idempotencyKey` TEXT NOT NULL,\n" +
			"    `resultRef` TEXT,\n" +
			"    `possibleSideEffects` INTEGER NOT NULL,\n" +
			"    `runningStepKey` TEXT,\n" +
			"    `createdAt` INTEGER NOT NULL,\n" +
			"    `updatedAt` INTEGER NOT NULL,\n" +
			"    `schemaVersion` INTEGER NOT NULL DEFAULT 1,\n" +
			"    PRIMARY KEY(`invocationId`),\n" +
			"    FOREIGN KEY(`runId`) REFERENCES `agent_runs`(`runId`) ON UPDATE NO ACTION ON DELETE NO ACTION,\n" +
			"    FOREIGN KEY(`stepId`) REFERENCES `agent_steps`(`stepId`) ON UPDATE NO ACTION ON DELETE NO ACTION\n" +
			")",
		"CREATE TABLE IF NOT EXISTS `agent_approvals` (\n" +
			"    `approvalId` TEXT NOT NULL,\n" +
			"    `runId` TEXT NOT NULL,\n" +
			"    `invocationId` TEXT NOT NULL,\n" +
			"    `principal` TEXT NOT NULL,\n" +
			"    `argumentsHash` TEXT NOT NULL,\n" +
			"    `toolSchemaHash` TEXT NOT NULL,\n" +
			"    `resourceFingerprint` TEXT NOT NULL,\n" +
			"    `policyVersion` INTEGER NOT NULL,\n" +
			"    `runEpoch` INTEGER NOT NULL,\n" +
			"    `expiresAt` INTEGER NOT NULL,\n" +
			"    `status` TEXT NOT NULL,\n" +
			"    `decision` TEXT,\n" +
			"    `createdAt` INTEGER NOT NULL,\n" +
			"    `consumedAt` INTEGER,\n" +
			"    `pendingInvocationKey` TEXT,\n" +
			"    `schemaVersion` INTEGER NOT NULL DEFAULT 1,\n" +
			"    PRIMARY KEY(`approvalId`),\n" +
			"    FOREIGN KEY(`runId`) REFERENCES `agent_runs`(`runId`) ON UPDATE NO ACTION ON DELETE NO ACTION,\n" +
			"    FOREIGN KEY(`invocationId`) REFERENCES `agent_invocations`(`invocationId`) ON UPDATE NO ACTION ON DELETE NO ACTION\n" +
			")",
		"CREATE TABLE IF NOT EXISTS `agent_questions` (\n" +
			"    `questionId` TEXT NOT NULL,\n" +
			"    `runId` TEXT NOT NULL,\n" +
			"    `stepIndex` INTEGER NOT NULL,\n" +
			"    `text` TEXT NOT NULL,\n" +
			"    `optionsJson` TEXT NOT NULL,\n" +
			"    `status` TEXT NOT NULL,\n" +
			"    `askedAt` INTEGER NOT NULL,\n" +
			"    `answeredAt` INTEGER,\n" +
			"    `answer` TEXT,\n" +
			"    `schemaVersion` INTEGER NOT NULL DEFAULT 1,\n" +
			"    PRIMARY KEY(`questionId`),\n" +
			"    FOREIGN KEY(`runId`) REFERENCES `agent_runs`(`runId`) ON UPDATE NO ACTION ON DELETE NO ACTION\n" +
			")",
		"CREATE TABLE IF NOT EXISTS `agent_events` (\n" +
			"    `eventId` TEXT NOT NULL,\n" +
			"    `runId` TEXT NOT NULL,\n" +
			"    `sequence` INTEGER NOT NULL,\n" +
			"    `type` TEXT NOT NULL,\n" +
			"    `version` INTEGER NOT NULL,\n" +
			"    `createdAt` INTEGER NOT NULL,\n" +
			"    `commandId` TEXT,\n" +
			"    `causationId` TEXT,\n" +
			"    `redactedPayloadRef` TEXT,\n" +
			"    `summary` TEXT,\n" +
			"    `schemaVersion` INTEGER NOT NULL DEFAULT 1,\n" +
			"    PRIMARY KEY(`eventId`),\n" +
			"    FOREIGN KEY(`runId`) REFERENCES `agent_runs`(`runId`) ON UPDATE NO ACTION ON DELETE NO ACTION\n" +
			")",
		"CREATE TABLE IF NOT EXISTS `agent_commands` (\n" +
			"    `commandId` TEXT NOT NULL,\n" +
			"    `scopeId` TEXT NOT NULL,\n" +
			"    `commandType` TEXT NOT NULL,\n" +
			"    `contentHash` TEXT NOT NULL,\n" +
			"    `resultRef` TEXT NOT NULL,\n" +
			"    `appliedRevision` INTEGER NOT NULL,\n" +
			"    `createdAt` INTEGER NOT NULL,\n" +
			"    `schemaVersion` INTEGER NOT NULL DEFAULT 1,\n" +
			"    PRIMARY KEY(`commandId`)\n" +
			")",
		"CREATE TABLE IF NOT EXISTS `agent_command_results` (\n" +
			"    `commandId` TEXT NOT NULL,\n" +
			"    `contentHash` TEXT NOT NULL,\n" +
			"    `appliedRevision` INTEGER NOT NULL,\n" +
			"    `taskRevision` INTEGER,\n" +
			"    `runId` TEXT,\n" +
			"    `createdAt` INTEGER NOT NULL,\n" +
			"    `schemaVersion` INTEGER NOT NULL DEFAULT 1,\n" +
			"    PRIMARY KEY(`commandId`)\n" +
			")",
		"CREATE TABLE IF NOT EXISTS `agent_extensions` (\n" +
			"    `extensionId` TEXT NOT NULL,\n" +
			"    `kind` TEXT NOT NULL,\n" +
			"    `version` TEXT NOT NULL,\n" +
			"    `source` TEXT NOT NULL,\n" +
			"    `sourceHash` TEXT NOT NULL,\n" +
			"    `enabled` INTEGER NOT NULL,\n" +
			"    `manifestRef` TEXT,\n" +
			"    `installedAt` INTEGER NOT NULL,\n" +
			"    `updatedAt` INTEGER NOT NULL,\n" +
			"    `schemaVersion` INTEGER NOT NULL DEFAULT 1,\n" +
			"    PRIMARY KEY(`extensionId`)\n" +
			")",
		"CREATE TABLE IF NOT EXISTS `agent_grants` (\n" +
			"    `grantId` TEXT NOT NULL,\n" +
			"    `taskId` TEXT NOT NULL,\n" +
			"    `runId` TEXT,\n" +
			"    `scopeType` TEXT NOT NULL,\n" +
			"    `scopeJson` TEXT NOT NULL,\n" +
			"    `policyVersion` INTEGER NOT NULL,\n" +
			"    `modelFingerprint` TEXT,\n" +
			"    `grantedAt` INTEGER NOT NULL,\n" +
			"    `expiresAt` INTEGER,\n" +
			"    `revokedAt` INTEGER,\n" +
			"    `revokedReason` TEXT,\n" +
			"    `schemaVersion` INTEGER NOT NULL DEFAULT 1,\n" +
			"    PRIMARY KEY(`grantId`),\n" +
			"    FOREIGN KEY(`taskId`) REFERENCES `agent_tasks`(`taskId`) ON UPDATE NO ACTION ON DELETE NO ACTION,\n" +
			"    FOREIGN KEY(`runId`) REFERENCES `agent_runs`(`runId`) ON UPDATE NO ACTION ON DELETE NO ACTION\n" +
			")",
		"CREATE TABLE IF NOT EXISTS `agent_artifacts` (\n" +
			"    `artifactId` TEXT NOT NULL,\n" +
			"    `taskId` TEXT NOT NULL,\n" +
			"    `invocationId` TEXT,\n" +
			"    `relativePath` TEXT NOT NULL,\n" +
			"    `mediaType` TEXT NOT NULL,\n" +
			"    `sizeBytes` INTEGER NOT NULL,\n" +
			"    `sha256` TEXT NOT NULL,\n" +
			"    `commitState` TEXT NOT NULL,\n" +
			"    `storageRef` TEXT NOT NULL,\n" +
			"    `version` INTEGER NOT NULL,\n" +
			"    `isLatest` INTEGER NOT NULL,\n" +
			"    `latestKey` TEXT,\n" +
			"    `commitId` TEXT,\n" +
			"    `createdAt` INTEGER NOT NULL,\n" +
			"    `schemaVersion` INTEGER NOT NULL DEFAULT 1,\n" +
			"    PRIMARY KEY(`artifactId`),\n" +
			"    FOREIGN KEY(`taskId`) REFERENCES `agent_tasks`(`taskId`) ON UPDATE NO ACTION ON DELETE NO ACTION,\n" +
			"    FOREIGN KEY(`invocationId`) REFERENCES `agent_invocations`(`invocationId`) ON UPDATE NO ACTION ON DELETE NO ACTION\n" +
			")",
		"CREATE TABLE IF NOT EXISTS `agent_artifact_commits` (\n" +
			"    `commitId` TEXT NOT NULL,\n" +
			"    `invocationId` TEXT NOT NULL,\n" +
			"    `artifactId` TEXT NOT NULL,\n" +
			"    `stagingRef` TEXT NOT NULL,\n" +
			"    `targetLogicalPath` TEXT NOT NULL,\n" +
			"    `expectedOldHash` TEXT,\n" +
			"    `newHash` TEXT NOT NULL,\n" +
			"    `newSizeBytes` INTEGER NOT NULL,\n" +
			"    `phase` TEXT NOT NULL,\n" +
			"    `createdAt` INTEGER NOT NULL,\n" +
			"    `updatedAt` INTEGER NOT NULL,\n" +
			"    `schemaVersion` INTEGER NOT NULL DEFAULT 1,\n" +
			"    PRIMARY KEY(`commitId`),\n" +
			"    FOREIGN KEY(`invocationId`) REFERENCES `agent_invocations`(`invocationId`) ON UPDATE NO ACTION ON DELETE NO ACTION,\n" +
			"    FOREIGN KEY(`artifactId`) REFERENCES `agent_artifacts`(`artifactId`) ON UPDATE NO ACTION ON DELETE NO ACTION\n" +
			")"
	);

	/**
	 * Uniqueness rules live here, not in the table definitions. For example, the unique index on
	 * (runId, sequence) lets run R hold events 1, 2 and 3, but rejects a second row with R and 2.
	 * The index on (taskId, relativePath, version) does the same for artifact versions of one
	 * path. Unique indexes on nullable columns such as runningStepKey, pendingInvocationKey and
	 * latestKey follow SQL NULL rules: any number of rows may hold NULL, and only two equal
	 * non-null values conflict. The (runId, stepId, ordinal) index therefore does not constrain
	 * attempts whose stepId is NULL, while the (runId, stepIndex, ordinal) index still applies to
	 * them.
	 */
	public static final List<String> createIndexStatements = SharedHelpers.<String>listOfElements(
		"CREATE INDEX IF NOT EXISTS `index_agent_workspaces_createdAt` ON `agent_workspaces` (`createdAt`)",
		"CREATE UNIQUE INDEX IF NOT EXISTS `index_agent_tasks_workspaceId` ON `agent_tasks` (`workspaceId`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_tasks_updatedAt` ON `agent_tasks` (`updatedAt`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_tasks_lifecycle_updatedAt` ON `agent_tasks` (`lifecycle`, `updatedAt`)",
		"CREATE UNIQUE INDEX IF NOT EXISTS `index_agent_runs_taskId_runOrdinal` ON `agent_runs` (`taskId`, `runOrdinal`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_runs_taskId_updatedAt` ON `agent_runs` (`taskId`, `updatedAt`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_runs_state` ON `agent_runs` (`state`)",
		"CREATE UNIQUE INDEX IF NOT EXISTS `index_agent_steps_runId_stepIndex` ON `agent_steps` (`runId`, `stepIndex`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_steps_runId_status` ON `agent_steps` (`runId`, `status`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_steps_modelAttemptId` ON `agent_steps` (`modelAttemptId`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_steps_invocationId` ON `agent_steps` (`invocationId`)",
		"CREATE UNIQUE INDEX IF NOT EXISTS `index_agent_model_attempts_backendRequestId` ON `agent_model_attempts` (`backendRequestId`)",
		"CREATE UNIQUE INDEX IF NOT EXISTS `index_agent_model_attempts_runId_stepIndex_ordinal` ON `agent_model_attempts` (`runId`, `stepIndex`, `ordinal`)",
		"CREATE UNIQUE INDEX IF NOT EXISTS `index_agent_model_attempts_runId_stepId_ordinal` ON `agent_model_attempts` (`runId`, `stepId`, `ordinal`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_model_attempts_runId_terminal` ON `agent_model_attempts` (`runId`, `terminal`)",
		"CREATE UNIQUE INDEX IF NOT EXISTS `index_agent_invocations_stepId_callOrdinal` ON `agent_invocations` (`stepId`, `callOrdinal`)",
		"CREATE UNIQUE INDEX IF NOT EXISTS `index_agent_invocations_idempotencyKey` ON `agent_invocations` (`idempotencyKey`)",
		"CREATE UNIQUE INDEX IF NOT EXISTS `index_agent_invocations_runningStepKey` ON `agent_invocations` (`runningStepKey`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_invocations_runId_status` ON `agent_invocations` (`runId`, `status`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_invocations_stepId` ON `agent_invocations` (`stepId`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_invocations_runId` ON `agent_invocations` (`runId`)",
		"CREATE UNIQUE INDEX IF NOT EXISTS `index_agent_approvals_pendingInvocationKey` ON `agent_approvals` (`pendingInvocationKey`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_approvals_invocationId` ON `agent_approvals` (`invocationId`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_approvals_runId_status` ON `agent_approvals` (`runId`, `status`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_approvals_status_expiresAt` ON `agent_approvals` (`status`, `expiresAt`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_approvals_runId` ON `agent_approvals` (`runId`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_questions_runId_status` ON `agent_questions` (`runId`, `status`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_questions_runId_stepIndex` ON `agent_questions` (`runId`, `stepIndex`)",
		"CREATE UNIQUE INDEX IF NOT EXISTS `index_agent_events_runId_sequence` ON `agent_events` (`runId`, `sequence`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_events_commandId` ON `agent_events` (`commandId`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_events_createdAt` ON `agent_events` (`createdAt`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_commands_scopeId_createdAt` ON `agent_commands` (`scopeId`, `createdAt`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_commands_contentHash` ON `agent_commands` (`contentHash`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_command_results_contentHash` ON `agent_command_results` (`contentHash`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_command_results_createdAt` ON `agent_command_results` (`createdAt`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_extensions_kind_enabled` ON `agent_extensions` (`kind`, `enabled`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_extensions_sourceHash` ON `agent_extensions` (`sourceHash`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_extensions_updatedAt` ON `agent_extensions` (`updatedAt`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_grants_taskId_scopeType` ON `agent_grants` (`taskId`, `scopeType`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_grants_runId` ON `agent_grants` (`runId`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_grants_expiresAt` ON `agent_grants` (`expiresAt`)",
		"CREATE UNIQUE INDEX IF NOT EXISTS `index_agent_artifacts_taskId_relativePath_version` ON `agent_artifacts` (`taskId`, `relativePath`, `version`)",
		"CREATE UNIQUE INDEX IF NOT EXISTS `index_agent_artifacts_taskId_latestKey` ON `agent_artifacts` (`taskId`, `latestKey`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_artifacts_taskId_relativePath` ON `agent_artifacts` (`taskId`, `relativePath`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_artifacts_taskId_commitState` ON `agent_artifacts` (`taskId`, `commitState`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_artifacts_taskId_createdAt` ON `agent_artifacts` (`taskId`, `createdAt`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_artifacts_invocationId` ON `agent_artifacts` (`invocationId`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_artifact_commits_artifactId` ON `agent_artifact_commits` (`artifactId`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_artifact_commits_invocationId` ON `agent_artifact_commits` (`invocationId`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_artifact_commits_phase_updatedAt` ON `agent_artifact_commits` (`phase`, `updatedAt`)",
		"CREATE INDEX IF NOT EXISTS `index_agent_artifact_commits_artifactId_updatedAt` ON `agent_artifact_commits` (`artifactId`, `updatedAt`)"
	);

	/**
	 * Names the same 15 tables as the create statements, in the same order, so a table added or
	 * removed there must be added or removed here too. Walked from the end, this order reaches
	 * each referencing table, such as agent_artifact_commits, before the tables it references,
	 * such as agent_artifacts and agent_invocations.
	 */
	public static final List<String> tableNames = SharedHelpers.<String>listOfElements(
		"agent_workspaces",
		"agent_tasks",
		"agent_runs",
		"agent_steps",
		"agent_model_attempts",
		"agent_invocations",
		"agent_approvals",
		"agent_questions",
		"agent_events",
		"agent_commands",
		"agent_command_results",
		"agent_extensions",
		"agent_grants",
		"agent_artifacts",
		"agent_artifact_commits"
	);
}
