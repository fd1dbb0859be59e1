/*
 * Value key made of a world-book list, the selected assistant id and an optional active chat
 * session id. Equality, hashing and toString cover all three, so a change in any one gives an
 * unequal key.
 */
package com.ralbetro.mca;

import java.util.List;

public final class WorldBooksProjectionKey {
    public final List worldBooks;
    public final String selectedAssistantId;
    public final String activeChatSessionId;

    public WorldBooksProjectionKey(String selectedAssistantId, String activeChatSessionId, List worldBooks) {
        // Only worldBooks and selectedAssistantId are passed to ee.l_2.i. activeChatSessionId is
        // not checked, and hashCode treats it as nullable.
        ee.l_2.i("worldBooks", worldBooks);
        ee.l_2.i("selectedAssistantId", selectedAssistantId);
        this.worldBooks = worldBooks;
        this.selectedAssistantId = selectedAssistantId;
        this.activeChatSessionId = activeChatSessionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorldBooksProjectionKey)) {
            return false;
        }
        WorldBooksProjectionKey worldBooksProjectionKey = (WorldBooksProjectionKey) obj;
        if (!ee.l_2.e(this.worldBooks, worldBooksProjectionKey.worldBooks)) {
            return false;
        }
        if (!ee.l_2.e(this.selectedAssistantId, worldBooksProjectionKey.selectedAssistantId)) {
            return false;
        }
        return ee.l_2.e(this.activeChatSessionId, worldBooksProjectionKey.activeChatSessionId);
    }

    /**
     * Combines the list hash and the assistant id through l.e0_2.d, then adds the session id's
     * hash, or 0 when it is null.
     */
    public final int hashCode() {
        int d = l.e0_2.d(this.worldBooks.hashCode() * 31, 31, this.selectedAssistantId);
        String sessionId = this.activeChatSessionId;
        return d + (sessionId == null ? 0 : sessionId.hashCode());
    }

    /**
     * Prints the fields in the order worldBooks, selectedAssistantId, activeChatSessionId.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("WorldBooksProjectionKey(worldBooks=");
        sb.append(this.worldBooks);
        sb.append(", selectedAssistantId=");
        sb.append(this.selectedAssistantId);
        sb.append(", activeChatSessionId=");
        return cf.a_2.s(sb, this.activeChatSessionId, ")");
    }
}
