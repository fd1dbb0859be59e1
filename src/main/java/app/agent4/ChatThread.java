package app.agent4;

/** A chat thread as its row's action hands it on: its id (androidx.compose.runtime.g0_2 body 24). */
public final class ChatThread {
    public final String id;

    public ChatThread(String id) {
        this.id = id;
    }

    @Override
    public final String toString() {
        return "ChatThread(" + "id=" + this.id + ")";
    }
}
