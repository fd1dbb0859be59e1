/*
 * Immutable result of deleting a message. It holds the session list produced by the delete and, if
 * the delete removed one, the generated-image request that went with it. Equality and hashing
 * cover both fields.
 */
package com.ralbetro.mca;

import app.inference.GeneratedImageRequest;
import internal.Intrinsics;
import java.util.List;

public final class MessageDeleteCommit {
    public final List sessions;
    public final GeneratedImageRequest removedRequest;

    /**
     * Nothing is null-checked here, but hashCode calls sessions.hashCode() directly, so sessions
     * must not be null. removedRequest may be null when no image request was removed.
     */
    public MessageDeleteCommit(List sessions, GeneratedImageRequest removedRequest) {
        this.sessions = sessions;
        this.removedRequest = removedRequest;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageDeleteCommit)) {
            return false;
        }
        MessageDeleteCommit other = (MessageDeleteCommit) o;
        if (!Intrinsics.areEqual(this.sessions, other.sessions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.removedRequest, other.removedRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int j = this.sessions.hashCode() * 31;
        GeneratedImageRequest removedRequest = this.removedRequest;
        // A null removedRequest adds 0, so the hash is then just sessions.hashCode() * 31.
        return j + (removedRequest == null ? 0 : removedRequest.hashCode());
    }

    @Override
    public String toString() {
        return "MessageDeleteCommit(sessions=" + this.sessions + ", removedRequest=" + this.removedRequest + ')';
    }

}
