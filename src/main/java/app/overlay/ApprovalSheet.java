package app.overlay;

/**
 * ApprovalUiState under the name ChatMessage3's approval sheet reads it by (the command waiting for
 * approval, commandMasked, with its deadline and window).
 */
public final class ApprovalSheet extends ApprovalUiState {
    public ApprovalSheet(long requestId, long deadlineMillis, long timeoutMillis, String commandMasked) {
        super(requestId, deadlineMillis, timeoutMillis, commandMasked);
    }
}
