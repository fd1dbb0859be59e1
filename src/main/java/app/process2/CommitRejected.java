package app.process2;

/**
 * Why a command's launch is blocked (Blocked.reason: compared by identity, printed as
 * "BLOCKED(reason)" by DshCommandAvailability and in ToolchainVerifier's messages), as
 * app.resolve.MathUtils.indexRoles sets it: the role's packaged native library is missing, a payload
 * file it runs is missing, a role it runs through is itself blocked, or no shell is available.
 */
public enum CommitRejected {
    NATIVE_LIBRARY_MISSING,
    PAYLOAD_FILE_MISSING,
    DEPENDENCY_BLOCKED,
    NO_SHELL
}
