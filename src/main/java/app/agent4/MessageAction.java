package app.agent4;

/** What to do with a chat message (androidx.compose.runtime.g0_2 body 22 passes it on unread). */
public final class MessageAction {
    public MessageAction() {
    }
}
