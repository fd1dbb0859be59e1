package adb;

/** A value PairingContinuation keeps across ApprovalRequester.requestApproval's suspension; no caller reads a member of it. */
public interface CommandOutcome {
}
