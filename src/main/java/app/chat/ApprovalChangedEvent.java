package app.chat;

/** The check an ArraySchema holds: whether one value is accepted. */
public interface ApprovalChangedEvent {
    boolean test(Object value);
}
