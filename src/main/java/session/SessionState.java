package session;

/** A value adb.PairingContinuation keeps across ApprovalRequester.requestApproval's suspension; no caller reads a member of it. */
public interface SessionState {
}
