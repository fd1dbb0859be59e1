/*
 * Records each command at most once per command id. recordCommand first reads any stored result
 * for the id inside a read transaction. A match ends the call with no write. Otherwise it inserts
 * a new result entity in a write transaction. runRecordCommand only wraps recordCommand in
 * runSuspending.
 */
package app.agent2

import app.agent.admin.DispatchHolder
import androidx.room.util.performSuspending
import commands.CommandEnvelope
import execution.runSuspending
import app.importer.ActionFunction
import app.importer.AgentStoreCallback

internal suspend fun runRecordCommand(
    dispatch: DispatchHolder,
    command: CommandEnvelope
) = runSuspending { recordCommand(dispatch, command) }

internal suspend fun recordCommand(dispatch: DispatchHolder, command: CommandEnvelope) {
    val workspace = dispatch.primary as WorkspaceDao
    (performSuspending(workspace.database, true, false, AgentStoreCallback(command.commandId, 18)) as CommandResultEntity?)?.let { existing ->
        if (existing.contentHash != command.content) {
            throw AgentStateException(
                "COMMAND_IDEMPOTENCY_CONFLICT",
                "command ${command.commandId} was already recorded with different content"
            )
        }
        return
    }
    val result = CommandResultEntity(
        command.commandId, command.content, command.kind, command.payload, command.requestedBy, System.currentTimeMillis(), 1
    )
    performSuspending(workspace.database, false, true, ActionFunction(17, workspace, result))
}
