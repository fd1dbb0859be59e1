package adb;

/**
 * Why a masked device command waits for the user's approval. Worked out from CommandApprovalRequest
 * and ApprovalRequester.requestApproval, which carry it to the overlay, and DeviceCommandPolicy,
 * which sets apart the dangerous commands; no caller names a single kind.
 */
public enum ApprovalKind {
    DANGEROUS_COMMAND,
    UNLISTED_COMMAND
}
