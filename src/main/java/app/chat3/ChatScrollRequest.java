/*
 * Immutable value that asks for a chat list to scroll to one item index, tagged with the session
 * id and generation it was made for. A consumer can call matches to check that the request still
 * belongs to the current session before acting. equals and hashCode compare all four fields.
 */
package app.chat3;

import app.checks.ParameterChecks;

public final class ChatScrollRequest {
    public final String sessionId;
    public final long sessionGeneration;
    public final int targetItemIndex;
    public final ChatScrollRequestKind kind;

    public ChatScrollRequest(String sessionId, long sessionGeneration, int targetItemIndex, ChatScrollRequestKind kind) {
        // kind must not be null because hashCode calls kind.hashCode. sessionId may be null and is
        // hashed as 0.
        ParameterChecks.checkNotNull("kind", kind);
        this.sessionId = sessionId;
        this.sessionGeneration = sessionGeneration;
        this.targetItemIndex = targetItemIndex;
        this.kind = kind;
    }

    /**
     * The arguments come in the order generation, then id, which is the reverse of the
     * constructor. targetItemIndex and kind are ignored, so two requests with different targets
     * both match the same session.
     */
    public final boolean matches(long sessionGeneration, String sessionId) {
        return ParameterChecks.equal(this.sessionId, sessionId) && this.sessionGeneration == sessionGeneration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatScrollRequest)) {
            return false;
        }
        ChatScrollRequest chatScrollRequest = (ChatScrollRequest) other;
        return ParameterChecks.equal(this.sessionId, chatScrollRequest.sessionId) && this.sessionGeneration == chatScrollRequest.sessionGeneration && this.targetItemIndex == chatScrollRequest.targetItemIndex && this.kind == chatScrollRequest.kind;
    }

    @Override
    public int hashCode() {
        int i = 0;
        String str = this.sessionId;
        if (str != null) {
            i = str.hashCode();
        }
        return (((((i * 31) + Long.hashCode(this.sessionGeneration)) * 31) + Integer.hashCode(this.targetItemIndex)) * 31) + this.kind.hashCode();
    }

    @Override
    public String toString() {
        return "ChatScrollRequest(sessionId=" + this.sessionId + ", sessionGeneration=" + this.sessionGeneration + ", targetItemIndex=" + this.targetItemIndex + ", kind=" + this.kind + ')';
    }
}
