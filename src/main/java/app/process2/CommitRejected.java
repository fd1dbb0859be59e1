package app.process2;

/**
 * Why a command's launch is blocked (Blocked.reason: compared by identity, printed as
 * "BLOCKED(reason)" by DshCommandAvailability and in ToolchainVerifier's messages). No code in the
 * tree builds a Blocked launch or names a reason, so no constants are declared here.
 */
public enum CommitRejected {
}
