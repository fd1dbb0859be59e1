package app.agent4;

/** A chat message a message action applies to (androidx.compose.runtime.g0_2 body 22 passes it on unread). */
public final class ChatMessage {
    public ChatMessage() {
    }
}
