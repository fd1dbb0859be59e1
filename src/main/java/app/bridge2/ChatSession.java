package app.bridge2;

/**
 * A saved chat session as the session lists check and sort it: its name (StateTransform kind 0
 * accepts 1 to 200 characters of the name pattern) and when it last changed (ByTimeDescending
 * puts the newest first).
 */
public final class ChatSession {
    public final String name;
    public final long updatedAt;

    public ChatSession(String name, long updatedAt) {
        ee.l_2.i("name", name);
        this.name = name;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatSession)) {
            return false;
        }
        ChatSession that = (ChatSession) other;
        return this.name.equals(that.name) && this.updatedAt == that.updatedAt;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.updatedAt) + this.name.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "ChatSession(name=" + this.name + ", updatedAt=" + this.updatedAt + ")";
    }
}
