/*
 * Names CommandContinuation's write tools read (runWriteArtifact, runWriteText): the written file's
 * path, the tool's file port and its write, and the run epoch a command was frozen at.
 */
package app.agent2

import agent.AgentGateway
import agent.AgentWriteResult
import agent.PortOutcome
import agent.ToolCommand
import app.tools.FileEditReader
import app.tools.FileEditTool
import app.agent.journalDaos

val AgentWriteResult.path: String get() = logicalPath

val FileEditTool.files: AgentGateway get() = filePort

internal val FileEditReader.files: AgentGateway get() = filePort

/** The run epoch the command was frozen at: the write's precondition on the run. */
val ToolCommand.revision: Long get() = runEpoch

/** Writes [content] to [path] for the run and task; [expectedOldHash] null creates the file. */
suspend fun AgentGateway.writeFile(
    runId: String,
    taskId: String,
    invocationId: String,
    path: String,
    content: String,
    expectedOldHash: String?,
    revision: Long,
): PortOutcome = writeArtifact(runId, taskId, invocationId, path, content, expectedOldHash, revision) as PortOutcome

// Task setup and command apply (runTaskSetup, runCommandApply) read the journal DAOs by these names.
internal val app.agent.AgentTaskController.database: JournalDaos get() = journalDaos

val JournalDaos.tasks: TaskDao get() = task

val JournalDaos.runs: TransactionRunner2 get() = run

val JournalDaos.commands: StoreBucket get() = command

suspend fun TaskDao.findById(taskId: String): TaskEntity? = find(taskId)

/** The task's newest run (highest runOrdinal), or null when it has none. */
fun TransactionRunner2.findLatestForTask(taskId: String): AgentRunEntity? =
    activeRowsBySql(
        androidx.sqlite.db.SimpleSQLiteQuery(
            "SELECT * FROM agent_runs WHERE taskId = ? ORDER BY runOrdinal DESC LIMIT 1",
            arrayOf<Any?>(taskId),
        ),
    ).firstOrNull()

suspend fun StoreBucket.findById(commandId: String): CommandEntity? = find(commandId)

val TaskEntity.runPolicyJson: String? get() = policyJson

val AgentRunEntity.runPolicyJson: String? get() = policyJson

/** A recorded command row (agent_commands), in CommandEntity's column order. */
typealias CommandRow = CommandEntity

/** The shared image cache CommandContinuation's artifact-image block creates once (it keeps the application context). */
object ImageCacheHolder {
    @Volatile
    @JvmField
    var cache: app.chat3.TrimmableImageCache? = null
}

/** A rejected workspace command's error, as the view model shows it. */
val agent.Rejected.failure: agent.AgentError get() = error

/** The created task's receipt of an accepted create-task command (null when the applier gave none). */
val agent.Accepted.receipt: agent.CreationReceipt? get() = creationReceipt

/** The dispatcher the trial exit (runExitTrial) persists on: the trial controller's only one, its IO dispatcher. */
internal val app.trial.TrialController.dispatcher: kotlinx.coroutines.CoroutineDispatcher get() = ioDispatcher

/** The file the trial exit (runExitTrial) persists to: the accepted trial's root, the directory that holds its other four. */
internal val app.trial.TrialAccepted.file: java.io.File get() = trialRoot

/**
 * The trial exit's persist step (CommandContinuation kind 11, runExitTrial): no code builds that
 * kind and this code holds no body for it, so it refuses.
 */
internal fun app.trial.TrialController.persistConfig(
    config: app.mcp.config.DshConfig,
    file: java.io.File,
    currentResult: () -> ee.x_2,
): Any? = throw IllegalStateException("persistConfig has no body in this code")
