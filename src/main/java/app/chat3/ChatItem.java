package app.chat3;

import java.util.Objects;

/** An entry of the chat screen's list: its id (the list key) and whether it is hidden from view. */
public final class ChatItem {
    public final String id;
    public final boolean hidden;

    public ChatItem(String id, boolean hidden) {
        this.id = id;
        this.hidden = hidden;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatItem)) {
            return false;
        }
        ChatItem item = (ChatItem) other;
        return Objects.equals(this.id, item.id) && this.hidden == item.hidden;
    }

    @Override
    public int hashCode() {
        return (this.id == null ? 0 : this.id.hashCode()) * 31 + Boolean.hashCode(this.hidden);
    }

    @Override
    public String toString() {
        return "ChatItem(id=" + this.id + ", hidden=" + this.hidden + ")";
    }
}
