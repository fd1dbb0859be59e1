/*
 * Assembles one run's stored rows into an AgentSnapshot by querying each DAO of the store in turn:
 * the run, its task, the question checkpoint, the active approval, the steps and the committed
 * rounds. The run and task are required, and the other parts may be absent or empty.
 */
package app.agent2

import agent.AgentSnapshot
import agent.AgentStep
import agent.AgentStepKind
import agent.AgentStepStatus
import agent.Approval
import app.codec.approvalStateOf
import app.codec.decodeEnum

/** Rebuilds the stored state of one run as an [AgentSnapshot]. */
internal class RunSnapshotLoader(
    private val store: AgentChatStore,
    private val runId: String
) {
    suspend fun load(): AgentSnapshot? {
        // The method returns null as soon as the run row or its task row is missing. A missing
        // checkpoint or approval only leaves that field null.
        val runRow = store.runDao.runInTransaction(runId) ?: return null
        val taskRow = store.taskDao.findTask(runRow.taskId) ?: return null
        val run = runRow.toRunRecord()
        val task = taskRow.toTaskRecord()
        val checkpoint = store.questionDao.findForRun(runId)?.toQuestionRecord()
        val approval = store.approvalDao.activeApproval(runId)?.let { entity -> EntityMappers.toApprovalRecord(entity) }
        // The step kind and status columns are decoded into their enums by decodeEnum, which is
        // given a label naming the column.
        val steps = store.stepDao.stepsForRun(runId).map { entity ->
            AgentStep(
                entity.stepId,
                entity.runId,
                entity.ordinal,
                decodeEnum(entity.kind, "step.kind", AgentStepKind.entries),
                decodeEnum(entity.status, "step.status", AgentStepStatus.entries),
                entity.title,
                entity.detail,
                entity.startedAt,
                entity.finishedAt,
                entity.attempt,
            )
        }
        val committedApiRoundIds = store.commitDao.committedRounds(runId)
            .map { it.toCommitRecord().apiRoundId }
        return AgentSnapshot(run, task, checkpoint, approval, steps, committedApiRoundIds)
    }
}
