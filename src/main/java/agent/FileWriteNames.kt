/*
 * The file port's write outcome under the names CommandContinuation's write tools use: a write
 * answers a CommitConflict holding the written file (AgentWriteResult) or a Failure.
 */
package agent

typealias FileWriteResult = PortOutcome

typealias FileWriteFailure = Failure

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias FileWriteSuccess<T> = CommitConflict

typealias WrittenFile = AgentWriteResult
