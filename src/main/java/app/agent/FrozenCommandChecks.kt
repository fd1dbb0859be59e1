package app.agent

import agent.ToolCommand
import app.agent2.InvocationEntity

/*
 * The identity checks AgentTaskController makes before it stores or hands back a frozen tool
 * command (persistFrozenCommand, loadBundle): the stored invocation row and the command must name
 * the same invocation, run, step, call, tool and schema; sameFields also needs the same arguments
 * hash and resource fingerprint.
 */

internal fun sameCommand(record: InvocationEntity, command: ToolCommand): Boolean =
    record.invocationId == command.invocationId &&
        record.runId == command.runId &&
        record.stepId == command.stepId &&
        record.callOrdinal == command.callOrdinal &&
        record.toolKey == command.toolKey &&
        record.toolVersion == command.toolVersion &&
        record.schemaHash == command.schemaHash

internal fun sameFields(record: InvocationEntity, command: ToolCommand): Boolean =
    sameCommand(record, command) &&
        record.argumentsHash == command.argumentsHash &&
        record.resourceFingerprint == command.resourceFingerprint
