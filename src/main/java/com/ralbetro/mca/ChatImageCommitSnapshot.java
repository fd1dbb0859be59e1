/*
 * Holds a sessions list and an active-messages list as one immutable value, with equality, hashing
 * and a text form that cover both lists.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class ChatImageCommitSnapshot {
    public final List sessions;
    public final List activeMessages;

    /**
     * The parameter order is activeMessages first, then sessions, which is the reverse of the
     * field order. Neither list is checked here.
     */
    public ChatImageCommitSnapshot(ArrayList activeMessages, List sessions) {
        this.sessions = sessions;
        this.activeMessages = activeMessages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatImageCommitSnapshot)) {
            return false;
        }
        ChatImageCommitSnapshot chatImageCommitSnapshot = (ChatImageCommitSnapshot) obj;
        if (!(Intrinsics.areEqual(this.sessions, chatImageCommitSnapshot.sessions))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.activeMessages, chatImageCommitSnapshot.activeMessages))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // sessions is dereferenced directly, so a null sessions list throws NullPointerException
        // here. A null activeMessages list hashes as 0.
        int hashCode = this.sessions.hashCode() * 31;
        List list = this.activeMessages;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "ChatImageCommitSnapshot(sessions=" + this.sessions + ", activeMessages=" + this.activeMessages + ")";
    }
}
