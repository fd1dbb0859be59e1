package chatui;

/** A session action on the active session, with the value the view model's session actions apply. */
public final class SessionReplyAction extends ReplyAction {
    public final Object value;

    public SessionReplyAction(Object value) {
        this.value = value;
    }
}
