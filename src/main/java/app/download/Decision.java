package app.download;

/**
 * What the maintenance console's approval check gives (PairingViewModel.handleIntent): Denied
 * with a reason, or ApprovalContext.APPROVED. The same role as CompareKey, which it extends.
 */
public interface Decision extends CompareKey {
}
