package agent;

/**
 * What a file-port call of AgentGateway answers (worked out from FileEditReader.readWindows and
 * EditTextTool, which read a window or a write as a CommitConflict and a refusal as a Failure):
 * the value of the call, or the failure.
 */
public sealed interface PortOutcome permits CommitConflict, Failure {
}
