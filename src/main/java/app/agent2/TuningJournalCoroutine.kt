/*
 * Holds two unrelated extension functions. proposeTool records a tool proposal idempotently: it
 * validates the run and returns the existing invocation when the step id, derived identity or
 * invocation id already match. It rejects clashing step indexes or steps that have no invocation,
 * and otherwise inserts a PENDING step and a PROPOSED invocation. advanceTuningJournal moves a
 * tuning journal row forward along a fixed set of state transitions and writes the new state back.
 */
package app.agent2

import agent.InvocationStatus
import app.agent.AgentTaskController
import com.ralbetro.mca.CandidateState
import com.ralbetro.mca.ModelRuntimeProfileRepository
import com.ralbetro.mca.SensitiveDataSanitizer
import com.ralbetro.mca.copy

suspend fun AgentTaskController.proposeTool(command: ToolProposalCommand): CommandResult<ToolInvocationSnapshot> {
        val run = runDao.runInTransaction(command.runId)
            ?: return CommandResult.Rejected("COMMAND_NOT_FOUND", "Run '${command.runId}' not found.")
        if (run.taskId != command.taskId) {
            return CommandResult.Rejected("COMMAND_INVALID_STATE", "The run does not belong to the requested task.")
        }
        if (run.state.parseRunState().isTerminal) {
            return CommandResult.Rejected("COMMAND_INVALID_STATE", "The run is terminal.")
        }
        // Lookups run from most to least specific: a retried command for the same step or the same
        // derived identity is answered by resolveProposal instead of inserting again.
        invocationDao.byStepId(command.stepId)?.let { existing ->
            return resolveProposal(existing, command)
        }
        val derivedIdentity = command.deriveInvocationId()
        invocationDao.byDerivedIdentity(derivedIdentity)?.let { existing ->
            return resolveProposal(existing, command)
        }
        // An invocation id match is accepted only as the first call (ordinal 0) of the same step,
        // and its stored row is echoed back as the snapshot; any other reuse of the id is
        // rejected.
        invocationDao.findOne(command.invocationId)?.let { existing ->
            return if (existing.stepId == command.stepId && existing.callOrdinal == 0) {
                CommandResult.Accepted(
                    ToolInvocationSnapshot(
                        invocationId = existing.invocationId,
                        runId = existing.runId, stepId = existing.stepId,
                        callOrdinal = existing.callOrdinal,
                        toolKey = existing.toolKey, toolVersion = existing.toolVersion, schemaHash = existing.schemaHash,
                        argumentsRef = existing.argumentsFile, argumentsHash = existing.argumentsHash,
                        resourceFingerprint = ResourceFingerprint(existing.resourceFingerprint),
                        status = existing.status.parseInvocationStatus(),
                        derivedIdentity = existing.derivedIdentity,
                        resultRef = existing.resultFile,
                        createdAt = existing.createdAt, updatedAt = existing.updatedAt,
                        controlSchemaVersion = existing.controlSchemaVersion,
                    )
                )
            } else {
                CommandResult.Rejected("COMMAND_INVALID_STATE", "The invocation id is already used by another proposal.")
            }
        }
        // A step index may repeat only for the same step id, so two different steps never share an
        // index within a run.
        stepDao.byRunIndex(run.runId, command.stepIndex)?.let { existing ->
            if (existing.stepId != command.stepId) {
                return CommandResult.Rejected("COMMAND_INVALID_STATE", "The step index is already used by another step.")
            }
        }
        // Reaching here with an existing step means none of the three invocation lookups found a
        // row for it.
        stepDao.byId(command.stepId)?.let {
            return CommandResult.Rejected("COMMAND_INVALID_STATE", "The step already exists without a matching invocation.")
        }
        val now = System.currentTimeMillis()
        val step = AgentStepRecord(
            runId = run.runId,
            stepId = command.stepId,
            stepIndex = command.stepIndex,
            stepType = "TOOL",
            invocationId = command.invocationId,
            createdAt = now,
            attempt = 1,
            status = "PENDING",
            finishedAt = null,
            error = null,
        )
        stepDao.insert(step)
        val snapshot = ToolInvocationSnapshot(
            invocationId = command.invocationId,
            runId = command.runId, stepId = command.stepId,
            callOrdinal = 0,
            toolKey = command.toolKey, toolVersion = command.toolVersion, schemaHash = command.schemaHash,
            argumentsRef = null, argumentsHash = command.argumentsHash,
            resourceFingerprint = ResourceFingerprint("pending"),
            InvocationStatus.PROPOSED,
            command.deriveInvocationId(),
            resultRef = null,
            createdAt = now, updatedAt = now,
            controlSchemaVersion = 1,
        )
        // The entity mirrors the snapshot field for field, adding adapter partition 0 and no
        // adapter transaction id.
        val entity = ToolInvocationEntity(
            invocationId = snapshot.invocationId, runId = snapshot.runId, stepId = snapshot.stepId,
            callOrdinal = snapshot.callOrdinal, toolKey = snapshot.toolKey, toolVersion = snapshot.toolVersion,
            schemaHash = snapshot.schemaHash, argumentsFile = null, argumentsHash = snapshot.argumentsHash,
            resourceFingerprint = snapshot.resourceFingerprint.value,
            status = snapshot.status.name, derivedIdentity = snapshot.derivedIdentity,
            adapterPartition = 0, adapterTransactionId = null,
            resultFile = null, createdAt = now, updatedAt = now,
            controlSchemaVersion = 1,
        )
        invocationDao.insert(entity)
        return CommandResult.Accepted(snapshot)
    }

suspend fun ModelRuntimeProfileRepository.advanceTuningJournal(
        journalId: String,
        next: CandidateState,
        error: String,
        now: Long,
    ) {
        val record = dao.loadJournalById(journalId) ?: throw IllegalArgumentException("Unknown tuning transaction.")
        // A stored state name that is not a CandidateState constant throws IllegalStateException,
        // distinct from the IllegalArgumentException for an unknown id.
        val prior = runCatching { CandidateState.valueOf(record.state) }
            .getOrElse { throw IllegalStateException("Unknown persisted journal state: ${record.state}") }
        // Transitions only move forward: STARTED may go to STAGED, APPLYING or VALIDATING, STAGED
        // to APPLYING or VALIDATING, and APPLYING only to VALIDATING. VALIDATING and any other
        // state accept nothing, so APPLYING to STAGED fails the require below.
        val legal = when (prior) {
            CandidateState.STARTED -> next == CandidateState.STAGED ||
                next == CandidateState.APPLYING ||
                next == CandidateState.VALIDATING
            CandidateState.STAGED -> next == CandidateState.APPLYING ||
                next == CandidateState.VALIDATING
            CandidateState.APPLYING -> next == CandidateState.VALIDATING
            else -> false
        }
        require(legal) { "Illegal tuning journal transition: ${prior.name} -> ${next.name}." }
        // Each accepted transition resets recoveryAttempts to 0 and stores the sanitized error
        // text as the stage.
        val updated = record.copy(
            state = next.name,
            stage = SensitiveDataSanitizer.normalizeStage(error),
            recoveryAttempts = 0,
            updatedAt = now
        )
        // insertJob must report exactly one affected row, otherwise the update counts as lost and
        // throws.
        check(dao.insertJob(updated) == 1) { "Tuning journal update was lost." }
    }
