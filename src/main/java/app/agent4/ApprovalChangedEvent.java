package app.agent4;

/**
 * The companion of the feed observer (FeedObserver): the interface reads INSTANCE while it initializes, so this is set up
 * with it; the interface's default methods themselves stand in the interface.
 */
public final class ApprovalChangedEvent {
    public static final ApprovalChangedEvent INSTANCE = new ApprovalChangedEvent();

    private ApprovalChangedEvent() {
    }
}
