package app.agent4;

/** The options a thread action carries (androidx.compose.runtime.g0_2 body 24 passes them on unread). */
public final class ChatOptions {
    public ChatOptions() {
    }
}
