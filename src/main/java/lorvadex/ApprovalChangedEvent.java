package lorvadex;

/**
 * What finishing an encode gives: the encoded file's info, a failure with its code, or the
 * cancelled marker.
 */
public abstract class ApprovalChangedEvent {
    protected ApprovalChangedEvent() {
    }
}
