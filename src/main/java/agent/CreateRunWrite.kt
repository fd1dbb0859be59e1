/*
 * The write that stores a task's first run (SharedUtils' startRun: CreateRunWrite(commandId, run,
 * expectedTaskRevision, null)): the new run, the task revision the command was checked against and the goal
 * the task takes with it (null keeps the task's goal), as AgentRecordStore.commitSuccessor takes a successor's.
 */
package agent

data class CreateRunWrite(
    val commandId: String,
    val run: AgentRun,
    val expectedTaskRevision: Long,
    val goal: String?,
)

/** What storing a run answers: the revision the run was stored at and the run event written (null when none). */
data class CreateRunResult(val revision: Long, val eventId: String?)
