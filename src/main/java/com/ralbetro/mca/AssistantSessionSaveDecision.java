/*
 * Pairs a chat session with a flag telling whether already persisted messages are kept, as an
 * immutable value compared on both fields.
 */
package com.ralbetro.mca;

public final class AssistantSessionSaveDecision
{
    public final ChatSessionEntity session;
    public final boolean preservePersistedMessages;

    public AssistantSessionSaveDecision(final ChatSessionEntity session, final boolean preservePersistedMessages) {
        this.session = session;
        this.preservePersistedMessages = preservePersistedMessages;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AssistantSessionSaveDecision)) {
            return false;
        }
        final AssistantSessionSaveDecision assistantSessionSaveDecision = (AssistantSessionSaveDecision)o;
        return ee.l_2.e(this.session, assistantSessionSaveDecision.session) && this.preservePersistedMessages == assistantSessionSaveDecision.preservePersistedMessages;
    }

    @Override
    public final int hashCode() {
        // Session hash times 31 plus the flag's hash (1231 for true, 1237 for false), so two
        // decisions equal on both fields hash alike.
        return Boolean.hashCode(this.preservePersistedMessages) + this.session.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "AssistantSessionSaveDecision(session=" + this.session + ", preservePersistedMessages=" + this.preservePersistedMessages + ")";
    }
}
